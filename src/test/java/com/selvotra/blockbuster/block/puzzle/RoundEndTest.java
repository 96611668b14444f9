/*
 * Drives a round to its end. block leaves no place for a 1 x 3 line and runs the fit check, which
 * shows the reward panel. The tests then watch the rewarded ad to go on, or close the offer so the
 * board freezes and the result shows, then retry or go home.
 */
package com.selvotra.blockbuster.block.puzzle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.k;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundEndTest {

    /** Fills every third cell of each row, so that no 1 x 3 shape fits, then taps slot 2, which runs the check. */
    static void block(Phone phone) {
        // (i + j) % 3 == 0 fills every third cell along each row and column. Row 0 gets columns 0,
        // 3, 6 and 9, so no gap is longer than two. Cells already filled are skipped, so none gets
        // a second image.
        for (int i = 0; i < 10; i++) for (int j = 0; j < 10; j++) if ((i + j) % 3 == 0 && PuzzleScreen.grid[i][j] == 0) Games.fill(i, j);
        phone.tap(242.5f, 150);
        phone.waitSeconds(0.1);
    }

    /** A placed shape on row 9, the board blocked, the continue offer closed: the result panel shows. */
    static Phone endRound() {
        Phone phone = Games.start(false, true);
        Games.drop(phone, 1, 9, 0);
        phone.waitSeconds(0.3);
        block(phone);
        // The score is set before (367, 475) closes the offer, so the result and the stored best
        // both read 42.
        PuzzleScreen.score = 42;
        phone.tap(367, 475);
        phone.waitSeconds(2);
        return phone;
    }

    @Test
    public void watchingTheRewardedAdDealsANewSetAndPlayGoesOn() {
        Phone phone = Games.start(false, true);
        block(phone);
        assertTrue(k.images.containsKey("reward_panel.png"));
        c.a.a.y.a.e old = PieceManager.shape2Group;

        // (240, 305) watches the rewarded ad, after which a new set replaces the blocked one.
        phone.tap(240, 305);
        phone.waitSeconds(0.5);
        assertEquals(1, phone.activity.adManager.rewardAdsShown);
        assertFalse(k.images.containsKey("reward_panel.png"));
        assertNotSame(old, PieceManager.shape2Group);
        assertTrue(PieceManager.shape1Group.O() && PieceManager.shape2Group.O() && PieceManager.shape3Group.O());

        // Clearing row 5 gives the new line room, to show that play goes on.
        PuzzleScreen.grid[5] = new int[10];
        Games.drop(phone, 1, 5, 0);
        assertTrue(PuzzleScreen.grid[5][0] > 0 && PuzzleScreen.grid[5][1] > 0 && PuzzleScreen.grid[5][2] > 0);
    }

    @Test
    public void closingFreezesTheCellsStoresTheBestAndShowsTheResult() {
        Phone phone = endRound();
        int filled = 0;
        for (int[] row : PuzzleScreen.grid) for (int cell : row) filled += cell > 0 ? 1 : 0;
        // One frize image for each filled cell.
        assertEquals(filled, k.images.get("frize.png").size());
        assertEquals(42, phone.activity.prefs.c("highScore"));
        assertTrue(k.images.containsKey("result_page.png"));
        assertEquals(2, k.texts.stream().filter(text -> text.startsWith("\"42\"")).count());
    }

    @Test
    public void retryShowsTheInterstitialAndStartsANewBoard() {
        Phone phone = endRound();
        PuzzleScreen ended = PuzzleScreen.instance;
        // (332, 242) is retry: one full-page ad, then a new PuzzleScreen with a zero score and an
        // empty grid.
        phone.tap(332, 242);
        phone.waitSeconds(0.5);
        assertEquals(1, phone.activity.adManager.fullPageAdsShown);
        assertNotSame(ended, PuzzleScreen.instance);
        assertEquals(0, PuzzleScreen.score);
        for (int[] row : PuzzleScreen.grid) assertArrayEquals(new int[10], row);
        assertFalse(k.images.containsKey("result_page.png"));
    }

    @Test
    public void homeShowsTheMenu() {
        Phone phone = endRound();
        // (150, 242) is home.
        phone.tap(150, 242);
        phone.waitSeconds(0.5);
        assertTrue(k.images.containsKey("classic.png"));
        assertFalse(k.images.containsKey("result_page.png"));
    }
}
