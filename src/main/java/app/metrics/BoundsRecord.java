/*
 * Holds six int values fixed at construction; nothing checks them, so any int, including zero or
 * negative, is stored as given.
 */
package app.metrics;

public final class BoundsRecord {
  public final int first;
  public final int second;
  public final int third;
  public final int fourth;
  public final int fifth;
  public final int sixth;

  public BoundsRecord(int first, int second, int third, int fourth, int fifth, int sixth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
  }
}
