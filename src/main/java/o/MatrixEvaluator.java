/*
 * Animates between two matrices by interpolating each of their nine values linearly.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {
    private final float[] endValues = new float[9];
    private final Matrix result = new Matrix();
    private final float[] startValues = new float[9];

    @Override
    public Object evaluate(float f, Object obj, Object obj2) {
        return interpolateMatrix(f, (Matrix) obj, (Matrix) obj2);
    }

    public Matrix interpolateMatrix(float f, Matrix matrix, Matrix matrix2) {
        matrix.getValues(this.startValues);
        matrix2.getValues(this.endValues);
        for (int i = 0; i < 9; i++) {
            float f2 = this.endValues[i];
            float[] fArr = this.startValues;
            // Each value is start + (end - start) * f, so 0 to 10 at f = 0.25 gives 2.5. Results
            // overwrite endValues and go into one reused result matrix, so callers get the same
            // object on every call.
            this.endValues[i] = fArr[i] + ((f2 - fArr[i]) * f);
        }
        this.result.setValues(this.endValues);
        return this.result;
    }
}
