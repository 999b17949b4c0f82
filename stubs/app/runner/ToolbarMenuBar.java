package app.runner;

import android.view.Window;

import menu.ActionMenuView;

/** Stands in for appcompat's ToolbarActionBar: the window callback and the toolbar's menu view. */
public class ToolbarMenuBar {
    public final Window.Callback windowCallback;
    public final DecorToolbar decorToolbar = new DecorToolbar();

    public ToolbarMenuBar(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }

    /** appcompat's ToolbarWidgetWrapper: the toolbar whose menu view (h0) it wraps. */
    public static final class DecorToolbar {
        public final Toolbar toolbar = new Toolbar();
    }

    /** appcompat's Toolbar as far as its menu view goes. */
    public static final class Toolbar {
        public ActionMenuView h0;
    }
}
