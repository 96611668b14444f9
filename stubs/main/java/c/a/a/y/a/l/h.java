package c.a.a.y.a.l;

/** Stand-in for the engine's region drawable. */
public class h {
    public final com.badlogic.gdx.graphics.g2d.j region;

    public h(com.badlogic.gdx.graphics.g2d.j region) {
        this.region = region;
    }
}
