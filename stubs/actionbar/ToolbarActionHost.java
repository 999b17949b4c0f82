package actionbar;

import android.view.Window;

/**
 * Stands in for appcompat's ToolbarActionBar: its decor toolbar and the window callback.
 */
public class ToolbarActionHost {
    public final DecorToolbar decorToolbar;
    public final Window.Callback windowCallback;

    public ToolbarActionHost(DecorToolbar decorToolbar, Window.Callback windowCallback) {
        this.decorToolbar = decorToolbar;
        this.windowCallback = windowCallback;
    }
}
