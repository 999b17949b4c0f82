package app.insets;

import androidx.core.view.WindowInsetsCompat;

/** androidx's WindowInsetsCompat under the shrunk name. */
public final class InsetsSnapshot {
    public final InsetsImpl impl;

    public InsetsSnapshot(WindowInsetsCompat compat) {
        this.impl = new InsetsImpl(compat);
    }

    public int bottomInset() {
        return impl.compat.getSystemWindowInsetBottom();
    }
}
