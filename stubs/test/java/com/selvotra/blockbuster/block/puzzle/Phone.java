// Stand-in for the phone around the game (touch screen, display, speaker); see the class comment.
package com.selvotra.blockbuster.block.puzzle;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the phone around the game (touch screen, display, speaker), run by Robolectric:
 * {@code mvn -B -ntp test -Dtest=Phone -Dphone.script=FILE}. It starts AndroidLauncher, runs the
 * script's commands (wait S, tap X Y, drag X1 Y1 X2 Y2, back, yes, no, relaunch; points in game
 * units, 480 x 800, y up) and prints after each what the last frame drew, the sounds played, a
 * showing dialog, a started activity and whether the activity is finishing.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
    public ActivityController<AndroidLauncher> controller;
    public AndroidLauncher activity;
    private long downTime;

    @Test
    public void run() throws Exception {
        launch();
        String script = System.getProperty("phone.script");
        List<String> lines = script == null ? Collections.singletonList("wait 2") : Files.readAllLines(Paths.get(script));
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            command(line);
            System.out.print("> " + line + "\n" + report());
        }
    }

    /** Starts the app as a new process would: the game's statics as they start. */
    public void launch() {
        // A new process would reset every static; only these are set back, so any other static
        // keeps its value across a relaunch.
        PuzzleScreen.boardReady = PuzzleScreen.resultPending = PuzzleScreen.isRestarting = false;
        PuzzleScreen.score = PuzzleScreen.bestScore = PuzzleScreen.bestTimedScore = 0;
        PuzzleScreen.cellSprites = null;
        PuzzleScreen.clearedRows.clear();
        PuzzleScreen.clearedColumns.clear();
        MenuScreen.timedMode = MenuScreen.continueAvailable = MenuScreen.settingsOpened = false;
        MenuScreen.soundOn = true;
        PuzzleGame.menuShown = false;
        PuzzleGame.startLevel = 14;
        c.a.a.Sound.played.clear();
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
    }

    public void command(String line) {
        String[] words = line.split("\\s+");
        float[] n = new float[words.length - 1];
        for (int k = 1; k < words.length; k++) n[k - 1] = Float.parseFloat(words[k]);
        switch (words[0]) {
            case "wait": waitSeconds(n[0]); break;
            case "tap": tap(n[0], n[1]); break;
            case "drag": drag(n[0], n[1], n[2], n[3]); break;
            case "back": back(); break;
            case "yes": answer(true); break;
            case "no": answer(false); break;
            case "relaunch": relaunch(); break;
            default: throw new IllegalArgumentException("Unknown command: " + line);
        }
    }

    /** Runs the game's frames for that many seconds of its clock. */
    public void waitSeconds(double seconds) {
        // Only Robolectric's main-looper clock moves, by the rounded milliseconds, so tasks due in
        // that span run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
    }

    public void tap(float x, float y) {
        // Down and up carry the same time, since this clock stands still between them, and the
        // looper is not idled afterwards, unlike back and answer.
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Down at the first point, moves of at most 10 units, up at the second. */
    public void drag(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        // From 0,0 to 30,40 the distance is 50, giving five moves of 10 units each.
        int steps = Math.max(1, (int) Math.ceil(Math.hypot(x2 - x1, y2 - y1) / 10));
        for (int k = 1; k <= steps; k++)
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * k / steps, y1 + (y2 - y1) * k / steps);
        touch(MotionEvent.ACTION_UP, x2, y2);
    }

    public void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the showing dialog's Yes or No. */
    public void answer(boolean yes) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pauses, stops and destroys the activity, then starts the app again; preferences stay. */
    public void relaunch() {
        controller.pause().stop().destroy();
        launch();
    }

    public View gameView() {
        return ((ViewGroup) activity.findViewById(R.id.add)).getChildAt(0);
    }

    /** One touch event at a point in game units, dispatched to the game view. */
    public void touch(int action, float x, float y) {
        View view = gameView();
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) downTime = now;
        // One pointer only; y is flipped, so on a 480 by 800 pixel view the game point 240,100
        // lands at pixel 240,700.
        MotionEvent event = MotionEvent.obtain(downTime, now, action,
                x * view.getWidth() / 480f, (800 - y) * view.getHeight() / 800f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** What the last frame drew, the sounds played since the last report, dialog, activity, finishing. */
    public String report() {
        StringBuilder out = new StringBuilder();
        for (String text : com.badlogic.gdx.graphics.g2d.k.texts) out.append("text ").append(text).append('\n');
        for (Map.Entry<String, List<String>> image : com.badlogic.gdx.graphics.g2d.k.images.entrySet())
            out.append("image ").append(image.getKey()).append(": ").append(String.join(" | ", image.getValue())).append('\n');
        for (String sound : c.a.a.Sound.played) out.append("sound ").append(sound).append('\n');
        c.a.a.Sound.played.clear();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("dialog \"").append(shadowOf(dialog).getTitle()).append("\"");
            for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE})
                if (dialog.getButton(which) != null) out.append(" [").append(dialog.getButton(which).getText()).append(']');
            out.append('\n');
        }
        // Robolectric only records started activities and runs none; taking each off its list
        // means it is reported once.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; )
            out.append("started ").append(describe(started)).append('\n');
        if (activity.isFinishing()) out.append("finishing\n");
        return out.toString();
    }

    private static String describe(Intent intent) {
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getType() != null) out.append(" type=").append(intent.getType());
        if (intent.getData() != null) out.append(" data=").append(intent.getData());
        Bundle extras = intent.getExtras();
        if (extras != null) for (String key : extras.keySet()) {
            Object value = extras.get(key);
            out.append(' ').append(key).append('=').append(value instanceof Intent ? "{" + describe((Intent) value) + "}" : value);
        }
        return out.toString();
    }
}
