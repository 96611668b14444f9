/*
 * Builds and rebuilds the three pieces offered to the player, each a group of cell images on
 * PuzzleScreen.boardStage. init creates one group per slot and picks a shape ID for each.
 * layoutShape turns the ID into a 0/1 grid in that slot's static field, sets the instance size
 * fields and calls placeShape, which adds an image per filled cell and puts the group and its slot
 * box on the board. The static rebuildShape replaces a slot's group with one of the same size near
 * originY, coloured from PuzzleScreen.pieceType. All slot state is static, so init must run first,
 * and a slot's grid must exist before that slot is rebuilt.
 */
package com.selvotra.blockbuster.block.puzzle;

import java.util.Random;

/**
 * Three shape slots, tagged 1 to 3, each with its own grid, group and texture index. They are
 * static so the static rebuildShape can reach them, which also means init and layoutShape on any
 * instance replace them for all.
 */
public class PieceManager {
    /**
     * These are null until init runs, and placeShape and rebuildShape call methods on them
     * directly, so calling either one before init throws NullPointerException. After rebuildShape,
     * reading a group field again gives the replacement object.
     */
    static c.a.a.y.a.e shape1Group, shape2Group, shape3Group,holderGroup;
    /**
     * Added between neighbouring cells, both in each cell's offset and in the widths set by
     * layoutShape; heights get no gap term.
     */
    static int blockGap;
    /**
     * Indexes into PuzzleAssets.blockTextures for the slot's cells: 1 to 5 when drawn by
     * placeShape, or PuzzleScreen.pieceType after rebuildShape.
     */
    static int texture1Index, texture2Index,texture3Index;
    /**
     * Written only by layoutShape, for the tagged slot. placeShape and rebuildShape both read the
     * grid as it stands, so a rebuild keeps the slot's last shape.
     */
    static int[][] shape1Grid, shape2Grid, shape3Grid;
    /**
     * Shared vertical reference for rebuildShape: every rebuilt slot's y is originY minus half its
     * w().
     */
    static float originY = 150f;
    /**
     * Set by layoutShape just before placeShape reads them. rebuildShape does not use these
     * fields; it takes sizes from the old group instead.
     */
    float shapeWidth, shapeHeight;

    /**
     * Builds the images for slot 1, 2 or 3 from that slot's grid; any other tag does nothing.
     * layoutShape must set the grid and shapeWidth/shapeHeight first, since both are read here.
     */
    private void placeShape(int tag) {
        if (tag == 1) {
            shape1Group.k0(shapeWidth, shapeHeight);
            // d0 receives half of H() and half of w(), read back after k0, so the values follow
            // the sizes just passed in. rebuildShape repeats the same two steps on its new group.
            shape1Group.d0(shape1Group.H() / 2, shape1Group.w() / 2);
            // Slot 1 is placed at 510, 10, and slots 2 and 3 at 660, 30 and 810, 30. The x steps
            // by 150, and slot 1 alone sits at y 10. These x values differ from the ones
            // rebuildShape uses.
            shape1Group.f0(460+50, 10);
            // This name is the key rebuildShape looks for, so it must stay "shape1" for that path
            // to find this slot.
            shape1Group.c0("shape1");
            shape1Group.m0(c.a.a.y.a.i.enabled);
            // nextInt(5) + 1 yields 1 to 5, so blockTextures needs at least six entries. Index 0
            // is never drawn here.
            texture1Index = new Random().nextInt(5) + 1;
            // Rows run from the last array row to the first, and the y term flips them. In a 3-row
            // grid, row 2 gets y = 0 and row 0 gets 2 * cellSize + 2 * blockGap, so the first
            // array row has the largest y.
            for (int row = shape1Grid.length - 1; row >= 0; row--) {
                // Both loops count down to 0, so cells are added last row first and right to left.
                // The offsets depend only on the indexes, not on this order.
                for (int col = shape1Grid[row].length - 1; col >= 0; col--) {
                    // Only cells holding exactly 1 get an image. A 0, or any other value, leaves
                    // that spot empty while still taking up its row and column offset.
                    if (shape1Grid[row][col] == 1) {
                        // Each filled cell gets its own region object built from the shared
                        // texture entry.
                        com.badlogic.gdx.graphics.g2d.j tex = new com.badlogic.gdx.graphics.g2d.j(PuzzleAssets.blockTextures[texture1Index]);
                        c.a.a.y.a.k.d innerImg = new c.a.a.y.a.k.d(tex);
                        // Every cell is cellSize square and gets half of cellSize for d0, for
                        // example 20 and 20 with cellSize 40.
                        innerImg.k0(PuzzleScreen.cellSize, PuzzleScreen.cellSize);
                        innerImg.d0(PuzzleScreen.cellSize / 2, PuzzleScreen.cellSize / 2);
                        // Each cell's offset is its index times (cellSize + blockGap). With
                        // cellSize 40 and blockGap 4, column 2 gets x = 80 + 8 = 88.
                        innerImg.f0(col * PuzzleScreen.cellSize + col * blockGap, (shape1Grid.length - 1 - row) * PuzzleScreen.cellSize + (shape1Grid.length - 1 - row) * blockGap);
                        shape1Group.s0(innerImg);
                        // Each cell gets the disabled value, while the group itself was given
                        // enabled above.
                        innerImg.m0(c.a.a.y.a.i.disabled);
                    }
                }
            }
            // The group is passed before its marker, here and in rebuildShape; keep that order the
            // same in both places.
            PuzzleScreen.boardStage.T(shape1Group);
            // The 0.5 passed to i0 matches the value rebuildShape uses, so a rebuilt slot gets the
            // same setting.
            shape1Group.i0(.5f);
            // The slot box comes from PuzzleScreen and is passed to boardStage.T every time this
            // slot is placed.
            PuzzleScreen.boardStage.T(PuzzleScreen.slotBox1);

        }
        // These are separate ifs rather than else-if, but the tags are distinct, so at most one
        // branch runs per call.
        if (tag == 2) {
            shape2Group.k0(shapeWidth, shapeHeight);
            shape2Group.d0(shape2Group.H() / 2, shape2Group.w() / 2);
            shape2Group.f0(660, 30);
            shape2Group.c0("shape2");
            shape2Group.m0(c.a.a.y.a.i.enabled);

            // Same 1 to 5 range as slot 1; index 0 is never chosen.
            texture2Index = new Random().nextInt(5) + 1;
            // Uses the same reverse loop and offsets as slot 1, with i for the row and j for the
            // column.
            for (int i = shape2Grid.length - 1; i >= 0; i--) {
                for (int j = shape2Grid[i].length - 1; j >= 0; j--) {
                    if (shape2Grid[i][j] == 1) {
                        // As in slot 1, each filled cell gets a new region built from
                        // blockTextures[texture2Index], so the cells do not share one region
                        // object.
                        com.badlogic.gdx.graphics.g2d.j textureRegion = new com.badlogic.gdx.graphics.g2d.j(PuzzleAssets.blockTextures[texture2Index]);
                        c.a.a.y.a.k.d innerImg = new c.a.a.y.a.k.d(textureRegion);
                        innerImg.k0(PuzzleScreen.cellSize, PuzzleScreen.cellSize);
                        innerImg.d0(PuzzleScreen.cellSize / 2, PuzzleScreen.cellSize / 2);
                        innerImg.f0(j * PuzzleScreen.cellSize + j * blockGap, (shape2Grid.length - 1 - i) * PuzzleScreen.cellSize + (shape2Grid.length - 1 - i) * blockGap);
                        innerImg.m0(c.a.a.y.a.i.disabled);
                        shape2Group.s0(innerImg);
                    }
                }
            }
            PuzzleScreen.boardStage.T(shape2Group);
            shape2Group.i0(.5f);
            // slotBox2 follows the group, in the same order as for slot 1.
            PuzzleScreen.boardStage.T(PuzzleScreen.slotBox2);
        }
        if (tag == 3) {
            shape3Group.k0(shapeWidth, shapeHeight);
            shape3Group.d0(shape3Group.H() / 2, shape3Group.w() / 2);
            // 940 - 130 = 810, the second step of 150 after slot 1's 510.
            shape3Group.f0(940-130, 30);
            shape3Group.c0("shape3");
            shape3Group.m0(c.a.a.y.a.i.enabled);

            // A new Random is made for this draw, as in the other slots.
            texture3Index = new Random().nextInt(5) + 1;
            for (int i = shape3Grid.length - 1; i >= 0; i--) {
                for (int j = shape3Grid[i].length - 1; j >= 0; j--) {
                    if (shape3Grid[i][j] == 1) {
                        com.badlogic.gdx.graphics.g2d.j textureRegion = new com.badlogic.gdx.graphics.g2d.j(PuzzleAssets.blockTextures[texture3Index]);
                        c.a.a.y.a.k.d innerImg = new c.a.a.y.a.k.d(textureRegion);
                        innerImg.k0(PuzzleScreen.cellSize, PuzzleScreen.cellSize);
                        innerImg.d0(PuzzleScreen.cellSize / 2, PuzzleScreen.cellSize / 2);
                        innerImg.m0(c.a.a.y.a.i.disabled);
                        innerImg.f0(j * PuzzleScreen.cellSize + j * blockGap, (shape3Grid.length - 1 - i) * PuzzleScreen.cellSize + (shape3Grid.length - 1 - i) * blockGap);
                        shape3Group.s0(innerImg);
                    }
                }
            }
            PuzzleScreen.boardStage.T(shape3Group);
            shape3Group.i0(.5f);
            // Slot 3 ends like the others: the group, then i0, then its slot box.
            PuzzleScreen.boardStage.T(PuzzleScreen.slotBox3);
        }


    }
    /**
     * Rebuilds one slot named "shape1", "shape2" or "shape3"; any other name changes nothing. A
     * null name throws NullPointerException from equals. The slot's grid must already have been
     * set by layoutShape, since the loops read it.
     */
    public static void rebuildShape(String shapeName){
        // The name is tested with three separate ifs; the names differ, so at most one branch
        // runs.
        if(shapeName.equals("shape1")){
            // These locals share names with the instance fields, which this static method could
            // not read anyway.
            float shapeWidth,shapeHeight,shapePosX,shapePosY;
            // H() and w() must be read before T() and the reassignment below, because the fresh
            // group gets these values back through k0.
            shapeHeight=shape1Group.w();
            shapeWidth=shape1Group.H();

            // The fixed values 82.5, 242.5 and 402.5 are 160 apart, one per slot, and half of H()
            // is subtracted from each. For example, H() = 100 gives 82.5 - 50 = 32.5.
            shapePosX=82.5f-shape1Group.H()/2;
            // With originY at 150 and w() = 40, this gives 150 - 20 = 130.
            shapePosY=originY-shape1Group.w() / 2;

            // The old group gets T() before the field is replaced. Anything else still holding the
            // old group keeps that object, not the new one.
            shape1Group.T();
            // Unlike the groups made by init and placeShape, this new group gets no m0 call, so it
            // keeps whatever its constructor sets.
            shape1Group=new c.a.a.y.a.e();
            shape1Group.k0(shapeWidth,shapeHeight);
            // d0 uses the new group's H() and w() after k0, the same two steps as in placeShape.
            shape1Group.d0(shape1Group.H()/2,shape1Group.w()/2);

            // The x and y were computed from the old group before T(). The new group was given the
            // same size, so they are not recomputed.
            shape1Group.f0(shapePosX,shapePosY);
            // This name must match the string tested above, so a rebuilt group can be rebuilt
            // again under its own name.
            shape1Group.c0("shape1");
            // The colour comes from the player's selected index instead of a random draw, so that
            // index must be valid for blockTextures.
            texture1Index=PuzzleScreen.pieceType;

            // The grid is not changed here, so the rebuilt slot keeps the shape layoutShape last
            // stored for it.
            for (int row = shape1Grid.length - 1; row >= 0; row--) {
                for (int col = shape1Grid[row].length - 1; col >= 0; col--) {
                    if (shape1Grid[row][col] == 1) {
                        com.badlogic.gdx.graphics.g2d.j tex = PuzzleAssets.blockTextures[texture1Index];

                        // tex is the blockTextures entry itself, not a new region as in
                        // placeShape. x(-90) therefore acts on the shared entry once per filled
                        // cell, and whatever it changes stays on that index for every later user.
                        tex.x(-90);
                        c.a.a.y.a.k.d innerImg = new c.a.a.y.a.k.d(tex);
                        // Cell size, d0 and offsets repeat placeShape's, so a rebuilt piece lays
                        // out its cells with the same spacing.
                        innerImg.k0(PuzzleScreen.cellSize, PuzzleScreen.cellSize);
                        innerImg.d0(PuzzleScreen.cellSize / 2, PuzzleScreen.cellSize / 2);
                        innerImg.f0(col * PuzzleScreen.cellSize + col * blockGap, (shape1Grid.length - 1 - row) * PuzzleScreen.cellSize + (shape1Grid.length - 1 - row) * blockGap);
                        shape1Group.s0(innerImg);
                        innerImg.m0(c.a.a.y.a.i.disabled);
                    }
                }
            }
            PuzzleScreen.boardStage.T(shape1Group);
           PuzzleScreen.boardStage.T(PuzzleScreen.slotBox1);
            // Here i0 comes after both T calls, while placeShape calls it between them; both pass
            // 0.5.
            shape1Group.i0(.5f);
        }
        if(shapeName.equals("shape2")){
            float shapeWidth,shapeHeight,shapePosX,shapePosY;
            // The width is read before the height here, the reverse of the shape1 branch; both
            // reads still come before T().
            shapeWidth=shape2Group.H();
            shapeHeight=shape2Group.w();

            // Same rule as shape1 with its own fixed value: 242.5 - H()/2, e.g. H() = 100 gives
            // 192.5.
            shapePosX=242.5f-shape2Group.H()/2;
            // Every slot uses the same originY, so with equal w() the three rebuilt slots line up:
            // w() = 40 gives y = 130 for each.
            shapePosY=originY-shape2Group.w() / 2;

            // As in the shape1 branch, T() runs on the old group before the field points to the
            // new one.
            shape2Group.T();
            shape2Group=new c.a.a.y.a.e();
            shape2Group.k0(shapeWidth,shapeHeight);
            shape2Group.d0(shape2Group.H()/2,shape2Group.w()/2);

            shape2Group.f0(shapePosX,shapePosY);
            shape2Group.c0("shape2");
            // Replaces the random index placeShape chose, so the rebuilt cells take the selected
            // colour.
            texture2Index=PuzzleScreen.pieceType;

            for (int row = shape2Grid.length - 1; row >= 0; row--) {
                for (int col = shape2Grid[row].length - 1; col >= 0; col--) {
                    if (shape2Grid[row][col] == 1) {
                        com.badlogic.gdx.graphics.g2d.j tex = PuzzleAssets.blockTextures[texture2Index];
                        // As in the shape1 branch, x(-90) runs on the shared blockTextures entry
                        // once per filled cell, not on a per-cell copy.
                        tex.x(-90);
                        c.a.a.y.a.k.d innerImg = new c.a.a.y.a.k.d(tex);
                        innerImg.k0(PuzzleScreen.cellSize, PuzzleScreen.cellSize);
                        innerImg.d0(PuzzleScreen.cellSize / 2, PuzzleScreen.cellSize / 2);
                        // Only shape2 and shape3 cells get a U call, with opposite signs (90 here,
                        // -90 for shape3). Shape1 cells get none.
                        innerImg.U(90);
                        innerImg.f0(col * PuzzleScreen.cellSize + col * blockGap, (shape2Grid.length - 1 - row) * PuzzleScreen.cellSize + (shape2Grid.length - 1 - row) * blockGap);
                        shape2Group.s0(innerImg);
                        innerImg.m0(c.a.a.y.a.i.disabled);
                    }
                }
            }
            PuzzleScreen.boardStage.T(shape2Group);
            // slotBox2 is passed again after the new group, so it follows the group in the same
            // order as on first placement.
            PuzzleScreen.boardStage.T(PuzzleScreen.slotBox2);
            shape2Group.i0(.5f);
        }
        if(shapeName.equals("shape3")){
            float shapeWidth,shapeHeight,shapePosX,shapePosY;
            // Both sizes are read before T(), as in the other branches.
            shapeWidth=shape3Group.H();
            shapeHeight=shape3Group.w();

            // Same rule with 402.5: H() = 100 gives 352.5.
            shapePosX=402.5f-shape3Group.H()/2;
            shapePosY=originY-shape3Group.w() / 2;

            shape3Group.T();
            shape3Group=new c.a.a.y.a.e();
            shape3Group.k0(shapeWidth,shapeHeight);
            shape3Group.d0(shape3Group.H()/2,shape3Group.w()/2);

            shape3Group.f0(shapePosX,shapePosY);
            shape3Group.c0("shape3");
            // The selected index replaces the random one here too.
            texture3Index=PuzzleScreen.pieceType;

            for (int row = shape3Grid.length - 1; row >= 0; row--) {
                for (int col = shape3Grid[row].length - 1; col >= 0; col--) {
                    if (shape3Grid[row][col] == 1) {
                        com.badlogic.gdx.graphics.g2d.j tex = PuzzleAssets.blockTextures[texture3Index];
                        // The shared blockTextures entry gets x(-90) once per filled cell here as
                        // well.
                        tex.x(-90);
                        c.a.a.y.a.k.d innerImg = new c.a.a.y.a.k.d(tex);
                        innerImg.k0(PuzzleScreen.cellSize, PuzzleScreen.cellSize);
                        innerImg.d0(PuzzleScreen.cellSize/2, PuzzleScreen.cellSize/2);
                        innerImg.U(-90);
                        innerImg.f0(col * PuzzleScreen.cellSize + col * blockGap, (shape3Grid.length - 1 - row) * PuzzleScreen.cellSize + (shape3Grid.length - 1 - row) * blockGap);
                        shape3Group.s0(innerImg);
                        // As in the other branches, each cell gets the disabled value after it is
                        // added to the group.
                        innerImg.m0(c.a.a.y.a.i.disabled);

                    }
                }
            }
            PuzzleScreen.boardStage.T(shape3Group);
            PuzzleScreen.boardStage.T(PuzzleScreen.slotBox3);
            // Uses the same 0.5 as the other slots.
            shape3Group.i0(.5f);
        }
    }
    /**
     * Picks the grid for shapeID 1 to 28 and stores it only in the slot named by shapeTag, leaving
     * the other slots untouched. An ID outside 1 to 28 matches no case, so nothing is set or
     * placed. In every grid, 1 marks a filled cell and 0 an empty one, and the first row is the
     * one given the largest y.
     */
    private void layoutShape(int shapeID, int shapeTag) {
        // Each case stores a grid for the tag, sets both size fields and calls placeShape. A tag
        // outside 1 to 3 stores no grid, but the sizes are still overwritten and placeShape is
        // still called, where it matches no branch.
        switch (shapeID) {
            case 1:

                // The three tag branches of every case build separate arrays, so two slots never
                // share one grid object, even for the same ID.
                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 1, 1},
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1, 1},
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1, 1},
                    };
                }

                // Width counts the gaps between columns: 3 columns of 40 with gap 4 give 3 * 40 +
                // 2 * 4 = 128. Height has no gap term.
                shapeWidth = 3 * PuzzleScreen.cellSize + blockGap * 2;
                // In every case the height is rows * cellSize with no gap term, so one row with
                // cellSize 40 gives 40.
                shapeHeight = 1 * PuzzleScreen.cellSize;
                // The grid and both size fields must be assigned before this call, since
                // placeShape reads all three.
                placeShape(shapeTag);
                // The break stops the next case from running too; without it, one ID would set and
                // place several shapes in turn.
                break;

            // One column of three rows: 40 wide and 120 high with cellSize 40. A single column
            // adds no gap.
            case 2:


                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1},
                            {1},
                            {1},
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1},
                            {1},
                            {1},
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1},
                            {1},
                            {1},
                    };
                }

                shapeWidth = 1 * PuzzleScreen.cellSize;
                shapeHeight = 3 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;

            case 3:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 1},
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1},
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1},
                    };
                }
                // Two columns have one gap between them: 2 * 40 + 4 = 84 with the same example
                // sizes.
                shapeWidth = 2 * PuzzleScreen.cellSize + blockGap * 1;
                shapeHeight = 1 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            // Two rows of one cell: 40 by 80 with cellSize 40.
            case 4:

                if (shapeTag == 1) {

                    shape1Grid = new int[][]{

                            {1,},
                            {1,}
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1,},
                            {1,}
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1,},
                            {1,}
                    };
                }

                shapeWidth = 1 * PuzzleScreen.cellSize;
                shapeHeight = 2 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            // The single cell: both sizes equal cellSize, with no gap term.
            case 5:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1}
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1}
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1}
                    };
                }

                shapeWidth = PuzzleScreen.cellSize;
                shapeHeight = PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            // Three filled cells in a 2 by 2 grid. The width still counts both columns, 84 with
            // cellSize 40 and gap 4, and the height is 80.
            case 6:
                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 1},
                            {1, 0}

                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1},
                            {1, 0}

                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1},
                            {1, 0}

                    };
                }

                shapeWidth = 2 * PuzzleScreen.cellSize + blockGap;
                shapeHeight = 2 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            // This grid is the same as case 28's, so those two IDs give the same piece.
            case 7:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 1},
                            {0, 1},

                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1},
                            {0, 1},

                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1},
                            {0, 1},

                    };
                }

                shapeWidth = 2 * PuzzleScreen.cellSize + blockGap;
                shapeHeight = 2 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;

            // Five cells in a 3 by 3 bounding box: 128 by 120 with cellSize 40 and gap 4, with the
            // empty cells still counted in the size.
            case 8:
                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 1, 1},
                            {1, 0, 0},
                            {1, 0, 0},

                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1, 1},
                            {1, 0, 0},
                            {1, 0, 0},

                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1, 1},
                            {1, 0, 0},
                            {1, 0, 0},

                    };
                }

                shapeWidth = 3 * PuzzleScreen.cellSize + blockGap * 2;
                shapeHeight = 3 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            // For tag 1 this case stores the same grid as case 8, with the filled column on the
            // left; tags 2 and 3 get it on the right. init uses ID 9 for slot 1 before boardReady,
            // so the fixed opening shape is this tag 1 grid.
            case 9:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 1, 1},
                            {1, 0, 0},
                            {1, 0, 0},

                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1, 1},
                            {0, 0, 1},
                            {0, 0, 1},

                    };
                }

                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1, 1},
                            {0, 0, 1},
                            {0, 0, 1},

                    };
                }
                shapeWidth = 3 * PuzzleScreen.cellSize + blockGap * 2;
                shapeHeight = 3 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;

            // Cases 10 and 11 store the same 2 by 2 block. Once startLevel reaches 11, that piece
            // has two IDs and so twice the chance of a shape that has only one.
            case 10:
                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 1},
                            {1, 1},

                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1},
                            {1, 1},

                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1},
                            {1, 1},

                    };
                }
                shapeWidth = 2 * PuzzleScreen.cellSize + blockGap;
                shapeHeight = 2 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            case 11:
                if (shapeTag == 1) {

                    shape1Grid = new int[][]{

                            {1, 1},
                            {1, 1},

                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1},
                            {1, 1},

                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1},
                            {1, 1},

                    };
                }

                shapeWidth = 2 * PuzzleScreen.cellSize + blockGap;
                shapeHeight = 2 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            // The full 3 by 3 block has nine images, the most of any case.
            case 12:
                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 1, 1},
                            {1, 1, 1},
                            {1, 1, 1},

                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1, 1},
                            {1, 1, 1},
                            {1, 1, 1},

                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1, 1},
                            {1, 1, 1},
                            {1, 1, 1},

                    };
                }

                shapeWidth = 3 * PuzzleScreen.cellSize + blockGap * 2;
                shapeHeight = 3 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;

            // Three rows of two columns: width 84 and height 120 with cellSize 40 and gap 4. Cases
            // 14, 17, 21, 24 and 25 use the same sizes.
            case 13:

                if (shapeTag == 1) {

                    shape1Grid = new int[][]{

                            {1, 0},
                            {1, 1},
                            {1, 0},
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 0},
                            {1, 1},
                            {1, 0},
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 0},
                            {1, 1},
                            {1, 0},
                    };
                }

                shapeWidth = 2 * PuzzleScreen.cellSize + blockGap;
                shapeHeight = 3 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            case 14:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {0, 1},
                            {1, 1},
                            {1, 0},
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {0, 1},
                            {1, 1},
                            {1, 0},
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {0, 1},
                            {1, 1},
                            {1, 0},
                    };
                }
                shapeWidth = 2 * PuzzleScreen.cellSize + blockGap;
                shapeHeight = 3 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            // The plus shape has five cells in a 3 by 3 grid. Its corners stay empty but still
            // count toward the 128 by 120 size.
            case 15:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {0, 1, 0},
                            {1, 1, 1},
                            {0, 1, 0},
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {0, 1, 0},
                            {1, 1, 1},
                            {0, 1, 0},
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {0, 1, 0},
                            {1, 1, 1},
                            {0, 1, 0},
                    };
                }
                shapeWidth = 3 * PuzzleScreen.cellSize + blockGap * 2;
                shapeHeight = 3 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            // Two rows of three columns, like cases 18 to 20, 22 and 23: 128 wide and 80 high with
            // cellSize 40 and gap 4.
            case 16:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 1, 1},
                            {0, 1, 0},
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1, 1},
                            {0, 1, 0},
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1, 1},
                            {0, 1, 0},
                    };
                }

                shapeWidth = 3 * PuzzleScreen.cellSize + blockGap * 2;
                shapeHeight = 2 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            case 17:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {0, 1},
                            {1, 1},
                            {0, 1},
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {0, 1},
                            {1, 1},
                            {0, 1},
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {0, 1},
                            {1, 1},
                            {0, 1},
                    };
                }

                shapeWidth = 2 * PuzzleScreen.cellSize + blockGap;
                shapeHeight = 3 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            // Cases 18 and 19 store the same grid, so this piece also has two IDs.
            case 18:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 1, 0},
                            {0, 1, 1},
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1, 0},
                            {0, 1, 1},
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1, 0},
                            {0, 1, 1},
                    };
                }
                shapeWidth = 3 * PuzzleScreen.cellSize + blockGap * 2;
                shapeHeight = 2 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            case 19:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 1, 0},
                            {0, 1, 1},
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1, 0},
                            {0, 1, 1},
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1, 0},
                            {0, 1, 1},
                    };
                }
                shapeWidth = 3 * PuzzleScreen.cellSize + blockGap * 2;
                shapeHeight = 2 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            // The mirror of cases 18 and 19: here the top row is filled on the right.
            case 20:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {0, 1, 1},
                            {1, 1, 0}
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {0, 1, 1},
                            {1, 1, 0}
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {0, 1, 1},
                            {1, 1, 0}
                    };
                }

                shapeWidth = 3 * PuzzleScreen.cellSize + blockGap * 2;
                shapeHeight = 2 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            case 21:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 0},
                            {1, 1},
                            {0, 1},

                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 0},
                            {1, 1},
                            {0, 1},

                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 0},
                            {1, 1},
                            {0, 1},

                    };
                }
                shapeWidth = 2 * PuzzleScreen.cellSize + blockGap;
                shapeHeight = 3 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            // The gap in the top row is a 0 cell, so no image is made there, but the width still
            // covers all three columns.
            case 22:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 0, 1},
                            {1, 1, 1},

                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 0, 1},
                            {1, 1, 1},

                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 0, 1},
                            {1, 1, 1},

                    };
                }

                shapeWidth = 3 * PuzzleScreen.cellSize + blockGap * 2;
                shapeHeight = 2 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            case 23:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 1, 1},
                            {1, 0, 1},
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1, 1},
                            {1, 0, 1},
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1, 1},
                            {1, 0, 1},
                    };
                }
                shapeWidth = 3 * PuzzleScreen.cellSize + blockGap * 2;
                shapeHeight = 2 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            // Cases 24 and 25 are mirror images, with the open cell on opposite sides of the
            // middle row.
            case 24:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 1},
                            {1, 0},
                            {1, 1},
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1},
                            {1, 0},
                            {1, 1},
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1},
                            {1, 0},
                            {1, 1},
                    };
                }

                shapeWidth = 2 * PuzzleScreen.cellSize + blockGap;
                shapeHeight = 3 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            case 25:


                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 1},
                            {0, 1},
                            {1, 1},
                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1},
                            {0, 1},
                            {1, 1},
                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1},
                            {0, 1},
                            {1, 1},
                    };
                }

                shapeWidth = 2 * PuzzleScreen.cellSize + blockGap;
                shapeHeight = 3 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            // Cases 6, 7 and 26 to 28 are the 2 by 2 grids with one empty corner, each 84 by 80
            // with cellSize 40 and gap 4.
            case 26:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {0, 1},
                            {1, 1},

                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {0, 1},
                            {1, 1},

                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {0, 1},
                            {1, 1},

                    };
                }

                shapeWidth = 2 * PuzzleScreen.cellSize + blockGap;
                shapeHeight = 2 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            case 27:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 0},
                            {1, 1},

                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 0},
                            {1, 1},

                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 0},
                            {1, 1},

                    };
                }
                shapeWidth = 2 * PuzzleScreen.cellSize + blockGap;
                shapeHeight = 2 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;
            // Same grid as case 7.
            case 28:

                if (shapeTag == 1) {
                    shape1Grid = new int[][]{

                            {1, 1},
                            {0, 1},

                    };
                }
                if (shapeTag == 2) {
                    shape2Grid = new int[][]{

                            {1, 1},
                            {0, 1},

                    };
                }
                if (shapeTag == 3) {
                    shape3Grid = new int[][]{

                            {1, 1},
                            {0, 1},

                    };
                }

                shapeWidth = 2 * PuzzleScreen.cellSize + blockGap;
                shapeHeight = 2 * PuzzleScreen.cellSize;
                placeShape(shapeTag);
                break;

        }
    }

    /**
     * Creates fresh groups for all three slots, then fills each slot with one shape.
     */
    public void init() {
        // Each call replaces all three group fields with new objects. Unlike rebuildShape, this
        // path makes no T() call on the old groups.
        shape1Group = new c.a.a.y.a.e();
        shape1Group.m0(c.a.a.y.a.i.enabled);
        shape2Group = new c.a.a.y.a.e();
        shape2Group.m0(c.a.a.y.a.i.enabled);
        shape3Group = new c.a.a.y.a.e();
        shape3Group.m0(c.a.a.y.a.i.enabled);
        holderGroup=new c.a.a.y.a.e();

        // The slots are filled in order 1, 2, 3, with one layoutShape call each.
        for(int j = 1; j < 4; j++){
            // nextInt(startLevel) gives 0 to startLevel - 1, so IDs run from 1 to startLevel.
            // startLevel must be at least 1, or nextInt throws IllegalArgumentException. Above 28,
            // some draws match no case and leave that slot without a shape. A value is drawn even
            // when the fixed shape is used.
            int rand = new Random().nextInt(PuzzleGame.startLevel);
            // Before the game has started, slot 1 always gets ID 9 instead of a random one.
            if (j == 1 && !PuzzleScreen.boardReady) {
                //start with a fixed corner shape
                layoutShape(9, 1);
            }else{
                // rand + 1 maps 0 to startLevel - 1 onto 1 to startLevel, matching the case
                // numbers; for example, startLevel 5 draws only IDs 1 to 5.
                layoutShape(rand + 1, j);
            }

        }
    }
}
