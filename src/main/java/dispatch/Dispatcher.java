package dispatch;

/**
 * Told when dispatch goes idle.
 */
public interface Dispatcher {
    /**
     * Only the notice is part of the contract; no idle state is passed.
     */
    void onIdle();
}
