package actionbar;

/**
 * Told when a held resource is released.
 */
public interface ActionCallback {
    /**
     * Invoked when the held resource is released; takes nothing and returns nothing.
     */
    void onRelease();
}
