package app.insets;

import android.view.View;

/** androidx's OnApplyWindowInsetsListener under the shrunk name. */
public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
