package com.badlogic.gdx.graphics.g2d;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the engine's texture region: an image file of the app's assets and its size. */
public class j {
    public final String name;
    public final int width, height;
    public int rotation;

    /** Loads the image file's size. */
    public j(c.a.a.i.FileHandle file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = file.read()) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
        name = file.path;
        width = options.outWidth;
        height = options.outHeight;
    }

    public j(j other) {
        name = other.name;
        width = other.width;
        height = other.height;
        rotation = other.rotation;
    }

    /** Rotates by degrees. */
    public void x(int degrees) {
        rotation = (rotation + degrees) % 360;
    }
}
