package c.a.a.u.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import c.a.a.i;
import c.a.a.q;

/**
 * Stand-in for the engine's Android backend: the activity the game runs in. It creates the game on
 * the first frame, then runs a frame about every 16 ms on the main looper while resumed, and hands
 * the game view's touches and the caught back key to the input processor. Nothing is drawn: each
 * frame only records what it would draw (see com.badlogic.gdx.graphics.g2d.k).
 */
public class a_2 extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private c.a.a.h game;
    private boolean created;
    private long last;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            i.delta = (now - last) / 1000f;
            last = now;
            if (!created) {
                created = true;
                game.create();
            }
            // Each frame empties k's records, so they hold only the latest frame.
            com.badlogic.gdx.graphics.g2d.k.texts.clear();
            com.badlogic.gdx.graphics.g2d.k.images.clear();
            game.render(i.delta);
            handler.postDelayed(this, 16);
        }
    };

    /** Returns the game's view. */
    public View J(c.a.a.h game, c_2 config) {
        // Unlike in the engine, the config is not applied.
        i.a = this;
        i.d = new i.Input();
        i.e = new i.Files();
        i.g = new i.GL();
        this.game = game;
        View view = new View(this);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The size is taken only on a touch, so until then a screen is resized to 0 by 0,
                // where the engine gives the surface's size.
                i.width = v.getWidth();
                i.height = v.getHeight();
                c.a.a.m input = i.d.processor;
                if (input == null) return true;
                int index = event.getActionIndex();
                int pointer = event.getPointerId(index);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                        input.touchDown(event.getX(index), event.getY(index), pointer, 0);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        for (int n = 0; n < event.getPointerCount(); n++)
                            input.touchDragged(event.getX(n), event.getY(n), event.getPointerId(n));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_CANCEL:
                        input.touchUp(event.getX(index), event.getY(index), pointer, 0);
                        break;
                }
                return true;
            }
        });
        return view;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        if ((code == KeyEvent.KEYCODE_BACK || code == KeyEvent.KEYCODE_ESCAPE) && i.d != null && i.d.catchBack) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && i.d.processor != null) i.d.processor.keyDown(code);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        last = SystemClock.uptimeMillis();
        handler.post(frame);
    }

    @Override
    protected void onPause() {
        // Only the frames stop here: the game gets no pause call, and onResume gives no resume
        // call, as the engine would give.
        handler.removeCallbacks(frame);
        super.onPause();
    }

    /** Exits: finishes the activity. */
    public void h() {
        finish();
    }

    /** The preferences of that name. */
    public q i(String name) {
        return new q(getSharedPreferences(name, MODE_PRIVATE));
    }

    /** The running game. */
    public c.a.a.h u() {
        return game;
    }

    /** Opens a link through the host, as a view intent. */
    public void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
