package app.bundle;

import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ItemCollection {
  public static final int DEFAULT_INDEX = 0;

  public final ImmutableList items;

  static {
    // Building one instance during class setup runs ImmutableList.copyOf once before any caller
    // constructs one.
    new ItemCollection(ImmutableList.of());
    Util.intToStringMaxRadix(0);
    Util.intToStringMaxRadix(1);
  }

  public ItemCollection(List items) {
    // The field holds an immutable copy of the given list.
    this.items = ImmutableList.copyOf(items);
  }
}
