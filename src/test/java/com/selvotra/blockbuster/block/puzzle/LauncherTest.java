/*
 * Covers the parts that reach the launcher: the back key and the exit dialog, best scores stored
 * in prefs on exit and read back on relaunch, the menu's sound toggle, and the share and rate
 * buttons, which start activities carrying STORE_LINK.
 */
package com.selvotra.blockbuster.block.puzzle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import c.a.a.Sound;

import com.badlogic.gdx.graphics.g2d.k;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.selvotra.blockbuster.block.puzzle";

    @Test
    public void backShowsTheMenuOnceTheBoardIsReadyThenAsksBeforeExit() {
        Phone phone = new Phone();
        phone.launch();
        phone.tap(240, 470);
        // Back comes while the tutorial still runs and leaves the board up. After five seconds,
        // when the board is ready, back returns to the menu.
        phone.back();
        phone.waitSeconds(0.1);
        assertFalse(k.images.containsKey("classic.png"));
        phone.waitSeconds(5);
        phone.back();
        phone.waitSeconds(0.1);
        assertTrue(k.images.containsKey("classic.png"));

        // From the menu, back opens a dialog; answering no closes it and leaves the activity
        // running.
        phone.back();
        Dialog dialog = ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        phone.answer(false);
        assertFalse(dialog.isShowing());
        assertFalse(phone.activity.isFinishing());

        PuzzleScreen.bestScore = 25;
        PuzzleScreen.bestTimedScore = 30;
        // Answering yes finishes the activity and stores both best scores, read back under
        // highScore and timeModehighScore.
        phone.back();
        phone.answer(true);
        assertTrue(phone.activity.isFinishing());
        assertEquals(25, phone.activity.prefs.c("highScore"));
        assertEquals(30, phone.activity.prefs.c("timeModehighScore"));
    }

    @Test
    public void bestScoresOnlyRiseAndANewLaunchShowsThemAndSkipsTheTutorial() {
        Phone phone = new Phone();
        phone.launch();
        PuzzleScreen.bestScore = 15;
        PuzzleScreen.bestTimedScore = 3;
        // Best scores of 15 and 3 survive the relaunch.
        phone.relaunch();
        assertEquals(15, PuzzleScreen.bestScore);
        assertEquals(3, PuzzleScreen.bestTimedScore);

        // Lowering bestScore to 4 and submitting 5 still leaves 15 stored, so the stored best only
        // rises.
        PuzzleScreen.bestScore = 4;
        phone.activity.submitScore(5);
        phone.relaunch();
        assertEquals(15, phone.activity.prefs.c("highScore"));
        phone.tap(240, 470);
        phone.waitSeconds(0.1);
        // Row 2 is empty after the relaunch, so the tutorial is skipped, and a text shows the best
        // of 15.
        assertArrayEquals(new int[10], PuzzleScreen.grid[2]);
        assertTrue(k.texts.stream().anyMatch(text -> text.startsWith("\"15\"")));
    }

    @Test
    public void soundButtonTurnsTheSoundsOffAndOnAndShowsItsState() {
        Phone phone = Games.start(false, false);
        phone.back();
        // (120, 195) is the sound button on the menu.
        phone.tap(120, 195);
        phone.waitSeconds(0.1);
        assertTrue(k.images.containsKey("sound_off.png"));
        phone.tap(240, 470);
        phone.tap(242.5f, 150);
        // With sound off, the tap on slot 2 plays nothing.
        assertTrue(Sound.played.isEmpty());

        phone.back();
        phone.tap(120, 195);
        phone.waitSeconds(0.1);
        assertTrue(k.images.containsKey("sound_on.png"));
        phone.tap(240, 470);
        phone.tap(242.5f, 150);
        assertTrue(Sound.played.contains("tap.wav"));
    }

    @Test
    public void shareStartsTheChooserWithTheStoreLink() {
        Phone phone = new Phone();
        phone.launch();
        // (240, 195) is share: it starts a chooser wrapping a send intent whose text is
        // STORE_LINK.
        phone.tap(240, 195);
        Intent chooser = shadowOf(phone.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreLink() {
        Phone phone = new Phone();
        phone.launch();
        // (360, 195) is rate: a view intent with STORE_LINK as its data.
        phone.tap(360, 195);
        Intent view = shadowOf(phone.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE_LINK, view.getDataString());
    }
}
