package c.a.a.y.a;

/** Stand-in for the engine's input listener; coordinates are in game units. */
public class g {
    /** Touch down: a listener that answers true gets that pointer's drags and its touch up. */
    public boolean i(f event, float x, float y, int pointer, int button) {
        return false;
    }

    /** Touch dragged. */
    public void j(f event, float x, float y, int pointer) {
    }

    /** Touch up. */
    public void k(f event, float x, float y, int pointer, int button) {
    }

    /** Key down. */
    public boolean d(f event, int keycode) {
        return false;
    }
}
