package app.insets;

/**
 * Stands in for androidx.core's WindowInsetsCompat.BuilderImpl29 under the shrunk name.
 */
public class InsetsBuilderApi29 extends InsetsBuilder {
}
