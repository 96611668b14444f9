/*
 * Shared helpers that drive Phone and set PuzzleScreen statics. On the board, column c starts at x
 * 15 + 45c and row r at y 635 - 45r, so y falls as the row number rises.
 */
package com.selvotra.blockbuster.block.puzzle;

/** Test helpers: start a game past the tutorial, and drag a slot's shape onto a board cell. */
final class Games {
    private Games() {
    }

    /** Launches, skips the tutorial and starts the classic (or timed) game; with lines, every shape is 1 x 3. */
    static Phone start(boolean timed, boolean lines) {
        Phone phone = new Phone();
        phone.launch();
        // Set before the classic tap so the tutorial never runs; startLevel 1 limits new shapes to
        // ID 1.
        PuzzleScreen.boardReady = true;
        if (lines) PuzzleGame.startLevel = 1;
        phone.waitSeconds(0.1);
        // Timed is at (240, 360) and classic at (240, 470).
        phone.tap(240, timed ? 360 : 470);
        phone.waitSeconds(0.5);
        return phone;
    }

    /** Drags the shape of slot 1, 2 or 3 so that its bottom-left cell lands on row, col. */
    static void drop(Phone phone, int slot, int row, int col) {
        float width = (slot == 1 ? PieceManager.shape1Group : slot == 2 ? PieceManager.shape2Group : PieceManager.shape3Group).H();
        // Slots sit 160 apart from x 82.5, all at y 150. For example, slot 2 to (9, 3) drags from
        // (242.5, 150) to (150 + H() / 2, 170).
        phone.drag(82.5f + 160 * (slot - 1), 150, 15 + 45 * col + width / 2, 575 - 45 * row);
    }

    /** Fills the cells of a row (or, with column true, of a column) from..to with tile value 1. */
    static void fill(int line, int from, int to, boolean column) {
        for (int n = from; n <= to; n++) {
            if (column) fill(n, line);
            else fill(line, n);
        }
    }

    /** Fills a cell with tile value 1 and its image, as commitPiece does. */
    static void fill(int row, int col) {
        PuzzleScreen.grid[row][col] = 1;
        c.a.a.y.a.k.d cell = new c.a.a.y.a.k.d(PuzzleAssets.tiles[1]);
        cell.k0(PuzzleScreen.cellSize, PuzzleScreen.cellSize);
        cell.f0(15 + 45 * col, 635 - 45 * row);
        // The name is row then column, so (1, 2) is named "12".
        cell.n0("" + row + col);
        PuzzleScreen.boardStage.T(cell);
    }
}
