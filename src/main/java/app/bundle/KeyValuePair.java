/*
 * Holds an unchangeable string key paired with an int value, plus two shared key constants.
 */
package app.bundle;

public final class KeyValuePair {
  public static final String KEY_FIRST;
  public static final String KEY_SECOND;

  public final String key;
  public final int value;

  static {
    // Radix 36 turns 0 and 1 into the strings "0" and "1".
    KEY_FIRST = Integer.toString(0, 36);
    KEY_SECOND = Integer.toString(1, 36);
  }

  public KeyValuePair(String key, int value) {
    this.key = key;
    this.value = value;
  }
}
