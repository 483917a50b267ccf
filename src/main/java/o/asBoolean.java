/*
 * Holds a set of float parameters and a three-element rgbD array, computed once in the static
 * initializer from the white point, matrix and luminance helpers of newForSerialization. Because
 * the constructor is private and only the initializer calls it, defaultConditions is the single
 * instance built here.
 */
package o;

final class asBoolean {
    static final asBoolean defaultConditions;
    final float n;
    final float aw;
    final float nbb;
    final float ncb;
    final float c;
    final float nc;
    final float[] rgbD;
    final float fl;
    final float flRoot;
    final float z;

    private asBoolean(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = 1.0F;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    // Precomputes the default conditions from the white point and the conversion matrix.
    static {
        float[] whitePoint = newForSerialization.whitePoint;
        float adaptingLuminance = (float)(newForSerialization.luminanceOf(50.0F) * 63.66197723675813 / 100.0);
        float xW = whitePoint[0];
        float yW = whitePoint[1];
        float zW = whitePoint[2];
        float[][] matrix = newForSerialization.matrix;
        // Multiplying the white point by each matrix row gives the per-channel white values rW, gW
        // and bW used for rgbD and rgbA.
        float rW = xW * matrix[0][0] + yW * matrix[0][1] + zW * matrix[0][2];
        float gW = xW * matrix[1][0] + yW * matrix[1][1] + zW * matrix[1][2];
        float bW = xW * matrix[2][0] + yW * matrix[2][1] + zW * matrix[2][2];
        float f = newForSerialization.interpolate(0.59F, 0.69F, 1.0000002F);
        float d = 1.0F - (float)Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F;
        double d5 = (double)d;
        // Clamping keeps d within 0 to 1, so each rgbD entry below lies between 100 over the
        // channel white and 1.
        if (d5 > 1.0) {
            d = 1.0F;
        } else if (d5 < 0.0) {
            d = 0.0F;
        }

        // For example, rW = 50 gives rgbDR = 2 when d = 1 and rgbDR = 1 when d = 0.
        float rgbDR = d * (100.0F / rW) + 1.0F - d;
        float rgbDG = d * (100.0F / gW) + 1.0F - d;
        float rgbDB = d * (100.0F / bW) + 1.0F - d;
        float[] rgbD = new float[]{rgbDR, rgbDG, rgbDB};
        // k falls as luminance rises; adaptingLuminance 1 gives k = 1/6 and k4 about 0.00077, so
        // fl is about 0.1 times the cube root of 5, roughly 0.17.
        float k = 1.0F / ((float)5.0 * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = 0.1F * k4F * k4F * (float)Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float n = newForSerialization.luminanceOf(50.0F) / whitePoint[1];
        float z = 1.48F + (float)Math.sqrt((double)n);
        float nbb = 0.725F / (float)Math.pow((double)n, 0.2);
        float[] rgbAFactors = new float[]{(float)Math.pow(rgbD[0] * fl * rW / 100.0, 0.42), (float)Math.pow(rgbD[1] * fl * gW / 100.0, 0.42), (float)Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)};
        // Each response 400x/(x + 27.13) is 0 at x = 0 and stays below 400 for any positive x.
        float[] rgbA = new float[]{400.0F * rgbAFactors[0] / (rgbAFactors[0] + 27.13F), 400.0F * rgbAFactors[1] / (rgbAFactors[1] + 27.13F), 400.0F * rgbAFactors[2] / (rgbAFactors[2] + 27.13F)};
        // Red counts twice, green once and blue at 0.05 before scaling by nbb.
        float aw = (2.0F * rgbA[0] + rgbA[1] + 0.05F * rgbA[2]) * nbb;
        // nbb fills both the nbb and ncb slots, and flRoot is the fourth root of fl.
        defaultConditions = new asBoolean(n, aw, nbb, nbb, f, 1.0F, rgbD, fl, (float)Math.pow((double)fl, 0.25), z);
    }
}
