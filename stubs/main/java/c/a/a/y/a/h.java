package c.a.a.y.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's stage: a root group in game units, seen through its viewport's camera.
 * It takes touches and keys from the input multiplexer and hands them to the listeners.
 */
public class h {
    private final e root = new e();
    private final Viewport viewport = new Viewport();
    private final com.badlogic.gdx.graphics.g2d.k batch = new com.badlogic.gdx.graphics.g2d.k();
    private final Map<Integer, List<g>> touchFocus = new HashMap<>();

    public static class Viewport {
        c.a.a.w.j camera;

        /** Sets the camera. */
        public void j(c.a.a.w.j camera) {
            this.camera = camera;
        }
    }

    /** Adds an actor to the root. */
    public void T(b_2 actor) {
        root.s0(actor);
    }

    /** The top-most actor at the point, in game units; with touchable true only touchable ones. */
    public b_2 m0(float x, float y, boolean touchable) {
        return root.hit(x, y, touchable);
    }

    /** The root's children. */
    public com.badlogic.gdx.utils.a_2<b_2> g0() {
        return root.C0();
    }

    /** Adds an action to the root. */
    public void S(Action action) {
        root.j(action);
    }

    /** Adds a listener to the root. */
    public void U(g listener) {
        root.k(listener);
    }

    public Viewport k0() {
        return viewport;
    }

    /** Acts with the frame's delta. */
    public void Q() {
        // The frame's delta is used as it is, while the engine's stage caps it at 1/30 second.
        R(c.a.a.i.delta);
    }

    /** Acts. */
    public void R(float delta) {
        root.act(delta);
    }

    /** Draws. */
    public void c0() {
        root.q(batch, 1);
    }

    /** A point of the game view, in pixels from its top left, in game units. */
    private float[] toStage(float screenX, float screenY) {
        c.a.a.w.j camera = viewport.camera;
        return new float[]{camera.a.b - camera.j / 2 + screenX * camera.j / c.a.a.i.width,
                camera.a.c - camera.k / 2 + (c.a.a.i.height - screenY) * camera.k / c.a.a.i.height};
    }

    /** The hit actor's listeners, then its parents' up to the root's, get the touch down. */
    public boolean touchDown(float screenX, float screenY, int pointer, int button) {
        // Every listener gets stage coordinates here, while the engine's input listener gets them
        // in its own actor's coordinates.
        float[] point = toStage(screenX, screenY);
        b_2 target = m0(point[0], point[1], true);
        List<g> focus = new ArrayList<>();
        // When nothing is hit, the root's listeners are asked even if the root is not touchable,
        // unlike in the engine.
        for (b_2 actor = target == null ? root : target; actor != null; actor = actor.parent)
            for (g listener : new ArrayList<>(actor.listeners))
                if (listener.i(new f(), point[0], point[1], pointer, button)) focus.add(listener);
        touchFocus.put(pointer, focus);
        return !focus.isEmpty();
    }

    public boolean touchDragged(float screenX, float screenY, int pointer) {
        float[] point = toStage(screenX, screenY);
        List<g> focus = touchFocus.get(pointer);
        if (focus == null) return false;
        for (g listener : focus) listener.j(new f(), point[0], point[1], pointer);
        return !focus.isEmpty();
    }

    public boolean touchUp(float screenX, float screenY, int pointer, int button) {
        float[] point = toStage(screenX, screenY);
        List<g> focus = touchFocus.remove(pointer);
        if (focus == null) return false;
        for (g listener : focus) listener.k(new f(), point[0], point[1], pointer, button);
        return !focus.isEmpty();
    }

    /** Keys go to the root's listeners. */
    public boolean keyDown(int keycode) {
        boolean handled = false;
        for (g listener : new ArrayList<>(root.listeners)) handled |= listener.d(new f(), keycode);
        return handled;
    }
}
