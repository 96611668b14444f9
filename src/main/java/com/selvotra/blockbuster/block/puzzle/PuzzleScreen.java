/*
 * Runs one round of a 10 by 10 block-placing puzzle. The constructor builds the board, three shape
 * slots and the score labels, plus a 600-second countdown in the timed mode, and show() attaches
 * the touch and key listener to boardStage. A touch on a slot picks its shape, and each move asks
 * findDropPlace and canPlace for an anchor cell and updates the ghost preview. On release,
 * releasePiece either calls commitPiece and clearFullRows or sends the shape back to its slot;
 * full lines are zeroed, scored one point per cell and turned into burst effects that the render
 * method a chains one after another. After every release endIfNoMoveLeft tests the remaining
 * shapes, and when none fits the round ends through the continue offer or through finishRound,
 * freezeCells and checkGameOver, with board, score and flag fields held static and shared with
 * PieceManager, MenuScreen and PuzzleGame.
 */
package com.selvotra.blockbuster.block.puzzle;

import c.a.a.r;

import com.badlogic.gdx.math.m;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.stream.Stream;

/**
 * instance points to the screen built most recently; the board and layout statics below are set
 * again by each constructor call, so one round's board is held at a time.
 */
public class PuzzleScreen implements r {
    /**
     * Board layout in screen units: the cell in row i and column j is placed at x = gridOffsetX +
     * j * (cellSize + cellGap) and y = screenHeight - (gridOffsetY + i * (cellSize + cellGap)), so
     * row 0 is the top. With 15, 165, 1.5 and 43.5, row 0 sits at y 635, row 9 at y 230 and column
     * 9 at x 420.
     */
    static float gridOffsetY, gridOffsetX, cellGap;
    static float cellSize;
    static float screenWidth, screenHeight;
    static float labelMargin = 25.0f;
    /**
     * Both are set to gridSize. collectFullColumns indexes grid by column first but bounds its
     * loops by rows and cols swapped, which holds only while the two are equal.
     */
    static int rows, cols;

    /**
     * grid[row][col] is 0 for an empty cell and otherwise the tile value placed there, which picks
     * the image from PuzzleAssets.tiles and the burst effect; the tutorial row uses random values
     * 1 to 4.
     */
    static int[][] grid;
    /**
     * A copy of grid with the hovered shape's cells written in, rebuilt by findDropPlace on every
     * successful fit.
     */
    static int[][] previewGrid;

    static c.a.a.w.j camera;
    /**
     * Marks a round end waiting for its result panel: the timer's end, finishRound and the close
     * button set it, and checkGameOver consumes it. While it is set, endIfNoMoveLeft tests no
     * shape and releasePiece deals no new set.
     */
    static boolean resultPending;
    /**
     * While false, animateShapesIn starts the slides of the current three shapes on each frame;
     * the action on the third shape sets it back to true.
     */
    static boolean introPlayed;
    public static PuzzleScreen instance;

    static c.a.a.y.a.h boardStage;
    static c.a.a.y.a.h dragStage;
    static c.a.a.y.a.h rootStage;

    /**
     * The actor found under the touch-down point. Its name, one of "box1" to "box3" or "shape1" to
     * "shape3", decides which slot the drag, drop, commit and return act on until the next
     * touch-down.
     */
    static c.a.a.y.a.b_2 hoveredActor;
    /**
     * Burst effects for the last cleared lines, one per cell. cellAnimated has the same shape and
     * marks which effects have been started; only marked ones are advanced and drawn by the render
     * method.
     */
    static com.badlogic.gdx.graphics.g2d.f[][] cellSprites;
    static boolean[][] cellAnimated;

    static FontLabel scoreLabel, timerLabel, bestScoreLabel, finalScoreLabel, finalBestLabel;

    /**
     * One point per cleared cell. bestScore is the untimed mode's best and bestTimedScore the
     * timed mode's; each is raised and submitted only in its own mode.
     */
    public static int score;
    public static int bestScore;
    public static int bestTimedScore;
    /**
     * Set at touch-down from the chosen slot: pieceType is its tile value, pieceShape its grid of
     * 0 and 1 rows, and pieceSize that grid's row count. canPlace, commitPiece and the shadow
     * preview read these rather than the dragged group.
     */
    public static int pieceType;
    public static int pieceSize;
    /**
     * Shapes of the current set still to place; it starts at 3, commitPiece lowers it, and
     * releasePiece deals a new set when it reaches 0.
     */
    public static int movesLeft;

    public static int[][] pieceShape;

    /**
     * boardReady stays false until the tutorial in setupStartRows finishes, and the touch and
     * back-key handlers do nothing while it is false. Being static, it is already true when a
     * later PuzzleScreen is built, so the tutorial is skipped then.
     */
    public static boolean isRestarting;
    public static boolean boardReady;

    static c.a.a.y.a.k.d slotBox1, slotBox2, slotBox3, tutorialHand;
    /**
     * dragY is the touch-down y; move events at or below it are ignored, so a shape moves only
     * once the touch goes above where it started.
     */
    static float slotTargetX, dragX, dragY;
    /**
     * Cells taken from grid by the last line clears, one entry per cell built from column, row and
     * tile value and read back as b, c and d. They are static, so the constructor and the restart
     * paths empty them, and the render method empties them when an effect reports n().
     */
    static ArrayList<m> clearedColumns = new ArrayList<>();
    static ArrayList<m> clearedRows = new ArrayList<>();
    public static int animIndex = 0;
    /**
     * Vertical centre of the three slots. Their horizontal centres, 82.5, 242.5 and 402.5, 160
     * apart, recur in the constructor, releasePiece and animateShapesIn, so the slot boxes and
     * returning shapes line up.
     */
    public static float slotY = 150;
    /**
     * The dragged shape and the drop test both use the touch y plus this value, 60 units above the
     * touch point.
     */
    public static float dragOffsetY = 60f;
    public static int gridSize = 10;

    /**
     * The group that findDropPlace last found a fit for; releasePiece hands it to commitPiece when
     * placed is true.
     */
    public c.a.a.y.a.e droppedShape;
    /**
     * Scratch flag for endIfNoMoveLeft: set when one anchor fails for one shape and reset before
     * the next shape is tried.
     */
    boolean blocked;
    boolean ended, touchActive, dragging, moved;
    public boolean placed;

    /**
     * Board cells collected by freezeCells, row by row from the top, for the freeze actions to
     * walk through.
     */
    ArrayList<c.a.a.y.a.k.d> cells = new ArrayList<>();
    /**
     * secondsLeft starts at timeLimit, 600, and the tick handler lowers it before formatting, so
     * the first text shown after "10:00" is "09:59".
     */
    private int timeLimit = 600;
    private int secondsLeft = timeLimit;
    ArrayList<Integer> tempIndices = new ArrayList<>();
    /**
     * Keys of the cells cleared in the current pass, as the string "" + row + col, the same text
     * passed to n0 when commitPiece and setupStartRows make the cell actor; removal matches it
     * against each actor's G().
     */
    ArrayList<String> clearedKeys = new ArrayList<>();
    /**
     * Anchor of the last fit from canPlace, the bottom row and left column of the shape; -1 means
     * no fit, which commitPiece treats as nothing to place.
     */
    int hoverRow = -1, hoverCol = -1;

    com.badlogic.gdx.graphics.g2d.k batch, uiBatch;

    c.a.a.y.a.e boardGroup, previewGroup, dragGroup, continueGroup, gameOverGroup;

    c.a.a.y.a.k.d overlayBg, panelImage;
    c.a.a.y.a.k.d continueButton, closeButton;
    c.a.a.y.a.k.d gameOverPanel;
    c.a.a.y.a.k.d retryButton;
    c.a.a.y.a.k.d menuButton;
    c.a.a.y.a.b_2 timerActor;
    c.a.a.y.a.k.d boardTile;

    public PuzzleScreen() {
        instance = this;
        camera = new c.a.a.w.j();
        camera.a.m(camera.j / 2f, camera.k / 2f, 0);
        batch = new com.badlogic.gdx.graphics.g2d.k();
        uiBatch = new com.badlogic.gdx.graphics.g2d.k();

        // The layout is worked out for a fixed 480 by 800 screen; the slot centres, panel offsets
        // and board offsets in this class are in these units.
        screenWidth = 480;
        screenHeight = 800;
        camera.k = screenHeight;
        camera.j = screenWidth;
        camera.a.m(screenWidth / 2f, screenHeight / 2f, 0);
        camera.c();

        // Zero while the first set is dealt; it is set to 3 once PieceManager.init has run below.
        movesLeft = 0;
        cols = rows = gridSize;

        gridOffsetY = 165;
        gridOffsetX = 15;
        cellGap = 1.5f;
        score = 0;
        cellSize = 43.5f;

        boardGroup = new c.a.a.y.a.e();
        previewGroup = new c.a.a.y.a.e();
        dragGroup = new c.a.a.y.a.e();

        continueGroup = new c.a.a.y.a.e();

        gameOverGroup = new c.a.a.y.a.e();
        gameOverGroup.k0(PuzzleScreen.screenWidth, PuzzleScreen.screenHeight);

        gameOverGroup.d0(gameOverGroup.y() / 2, gameOverGroup.w() / 2);

        continueGroup.k0(PuzzleScreen.screenWidth, PuzzleScreen.screenHeight);
        continueGroup.m0(c.a.a.y.a.i.enabled);

        boardStage = new c.a.a.y.a.h();
        dragStage = new c.a.a.y.a.h();
        rootStage = new c.a.a.y.a.h();

        // The three slot boxes share one size and slotY and differ only in centre x. The strings
        // "box1" to "box3" given here are the values the touch handlers look for in
        // hoveredActor.x().
        slotBox1 = new c.a.a.y.a.k.d(PuzzleAssets.boxSprite);
        slotBox1.k0(145, 145);
        slotBox1.d0(slotBox1.H() / 2f, slotBox1.w() / 2f);
        slotBox1.c0("box1");
        slotBox1.f0(82.5f - slotBox1.H() / 2f, slotY - slotBox1.w() / 2f);
        slotBox1.m0(c.a.a.y.a.i.enabled);

        slotBox2 = new c.a.a.y.a.k.d(PuzzleAssets.boxSprite);
        slotBox2.k0(145, 145);
        slotBox2.d0(slotBox2.H() / 2f, slotBox2.w() / 2f);
        slotBox2.c0("box2");
        slotBox2.f0(242.5f - slotBox2.H() / 2f, slotY - slotBox2.w() / 2f);
        slotBox2.m0(c.a.a.y.a.i.enabled);

        slotBox3 = new c.a.a.y.a.k.d(PuzzleAssets.boxSprite);
        slotBox3.k0(145, 145);
        slotBox3.d0(slotBox3.H() / 2f, slotBox3.w() / 2f);
        slotBox3.c0("box3");
        slotBox3.f0(402.5f - slotBox3.H() / 2f, slotY - slotBox3.w() / 2f);
        slotBox3.m0(c.a.a.y.a.i.enabled);


        // The same overlayBg object is passed to continueGroup here and to gameOverGroup in
        // showGameOverButtons, so both panels use one backing image.
        overlayBg = new c.a.a.y.a.k.d(PuzzleAssets.rectTexture);
        overlayBg.k0(screenWidth, screenHeight);
        overlayBg.d0(overlayBg.H() / 2, overlayBg.w() / 2);
        overlayBg.f0(screenWidth / 2 - overlayBg.H() / 2, screenHeight / 2 - overlayBg.w() / 2);
        overlayBg.m0(c.a.a.y.a.i.disabled);
        continueGroup.s0(overlayBg);

        panelImage = new c.a.a.y.a.k.d(PuzzleAssets.rewardPanelTexture);
        panelImage.k0(262, 153);
        panelImage.d0(panelImage.H() / 2, panelImage.w() / 2);
        panelImage.f0(screenWidth / 2 - panelImage.H() / 2, screenHeight / 2 - panelImage.w() / 2);
        panelImage.m0(c.a.a.y.a.i.disabled);
        continueGroup.s0(panelImage);

        continueButton = new c.a.a.y.a.k.d(PuzzleAssets.playButtonTexture);
        continueButton.k0(168, 61);
        continueButton.d0(continueButton.H() / 2, continueButton.w() / 2);
        // Offsets from the screen centre: the continue button 95 lower, the close button 127 to
        // the right and 75 higher.
        continueButton.f0(screenWidth / 2 - continueButton.H() / 2, screenHeight / 2 - continueButton.w() / 2 - 95);
        continueButton.c0("platBtn");
        continueButton.m0(c.a.a.y.a.i.enabled);
        continueGroup.s0(continueButton);


        closeButton = new c.a.a.y.a.k.d(PuzzleAssets.closeTexture);
        closeButton.k0(43, 44);
        closeButton.d0(closeButton.H() / 2, closeButton.w() / 2);
        closeButton.f0(screenWidth / 2 - closeButton.H() / 2 + 127, screenHeight / 2 - closeButton.w() / 2 + 75);
        closeButton.c0("close");
        closeButton.m0(c.a.a.y.a.i.enabled);
        continueGroup.s0(closeButton);


        gameOverPanel = new c.a.a.y.a.k.d(PuzzleAssets.resultPageTexture);
        gameOverPanel.k0(370, 459);
        gameOverPanel.d0(gameOverPanel.H() / 2, gameOverPanel.w() / 2);
        gameOverPanel.f0(55, 170);

        retryButton = new c.a.a.y.a.k.d(PuzzleAssets.retryTexture);
        retryButton.k0(95, 95);
        retryButton.d0(retryButton.H() / 2, retryButton.w() / 2);
        retryButton.f0(gameOverPanel.I() + gameOverPanel.H() - 140f, gameOverPanel.K() - retryButton.w() + 120);


        menuButton = new c.a.a.y.a.k.d(PuzzleAssets.homeTexture);
        menuButton.k0(95, 95);
        menuButton.d0(menuButton.H() / 2, menuButton.w() / 2);
        menuButton.f0((gameOverPanel.I() - retryButton.H() / 2) + 95, gameOverPanel.K() - retryButton.w() + 120);


        // "10:00" matches the starting 600 seconds; the tick handler overwrites it from
        // secondsLeft.
        timerLabel = new FontLabel(130, 750, "10:00", 1, 0.52f);
        timerLabel.i0(0.52f);

        timerLabel.m0(c.a.a.y.a.i.disabled);

        timerActor = new c.a.a.y.a.b_2();
        timerActor.m0(c.a.a.y.a.i.disabled);

        // The countdown actor is staged only in the timed mode, so the timer and its
        // end-of-round handler run only there.
        if (MenuScreen.timedMode) rootStage.T(timerActor);

        // countdown: ticks once per second, then ends the round
        timerActor.j(c.a.a.y.a.j.a_2.o(
                c.a.a.y.a.j.a_2.h(timeLimit, c.a.a.y.a.j.a_2.o(c.a.a.y.a.j.a_2.c(0.99f), new c.a.a.y.a.j.i() {
                    @Override
                    public void h() {
                        // Worked example: 599 seconds left gives minutes 9 and seconds 59, so
                        // "09:59"; 65 gives 1 and 5, so "01:05". The four branches pad any minutes
                        // or seconds value below 10 with a leading zero.
                        secondsLeft--;
                        int minutes = secondsLeft / 60;
                        int seconds = secondsLeft % 60;
                        if (seconds < 10 && minutes < 10) {
                            timerLabel.setText("0" + (minutes) + ":0" + seconds);
                        } else if (minutes >= 10 && seconds < 10) {
                            timerLabel.setText((minutes) + ":0" + seconds);
                        } else if (minutes < 10 && seconds >= 10) {
                            timerLabel.setText("0" + (minutes) + ":" + seconds);
                        } else if (minutes >= 10 && seconds >= 10) {
                            timerLabel.setText((minutes) + ":" + seconds);
                        }
                    }
                })), new c.a.a.y.a.j.i() {
                    @Override
                    public void h() {
                        // Set before checkGameOver so that call shows the result panel. It also
                        // stops endIfNoMoveLeft from testing shapes.
                        resultPending = true;

                        if (bestTimedScore < score) {
                            bestTimedScore = score;
                        }

                        // The stored best, not this round's score, is submitted, so a weaker timed
                        // round sends the old best again.
                        PuzzleGame.launcher.submitTimedScore(bestTimedScore);
                        checkGameOver();
                    }
                }));

        // Sized rows by cols, 10 by 10, and replaced on each construction; the loop below also
        // sets every cell to 0.
        grid = new int[rows][cols];
        previewGrid = new int[rows][cols];

        c.a.a.y.a.k.d background;
        // The timed mode has its own background and label layout.
        if (!MenuScreen.timedMode)
            background = new c.a.a.y.a.k.d(PuzzleAssets.playBgTexture);
        else
            background = new c.a.a.y.a.k.d(PuzzleAssets.playBgAltTexture);

        background.k0(screenWidth, screenHeight);
        background.d0(screenWidth / 2, screenHeight / 2);
        background.f0(0, 0);
        background.m0(c.a.a.y.a.i.disabled);
        rootStage.T(background);

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                grid[i][j] = 0;
                previewGrid[i][j] = 0;


                // Checkerboard: a cell whose row plus column is even gets mat2Texture and an odd
                // one mat1Texture, so (0,0) uses mat2 and (0,1) mat1.
                if ((i + j) % 2 == 0) {
                    boardTile = new c.a.a.y.a.k.d(PuzzleAssets.mat2Texture);
                    boardTile.d0(cellSize / 2, cellSize / 2);
                    boardTile.f0(gridOffsetX + j * cellSize + j * cellGap, (screenHeight - (gridOffsetY + i * cellSize + i * cellGap)));
                    boardTile.m0(c.a.a.y.a.i.disabled);

                } else {
                    boardTile = new c.a.a.y.a.k.d(PuzzleAssets.mat1Texture);
                }
                boardTile.k0(cellSize, cellSize);
                boardTile.d0(cellSize / 2, cellSize / 2);

                boardTile.f0(gridOffsetX + j * cellSize + j * cellGap, (screenHeight - (gridOffsetY + i * cellSize + i * cellGap)));
                // Board tiles are named "tempmat" and go into boardGroup on rootStage, so the key
                // searches over boardStage and the freeze hit test, which want "" + row + col
                // names, do not take them.
                boardTile.c0("tempmat");

                boardGroup.s0(boardTile);
                boardTile.m0(c.a.a.y.a.i.disabled);


            }
        }


        boardGroup.c0("board");
        boardGroup.m0(c.a.a.y.a.i.disabled);

        rootStage.T(boardGroup);


        introPlayed = false;
        boardStage.k0().j(camera);
        dragStage.k0().j(camera);
        rootStage.k0().j(camera);


        batch.P(camera.f);
        uiBatch.P(camera.f);

        // Deals the first three shapes into PieceManager's static groups and grids, which
        // setupStartRows and animateShapesIn read straight after.
        new PieceManager().init();


        movesLeft = 3;
        // Label positions and the best value shown differ by mode, and only the timed mode stages
        // timerLabel on rootStage.
        if (!MenuScreen.timedMode) {
            scoreLabel = new FontLabel(labelMargin + 300 + 30, 755, "" + score, 1, 0.35f);
        }

        if (MenuScreen.timedMode){
            scoreLabel = new FontLabel(300, labelMargin + 755, "" + score, 1, 0.55f);
            scoreLabel.i0(0.55f);
        }

        if (!MenuScreen.timedMode) {
            bestScoreLabel = new FontLabel(labelMargin + 115, 755, String.valueOf(bestScore), 1, 0.35f);
        }

        if (MenuScreen.timedMode){
            // In the timed mode the best label shows bestTimedScore rather than bestScore, matching
            // where freezeCells stores the timed result.
            bestScoreLabel = new FontLabel(10, 755, String.valueOf(bestTimedScore), 1, 0.52f);
            bestScoreLabel.i0(0f);
        }

        rootStage.T(scoreLabel);
        rootStage.T(bestScoreLabel);
        if (MenuScreen.timedMode) rootStage.T(timerLabel);

        // The lists are static and may still hold entries from a previous screen's clears, which
        // would otherwise size the next burst arrays.
        clearedRows.clear();
        clearedColumns.clear();

        // Must come after the grid arrays and the first PieceManager deal, since the tutorial
        // writes grid row 2 and reads shape1Grid and shape1Group.
        setupStartRows();

    }


    /** Frees what the burst effects loaded, before they are replaced or dropped. */
    static void disposeBursts() {
        // After the merge in clearFullRows, cellSprites may hold both column and row effects;
        // every entry is disposed, so every slot must be filled, as each builder here does before
        // this runs.
        if (cellSprites != null)
            for (com.badlogic.gdx.graphics.g2d.f[] line : cellSprites)
                for (com.badlogic.gdx.graphics.g2d.f burst : line)
                    burst.dispose();
    }

    /**
     * Called by releasePiece right after commitPiece. It scans rows here and columns through
     * collectFullColumns, zeroes and scores each full line, builds the burst effects, then removes
     * the cleared cell actors by key and sets PuzzleGame.startLevel from the score.
     */
    private void clearFullRows() {
        // Keys from the last placement are dropped, so only this pass's cells are matched for
        // removal.
        if (clearedKeys.size() > 0)
            clearedKeys.clear();

        /*Check for rows*/
        for (int i = 0; i < rows; i++) {
            // A row counts as full when this walk reaches the last column; the first cell that is
            // empty and not already keyed breaks out. Example: row 4 filled in columns 0 to 9
            // reaches j 9 and clears all ten cells for 10 points.
            for (int j = 0; j < cols; j++) {
                // clear row
                if (grid[i][j] > 0 || clearedKeys.contains("" + i + j)) {
                    if (j == cols - 1) {
                        for (int k = 0; k < cols; k++) {
                            if (!clearedKeys.contains("" + i + j)) {
                                clearedKeys.add("" + i + k);
                                // Each entry records column k, row i and the tile value before the
                                // cell is zeroed just below; the effects read that value later.
                                clearedRows.add(new m(k, i, grid[i][k]));
                            }

                            score++;
                            grid[i][k] = 0;
                        }
                        scoreLabel.setText(String.valueOf(score));
                        // bestScore is the classic best; the timed mode's, bestTimedScore, is raised
                        // when its round ends.
                        if (!MenuScreen.timedMode && score > bestScore)
                            bestScore = score;

                        bestScoreLabel.setText(String.valueOf(MenuScreen.timedMode ? bestTimedScore : bestScore));
                    }
                } else {
                    break;
                }
            }
        }
        /*check for columns*/

        collectFullColumns();

        // The bursts built below replace the last ones, which are freed first.
        if (clearedRows.size() > 0 || clearedColumns.size() > 0)
            disposeBursts();

        /*burst effects for cleared rows*/
        if (clearedRows.size() > 0) {
            // clearedRows holds ten entries per cleared row in row order, so the array gets one
            // effect row per cleared line: two full rows give 20 entries and a 2 by 10 array.
            cellSprites = new com.badlogic.gdx.graphics.g2d.f[clearedRows.size() / gridSize][gridSize];
            cellAnimated = new boolean[clearedRows.size() / gridSize][gridSize];
            if (cellSprites.length > 0) {
                int index = 0;
                for (int i = 0; i < cellSprites.length; i++) {
                    for (int j = 0; j < cellSprites[i].length; j++) {
                        // The effect data is chosen by the string "t/p" plus the tile value, so a
                        // cell with value 3 uses "t/p3".
                        int val = (int) clearedRows.get(index).d;
                        cellSprites[i][j] = new com.badlogic.gdx.graphics.g2d.f();
                        cellAnimated[i][j] = false;
                        cellSprites[i][j].s(c.a.a.i.e.b("t/p" + val), c.a.a.i.e.b("t"));
                        // Half a cell right of and above the cell's own position: x = gridOffsetX
                        // + b * (cellSize + cellGap) + cellSize / 2, y = screenHeight -
                        // (gridOffsetY + c * (cellSize + cellGap) - cellSize / 2). Column 0, row 2
                        // gives 36.75 and 566.75.
                        cellSprites[i][j].U(gridOffsetX + clearedRows.get(index).b * cellSize + clearedRows.get(index).b * cellGap + (cellSize * 0.5f),
                                (screenHeight - (gridOffsetY + clearedRows.get(index).c * cellSize + clearedRows.get(index).c * cellGap - cellSize / 2)));
                        cellSprites[i][j].S(0.3f);

                        // Once a row's last effect is built, only its first effect is started; the
                        // render method starts each next one in turn, so the row bursts left to
                        // right. The explode sound plays once per cleared row.
                        if (cellSprites[i].length - 1 == j) {
                            cellAnimated[i][0] = true;
                            cellSprites[i][0].V();

                            cellAnimated[i][0] = true;
                            if (MenuScreen.soundOn)
                                PuzzleGame.sounds.getSound("explode").w();
                        }
                        index += 1;
                    }
                }
            }
        }

        /*burst effects for cleared columns*/
        if (clearedColumns.size() > 0) {
            // The rows' bursts built above are kept, after the columns' sprites.
            com.badlogic.gdx.graphics.g2d.f[][] rowSprites = clearedRows.size() > 0 ? cellSprites : new com.badlogic.gdx.graphics.g2d.f[0][];
            boolean[][] rowAnimated = clearedRows.size() > 0 ? cellAnimated : new boolean[0][];
            // Column effects are laid out transposed, gridSize rows by one column per cleared
            // column, and filled along j first. One cleared column gives a 10 by 1 array whose
            // entry i is the cell in row i.
            cellSprites = new com.badlogic.gdx.graphics.g2d.f[gridSize][clearedColumns.size() / gridSize];
            cellAnimated = new boolean[gridSize][clearedColumns.size() / gridSize];
            if (cellSprites.length > 0) {
                int index = 0;
                for (int i = 0; i < cellSprites.length; i++) {
                    for (int j = 0; j < cellSprites[i].length; j++) {
                        int val = (int) clearedColumns.get(index).d;
                        cellSprites[i][j] = new com.badlogic.gdx.graphics.g2d.f();
                        cellAnimated[i][j] = false;
                        cellSprites[i][j].s(c.a.a.i.e.b("t/p" + val), c.a.a.i.e.b("t"));
                        cellSprites[i][j].U(gridOffsetX + clearedColumns.get(index).b * cellSize + clearedColumns.get(index).b * cellGap + (cellSize * 0.5f),
                                (screenHeight - (gridOffsetY + clearedColumns.get(index).c * cellSize + clearedColumns.get(index).c * cellGap - cellSize / 2)));
                        cellSprites[i][j].S(0.3f);

                        // On the last array row the top effect of each column, [0][j], is started,
                        // and the render method then starts the one below, so a column bursts
                        // downward.
                        if (cellSprites.length - 1 == i) {
                            cellSprites[0][j].V();
                            cellAnimated[0][j] = true;
                            if (MenuScreen.soundOn)
                                PuzzleGame.sounds.getSound("explode").w();
                        }
                        index += 1;
                    }
                }
            }
            // Column effect rows come first, then the row effect rows kept above; the merged rows
            // differ in length, which the render loop handles by walking each row by its own
            // length.
            cellSprites = Stream.concat(Arrays.stream(cellSprites), Arrays.stream(rowSprites)).toArray(com.badlogic.gdx.graphics.g2d.f[][]::new);
            cellAnimated = Stream.concat(Arrays.stream(cellAnimated), Arrays.stream(rowAnimated)).toArray(boolean[][]::new);
        }


        // For each key, T() is called on the first image actor on boardStage whose G() equals it,
        // which is the cell actor made with the same "" + row + col text; one match per key is
        // taken, then the next key is searched.
        if (clearedKeys.size() > 0) {
            for (int i = 0; i < clearedKeys.size(); i++) {
                String key = clearedKeys.get(i);
                com.badlogic.gdx.utils.a_2<c.a.a.y.a.b_2> actors = boardStage.g0();

                for (int j = 0; j < actors.c; j++) {

                    if (actors.get(j) != null && actors.get(j).G() != null) {
                        if (actors.get(j) != null && actors.get(j) instanceof c.a.a.y.a.k.d && actors.get(j).G() != null && actors.get(j).G().equals(key)) {
                            actors.get(j).T();
                            break;
                        }
                    }
                }
            }
        }
        // Thresholds: below 500 gives 14, below 1000 gives 19, below 1500 gives 24, and 1500 or
        // more gives 27, so a score of 730 sets 19.
        PuzzleGame.startLevel = score < 500 ? 14 : (score < 1000 ? 19 : (score < 1500 ? 24 : 27));
    }

    // Returns true when none of the remaining shapes fits anywhere; the round then ends or a continue is offered.
    private boolean endIfNoMoveLeft() {
        // Each cell, empty or filled, is tried as the top-left anchor of every remaining shape, with
        // shape rows running downward from the anchor; an empty shape cell may lie over a filled
        // one. If the last cell of the last shape row is reached without a conflict, that shape fits.
        blocked = false;
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                {
                    // A null group is a slot already used in this set and is skipped. Once
                    // resultPending is set, no shape is tested.
                    if (!resultPending && PieceManager.shape1Group != null) {
                        for (int i = y; i <= y + PieceManager.shape1Grid.length - 1; i++) {
                            for (int j = x; j < x + PieceManager.shape1Grid[i - y].length; j++) {
                                // A shape cell passes when it is 1 over an empty board cell or 0
                                // over any cell; a cell out of range, or 1 over a filled cell,
                                // blocks. Example: shape {{1,1}} anchored at row 9, column 8 on an
                                // empty board passes both cells and returns false at column 9;
                                // anchored at column 9, its second cell falls at column 10 and
                                // blocks.
                                if ((i < rows && j < cols && grid[i][j] == 0 && PieceManager.shape1Grid[i - y][j - x] == 1) || (i < rows && j < cols && grid[i][j] >= 0 && PieceManager.shape1Grid[i - y][j - x] == 0)) {
                                    if (j == (x + PieceManager.shape1Grid[i - y].length - 1) && i == y + PieceManager.shape1Grid.length - 1) {
                                        return false;
                                    }
                                } else if (i >= rows || j >= cols || (grid[i][j] > 0 && PieceManager.shape1Grid[i - y][j - x] == 1)) {
                                    blocked = true;
                                    break;
                                }
                            }
                            // Resetting blocked lets the next shape's test at this anchor start
                            // clear; the break ends only shape1's rows at this anchor.
                            if (blocked) {
                                blocked = false;
                                break;
                            }
                        }
                    }

                    if (!resultPending && PieceManager.shape2Group != null) {
                        for (int i = y; i <= y + PieceManager.shape2Grid.length - 1; i++) {
                            for (int j = x; j < x + PieceManager.shape2Grid[i - y].length; j++) {
                                if ((i < rows && j < cols && grid[i][j] == 0 && PieceManager.shape2Grid[i - y][j - x] == 1) || (i < rows && j < cols && grid[i][j] >= 0 && PieceManager.shape2Grid[i - y][j - x] == 0)) {
                                    if (j == (x + PieceManager.shape2Grid[i - y].length - 1) && i == y + PieceManager.shape2Grid.length - 1) {
                                        return false;
                                    }
                                } else if (i >= rows || j >= cols || (grid[i][j] > 0 && PieceManager.shape2Grid[i - y][j - x] == 1)) {
                                    blocked = true;
                                    break;
                                }
                            }
                            if (blocked) {
                                PieceManager.shape2Group.Z(c.a.a.w.b_2.e);
                                blocked = false;
                                break;
                            }
                        }
                    }

                    if (!resultPending && PieceManager.shape3Group != null) {
                        for (int i = y; i <= y + PieceManager.shape3Grid.length - 1; i++) {
                            for (int j = x; j < x + PieceManager.shape3Grid[i - y].length; j++) {
                                if ((i < rows && j < cols && grid[i][j] == 0 && PieceManager.shape3Grid[i - y][j - x] == 1) || (i < rows && j < cols && grid[i][j] >= 0 && PieceManager.shape3Grid[i - y][j - x] == 0)) {
                                    if (j == (x + PieceManager.shape3Grid[i - y].length - 1) && i == y + PieceManager.shape3Grid.length - 1) {
                                        return false;
                                    }
                                } else if (i >= rows || j >= cols || (grid[i][j] > 0 && PieceManager.shape3Grid[i - y][j - x] == 1)) {
                                    blocked = true;
                                    break;
                                }
                            }
                            if (blocked) {
                                blocked = false;
                                break;
                            }
                        }
                    }
                }
                // The return on the final cell happens whether or not that cell is empty, after
                // showContinueOffer or finishRound has already run. No caller reads the result.
                if (y == rows - 1 && x == cols - 1) {
                    // A continue is offered only in the untimed mode, while continueAvailable is
                    // set and the launcher reports a rewarded ad; otherwise finishRound runs.
                    if (MenuScreen.continueAvailable && !MenuScreen.timedMode && PuzzleGame.launcher.hasRewardedAd()) {
                        showContinueOffer();
                    } else
                        finishRound();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * resultPending is consumed here, so the panel is shown at most once per round end even though
     * both the timer and freezeCells call this.
     */
    private void checkGameOver() {
        if (resultPending) {
            showGameOverButtons();
            resultPending = false;
        }
    }

    @Override
    public void a(float delta) {

        c.a.a.i.g.e(0, 0, 0, 1);
        // clear the color buffer
        c.a.a.i.g.k0(16384);

        // The stages are handled in this order: rootStage, which holds the background, board tiles
        // and labels, then dragStage, then boardStage, which also gets delta; the burst effects
        // are drawn last with batch.
        rootStage.Q();
        rootStage.c0();


        dragStage.c0();
        dragStage.Q();

        boardStage.c0();
        boardStage.R(delta);


        // Burst chaining: while clearedRows is not empty, an effect whose m().first().i() times
        // 100 reaches gridSize, that is i() at least 0.1, starts the effect to its right;
        // clearedColumns does the same for the effect below.
        if (cellSprites != null) {
            for (int i = 0; i < cellSprites.length; i++) {
                for (int j = 0; j < cellSprites[i].length; j++) {
                    // As soon as any effect reports n(), both cleared lists are emptied, which
                    // stops further chaining from then on; effects already marked keep being
                    // advanced and drawn.
                    if (cellSprites[i][j].n()) {
                        clearedRows.clear();
                        clearedColumns.clear();
                    }
                    if (cellSprites[i][j] != null && !cellSprites[i][j].n()) {
                        if (clearedRows.size() > 0 && j + 1 < cellSprites[i].length && !cellAnimated[i][j + 1] && (cellSprites[i][j].m().first().i() * 100) >= gridSize) {
                            if (j + 1 < cellSprites[i].length) {
                                if (clearedRows.size() > 0 && !cellAnimated[i][j + 1]) {

                                }
                                cellSprites[i][j + 1].V();
                                cellAnimated[i][j + 1] = true;
                            }
                        }

                        if (clearedColumns.size() > 0 && i + 1 < cellSprites.length && !cellAnimated[i + 1][j] && (cellSprites[i][j].m().first().i() * 100) >= gridSize) {
                            if (i + 1 < cellSprites.length) {
                                if (clearedColumns.size() > 0 && !cellAnimated[i + 1][j]) {

                                }
                                cellSprites[i + 1][j].V();
                                cellAnimated[i + 1][j] = true;
                            }
                        }

                        // Only started effects are advanced by delta and drawn, each inside its
                        // own batch.D() and batch.i() pair.
                        if (cellAnimated[i][j]) {
                            cellSprites[i][j].W(delta);
                            batch.D();
                            cellSprites[i][j].k(batch);
                            batch.i();
                        }
                    }
                }
            }
        }
        // Called every frame; it acts only while introPlayed is false.
        animateShapesIn();
    }

    @Override
    public void d(int width, int height) {

    }

    @Override
    public void show() {


        c.a.a.m plexer = new c.a.a.m();
        // boardStage is the one stage added to plexer, and the listener below is attached to
        // boardStage, so board, slot and back-key input all arrive through it.
        plexer.a(PuzzleScreen.boardStage);

        c.a.a.i.d.c(plexer);
        c.a.a.i.d.b(true);
        boardStage.U(new c.a.a.y.a.l.b_2() {
            @Override
            public boolean d(c.a.a.y.a.f event, int keycode) {
                // back / escape keys
                if (4 == keycode || 111 == keycode) {
                    // The key leads to a new MenuScreen only after the tutorial has set
                    // boardReady; before that false is returned and nothing happens.
                    if (boardReady) {
                        ((c.a.a.h) c.a.a.i.a.u()).g(new MenuScreen());
                        isRestarting = false;
                        return true;
                    }
                }

                return false;
            }

            @Override
            public boolean i(c.a.a.y.a.f event, float x, float y, int pointer, int button) {
                previewGroup.f0(0, -200);
                // Only pointer 0 drives a drag, and other pointers are swallowed by returning
                // true. The previewGroup call above runs for every touch-down, before these
                // checks.
                if (pointer != 0)
                    return true;
                if (ended) return true;
                dragX = x;
                dragY = y;
                if (!boardReady || isRestarting) return true;
                hoveredActor = boardStage.m0(x, y, true);
                {
                    if (hoveredActor != null && hoveredActor.x() != null) {
                        // A slot can be picked by touching either its box or its shape, but only
                        // while its group is not null; commitPiece nulls the group of a placed
                        // shape, so used slots ignore touches.
                        if ((hoveredActor.x().equals("box1") && PieceManager.shape1Group != null) || (hoveredActor.x().equals("box2") && PieceManager.shape2Group != null) || (hoveredActor.x().equals("box3") && PieceManager.shape3Group != null) ||
                                (hoveredActor.x().equals("shape1") && PieceManager.shape1Group != null) || (hoveredActor.x().equals("shape2") && PieceManager.shape2Group != null) || (hoveredActor.x().equals("shape3") && PieceManager.shape3Group != null)) {
                            touchActive = moved = false;
                            if (MenuScreen.soundOn)
                                PuzzleGame.sounds.getSound("tap").w();
                            if (hoveredActor.x().equals("shape1") || hoveredActor.x().equals("box1")) {
                                if (PieceManager.shape1Group != null && PieceManager.shape1Group.O()) {
                                    // These three fields tell canPlace and commitPiece which shape
                                    // is in play; they stay set after the drop until the next
                                    // pick.
                                    pieceSize = PieceManager.shape1Grid.length;
                                    pieceShape = PieceManager.shape1Grid;
                                    pieceType = PieceManager.texture1Index;
                                    for (c.a.a.y.a.b_2 b : PieceManager.shape1Group.C0()) {
                                        b.j(c.a.a.y.a.j.a_2.l(1, 1, 0.4f));
                                    }
                                    boardStage.T(dragGroup);
                                    boardStage.T(previewGroup);
                                    boardStage.T(PieceManager.shape1Group);
                                }
                            } else if (hoveredActor.x().equals("shape2") || hoveredActor.x().equals("box2")) {
                                if (PieceManager.shape2Group != null && PieceManager.shape2Group.O()) {
                                    pieceSize = PieceManager.shape2Grid.length;
                                    pieceShape = PieceManager.shape2Grid;
                                    pieceType = PieceManager.texture2Index;
                                    for (c.a.a.y.a.b_2 b : PieceManager.shape2Group.C0()) {
                                        b.j(c.a.a.y.a.j.a_2.l(1, 1, 0.4f));
                                    }
                                    boardStage.T(dragGroup);
                                    boardStage.T(previewGroup);
                                    boardStage.T(PieceManager.shape2Group);
                                }
                            } else if (hoveredActor.x().equals("shape3") || hoveredActor.x().equals("box3")) {
                                if (PieceManager.shape3Group != null && PieceManager.shape3Group.O()) {
                                    pieceSize = PieceManager.shape3Grid.length;
                                    pieceShape = PieceManager.shape3Grid;
                                    pieceType = PieceManager.texture3Index;
                                    for (c.a.a.y.a.b_2 b : PieceManager.shape3Group.C0()) {
                                        b.j(c.a.a.y.a.j.a_2.l(1, 1, 0.4f));
                                    }
                                    boardStage.T(dragGroup);
                                    boardStage.T(previewGroup);
                                    boardStage.T(PieceManager.shape3Group);
                                }
                            }
                            // dragging lets the move and release handlers act on this pick;
                            // releasePiece clears it.
                            dragging = true;
                        }

                    }
                }
                return true;
            }

            @Override
            public void j(c.a.a.y.a.f event, float x, float y, int pointer) {
                if (pointer != 0) return;
                if (ended) return;
                if (!dragging) return;
                // Example: after a touch-down at y 150, a move to y 140 is ignored and a move to y
                // 160 moves the shape.
                if (y <= dragY) return;
                if (!boardReady || isRestarting) return;
                // The shape follows only inside these bounds: x from 0 to screenWidth less (half
                // of H() minus cellSize), y from 120, or 140 for the third slot, to screenHeight
                // less half of w(). f0 gets the touch x less half of H() and the touch y plus
                // dragOffsetY, and findDropPlace is asked with the same raised y before the ghost
                // is updated.
                if (hoveredActor != null && PieceManager.shape1Group != null && PieceManager.shape1Group.O() && (hoveredActor.x().equals("box1") || hoveredActor.x().equals("shape1")) && x > 0 && x < screenWidth - (PieceManager.shape1Group.H() / 2 - cellSize) && y > 120 && y < screenHeight - PieceManager.shape1Group.w() / 2) {
                    PieceManager.shape1Group.i0(1);
                    PieceManager.shape1Group.f0(x - (PieceManager.shape1Group.H() / 2), y + dragOffsetY);
                    findDropPlace(x, y + dragOffsetY, PieceManager.shape1Group, PieceManager.shape1Grid);
                    updateShadowPreview(PieceManager.shape1Group);

                } else if (hoveredActor != null && PieceManager.shape2Group != null && PieceManager.shape2Group.O() && (hoveredActor.x().equals("box2") || hoveredActor.x().equals("shape2")) && x > 0 && x < screenWidth - (PieceManager.shape2Group.H() / 2 - cellSize) && y > 120 && y < screenHeight - PieceManager.shape2Group.w() / 2) {
                    PieceManager.shape2Group.i0(1);
                    PieceManager.shape2Group.f0(x - (PieceManager.shape2Group.H() / 2), y + dragOffsetY);
                    findDropPlace(x, y + dragOffsetY, PieceManager.shape2Group, PieceManager.shape2Grid);
                    updateShadowPreview(PieceManager.shape2Group);

                } else if (hoveredActor != null && PieceManager.shape3Group != null && PieceManager.shape3Group.O() && (hoveredActor.x().equals("box3") || hoveredActor.x().equals("shape3")) && x > 0 && x < screenWidth - (PieceManager.shape3Group.H() / 2 - cellSize) && y > 140 && y < screenHeight - PieceManager.shape3Group.w() / 2) {
                    PieceManager.shape3Group.i0(1);
                    PieceManager.shape3Group.f0(x - (PieceManager.shape3Group.H() / 2), y + dragOffsetY);
                    findDropPlace(x, y + dragOffsetY, PieceManager.shape3Group, PieceManager.shape3Grid);
                    updateShadowPreview(PieceManager.shape3Group);

                }
                // Set on every move that passes the guards above, even when none of the three
                // bounds tests matched.
                touchActive = moved = true;
            }


            @Override
            public void k(c.a.a.y.a.f event, float x, float y, int pointer, int button) {
                if (pointer != 0) return;
                if (ended) return;
                // releasePiece decides between commit and return; dragGroup.l() follows in either
                // case.
                releasePiece(x, y);
                dragGroup.l();
            }
        });

        continueButton.k(new c.a.a.y.a.g() {
            @Override
            public boolean i(c.a.a.y.a.f event, float x, float y, int pointer, int button) {
                // The ad call depends on continueAvailable, but the new set below is dealt either
                // way.
                if (MenuScreen.continueAvailable)
                    PuzzleGame.launcher.showRewardedAd();

                // All three groups are discarded, and a new set is dealt below.
                if (PieceManager.shape1Group != null) {
                    PieceManager.shape1Group.T();
                    PieceManager.shape1Group = null;
                }

                if (PieceManager.shape2Group != null) {
                    PieceManager.shape2Group.T();
                    PieceManager.shape2Group = null;
                }

                if (PieceManager.shape3Group != null) {
                    PieceManager.shape3Group.T();
                    PieceManager.shape3Group = null;
                }

                // The new set of three, dealt as releasePiece does.
                movesLeft = 3;
                introPlayed = false;
                new PieceManager().init();

                continueGroup.T();
                return false;
            }
        });


        closeButton.k(new c.a.a.y.a.g() {
            @Override
            public boolean i(c.a.a.y.a.f event, float x, float y, int pointer, int button) {
                // Ends the round like finishRound and also clears continueAvailable, so
                // endIfNoMoveLeft will not offer the continue again. The panel goes first, so that
                // the hit tests of freezeCells find the cells under it.
                continueGroup.T();
                freezeCells();
                resultPending = true;
                ended = true;
                MenuScreen.continueAvailable = false;
                return false;
            }
        });
    }

    public void showContinueOffer() {

        // The continue panel's button listeners were attached in show(), so showing it needs only
        // the group on boardStage.
        boardStage.T(continueGroup);


    }

    /**
     * The ghosts are made once per drag, while previewGroup has no children: one shadow image per
     * child of shape, using PuzzleAssets.shadows[pieceType] and copying each child's H(), w(),
     * C(), D(), I() and K(). Later calls place previewGroup at the hovered anchor instead.
     */
    public void updateShadowPreview(c.a.a.y.a.e shape) {
        if (previewGroup.C0().c == 0) {
            for (int j = 0; j < shape.C0().c; j++) {
                c.a.a.y.a.b_2 source = shape.C0().get(j);
                com.badlogic.gdx.graphics.g2d.j sprite = new com.badlogic.gdx.graphics.g2d.j(PuzzleAssets.shadows[pieceType]);
                c.a.a.y.a.b_2 ghost = new c.a.a.y.a.k.d(sprite);
                ghost.k0(source.H(), source.w());
                ghost.d0(source.H() / 2, source.w() / 2);
                ghost.j0(source.C(), source.D());
                ghost.f0(source.I(), source.K());
                previewGroup.s0(ghost);
            }
        } else {
            previewGroup.i0(1);
            // Example: hoverRow 4 and hoverCol 2 give x = 15 + 2 * 45 = 105 and y = 800 - (165 + 4
            // * 45) = 455, the anchor cell's own position.
            previewGroup.f0(gridOffsetX + hoverCol * cellSize + hoverCol * cellGap, screenHeight - (gridOffsetY + hoverRow * cellGap + hoverRow * cellSize));
        }
    }

    /**
     * Same scan as the row pass with grid read as grid[j][i], so i is the column and j walks down
     * it. A cell already keyed by the row pass counts as filled, so a column crossing a
     * just-cleared row can still clear.
     */
    public void collectFullColumns() {
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                if (grid[j][i] > 0 || clearedKeys.contains("" + j + i)) {
                    if (j == cols - 1) {
                        for (int k = 0; k < cols; k++) {
                            // Only cells not keyed yet are zeroed and scored. Example: row 3 and
                            // column 5 filled by one drop give 10 points in the row pass and 9
                            // here, 19 in all, since cell (3,5) was already taken.
                            if (!clearedKeys.contains("" + k + i)) {
                                clearedKeys.add("" + k + i);
                                clearedColumns.add(new m(i, k, grid[k][i]));
                                score++;
                                grid[k][i] = 0;
                            }
                        }
                        scoreLabel.setText(String.valueOf(score));
                        if (!MenuScreen.timedMode && score > bestScore)
                            bestScore = score;

                        bestScoreLabel.setText(String.valueOf(MenuScreen.timedMode ? bestTimedScore : bestScore));
                    }
                } else {
                    break;
                }
            }
        }
    }

    // Swaps every filled cell to the frozen sprite one by one, then stores the best score.
    public void freezeCells() {
        cells.clear();
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                // The hit test uses each cell's own position, the same values commitPiece gives
                // the cell, and accepts only an image whose G() equals "" + row + col, so board
                // tiles and other actors are skipped.
                c.a.a.y.a.b_2 actor = boardStage.m0(gridOffsetX + j * cellSize + j * cellGap, (screenHeight - (gridOffsetY + i * cellSize + i * cellGap)), false);
                if (actor instanceof c.a.a.y.a.k.d) {
                    c.a.a.y.a.k.d image = (c.a.a.y.a.k.d) actor;
                    if (image != null && image.G() != null && image.G().toString().equals("" + i + j)) {
                        cells.add(image);
                    }
                }
            }
        }

        // animIndex must be 0 before the actions start, since the swap Runnable reads it and moves
        // it on once per cell, in the order of cells.
        animIndex = 0;
        boardStage.S(c.a.a.y.a.j.a_2.p(
                c.a.a.y.a.j.a_2.h(cells.size(), c.a.a.y.a.j.a_2.o(c.a.a.y.a.j.a_2.i(new Runnable() {
                    @Override
                    public void run() {
                        cells.get(animIndex).u0(new c.a.a.y.a.l.h(new com.badlogic.gdx.graphics.g2d.j(PuzzleAssets.frizeSprite)));
                        animIndex += 1;
                    }
                }), c.a.a.y.a.j.a_2.c(0.01f))), c.a.a.y.a.j.a_2.c(0), c.a.a.y.a.j.a_2.i(new Runnable() {
            @Override
            public void run() {
                // The timed mode's best goes to bestTimedScore and the timed score
                // submission. The untimed best goes to bestScore.
                if (MenuScreen.timedMode) {
                    if (bestTimedScore < score) {
                        bestTimedScore = score;
                    }
                    PuzzleGame.launcher.submitTimedScore(bestTimedScore);
                } else if (!MenuScreen.timedMode) {
                    if (bestScore < score) {
                        bestScore = score;
                    }
                    PuzzleGame.launcher.submitScore(bestScore);
                }
                // Runs after all swaps, when finishRound or the close handler has already set
                // resultPending, so checkGameOver shows the result panel.
                checkGameOver();
            }
        })));

    }


    // Tutorial start: fills a row, drags the first shape in with a hand and clears the row.
    public void setupStartRows() {
        if (!boardReady) {
            // Fills row 2 from column 9 down to column 1 with random tile values 1 to 4, leaving
            // column 0 empty for the first shape to complete.
            for (int j = cols - 1; j > 0; j--) {
                grid[2][j] = new Random().nextInt(4) + 1;
                c.a.a.y.a.k.d cell = new c.a.a.y.a.k.d(PuzzleAssets.tiles[grid[2][j]]);
                cell.k0(cellSize, cellSize);
                cell.d0(cellSize / 2, cellSize / 2);
                cell.f0(gridOffsetX + j * cellSize + j * cellGap, (screenHeight - (gridOffsetY + 2 * cellSize + 2 * cellGap)));
                // Named "2" plus the column, such as "25", so the later key removal for row 2
                // finds it.
                cell.n0("" + 2 + j);
                boardStage.T(cell);
            }

            tutorialHand = new c.a.a.y.a.k.d(PuzzleAssets.handTexture);
            tutorialHand.k0(tutorialHand.H(), tutorialHand.w());
            tutorialHand.d0(tutorialHand.H() / 2, tutorialHand.w() / 2);
            // The hand starts at x 82.5, box1's centre x.
            tutorialHand.f0(82.5f, 85f - tutorialHand.w() / 2);
            boardStage.T(tutorialHand);
            tutorialHand.j(c.a.a.y.a.j.a_2.o(c.a.a.y.a.j.a_2.l(0.8f, 0.8f, 1f), c.a.a.y.a.j.a_2.i(new Runnable() {
                @Override
                public void run() {
                    // The tutorial drags shape1, so the piece fields are set from it as a
                    // touch-down on box1 would set them, and the hand is added to shape1Group.
                    pieceSize = PieceManager.shape1Grid.length;
                    pieceShape = PieceManager.shape1Grid;
                    pieceType = PieceManager.texture1Index;
                    PieceManager.shape1Group.s0(tutorialHand);
                    PieceManager.shape1Group.i0(1f);
                    PieceManager.shape1Group.j(c.a.a.y.a.j.a_2.o(c.a.a.y.a.j.a_2.f(4f, 450f, 2f), c.a.a.y.a.j.a_2.i(new Runnable() {
                        @Override
                        public void run() {
                            tutorialHand.j(c.a.a.y.a.j.a_2.d(0.2f));
                            // These cells are written directly, not from shape1Grid: row 1,
                            // columns 0 to 2, and column 0, rows 2 and 3. They match the shape
                            // only when PieceManager deals that form first; cell (2,0) is what
                            // completes row 2.
                            for (int i = 0; i < 3; i++) {
                                grid[1][i] = PieceManager.texture1Index;
                                c.a.a.y.a.k.d cell = new c.a.a.y.a.k.d(PuzzleAssets.tiles[PieceManager.texture1Index]);
                                cell.k0(cellSize, cellSize);
                                cell.d0(cellSize / 2, cellSize / 2);
                                cell.f0(gridOffsetX + i * cellSize + i * cellGap, (screenHeight - (gridOffsetY + 1 * cellSize + 1 * cellGap)));
                                cell.n0("" + 1 + i);
                                boardStage.T(cell);
                            }

                            for (int i = 2; i < 4; i++) {
                                grid[i][0] = PieceManager.texture1Index;
                                c.a.a.y.a.k.d cell = new c.a.a.y.a.k.d(PuzzleAssets.tiles[PieceManager.texture1Index]);
                                cell.k0(cellSize, cellSize);
                                cell.d0(cellSize / 2, cellSize / 2);
                                cell.f0(gridOffsetX + 0 * cellSize + 0 * cellGap, (screenHeight - (gridOffsetY + i * cellSize + i * cellGap)));
                                cell.n0("" + i + 0);
                                boardStage.T(cell);
                            }


                            // Row 2 is cleared directly and adds no score: ten entries for the
                            // effects, ten keys "20" to "29", and grid zeroed.
                            for (int j = 0; j < cols; j++) {
                                clearedRows.add(new m(j, 2, grid[2][j]));
                                clearedKeys.add("" + 2 + j);
                                grid[2][j] = 0;
                            }

                            disposeBursts();
                            // One row of ten effects, built as clearFullRows builds them, with
                            // only the first started here.
                            cellSprites = new com.badlogic.gdx.graphics.g2d.f[1][gridSize];
                            cellAnimated = new boolean[1][gridSize];

                            int index = 0;

                            for (int i = 0; i < cellSprites.length; i++) {
                                for (int j = 0; j < cellSprites[i].length; j++) {
                                    int val = (int) clearedRows.get(index).d;
                                    cellSprites[i][j] = new com.badlogic.gdx.graphics.g2d.f();
                                    cellAnimated[i][j] = false;
                                    cellSprites[i][j].s(c.a.a.i.e.b("t/p" + val), c.a.a.i.e.b("t"));
                                    cellSprites[i][j].U(gridOffsetX + clearedRows.get(index).b * cellSize + clearedRows.get(index).b * cellGap + (cellSize * 0.5f),
                                            (screenHeight - (gridOffsetY + clearedRows.get(index).c * cellSize + clearedRows.get(index).c * cellGap - cellSize / 2)));
                                    cellSprites[i][j].S(0.3f);

                                    if (cellSprites[i].length - 1 == j) {
                                        cellSprites[i][0].V();
                                        cellAnimated[i][0] = true;
                                        // The actor at the centre of the row's first cell, (2,0),
                                        // at 36.75 and 566.75, gets T() here; the rest are matched
                                        // by key in removeMarkedCells below.
                                        c.a.a.y.a.b_2 hit = PuzzleScreen.boardStage.m0(PuzzleScreen.gridOffsetX + clearedRows.get(PuzzleScreen.gridSize * i).b * PuzzleScreen.cellSize + clearedRows.get(PuzzleScreen.gridSize * i).b * PuzzleScreen.cellGap + PuzzleScreen.cellSize / 2, PuzzleScreen.screenHeight - (PuzzleScreen.gridOffsetY + clearedRows.get(PuzzleScreen.gridSize * i).c * PuzzleScreen.cellSize + clearedRows.get(PuzzleScreen.gridSize * i).c * PuzzleScreen.cellGap - PuzzleScreen.cellSize / 2), false);
                                        if (hit != null) {
                                            hit.T();
                                        }
                                        if (MenuScreen.soundOn)
                                            PuzzleGame.sounds.getSound("explode").w();


                                    }
                                    index += 1;
                                }
                            }
                            // The hand gets T(), shape1Group is set back near box1 with centre x
                            // 85.5, and boardReady then opens input.
                            tutorialHand.T();
                            PieceManager.shape1Group.i0(0.5f);
                            PieceManager.shape1Group.f0(85.5f - PieceManager.shape1Group.H() / 2, slotY - PieceManager.shape1Group.H() / 2);

                            removeMarkedCells();
                            boardReady = true;

                        }
                    })));
                }
            })));
        }

    }

    /**
     * Same key search as at the end of clearFullRows: for each key, the first image actor on
     * boardStage with that G() gets T().
     */
    public void removeMarkedCells() {
        if (clearedKeys.size() > 0) {
            for (int i = 0; i < clearedKeys.size(); i++) {
                String key = clearedKeys.get(i);
                com.badlogic.gdx.utils.a_2<c.a.a.y.a.b_2> actors = boardStage.g0();

                for (int j = 0; j < actors.c; j++) {

                    if (actors.get(j) != null && actors.get(j).G() != null) {
                        if (actors.get(j) != null && actors.get(j) instanceof c.a.a.y.a.k.d && actors.get(j).G() != null && actors.get(j).G().equals(key)) {
                            actors.get(j).T();
                            break;
                        }
                    }
                }
            }
        }
    }


    /**
     * resultPending lets checkGameOver show the panel when the freezeCells chain finishes, and
     * ended makes the touch handlers return early.
     */
    public void finishRound() {
        freezeCells();
        resultPending = true;
        ended = true;
    }

    public void showGameOverButtons() {
        // Each call adds the four images to gameOverGroup and makes two new labels and new button
        // listeners.
        boardStage.T(gameOverGroup);
        gameOverGroup.s0(overlayBg);
        gameOverGroup.s0(gameOverPanel);
        gameOverGroup.s0(retryButton);
        gameOverGroup.s0(menuButton);

        finalScoreLabel = new FontLabel(237, 528, String.valueOf(score), 2, 1f);

        // The best shown is the mode's own: bestTimedScore when timed, bestScore otherwise.
        finalBestLabel = new FontLabel(237, 418, String.valueOf(MenuScreen.timedMode ? bestTimedScore : bestScore), 2, 1f);

        gameOverGroup.s0(finalScoreLabel);
        gameOverGroup.s0(finalBestLabel);

        retryButton.k(new c.a.a.y.a.l.b_2() {
            @Override
            public void k(c.a.a.y.a.f event, float x, float y, int pointer, int button) {
                // After the two short button actions, the Runnable clears the bursts and the
                // board, passes a new PuzzleScreen on and restores continueAvailable for the new
                // round.
                retryButton.j(c.a.a.y.a.j.a_2.p(c.a.a.y.a.j.a_2.j(-0.2f, -0.2f, 0.1f, com.badlogic.gdx.math.e.e), c.a.a.y.a.j.a_2.j(0.2f, 0.2f, 0.1f, com.badlogic.gdx.math.e.e), c.a.a.y.a.j.a_2.i(new Runnable() {
                    @Override
                    public void run() {
                        introPlayed = isRestarting = false;
                        movesLeft = 3;
                        PuzzleGame.launcher.showInterstitial();
                        disposeBursts();
                        if (cellSprites != null)
                            cellSprites = null;

                        if (clearedRows != null) {
                            clearedRows.clear();
                        }

                        if (clearedColumns != null) {
                            clearedColumns.clear();
                        }

                        for (int i = 0; i < rows; i++) {
                            for (int j = 0; j < cols; j++) {
                                if (grid[i][j] > 0) {
                                    // Each filled cell's actor is found by a hit test at that
                                    // cell's position, and its grid value is reset.
                                    boardStage.m0(gridOffsetX + j * cellSize + j * cellGap, (screenHeight - (gridOffsetY + i * cellSize + i * cellGap)), false).T();
                                    grid[i][j] = 0;
                                }
                            }
                        }

                        ((c.a.a.h) c.a.a.i.a.u()).g(new PuzzleScreen());
                        score = 0;

                        resultPending = false;
                        checkGameOver();
                        boardStage.T(scoreLabel);

                        // continueAvailable is restored here because the close button clears it.
                        MenuScreen.continueAvailable = true;
                        isRestarting = false;

                        overlayBg.m0(c.a.a.y.a.i.enabled);

                    }
                })));
                overlayBg.m0(c.a.a.y.a.i.enabled);
            }
        });

        menuButton.k(new c.a.a.y.a.l.b_2() {
            @Override
            public void k(c.a.a.y.a.f event, float x, float y, int pointer, int button) {
                // Same cleanup as retry, but it sets MenuScreen.settingsOpened and passes a new
                // MenuScreen on instead of starting a new round.
                menuButton.j(c.a.a.y.a.j.a_2.p(c.a.a.y.a.j.a_2.j(-0.2f, -0.2f, 0.1f, com.badlogic.gdx.math.e.e), c.a.a.y.a.j.a_2.j(0.2f, 0.2f, 0.1f, com.badlogic.gdx.math.e.e), c.a.a.y.a.j.a_2.i(new Runnable() {
                    @Override
                    public void run() {
                        isRestarting = false;
                        movesLeft = 3;
                        MenuScreen.settingsOpened = true;
                        disposeBursts();
                        if (cellSprites != null)
                            cellSprites = null;

                        if (clearedRows != null) {
                            clearedRows.clear();
                        }

                        if (clearedColumns != null) {
                            clearedColumns.clear();
                        }

                        for (int i = 0; i < rows; i++) {
                            for (int j = 0; j < cols; j++) {
                                if (grid[i][j] > 0) {
                                    boardStage.m0(gridOffsetX + j * cellSize + j * cellGap, (screenHeight - (gridOffsetY + i * cellSize + i * cellGap)), false).T();
                                    grid[i][j] = 0;
                                }
                            }
                        }

                        resultPending = false;

                        ((c.a.a.h) c.a.a.i.a.u()).g(new MenuScreen());
                    }
                })));
            }
        });
    }

    /**
     * Writes the dragged shape into grid with (row, col) as its bottom-left anchor and adds one
     * named cell actor per filled shape cell. It checks no bounds; releasePiece passes hoverRow
     * and hoverCol from a canPlace success that tested the same cells. Returns true on every path.
     */
    public boolean commitPiece(int row, int col, c.a.a.y.a.e shape) {
        if (shape == null)
            return true;

        if (col <= -1 || row <= -1)
            return true;

        int m = 0;
        // Shape rows are read bottom-up: m counts from 0 while i climbs upward from row. Example:
        // pieceSize 3 and row 5 put shape row 2 on board row 5, shape row 1 on 4 and shape row 0
        // on 3.
        for (int i = row; i > row - pieceSize; i--) {
            for (int j = col; j < col + pieceShape[pieceSize - 1 - m].length; j++) {
                if (pieceShape[pieceSize - 1 - m][j - col] == 1) {
                    grid[i][j] = pieceType;
                    c.a.a.y.a.k.d cell = new c.a.a.y.a.k.d(PuzzleAssets.tiles[pieceType]);
                    cell.j(c.a.a.y.a.j.a_2.k(0.8f, 0.8f));
                    cell.k0(cellSize, cellSize);
                    cell.d0(cell.H() / 2, cell.w() / 2);
                    cell.f0(gridOffsetX + j * cellSize + j * cellGap, (screenHeight - (gridOffsetY + i * cellSize + i * cellGap)));
                    cell.j(c.a.a.y.a.j.a_2.l(1f, 1f, 0.2f));
                    // The "" + row + col name lets clearFullRows, freezeCells and
                    // removeMarkedCells find this cell later.
                    cell.n0("" + i + j);
                    boardStage.T(cell);
                }
            }
            m += 1;
        }
        // releasePiece deals a new set when this reaches 0.
        movesLeft--;
        shape.T();
        shape.w0();

        if (hoveredActor != null) {

            c.a.a.y.a.b_2 parent = hoveredActor.A();

            if (parent == null && hoveredActor.x().equals("shape1"))
                parent = PieceManager.shape1Group.A();
            else if (parent == null && hoveredActor.x().equals("shape2"))
                parent = PieceManager.shape2Group.A();
            else if (parent == null && hoveredActor.x().equals("shape3"))
                parent = PieceManager.shape3Group.A();

            if (parent != null)
                parent.m();

            // Nulling the group marks the slot as used, so touch handling and endIfNoMoveLeft skip
            // it.
            if (hoveredActor.x().equals("box1") || hoveredActor.x().equals("shape1"))
                PieceManager.shape1Group = null;

            if (hoveredActor.x().equals("box2") || hoveredActor.x().equals("shape2"))
                PieceManager.shape2Group = null;

            if (hoveredActor.x().equals("box3") || hoveredActor.x().equals("shape3"))
                PieceManager.shape3Group = null;


        }
        return true;
    }

    public boolean canPlace(float x, float y, c.a.a.y.a.e piece) {
        if (piece != null) {

            // Row and column from the probe point, with truncating casts. Example: y 400 gives
            // (800 - 565) / 43.5 = 5.4, so 5 gaps of 1.5, then (800 - 572.5 + 43.5) / 43.5 = 6.2,
            // row 6. x 100 gives 2 gaps and (100 - 3) / 43.5 = 2.2, column 2.
            int row = (int) ((screenHeight - (y + gridOffsetY + (int) ((screenHeight - (y + gridOffsetY)) / cellSize) * cellGap) + cellSize) / cellSize);
            int col = (int) ((x - (int) (x / cellSize) * cellGap) / cellSize);


            if (row >= 0 && row < gridSize && col >= 0 && col < gridSize) {
                int m = 0;
                // Same bottom-up walk as commitPiece. A shape 1 over an empty cell, or a shape 0
                // over any cell, passes; a shape 1 over a filled cell returns false at once; cells
                // above row 0 or past the last column match neither branch.
                for (int i = row; i > row - pieceSize; i--) {
                    for (int j = col; j < col + pieceShape[pieceSize - 1 - m].length; j++) {
                        if ((i >= 0 && j < gridSize && grid[i][j] == 0 && pieceShape[pieceSize - 1 - m][j - col] == 1) || (i >= 0 && j < gridSize && grid[i][j] > 0 && pieceShape[pieceSize - 1 - m][j - col] == 0)
                                || i >= 0 && j < gridSize && grid[i][j] == 0 && pieceShape[pieceSize - 1 - m][j - col] == 0) {
                            // Reaching the top shape row's last cell stores the anchor for
                            // commitPiece and the preview, then reports a fit.
                            if (j == col + pieceShape[pieceSize - 1 - m].length - 1 && i == row - pieceSize + 1) {
                                hoverRow = row;
                                hoverCol = col;
                                return true;
                            }
                        } else if (i >= 0 && j < gridSize && grid[i][j] > 0 && pieceShape[pieceSize - 1 - m][j - col] == 1) {
                            return false;
                        }
                    }
                    m++;
                }
            }

        }
        return false;
    }

    public void findDropPlace(float x, float y, c.a.a.y.a.e shape, int[][] shapeGrid) {
        // placed is cleared first, so an ignored or failed probe leaves no stale drop for
        // releasePiece.
        placed = false;
        if (!dragging || !boardReady || isRestarting) return;

        // The probe point is the touch x less half of H(), shifted by cellSize / gridSize, 4.35,
        // in both axes.
        if (canPlace(x - shape.H() / 2 + cellSize / gridSize, y + cellSize / gridSize, shape)) {
            previewGroup.o0(true);
            for (int i = 0; i < gridSize; i++) {
                for (int j = 0; j < gridSize; j++) {
                    previewGrid[i][j] = grid[i][j];
                }
            }
            for (int i = 0; i < shapeGrid.length; i++) {
                for (int j = 0; j < shapeGrid[i].length; j++) {
                    if (shapeGrid[i][j] > 0) {
                        if (hoverRow - i >= 0 && j + hoverCol < cols) {
                            // Shape row i lands on board row hoverRow - (length - 1) + i, so a
                            // two-row shape anchored at row 5 fills rows 4 and 5.
                            previewGrid[hoverRow - (shapeGrid.length - 1) + i][hoverCol + j] = pieceType;
                        }
                    }
                }
            }

            // releasePiece reads placed and droppedShape to decide whether to commit.
            placed = true;
            droppedShape = shape;
        } else {
            previewGroup.o0(false);
            dragGroup.l();
            placed = false;
        }
    }


    /**
     * Runs on every pointer-0 touch-up. A fit found during the drag is committed and its lines
     * cleared; otherwise the shape is sent back to its slot and rebuilt. In both cases
     * endIfNoMoveLeft runs last, so a failed drop can also end the round.
     */
    public void releasePiece(float x, float y) {
        if (!dragging || !boardReady || isRestarting) return;
        if ((hoveredActor != null && (hoveredActor.x().equals("box1") || hoveredActor.x().equals("shape1")))) {
            PieceManager.holderGroup.l();
            PieceManager.holderGroup.T();
        } else if ((hoveredActor != null && (hoveredActor.x().equals("box2") || hoveredActor.x().equals("shape2")))) {
            PieceManager.holderGroup.l();
            PieceManager.holderGroup.T();
        } else if ((hoveredActor != null && (hoveredActor.x().equals("box3") || hoveredActor.x().equals("shape3")))) {
            PieceManager.holderGroup.l();
            PieceManager.holderGroup.T();
        }
        if (placed) {
            commitPiece(hoverRow, hoverCol, droppedShape);
            placed = false;
            dragGroup.l();
            hoverRow = hoverCol = -1;
            if (MenuScreen.soundOn)
                PuzzleGame.sounds.getSound("drop").w();

            clearFullRows();
            // A new set is dealt only when all three shapes are placed and no result is pending,
            // so the timed mode's end does not bring new shapes.
            if (movesLeft == 0 && !resultPending) {
                introPlayed = false;
                movesLeft = 3;
                new PieceManager().init();
            }
            dragging = false;
            previewGroup.l();
            previewGroup.T();
        } else {
            previewGroup.l();
            dragGroup.T();
            hoverRow = hoverCol = -1;
            c.a.a.y.a.b_2 currentPiece = null;
            if (hoveredActor != null && hoveredActor.x() != null) {
                if ((hoveredActor.x().equals("box1") || hoveredActor.x().equals("shape1")) && PieceManager.shape1Group != null && PieceManager.shape1Group.O()) {
                    currentPiece = PieceManager.shape1Group;
                } else if ((hoveredActor.x().equals("box2") || hoveredActor.x().equals("shape2")) && PieceManager.shape2Group != null && PieceManager.shape2Group.O()) {
                    currentPiece = PieceManager.shape2Group;
                } else if (hoveredActor.x().equals("box3") || hoveredActor.x().equals("shape3")) {
                    if (PieceManager.shape3Group != null && PieceManager.shape3Group.O())
                        currentPiece = PieceManager.shape3Group;
                }
            }


            if (currentPiece != null && hoveredActor != null && hoveredActor.x() != null) {
                // i0 gets 0.5 here against 1 while dragging; the group then moves to its slot
                // centre over 0.4, and PieceManager.rebuildShape runs with the slot's name.
                currentPiece.i0(0.5f);


                if (hoveredActor.x().equals("box1") || hoveredActor.x().equals("shape1")) {
                    slotTargetX = 82.5f - PieceManager.shape1Group.H() / 2;
                    PieceManager.shape1Group.j(c.a.a.y.a.j.a_2.o(c.a.a.y.a.j.a_2.f(slotTargetX, slotY - PieceManager.shape1Group.w() / 2, 0.4f), c.a.a.y.a.j.a_2.i(new Runnable() {
                        @Override
                        public void run() {
                            PieceManager.rebuildShape("shape1");
                        }
                    })));

                } else if (hoveredActor.x().equals("box2") || hoveredActor.x().equals("shape2")) {
                    slotTargetX = 242.5f - PieceManager.shape2Group.H() / 2;
                    PieceManager.shape2Group.j(c.a.a.y.a.j.a_2.o(c.a.a.y.a.j.a_2.f(slotTargetX, slotY - PieceManager.shape2Group.w() / 2, 0.4f), c.a.a.y.a.j.a_2.i(new Runnable() {
                        @Override
                        public void run() {
                            PieceManager.rebuildShape("shape2");
                        }
                    })));

                } else if (hoveredActor.x().equals("box3") || hoveredActor.x().equals("shape3")) {
                    slotTargetX = 402.5f - PieceManager.shape3Group.H() / 2;
                    PieceManager.shape3Group.j(c.a.a.y.a.j.a_2.o(c.a.a.y.a.j.a_2.f(slotTargetX, slotY - PieceManager.shape3Group.w() / 2, 0.4f), c.a.a.y.a.j.a_2.i(new Runnable() {
                        @Override
                        public void run() {
                            PieceManager.rebuildShape("shape3");
                        }
                    })));
                }

                tempIndices.clear();
                previewGroup.T();
                dragGroup.T();
            }
            dragging = false;
            hoverRow = hoverCol = -1;
        }
        // Runs after any new set is dealt, so when all three shapes were used it tests the fresh
        // ones.
        endIfNoMoveLeft();
    }

    // Slides the three new shapes into their slots once per set.
    public void animateShapesIn() {
        // Each place in this class that sets introPlayed to false also deals a set, through
        // PieceManager.init or a new PuzzleScreen, which fills the three groups read here. The
        // durations 0.1, 0.2 and 0.3 stagger the three slides.
        if (!introPlayed) {
            rootStage.T(scoreLabel);
            PieceManager.shape1Group.j(c.a.a.y.a.j.a_2.f(82.5f - PieceManager.shape1Group.H() / 2, slotY - PieceManager.shape1Group.w() / 2, 0.1f));
            PieceManager.shape2Group.j(c.a.a.y.a.j.a_2.f(242.5f - PieceManager.shape2Group.H() / 2, slotY - PieceManager.shape2Group.w() / 2, 0.2f));
            PieceManager.shape3Group.j(c.a.a.y.a.j.a_2.o(c.a.a.y.a.j.a_2.f(402.5f - PieceManager.shape3Group.H() / 2, slotY - PieceManager.shape3Group.w() / 2, 0.3f),
                    c.a.a.y.a.j.a_2.i(new Runnable() {
                        @Override
                        public void run() {
                            introPlayed = true;
                        }
                    })));
        }
    }


    @Override
    public void c() {
    }

    @Override
    public void e() {

    }

    @Override
    public void b() {

    }


}
