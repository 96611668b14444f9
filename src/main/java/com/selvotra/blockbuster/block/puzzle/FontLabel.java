/*
 * Draws a line of text from its own font object, copied from one of two shared PuzzleAssets fonts
 * chosen by fontType. The label's origin is half the layout's d and minus half its e. On each
 * draw, the label's position, rotation and scale go through a matrix set on the batch around the
 * text.
 */
package com.selvotra.blockbuster.block.puzzle;

import com.badlogic.gdx.math.Matrix4;

public class FontLabel extends c.a.a.y.a.b_2 {

    private Matrix4 transform = new Matrix4();
    private com.badlogic.gdx.graphics.g2d.c_2 font;
    private com.badlogic.gdx.graphics.g2d.d glyphLayout;

    public FontLabel(float centerX, float centerY, String text, int fontType,float scale){

        // fontType must be 1 or 2; no other value assigns font.
        if(fontType == 1){
            PuzzleAssets.font.m().l(scale);
            font = new com.badlogic.gdx.graphics.g2d.c_2(PuzzleAssets.font);
        }
        else if(fontType == 2){
            PuzzleAssets.resultFont.m().l(scale);
            font = new com.badlogic.gdx.graphics.g2d.c_2(PuzzleAssets.resultFont);
        }

        glyphLayout = font.l(text,0,0);
        f0(centerX,centerY);
        d0(glyphLayout.d / 2f,-glyphLayout.e / 2f);

    }


    @Override
    public void q(com.badlogic.gdx.graphics.g2d.a_2 batch, float alpha){

        // Only the fourth color component is multiplied by alpha; the first three pass through as
        // they are.
        c.a.a.w.b_2 col = u();
        font.j(col.a, col.b,col.c, col.d*alpha );

        // Translate, rotate and scale the text around its origin before drawing, then give the
        // batch back its identity transform, so actors drawn after the label stay in place.
        transform.b();
        transform.t(I(), K(), 0);
        transform.g(0, 0, 1,  B());
        transform.i(C(), D(), 1);
        transform.t(-y(), -z(), 0);
        batch.A(transform);
        font.g(batch);
        batch.A(transform.b());


    }

    /**
     * Rebuilds the layout and origin so the pivot follows the new text's size.
     */
    public void setText(String text){
        glyphLayout = font.l(text,0,0);
        d0(glyphLayout.d / 2f,-glyphLayout.e / 2f);
    }
}
