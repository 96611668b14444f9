/*
 * Entry point: the constructor stores the launcher in a static field for other classes to read.
 * create then loads the art, builds the sound holder and passes a new MenuScreen to g.
 */
package com.selvotra.blockbuster.block.puzzle;

/**
 * The game: it keeps the launcher it is given, loads the art and the sounds, and opens on the menu.
 */
public class PuzzleGame extends c.a.a.h {
    public static LauncherCallbacks launcher;
    public static PuzzleAssets sounds;
    /**
     * New shapes are drawn from IDs 1 to startLevel. clearFullRows sets it from the score, and 14 is
     * its value for a score under 500.
     */
    public static int startLevel = 14;
    /** Stays false until the menu shows, so the back key does nothing before that. */
    public static boolean menuShown;

    public PuzzleGame(LauncherCallbacks launcher) {
        PuzzleGame.launcher = launcher;
    }

    @Override
    public void create() {
        // The static art must exist before a screen is built that reads it.
        PuzzleAssets.load();
        sounds = new PuzzleAssets();
        g(new MenuScreen());
    }
}
