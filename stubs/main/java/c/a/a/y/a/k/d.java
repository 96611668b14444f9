package c.a.a.y.a.k;

/** Stand-in for the engine's image: draws its region over its bounds. */
public class d extends c.a.a.y.a.b_2 {
    private c.a.a.y.a.l.h drawable;

    /** Sized to the region's pixels. */
    public d(com.badlogic.gdx.graphics.g2d.j region) {
        u0(new c.a.a.y.a.l.h(region));
        k0(region.width, region.height);
    }

    /** Sets what it shows. */
    public void u0(c.a.a.y.a.l.h drawable) {
        this.drawable = drawable;
    }

    @Override
    public void q(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        // Draws the upright box around the four stage corners and ignores parentAlpha; the
        // engine's image draws rotated and tinted.
        float left = Float.MAX_VALUE, bottom = Float.MAX_VALUE, right = -Float.MAX_VALUE, top = -Float.MAX_VALUE;
        for (float[] corner : new float[][]{{0, 0}, {H(), 0}, {0, w()}, {H(), w()}}) {
            localToStage(corner);
            left = Math.min(left, corner[0]);
            right = Math.max(right, corner[0]);
            bottom = Math.min(bottom, corner[1]);
            top = Math.max(top, corner[1]);
        }
        batch.draw(drawable.region, left, bottom, right - left, top - bottom);
    }
}
