/*
 * Loads the game's images, fonts and sounds from asset files. The static load fills shared static
 * fields that other classes read, so it must run before any of them is used. Each instance keeps
 * its own map of three sounds, keyed by short name. Every call to load builds new objects and
 * replaces all the fields.
 */
package com.selvotra.blockbuster.block.puzzle;

import c.a.a.Sound;

import com.badlogic.gdx.graphics.g2d.Font;
import com.badlogic.gdx.graphics.g2d.j;

import java.util.HashMap;
import java.util.Map;

/**
 * The art the game draws, loaded from the app's assets. An instance holds the sounds.
 */
public class PuzzleAssets {
    public static j boxSprite, rectTexture, rewardPanelTexture, playButtonTexture, closeTexture,
            resultPageTexture, retryTexture, homeTexture, playBgTexture, playBgAltTexture,
            mat1Texture, mat2Texture, handTexture, frizeSprite;
    public static j menuBgTexture, classicTexture, timedTexture, soundOnTexture, soundOffTexture,
            shareTexture, rateTexture;
    /** Indexed by tile value; indexes 1 to 5 are drawn. */
    public static j[] tiles, shadows, blockTextures;
    public static Font font, resultFont;

    /**
     * Keys are the names without ".wav"; getSound returns null for any other key, as HashMap.get
     * does.
     */
    private final Map<String, Sound> sounds = new HashMap<>();

    /** Loads the sounds "tap", "drop" and "explode". */
    public PuzzleAssets() {
        for (String name : new String[]{"tap", "drop", "explode"}) {
            // The file is the name plus ".wav", so "tap" loads tap.wav.
            sounds.put(name, new Sound(c.a.a.i.e.b(name + ".wav")));
        }
    }

    public Sound getSound(String name) {
        return sounds.get(name);
    }

    /**
     * PuzzleGame.create calls this before it builds any screen, so the screens find the fields
     * filled.
     */
    public static void load() {
        boxSprite = region("box.png");
        rectTexture = region("rect.png");
        rewardPanelTexture = region("reward_panel.png");
        playButtonTexture = region("play_button.png");
        closeTexture = region("close.png");
        resultPageTexture = region("result_page.png");
        retryTexture = region("retry.png");
        homeTexture = region("home.png");
        playBgTexture = region("play_bg.png");
        playBgAltTexture = region("play_bg_alt.png");
        mat1Texture = region("mat1.png");
        mat2Texture = region("mat2.png");
        handTexture = region("hand.png");
        frizeSprite = region("frize.png");
        menuBgTexture = region("menu_bg.png");
        classicTexture = region("classic.png");
        timedTexture = region("timed.png");
        soundOnTexture = region("sound_on.png");
        soundOffTexture = region("sound_off.png");
        shareTexture = region("share.png");
        rateTexture = region("rate.png");

        // Six slots so a tile value can index the arrays directly; slot 0 stays null because the
        // loop starts at 1.
        tiles = new j[6];
        shadows = new j[6];
        blockTextures = new j[6];
        for (int i = 1; i < 6; i++) {
            tiles[i] = region("block" + i + ".png");
            // tiles and blockTextures load the same file through separate region calls, so they
            // hold distinct objects.
            blockTextures[i] = region("block" + i + ".png");
            shadows[i] = region("shadow" + i + ".png");
        }

        font = new Font(c.a.a.i.e.b("font.ttf"));
        resultFont = new Font(c.a.a.i.e.b("result_font.ttf"));
    }

    /**
     * Makes a new object on every call, with no cache, so the same file loaded twice gives two
     * objects.
     */
    private static j region(String file) {
        return new j(c.a.a.i.e.b(file));
    }
}
