package c.a.a.y.a.j;

/** Stand-in for the engine's run action: runs h() once when first acted, then is done. */
public abstract class i extends c.a.a.y.a.Action {
    private boolean ran;

    public abstract void h();

    @Override
    public boolean act(float delta) {
        if (!ran) {
            ran = true;
            h();
        }
        return true;
    }

    @Override
    public void restart() {
        ran = false;
    }
}
