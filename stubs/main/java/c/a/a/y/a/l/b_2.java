package c.a.a.y.a.l;

/** Stand-in for the engine's click listener: its touch down answers true, so its touch up comes. */
public class b_2 extends c.a.a.y.a.g {
    @Override
    public boolean i(c.a.a.y.a.f event, float x, float y, int pointer, int button) {
        // Always true, whatever the button or pointer; the engine's click listener answers false
        // for another button or while already pressed.
        return true;
    }
}
