package c.a.a.w;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.m;

/** Stand-in for the engine's orthographic camera: position and viewport size in game units. */
public class j {
    public final m a = new m(0, 0, 0);
    public float j, k;
    public final Matrix4 f = new Matrix4();

    /** Update: nothing is drawn, so no projection is computed; stages read a, j and k directly. */
    public void c() {
    }
}
