package com.badlogic.gdx.math;

/** Stand-in for the engine's 4x4 matrix (column-major); each operation multiplies on the right. */
public class Matrix4 {
    public final float[] val = new float[16];

    public Matrix4() {
        b();
    }

    /** Identity. */
    public Matrix4 b() {
        java.util.Arrays.fill(val, 0);
        val[0] = val[5] = val[10] = val[15] = 1;
        return this;
    }

    /** Translate. */
    public Matrix4 t(float x, float y, float z) {
        return mul(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, x, y, z, 1});
    }

    /** Rotate about the axis (x, y, z) by degrees. */
    public Matrix4 g(float x, float y, float z, float degrees) {
        float length = (float) Math.sqrt(x * x + y * y + z * z);
        if (length == 0 || degrees == 0) return this;
        x /= length;
        y /= length;
        z /= length;
        double radians = Math.toRadians(degrees);
        float c = (float) Math.cos(radians), s = (float) Math.sin(radians), t = 1 - c;
        return mul(new float[]{
                t * x * x + c, t * x * y + s * z, t * x * z - s * y, 0,
                t * x * y - s * z, t * y * y + c, t * y * z + s * x, 0,
                t * x * z + s * y, t * y * z - s * x, t * z * z + c, 0,
                0, 0, 0, 1});
    }

    /** Scale. */
    public Matrix4 i(float x, float y, float z) {
        return mul(new float[]{x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    /**
     * Returns nothing here; libGDX's set returns the matrix so calls can chain.
     */
    public void set(Matrix4 other) {
        System.arraycopy(other.val, 0, val, 0, 16);
    }

    /** The point (x, y, 0) through this matrix. */
    public float[] apply(float x, float y) {
        return new float[]{val[0] * x + val[4] * y + val[12], val[1] * x + val[5] * y + val[13]};
    }

    private Matrix4 mul(float[] right) {
        float[] result = new float[16];
        for (int col = 0; col < 4; col++)
            for (int row = 0; row < 4; row++)
                for (int n = 0; n < 4; n++) result[col * 4 + row] += val[n * 4 + row] * right[col * 4 + n];
        System.arraycopy(result, 0, val, 0, 16);
        return this;
    }
}
