package c.a.a;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's sound: loaded from an asset; playing it is only noted. */
public class Sound {
    /** The names of the sounds played, for the phone stand-in to print. */
    public static final List<String> played = new ArrayList<>();
    private final String name;

    public Sound(i.FileHandle file) {
        try (InputStream in = file.read()) {
            in.read();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
        name = file.name();
    }

    /** Plays. */
    public void w() {
        // Unlike the engine's play, this returns no sound id.
        played.add(name);
    }
}
