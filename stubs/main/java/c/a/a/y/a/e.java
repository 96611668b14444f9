package c.a.a.y.a;

/** Stand-in for the engine's group: an actor with children, drawn and hit in child order. */
public class e extends b_2 {
    private final com.badlogic.gdx.utils.a_2<b_2> children = new com.badlogic.gdx.utils.a_2<>();

    /** Adds a child on top, taking it from any former parent. */
    public void s0(b_2 actor) {
        // A child already in this group moves to the top here, while the engine's group leaves it
        // where it is.
        actor.T();
        children.add(actor);
        actor.parent = this;
    }

    public com.badlogic.gdx.utils.a_2<b_2> C0() {
        return children;
    }

    /** Removes all children. */
    public void l() {
        for (b_2 child : children) child.parent = null;
        children.clear();
    }

    /** True while it has a parent. */
    public boolean O() {
        return parent != null;
    }

    boolean removeActor(b_2 actor) {
        if (!children.remove(actor)) return false;
        actor.parent = null;
        return true;
    }

    /** Clears its actions, listeners and children. */
    @Override
    public void w0() {
        super.w0();
        l();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        for (b_2 child : children.snapshot()) child.act(delta);
    }

    @Override
    public void q(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        for (b_2 child : children.snapshot()) if (child.visible) child.q(batch, parentAlpha * color.d);
    }

    /** The top-most child under the point, else this group within its own bounds. */
    @Override
    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable == i.disabled || !visible) return null;
        for (int n = children.c - 1; n >= 0; n--) {
            b_2 child = children.get(n);
            float[] point = {x, y};
            child.parentToLocal(point);
            b_2 hit = child.hit(point[0], point[1], touchable);
            if (hit != null) return hit;
        }
        return super.hit(x, y, touchable);
    }
}
