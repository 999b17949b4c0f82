package app.actions;

/** The shrinker's merged action; mode 3 is the ML Kit cleaner's own clean-up, which does nothing. */
public final class ModeAction implements Runnable {
    public final int mode;

    public ModeAction(int mode) {
        this.mode = mode;
    }

    /**
     * run ignores mode, so every instance, mode 3 included, does nothing.
     */
    @Override
    public void run() {
    }
}
