package com.badlogic.gdx.graphics.g2d;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's font, loaded from a font file of the app's assets. Nothing is drawn, so
 * text is measured with a fixed advance: 0.6 of a 64 unit line per character, at the font's scale.
 */
public class Font {
    static final float LINE = 64;
    float scale = 1;

    public Font(c.a.a.i.FileHandle file) {
        try (InputStream in = file.read()) {
            // Reads one byte: the file must open, but none of it is parsed.
            in.read();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Its data: the font holds its own scale. */
    public Font m() {
        return this;
    }

    /** Sets the scale. */
    public void l(float scale) {
        this.scale = scale;
    }
}
