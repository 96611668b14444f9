package com.badlogic.gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Stand-in for the engine's particle effect. From the effect file it reads the duration (the
 * "lowMin" line after "- Duration -", in milliseconds) and the image (the line after "- Image
 * Path -"), and keeps the timing; drawing records the image centred on the effect's position.
 */
public class f {
    /**
     * Always this one emitter, whatever the file holds; the engine's effect makes one emitter per
     * block in the file.
     */
    private final com.badlogic.gdx.utils.a_2<g> emitters = new com.badlogic.gdx.utils.a_2<>();
    private final g emitter = new g();
    private j image;
    private float x, y, scale = 1;

    public f() {
        emitters.add(emitter);
    }

    /** Loads the effect file, with its image from imagesDir. */
    public void s(c.a.a.i.FileHandle effectFile, c.a.a.i.FileHandle imagesDir) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(effectFile.read()))) {
            String section = "";
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.startsWith("- ")) {
                    section = line;
                } else if (section.equals("- Duration -") && line.startsWith("lowMin:")) {
                    // Every emitter block overwrites the duration and the image, so the last
                    // block's values are what is timed and drawn.
                    emitter.duration = Float.parseFloat(line.substring(7).trim()) / 1000f;
                } else if (section.startsWith("- Image Path") && !line.isEmpty()) {
                    image = new j(imagesDir.child(line));
                    section = "";
                }
            }
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Position. */
    public void U(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Scale. */
    public void S(float scale) {
        this.scale = scale;
    }

    /** Start. */
    public void V() {
        emitter.started = true;
        emitter.elapsed = 0;
    }

    /** Complete: started and its duration has passed. */
    public boolean n() {
        return emitter.started && emitter.elapsed >= emitter.duration;
    }

    /** Emitters. */
    public com.badlogic.gdx.utils.a_2<g> m() {
        return emitters;
    }

    /** Update. */
    public void W(float delta) {
        if (emitter.started) emitter.elapsed += delta;
    }

    /** Frees the image that the effect loaded. */
    public void dispose() {
        image = null;
    }

    /** Draws, while running. */
    public void k(a_2 batch) {
        if (!emitter.started || n() || image == null) return;
        float width = image.width * scale, height = image.height * scale;
        batch.draw(image, x - width / 2, y - height / 2, width, height);
    }
}
