package c.a.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's input multiplexer: hands input to its stages until one takes it. */
public class m {
    private final List<c.a.a.y.a.h> stages = new ArrayList<>();

    /** Adds a stage. */
    public void a(c.a.a.y.a.h stage) {
        stages.add(stage);
    }

    /**
     * Coordinates are floats here, while the engine's input processor takes whole pixels as ints.
     */
    public boolean touchDown(float screenX, float screenY, int pointer, int button) {
        for (c.a.a.y.a.h stage : stages) if (stage.touchDown(screenX, screenY, pointer, button)) return true;
        return false;
    }

    public boolean touchDragged(float screenX, float screenY, int pointer) {
        for (c.a.a.y.a.h stage : stages) if (stage.touchDragged(screenX, screenY, pointer)) return true;
        return false;
    }

    public boolean touchUp(float screenX, float screenY, int pointer, int button) {
        for (c.a.a.y.a.h stage : stages) if (stage.touchUp(screenX, screenY, pointer, button)) return true;
        return false;
    }

    public boolean keyDown(int keycode) {
        for (c.a.a.y.a.h stage : stages) if (stage.keyDown(keycode)) return true;
        return false;
    }
}
