package actionbar;

import app.toolbar.Toolbar;

/**
 * Stands in for appcompat's ToolbarWidgetWrapper: the toolbar it wraps.
 */
public class DecorToolbar {
    public final Toolbar toolbar;

    public DecorToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
