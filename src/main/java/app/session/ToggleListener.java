package app.session;

/** Told each time a state is switched on or off. */
public interface ToggleListener {
    /**
     * state is the new value; true means on.
     */
    void onToggle(boolean state);
}
