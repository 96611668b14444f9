package com.badlogic.gdx.math;

/** Stand-in for the engine's easing curves: one smooth curve from 0 to 1. */
public class e {
    public static final e e = new e();

    public float apply(float progress) {
        return progress * progress * (3 - 2 * progress);
    }
}
