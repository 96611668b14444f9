package com.badlogic.gdx.graphics.g2d;

/** Stand-in for the engine's particle emitter: its timing. */
public class g {
    float duration, elapsed;
    boolean started;

    /** The fraction of its duration done, 0 to 1. */
    public float i() {
        if (!started) return 0;
        return duration <= 0 ? 1 : Math.min(1, elapsed / duration);
    }
}
