package app.ui;

/** Hooks around a text field's input; reset when its state is cleared. */
public interface TextInputHooks {
    /**
     * Called when the field's state is cleared.
     */
    void onReset();
}
