package c.a.a.y.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's actor: position (bottom left), size, origin, scale and rotation about
 * the origin, name, user object, touchability, visibility, colour, actions and listeners.
 */
public class b_2 {
    float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
    String name;
    Object userObject;
    i touchable = i.enabled;
    boolean visible = true;
    final c.a.a.w.b_2 color = new c.a.a.w.b_2(1, 1, 1, 1);
    final List<Action> actions = new ArrayList<>();
    final List<g> listeners = new ArrayList<>();
    e parent;

    public void f0(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float I() {
        return x;
    }

    public float K() {
        return y;
    }

    public void k0(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float H() {
        return width;
    }

    public float w() {
        return height;
    }

    public void d0(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public float y() {
        return originX;
    }

    public float z() {
        return originY;
    }

    public void i0(float scale) {
        j0(scale, scale);
    }

    public void j0(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public float C() {
        return scaleX;
    }

    public float D() {
        return scaleY;
    }

    /** Rotates by degrees. */
    public void U(float degrees) {
        rotation += degrees;
    }

    public float B() {
        return rotation;
    }

    public void c0(String name) {
        this.name = name;
    }

    public String x() {
        return name;
    }

    public void n0(Object userObject) {
        this.userObject = userObject;
    }

    public Object G() {
        return userObject;
    }

    public void m0(i touchable) {
        this.touchable = touchable;
    }

    public void o0(boolean visible) {
        this.visible = visible;
    }

    /** Sets the colour. */
    public void Z(c.a.a.w.b_2 color) {
        this.color.a = color.a;
        this.color.b = color.b;
        this.color.c = color.c;
        this.color.d = color.d;
    }

    public c.a.a.w.b_2 u() {
        return color;
    }

    /** Adds an action. */
    public void j(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    /** Adds a listener. */
    public void k(g listener) {
        listeners.add(listener);
    }

    public e A() {
        return parent;
    }

    /** Removes it from its parent. */
    public boolean T() {
        return parent != null && parent.removeActor(this);
    }

    /** Clears its actions. */
    public void m() {
        // This clears the actions without detaching each one's actor, which the engine's
        // clearActions does.
        actions.clear();
    }

    /** Clears its actions and listeners. */
    public void w0() {
        actions.clear();
        listeners.clear();
    }

    /** Draws: a plain actor draws nothing. */
    public void q(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
    }

    /** Acts its actions in order and drops those that are done. */
    public void act(float delta) {
        for (int n = 0; n < actions.size(); n++) {
            Action action = actions.get(n);
            if (action.act(delta)) {
                int at = actions.indexOf(action);
                // A finished action is dropped without clearing its actor, unlike in the engine,
                // which sets it to null.
                if (at >= 0) actions.remove(at);
                if (at >= 0 && at <= n) n--;
            }
        }
    }

    /** This actor if the point, in its own coordinates, is within its bounds. */
    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable != i.enabled || !visible) return null;
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    /** Turns a point of its parent's coordinates into its own. */
    public void parentToLocal(float[] point) {
        float px = point[0] - x - originX, py = point[1] - y - originY;
        if (rotation != 0) {
            double radians = Math.toRadians(-rotation);
            float cos = (float) Math.cos(radians), sin = (float) Math.sin(radians);
            float rx = px * cos - py * sin;
            py = px * sin + py * cos;
            px = rx;
        }
        point[0] = px / scaleX + originX;
        point[1] = py / scaleY + originY;
    }

    /** Turns a point of its own coordinates into the stage's. */
    public void localToStage(float[] point) {
        for (b_2 actor = this; actor != null; actor = actor.parent) {
            float px = (point[0] - actor.originX) * actor.scaleX, py = (point[1] - actor.originY) * actor.scaleY;
            if (actor.rotation != 0) {
                double radians = Math.toRadians(actor.rotation);
                float cos = (float) Math.cos(radians), sin = (float) Math.sin(radians);
                float rx = px * cos - py * sin;
                py = px * sin + py * cos;
                px = rx;
            }
            point[0] = px + actor.originX + actor.x;
            point[1] = py + actor.originY + actor.y;
        }
    }
}
