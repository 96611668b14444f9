package com.badlogic.gdx.graphics.g2d;

/** Stand-in for the engine's text cache of a font: one laid-out text, drawn where it was laid out. */
public class c_2 {
    private final Font font;
    private String text = "";
    private float x, y;

    public c_2(Font font) {
        this.font = font;
    }

    /** Lays out the text at x, y (its top left) at the font's current scale. */
    public d l(CharSequence text, float x, float y) {
        this.text = text.toString();
        this.x = x;
        this.y = y;
        d layout = new d();
        layout.d = this.text.length() * 0.6f * Font.LINE * font.scale;
        layout.e = Font.LINE * font.scale;
        return layout;
    }

    /** Colour: the records keep no colour. */
    public void j(float red, float green, float blue, float alpha) {
    }

    /** Draws. */
    public void g(a_2 batch) {
        // Only the text and its point reach the batch; the scale used for the layout is dropped.
        batch.draw(text, x, y);
    }
}
