package c.a.a;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the 2D engine: its statics (application, input, files, GL). Nothing is drawn. */
public final class i {
    /** The application: the activity the game runs in. */
    public static c.a.a.u.a.a_2 a;
    public static Input d;
    public static Files e;
    public static GL g;
    /** The frame's delta in seconds, and the game view's size in pixels. */
    public static float delta;
    public static int width, height;

    public static class Input {
        public m processor;
        public boolean catchBack;

        /** Sets the input processor. */
        public void c(m processor) {
            this.processor = processor;
        }

        /** While true the back key goes to the game, not to the Activity. */
        public void b(boolean catchBack) {
            this.catchBack = catchBack;
        }
    }

    public static class Files {
        /** A handle of an asset. */
        public FileHandle b(String path) {
            return new FileHandle(path);
        }
    }

    /** A file of the app's assets. */
    public static class FileHandle {
        public final String path;

        public FileHandle(String path) {
            this.path = path;
        }

        public FileHandle child(String name) {
            return new FileHandle(path + "/" + name);
        }

        public String name() {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        public InputStream read() {
            try {
                return a.getAssets().open(path);
            } catch (IOException ex) {
                // A missing asset throws IllegalStateException here, where the engine's file
                // handle throws GdxRuntimeException.
                throw new IllegalStateException("Missing asset " + path, ex);
            }
        }
    }

    /** Clearing the screen does nothing: nothing is drawn. */
    public static class GL {
        public void e(float red, float green, float blue, float alpha) {
        }

        public void k0(int mask) {
        }
    }
}
