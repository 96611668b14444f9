package c.a.a.y.a;

/** Stand-in for the engine's action: acted each frame by its actor until it answers done. */
public abstract class Action {
    protected b_2 actor;

    /** Acts; true when done. */
    public abstract boolean act(float delta);

    public void restart() {
    }

    public void setActor(b_2 actor) {
        this.actor = actor;
    }
}
