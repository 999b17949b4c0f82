package app.data.parcel;

import android.opengl.Matrix;

/**
 * Transforms are post-multiplied, so the last call acts on coordinates first.
 */
public abstract class MatrixHelper {
    /**
     * Rotates the specified matrix around the Z axis.
     *
     * @param matrix The 4x4 transformation matrix to modify.
     * @param rotation The rotation angle in degrees.
     */
    public static void applyRotation(float[] matrix, float rotation) {
        // Pivot around the center of the unit square
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f);
        Matrix.rotateM(matrix, 0, rotation, 0f, 0f, 1f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f);
    }

    /**
     * Flips the specified matrix vertically around y = 0.5.
     *
     * @param matrix The 4x4 transformation matrix to modify.
     */
    public static void flipVertical(float[] matrix) {
        // Invert Y axis around y = 0.5
        Matrix.translateM(matrix, 0, 0f, 0.5f, 0f);
        Matrix.scaleM(matrix, 0, 1f, -1f, 1f);
        Matrix.translateM(matrix, 0, -0f, -0.5f, 0f);
    }
}
