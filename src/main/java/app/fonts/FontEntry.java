package app.fonts;

/**
 * One font of a family: whether it is italic (checked) and its weight (code).
 */
public final class FontEntry {
    public final boolean checked;
    public final int code;

    /**
     * The arguments are weight first, then italic, the reverse of the field order.
     */
    public FontEntry(int code, boolean checked) {
        this.code = code;
        this.checked = checked;
    }
}
