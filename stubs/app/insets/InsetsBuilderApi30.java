package app.insets;

/**
 * Stands in for androidx.core's WindowInsetsCompat.BuilderImpl30 under the shrunk name.
 */
public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
}
