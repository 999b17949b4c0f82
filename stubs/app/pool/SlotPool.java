package app.pool;

/**
 * Stands in for a fixed-size slot pool: capacity slots, of which the first free index is kept.
 */
public final class SlotPool {
    public final Object[] slots;
    public int next;

    public SlotPool(int capacity, int next) {
        this.slots = new Object[capacity];
        this.next = next;
    }
}
