/*
 * Drives the timed round through Games.start(true, …), moves time on with phone.waitSeconds, and
 * checks what k recorded for the latest frame: images by asset name, and texts as quoted strings.
 * Scores are read both from PuzzleScreen's statics and from the preferences, where the timed best
 * is kept under timeModehighScore and the classic best under highScore.
 */
package com.selvotra.blockbuster.block.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.k;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class TimedModeTest {

    private static boolean shows(String text) {
        // The quotes on both sides stop a prefix from matching a longer value, so shows("1")
        // matches a drawn "1" but not "12".
        return k.texts.stream().anyMatch(drawn -> drawn.startsWith("\"" + text + "\""));
    }

    @Test
    public void timedButtonShowsTheTimedBoardWithAClockCountingDown() {
        Phone phone = Games.start(true, false);
        assertTrue(k.images.containsKey("play_bg_alt.png"));
        assertFalse(k.images.containsKey("play_bg.png"));
        assertTrue(shows("10:00"));
        // Each second of waiting takes one off the 600 seconds that 10:00 stands for.
        phone.waitSeconds(1);
        assertTrue(shows("09:59"));
        phone.waitSeconds(1);
        assertTrue(shows("09:58"));
    }

    @Test
    public void timeUpStoresTheTimedBestAndShowsTheResult() {
        Phone phone = Games.start(true, false);
        PuzzleScreen.score = 12;
        PuzzleScreen.bestScore = 30;
        // After 600 seconds the result page is not up yet, but within five more seconds it is.
        phone.waitSeconds(600);
        assertFalse(k.images.containsKey("result_page.png"));
        phone.waitSeconds(5);
        assertTrue(shows("00:00"));
        assertTrue(k.images.containsKey("result_page.png"));
        // The stored timed best is the round's 12, not the preset bestScore of 30.
        assertEquals(12, phone.activity.prefs.c("timeModehighScore"));
        // The result's score and best: the timed best, not the classic one.
        assertEquals(2, k.texts.stream().filter(text -> text.startsWith("\"12\"")).count());
    }

    @Test
    public void noFitEndsTheTimedRoundWithoutAContinueOffer() {
        Phone phone = Games.start(true, true);
        Games.fill(9, 3, 9, false);
        Games.drop(phone, 1, 9, 0);
        assertEquals(10, PuzzleScreen.score);
        // The timed score leaves the classic best alone.
        assertEquals(0, PuzzleScreen.bestScore);
        RoundEndTest.block(phone);
        // With no reward panel up, the timed round ends without a continue offer.
        assertFalse(k.images.containsKey("reward_panel.png"));
        phone.waitSeconds(2);
        assertTrue(k.images.containsKey("result_page.png"));
        assertEquals(10, phone.activity.prefs.c("timeModehighScore"));
        // c gives 0 for a missing key, so this also holds if highScore was never written.
        assertEquals(0, phone.activity.prefs.c("highScore"));
    }

    @Test
    public void clockTextPadsMinutesAndSecondsToTwoDigits() throws Exception {
        Phone phone = Games.start(true, false);
        Field secondsLeft = PuzzleScreen.class.getDeclaredField("secondsLeft");
        secondsLeft.setAccessible(true);
        // Each pair is the value set and the value expected one tick later: 65 seconds shows as
        // 01:05 and 610 as 10:10.
        int[][] cases = {{66, 65}, {611, 610}, {601, 600}, {1, 0}};
        String[] texts = {"01:05", "10:10", "10:00", "00:00"};
        for (int n = 0; n < cases.length; n++) {
            secondsLeft.setInt(PuzzleScreen.instance, cases[n][0]);
            // Just over one second lets exactly one tick pass despite frame timing, as the check
            // for a drop of one below confirms.
            phone.waitSeconds(1.05);
            assertEquals(cases[n][1], secondsLeft.getInt(PuzzleScreen.instance));
            assertTrue(texts[n], shows(texts[n]));
        }
    }
}
