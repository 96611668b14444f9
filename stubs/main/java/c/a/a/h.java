package c.a.a;

/** Stand-in for the engine's game: it shows one screen at a time and renders it each frame. */
public abstract class h {
    private r screen;

    /** Runs once, on the first frame. */
    public abstract void create();

    /** Sets the screen: hides the old one, shows the new one, which renders from the next frame. */
    public void g(r screen) {
        if (this.screen != null) this.screen.b();
        this.screen = screen;
        // A null screen throws here, unlike in the engine.
        screen.show();
        screen.d(i.width, i.height);
    }

    public void render(float delta) {
        if (screen != null) screen.a(delta);
    }
}
