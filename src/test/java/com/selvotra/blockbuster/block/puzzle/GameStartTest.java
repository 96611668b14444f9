/*
 * Follows launch to the first board. The menu shows its classic and timed buttons, and a tap on
 * classic at (240, 470) draws 50 of each mat image, one box per slot and three shape groups.
 */
package com.selvotra.blockbuster.block.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.k;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {
    private final Phone phone = new Phone();

    @Test
    public void launcherShowsMenuAndClassicButtonShowsBoardWithThreeShapes() {
        phone.launch();
        phone.waitSeconds(0.1);
        assertTrue(k.images.containsKey("classic.png"));
        assertTrue(k.images.containsKey("timed.png"));

        phone.tap(240, 470);
        // Half a second lets the board and the shapes appear before they are counted.
        phone.waitSeconds(0.5);
        assertEquals(50, k.images.get("mat1.png").size());
        assertEquals(50, k.images.get("mat2.png").size());
        assertEquals(3, k.images.get("box.png").size());
        assertTrue(PieceManager.shape1Group.O() && PieceManager.shape2Group.O() && PieceManager.shape3Group.O());
    }
}
