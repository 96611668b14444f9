/*
 * Tests the board rules by setting the static state of PuzzleScreen and PieceManager directly and
 * then acting. The cases are shape fit against the edges and against filled cells, scoring when
 * one drop fills both a row and a column, and the check that ends a round. Each test starts
 * through Games.start with only 1 x 3 shapes.
 */
package com.selvotra.blockbuster.block.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.k;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoardRulesTest {

    /**
     * Makes shape the current piece and asks canPlace about the point for cell (row, col): x is
     * 19.35 + 45 * col and y is 639.35 - 45 * row, so (9, 7) gives (334.35, 234.35).
     */
    private static boolean fits(int[][] shape, int row, int col) {
        PuzzleScreen.pieceShape = shape;
        PuzzleScreen.pieceSize = shape.length;
        return PuzzleScreen.instance.canPlace(19.35f + 45 * col, 639.35f - 45 * row, PieceManager.shape1Group);
    }

    @Test
    public void canPlaceStopsAtTheEdgesAndAtFilledCellsUnderFilledShapeCells() {
        Games.start(false, true);
        int[][] line = {{1, 1, 1}};
        int[][] corner = {{1, 1, 1}, {1, 0, 0}, {1, 0, 0}};
        // A three-wide line at column 7 covers columns 7 to 9. At column 8 it would need column
        // 10, and row 10 is off the ten-row board.
        assertTrue(fits(line, 9, 7));
        assertFalse(fits(line, 9, 8));
        assertFalse(fits(line, 10, 0));
        // The corner reaches two rows above its anchor, so row 2 fits but row 1 would need row -1.
        assertTrue(fits(corner, 2, 0));
        assertFalse(fits(corner, 1, 0));

        PuzzleScreen.grid[5][5] = 1;
        // The line at (5, 3) covers columns 3 to 5 and hits the filled (5, 5).
        assertFalse(fits(line, 5, 3));
        // At column 4 the filled (5, 5) lies under an empty cell of the corner and is allowed. At
        // column 5 it lies under the corner's filled left column.
        assertTrue(fits(corner, 5, 4));
        assertFalse(fits(corner, 5, 5));
    }

    @Test
    public void rowAndColumnClearedByOneDropScoreTheCrossingCellOnce() {
        Phone phone = Games.start(false, true);
        // Row 9 columns 3 to 9 and column 0 rows 0 to 8 are filled, so the line dropped at (9, 0)
        // completes both. 19 is 10 row cells plus 10 column cells, with the shared (9, 0) counted
        // once.
        Games.fill(9, 3, 9, false);
        Games.fill(0, 0, 8, true);
        Games.drop(phone, 1, 9, 0);
        assertEquals(19, PuzzleScreen.score);
        for (int n = 0; n < 10; n++) assertEquals(0, PuzzleScreen.grid[9][n] + PuzzleScreen.grid[n][0]);
        // The row's burst plays beside the column's.
        phone.waitSeconds(0.1);
        assertTrue(k.images.get("t/burst.png").contains("34,249 5x5"));

        // Here the crossing is mid-column: column 0 is open only at row 5, and the drop at (5, 0)
        // adds another 19, giving 38.
        Games.fill(5, 3, 9, false);
        Games.fill(0, 0, 4, true);
        Games.fill(0, 6, 9, true);
        Games.drop(phone, 2, 5, 0);
        assertEquals(38, PuzzleScreen.score);
        for (int n = 0; n < 10; n++) assertEquals(0, PuzzleScreen.grid[5][n] + PuzzleScreen.grid[n][0]);
    }

    @Test
    public void roundGoesOnWhileARemainingShapeFitsEvenAtTheRightEdgeOrOverAFilledCell() {
        Phone phone = Games.start(false, true);
        // Every cell is filled except (0, 7) to (0, 9), where the line still fits at the right
        // edge. The tap on slot 2 runs the fit check.
        for (int i = 0; i < 10; i++) Games.fill(i, 0, 9, false);
        PuzzleScreen.grid[0][7] = PuzzleScreen.grid[0][8] = PuzzleScreen.grid[0][9] = 0;
        phone.tap(242.5f, 150);
        phone.waitSeconds(0.1);
        assertFalse(k.images.containsKey("reward_panel.png"));

        // Shape 14's empty top-left cell lies over the filled (0, 6).
        PieceManager.shape1Grid = PieceManager.shape2Grid = PieceManager.shape3Grid = new int[][]{{0, 1}, {1, 1}, {1, 0}};
        // The open cells are now (0, 7), (1, 6), (1, 7) and (2, 6), exactly the shape's filled
        // cells when its bottom-left sits on (2, 6).
        PuzzleScreen.grid[0][8] = PuzzleScreen.grid[0][9] = 1;
        PuzzleScreen.grid[1][6] = PuzzleScreen.grid[1][7] = PuzzleScreen.grid[2][6] = 0;
        phone.tap(242.5f, 150);
        phone.waitSeconds(0.1);
        assertFalse(k.images.containsKey("reward_panel.png"));

        // Filling (0, 7) leaves the shape no place, so the check ends the round and the reward
        // panel shows.
        PuzzleScreen.grid[0][7] = 1;
        phone.tap(242.5f, 150);
        phone.waitSeconds(0.1);
        assertTrue(k.images.containsKey("reward_panel.png"));
    }
}
