package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's sprite batch. No pixels are drawn: the frame's draws are recorded, each
 * text with its position and each image file with its rectangles, in game units and rounded.
 */
public class k implements a_2 {
    public static final List<String> texts = new ArrayList<>();
    public static final Map<String, List<String>> images = new LinkedHashMap<>();
    private final Matrix4 transform = new Matrix4();

    /** Projection: the records are in game units, so it is not needed. */
    public void P(Matrix4 projection) {
    }

    /** Begin. */
    public void D() {
    }

    /** End. */
    public void i() {
    }

    @Override
    public void A(Matrix4 transform) {
        this.transform.set(transform);
    }

    @Override
    public void draw(j region, float x, float y, float width, float height) {
        // Draws are recorded even outside D() and i(), which are empty; the engine's batch throws
        // on a draw without begin.
        images.computeIfAbsent(region.name, key -> new ArrayList<>())
                .add(Math.round(x) + "," + Math.round(y) + " " + Math.round(width) + "x" + Math.round(height));
    }

    @Override
    public void draw(String text, float x, float y) {
        float[] at = transform.apply(x, y);
        texts.add("\"" + text + "\" at " + Math.round(at[0]) + "," + Math.round(at[1]));
    }
}
