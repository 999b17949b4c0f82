package app.wrapper;

import app.fonts.StyleReader;

/**
 * Reads font styles for a wrapper.
 */
public interface WrapperListener extends StyleReader {
}
