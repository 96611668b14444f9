/*
 * Plays the classic mode through simulated touches: the first-play tutorial, dragging and dropping
 * shapes, row clears with their scoring and the level rise, and the dealing of a new set of three.
 * Each step is checked against the PuzzleScreen and PieceManager statics and against the images,
 * texts and sound names drawn or played so far.
 */
package com.selvotra.blockbuster.block.puzzle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import c.a.a.Sound;

import com.badlogic.gdx.graphics.g2d.k;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassicPlayTest {

    @Test
    public void firstPlayTutorialClearsRowTwoWithBurstThenTakesTouches() {
        // A plain launch instead of Games.start, so the tutorial runs. The classic button at (240,
        // 470) opens a board with row 2 filled except column 0.
        Phone phone = new Phone();
        phone.launch();
        phone.waitSeconds(0.1);
        phone.tap(240, 470);
        phone.waitSeconds(0.1);
        assertEquals(0, PuzzleScreen.grid[2][0]);
        for (int j = 1; j < 10; j++) assertTrue(PuzzleScreen.grid[2][j] > 0);
        assertFalse(PuzzleScreen.boardReady);

        boolean burst = false;
        // Polls for up to five seconds, in 50 steps of 0.1, and counts the burst as seen if it
        // shows at any step.
        for (int n = 0; n < 50; n++) {
            phone.waitSeconds(0.1);
            burst |= k.images.containsKey("t/burst.png");
        }
        assertTrue(burst);
        assertTrue(Sound.played.contains("explode.wav"));
        assertArrayEquals(new int[10], PuzzleScreen.grid[2]);
        assertTrue(PuzzleScreen.boardReady);

        Sound.played.clear();
        // Once the tutorial is done the board takes touches, and a tap on slot 2 plays tap.wav.
        phone.tap(242.5f, 150);
        assertTrue(Sound.played.contains("tap.wav"));
    }

    @Test
    public void draggedShapeFollowsTheFingerWithShadowAndDropsOrSlidesBack() {
        Phone phone = Games.start(false, true);
        phone.touch(MotionEvent.ACTION_DOWN, 82.5f, 150);
        phone.touch(MotionEvent.ACTION_MOVE, 200, 300);
        // Slot 1's centre is (82.5, 150). After a move to (200, 300) the group sits at x 134.75
        // and y 360, 60 above the finger.
        assertEquals(200 - 65.25f, PieceManager.shape1Group.I(), 0.01f);
        assertEquals(360, PieceManager.shape1Group.K(), 0.01f);
        phone.waitSeconds(0.05);
        // One shadow per cell of the 1 x 3 line.
        assertEquals(3, k.images.get("shadow" + PuzzleScreen.pieceType + ".png").size());
        phone.touch(MotionEvent.ACTION_UP, 200, 300);
        // Releasing at (200, 300) fills row 7, columns 3 to 5.
        assertTrue(PuzzleScreen.grid[7][3] > 0 && PuzzleScreen.grid[7][4] > 0 && PuzzleScreen.grid[7][5] > 0);
        assertTrue(Sound.played.contains("drop.wav"));
        // The placed shape's group is set to null, so the slot is used up.
        assertFalse(PieceManager.shape1Group != null);

        // A tap on the next shape, with no move, drops nothing.
        Sound.played.clear();
        phone.tap(242.5f, 150);
        assertFalse(Sound.played.contains("drop.wav"));

        // Over filled cells the shape does not fit: it slides back to its slot.
        Games.drop(phone, 2, 7, 2);
        assertEquals(0, PuzzleScreen.grid[7][2]);
        // After 0.6 seconds the slide back is done, and the group is centred on slot 2 at (242.5,
        // 150).
        phone.waitSeconds(0.6);
        assertEquals(242.5f - PieceManager.shape2Group.H() / 2, PieceManager.shape2Group.I(), 0.01f);
        assertEquals(150 - PieceManager.shape2Group.w() / 2, PieceManager.shape2Group.K(), 0.01f);

        // A tap leaves the shape over its slot box, so the next drag takes the shape itself: its
        // drop uses up the slot as well.
        phone.tap(402.5f, 150);
        // Slot 3 dropped on the corner cell (0, 0).
        Games.drop(phone, 3, 0, 0);
        assertTrue(PuzzleScreen.grid[0][0] > 0);
        assertNull(PieceManager.shape3Group);
    }

    @Test
    public void fullRowClearsWithBurstAndScoresAPointACell() {
        Phone phone = Games.start(false, true);
        // (9, 9) is filled by hand and the three lines at columns 0, 3 and 6 fill the other nine
        // cells. The score is set to 495 before the last drop, so the row's ten cells bring it to
        // 505.
        PuzzleScreen.grid[9][9] = 4;
        Games.drop(phone, 1, 9, 0);
        Games.drop(phone, 2, 9, 3);
        PuzzleScreen.score = 495;
        Games.drop(phone, 3, 9, 6);
        assertArrayEquals(new int[10], PuzzleScreen.grid[9]);
        assertEquals(505, PuzzleScreen.score);
        assertEquals(505, PuzzleScreen.bestScore);
        // Crossing 500 raises startLevel from 1 to 19.
        assertEquals(19, PuzzleGame.startLevel);
        phone.waitSeconds(0.1);
        // The score and best labels.
        assertEquals(2, k.texts.stream().filter(text -> text.startsWith("\"505\"")).count());
        assertTrue(k.images.containsKey("t/burst.png"));
    }

    @Test
    public void newSetSlidesInAfterTheThirdShape() {
        Phone phone = Games.start(false, true);
        // Keeps the first slot-1 group to show that a new one is dealt. Rows 0, 2 and 4 keep the
        // three lines apart, so nothing clears.
        c.a.a.y.a.e first = PieceManager.shape1Group;
        Games.drop(phone, 1, 0, 0);
        Games.drop(phone, 2, 2, 0);
        Games.drop(phone, 3, 4, 0);
        assertNotSame(first, PieceManager.shape1Group);
        assertEquals(3, PuzzleScreen.movesLeft);
        phone.waitSeconds(1);
        assertTrue(PieceManager.shape1Group.O() && PieceManager.shape2Group.O() && PieceManager.shape3Group.O());
        // Slots sit 160 apart, so slot 1 is centred at 82.5 and slot 3 at 402.5.
        assertEquals(82.5f - PieceManager.shape1Group.H() / 2, PieceManager.shape1Group.I(), 0.01f);
        assertEquals(402.5f - PieceManager.shape3Group.H() / 2, PieceManager.shape3Group.I(), 0.01f);
    }
}
