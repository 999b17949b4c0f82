package menu;

/** Stands in for a menu action posted to run later: perform() runs it. */
public class DeferredMenuAction {
    public final Runnable action;

    public DeferredMenuAction(Runnable action) {
        this.action = action;
    }

    public void perform() {
        action.run();
    }
}
