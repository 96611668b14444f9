package com.badlogic.gdx.math;

/** Stand-in for the engine's 3D vector. */
public class m {
    public float b, c, d;

    public m(float x, float y, float z) {
        m(x, y, z);
    }

    /** Sets x, y, z. */
    public m m(float x, float y, float z) {
        b = x;
        c = y;
        d = z;
        return this;
    }
}
