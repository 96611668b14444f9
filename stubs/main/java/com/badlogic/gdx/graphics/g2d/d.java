package com.badlogic.gdx.graphics.g2d;

/** Stand-in for the engine's glyph layout: the laid-out text's width d and height e. */
public class d {
    public float d, e;
}
