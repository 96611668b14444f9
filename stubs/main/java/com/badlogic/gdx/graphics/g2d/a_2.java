package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Stand-in for the engine's batch: it records what is drawn. */
public interface a_2 {
    /** Sets the transform that texts are drawn through. */
    void A(Matrix4 transform);

    /** Draws an image over a rectangle in game units. */
    void draw(j region, float x, float y, float width, float height);

    /** Draws a text at a point, through the transform. */
    void draw(String text, float x, float y);
}
