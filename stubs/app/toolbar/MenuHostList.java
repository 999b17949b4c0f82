package app.toolbar;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for androidx.core's MenuHostHelper: the menu providers (b).
 */
public class MenuHostList {
    public final List b = new CopyOnWriteArrayList();
}
