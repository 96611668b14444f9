/*
 * Builds the menu on a stage viewed through a fixed 480 by 800 camera: a background image and five
 * image buttons, each running a Runnable that was passed to addButton. The classic and timed
 * buttons store the mode in static fields, set continueAvailable and hand a new PuzzleScreen to
 * the game object. The sound button flips the static soundOn and swaps its own texture. Share and
 * rate go through PuzzleGame.launcher. show passes the stage inside a c.a.a.m to c.a.a.i.d.c and
 * sets PuzzleGame.menuShown, and a calls stage.Q and stage.c0 on each call.
 */
package com.selvotra.blockbuster.block.puzzle;

import c.a.a.r;

/**
 * The menu: the classic and timed games, sound on or off, share and rate.
 */
public class MenuScreen implements r {
    /** True for the timed game. */
    public static boolean timedMode;
    /**
     * Static and true by default, so its value lasts across menu visits, and the sound button's
     * texture is chosen from it each time the menu is built.
     */
    public static boolean soundOn = true;
    /** Set when a game starts from the menu or a retry; the continue offer needs it. */
    public static boolean continueAvailable;
    public static boolean settingsOpened;

    c.a.a.y.a.h stage;
    /**
     * Kept as a field rather than a local because the sound Runnable reads it when clicked, after
     * addButton has returned and the field has been assigned; a local could not be used inside its
     * own initialiser.
     */
    c.a.a.y.a.k.d soundButton;

    public MenuScreen() {
        // The same fixed 480 by 800 view as the game.
        c.a.a.w.j camera = new c.a.a.w.j();
        camera.j = 480;
        camera.k = 800;
        // 240 and 400 are half of 480 and 800.
        camera.a.m(240, 400, 0);
        camera.c();
        stage = new c.a.a.y.a.h();
        stage.k0().j(camera);

        c.a.a.y.a.k.d background = new c.a.a.y.a.k.d(PuzzleAssets.menuBgTexture);
        background.m0(c.a.a.y.a.i.disabled);
        stage.T(background);

        // The two mode buttons sit at x 90 with y 430 and 320; the bottom row uses y 150 with x
        // 75, 195 and 315, which are 120 apart.
        addButton(PuzzleAssets.classicTexture, 90, 430, new Runnable() {
            @Override
            public void run() {
                startGame(false);
            }
        });
        addButton(PuzzleAssets.timedTexture, 90, 320, new Runnable() {
            @Override
            public void run() {
                startGame(true);
            }
        });
        soundButton = addButton(soundOn ? PuzzleAssets.soundOnTexture : PuzzleAssets.soundOffTexture, 75, 150, new Runnable() {
            @Override
            public void run() {
                // The texture is picked after the flip, so it shows the new value: turning sound
                // off swaps in soundOffTexture.
                soundOn = !soundOn;
                soundButton.u0(new c.a.a.y.a.l.h(soundOn ? PuzzleAssets.soundOnTexture : PuzzleAssets.soundOffTexture));
            }
        });
        addButton(PuzzleAssets.shareTexture, 195, 150, new Runnable() {
            @Override
            public void run() {
                PuzzleGame.launcher.share();
            }
        });
        addButton(PuzzleAssets.rateTexture, 315, 150, new Runnable() {
            @Override
            public void run() {
                c.a.a.i.a.openLink(PuzzleGame.launcher.getStoreUrl());
            }
        });
    }

    /**
     * Builds one image button from texture, passes x and y to f0, attaches a b_2 whose k override
     * runs onClick, and hands the button to stage.T. The button is returned so a caller can keep
     * it, as the constructor does for soundButton.
     */
    private c.a.a.y.a.k.d addButton(com.badlogic.gdx.graphics.g2d.j texture, float x, float y, final Runnable onClick) {
        c.a.a.y.a.k.d button = new c.a.a.y.a.k.d(texture);
        button.f0(x, y);
        button.k(new c.a.a.y.a.l.b_2() {
            @Override
            public void k(c.a.a.y.a.f event, float x, float y, int pointer, int button) {
                onClick.run();
            }
        });
        stage.T(button);
        return button;
    }

    private void startGame(boolean timed) {
        // Both flags are written before the new PuzzleScreen is constructed, so anything it reads
        // while being built already sees the chosen mode.
        timedMode = timed;
        continueAvailable = true;
        ((c.a.a.h) c.a.a.i.a.u()).g(new PuzzleScreen());
    }

    @Override
    public void show() {
        c.a.a.m plexer = new c.a.a.m();
        plexer.a(stage);
        c.a.a.i.d.c(plexer);
        // The back key is not caught here, so AndroidLauncher's exit dialog answers it.
        c.a.a.i.d.b(false);
        // This is set again every time the menu is shown, not just the first time.
        PuzzleGame.menuShown = true;
    }

    @Override
    public void a(float delta) {
        c.a.a.i.g.e(0, 0, 0, 1);
        c.a.a.i.g.k0(16384);
        stage.Q();
        stage.c0();
    }

    /**
     * Width and height are ignored, and the camera keeps the 480 by 800 set in the constructor.
     */
    @Override
    public void d(int width, int height) {
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void e() {
    }
}
