package app.insets;

import androidx.core.view.WindowInsetsCompat;

import app.geometry.EdgeInsets;

/** androidx's WindowInsetsCompat.Impl under the shrunk name: insets of the given types. */
public final class InsetsImpl {
    public final WindowInsetsCompat compat;

    public InsetsImpl(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    public EdgeInsets getInsets(int typeMask) {
        return new EdgeInsets(compat.getInsets(typeMask));
    }
}
