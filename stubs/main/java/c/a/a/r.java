package c.a.a;

/** Stand-in for the engine's screen. */
public interface r {
    void show();

    /** Renders a frame. */
    void a(float delta);

    /** Resize. */
    void d(int width, int height);

    /** Hide. */
    void b();

    /** Pause. */
    void c();

    /** Resume. */
    void e();
}
