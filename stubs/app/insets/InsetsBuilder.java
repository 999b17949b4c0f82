package app.insets;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stands in for androidx.core's WindowInsetsCompat.BuilderImpl (below API 29) under the shrunk
 * name; builds through WindowInsetsCompat.Builder.
 */
public class InsetsBuilder {
    public final WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder();

    public WindowInsetsCompat build() {
        return builder.build();
    }
}
