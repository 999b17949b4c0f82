package app.bundle;

import T0.x_2;

import java.util.List;

import y4.O_2;
import y4.Q_2;
import y4.w0_2;

public final class ItemCollection {
  public static final int DEFAULT_INDEX = 0;

  public final Q_2 items;

  static {
    // Reading the field makes sure Q_2 is initialized first.
    O_2 ignored = Q_2.Y;
    // Building one instance during class setup runs Q_2.o once before any caller constructs one.
    new ItemCollection(w0_2.i0);
    x_2.H(0);
    x_2.H(1);
  }

  public ItemCollection(List items) {
    // The field holds whatever Q_2.o returns for the given list.
    this.items = Q_2.o(items);
  }
}
