package app.fonts;

/**
 * Reads the style of a font entry: italic and weight.
 */
public interface StyleReader {
    /**
     * The item is untyped, so each implementation decides which entry types it accepts.
     */
    boolean isChecked(Object item);

    int getCode(Object item);
}
