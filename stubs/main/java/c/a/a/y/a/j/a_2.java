package c.a.a.y.a.j;

import c.a.a.y.a.Action;
import c.a.a.y.a.b_2;

/**
 * Stand-in for the engine's action factory. Timed actions take their start values when first acted
 * and end exactly on their target; a zero duration ends on the first act.
 */
public class a_2 {

    /** Sequence: acts its current action only; the next starts on the next act. */
    public static Action o(Action first, Action second) {
        return sequence(first, second);
    }

    public static Action p(Action first, Action second, Action third) {
        return sequence(first, second, third);
    }

    private static Action sequence(final Action... steps) {
        return new Action() {
            int index;

            @Override
            public boolean act(float delta) {
                if (index < steps.length && steps[index].act(delta)) index++;
                return index >= steps.length;
            }

            @Override
            public void restart() {
                index = 0;
                for (Action step : steps) step.restart();
            }

            @Override
            public void setActor(b_2 actor) {
                super.setActor(actor);
                for (Action step : steps) step.setActor(actor);
            }
        };
    }

    /** Repeat: restarts its action after each run; repeat 0 is done at once. */
    public static Action h(final int count, final Action action) {
        return new Action() {
            int runs;

            @Override
            public boolean act(float delta) {
                // A negative count ends at once here, while the engine's repeat treats its forever
                // count, -1, as endless.
                if (runs >= count) return true;
                if (action.act(delta)) {
                    if (++runs >= count) return true;
                    action.restart();
                }
                return false;
            }

            @Override
            public void restart() {
                runs = 0;
                action.restart();
            }

            @Override
            public void setActor(b_2 actor) {
                super.setActor(actor);
                action.setActor(actor);
            }
        };
    }

    /** Delay. */
    public static Action c(final float seconds) {
        return new Action() {
            float time;

            @Override
            public boolean act(float delta) {
                time += delta;
                return time >= seconds;
            }

            @Override
            public void restart() {
                time = 0;
            }
        };
    }

    /** Runs the runnable. */
    public static Action i(final Runnable runnable) {
        return new i() {
            @Override
            public void h() {
                runnable.run();
            }
        };
    }

    /** Move to. */
    public static Action f(final float x, final float y, float seconds) {
        return new Timed(seconds, null) {
            float startX, startY;

            @Override
            void begin() {
                startX = actor.I();
                startY = actor.K();
            }

            @Override
            void update(float progress) {
                actor.f0(lerp(startX, x, progress), lerp(startY, y, progress));
            }
        };
    }

    /** Scale to. */
    public static Action l(float scaleX, float scaleY, float seconds) {
        return scale(scaleX, scaleY, seconds, null, false);
    }

    /** Scale to at once. */
    public static Action k(float scaleX, float scaleY) {
        return scale(scaleX, scaleY, 0, null, false);
    }

    /** Scale by, eased. */
    public static Action j(float amountX, float amountY, float seconds, com.badlogic.gdx.math.e curve) {
        return scale(amountX, amountY, seconds, curve, true);
    }

    private static Action scale(final float x, final float y, float seconds, com.badlogic.gdx.math.e curve, final boolean by) {
        return new Timed(seconds, curve) {
            float startX, startY;

            @Override
            void begin() {
                startX = actor.C();
                startY = actor.D();
            }

            @Override
            void update(float progress) {
                // Scale by sets the scale from its start value on each act, so any other change of
                // scale made meanwhile is overwritten; the engine's relative action adds only each
                // act's share of the amount.
                actor.j0(lerp(startX, by ? startX + x : x, progress), lerp(startY, by ? startY + y : y, progress));
            }
        };
    }

    /** Fade out. */
    public static Action d(float seconds) {
        return new Timed(seconds, null) {
            float start;

            @Override
            void begin() {
                start = actor.u().d;
            }

            @Override
            void update(float progress) {
                actor.u().d = lerp(start, 0, progress);
            }
        };
    }

    static float lerp(float from, float to, float progress) {
        return progress >= 1 ? to : from + (to - from) * progress;
    }

    abstract static class Timed extends Action {
        private final float duration;
        private final com.badlogic.gdx.math.e curve;
        private float time;
        private boolean began;

        Timed(float duration, com.badlogic.gdx.math.e curve) {
            this.duration = duration;
            this.curve = curve;
        }

        abstract void begin();

        abstract void update(float progress);

        @Override
        public boolean act(float delta) {
            if (!began) {
                began = true;
                begin();
            }
            time += delta;
            boolean done = time >= duration;
            float progress = done ? 1 : time / duration;
            // The curve is skipped on the last act, while the engine applies it at 1 as well.
            update(curve == null || done ? progress : curve.apply(progress));
            return done;
        }

        @Override
        public void restart() {
            time = 0;
            began = false;
        }
    }
}
