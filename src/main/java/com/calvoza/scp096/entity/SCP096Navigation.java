package com.calvoza.scp096.entity;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import net.minecraft.class_1308;
import net.minecraft.class_14;
import net.minecraft.class_1409;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_7;
import net.minecraft.class_9316;

/**
 * Ground navigation for SCP-096 that skips ahead along the found path to the
 * furthest node (at most {@link #LOOK_AHEAD} nodes on) that can be reached in
 * a straight line on the same floor level.
 */
public class SCP096Navigation extends class_1409 {

    /**
     * Caps how many nodes are tested per tick. Each test is a full swept-box check.
     */
    private static final int LOOK_AHEAD = 12;
    /**
     * Sweep step in blocks. A 3-block stretch takes ceil(3 / 0.25) = 12 box checks.
     */
    private static final double STEP = 0.25D;

    private final Long2ObjectOpenHashMap<class_7> pathTypes = new Long2ObjectOpenHashMap<>();
    private final class_2338.class_2339 cursor = new class_2338.class_2339();
    private class_9316 context;

    public SCP096Navigation(class_1308 mob, class_1937 level) {
        super(mob, level);
    }

    @Override
    protected void method_6339() {
        // The base update runs first, so the shortcut starts from the node index it leaves.
        super.method_6339();

        // Only shortcut while on the ground and while the next node lies on
        // the current floor level.
        if (this.method_6357() || !this.field_6684.method_24828()) {
            return;
        }

        // The small offset keeps a y just under a block top on that level. For example, 64.995
        // gives floor(65.005) = 65.
        int floorY = class_3532.method_15357(this.field_6684.method_23318() + 0.01D);
        int from = this.field_6681.method_39();
        if (this.field_6681.method_40(from).field_39 != floorY) {
            return;
        }

        // The cache and context are rebuilt on every call, so block changes since the last tick
        // are seen.
        this.pathTypes.clear();
        this.context = new class_9316(this.field_6677, this.field_6684);

        // Clamped to the last valid index. For example, from = 3 on a 10-node path checks nodes 4
        // to 9.
        int last = Math.min(this.field_6681.method_38() - 1, from + LOOK_AHEAD);
        int furthest = from;
        // The scan stops at the first node that is off the level or blocked, so a skip never jumps
        // over a failing node.
        for (int i = from + 1; i <= last && this.field_6681.method_40(i).field_39 == floorY; i++) {
            class_243 target = this.field_6681.method_47(this.field_6684, i);
            if (!canWalkStraightTo(target, floorY)) {
                break;
            }
            furthest = i;
        }

        if (furthest > from) {
            this.field_6681.method_42(furthest);
        }
    }

    /**
     * Sweeps the mob's bounding box towards {@code target} in {@link #STEP}
     * increments, requiring walkable floor and no collision at every step.
     */
    private boolean canWalkStraightTo(class_243 target, int floorY) {
        double dx = target.field_1352 - this.field_6684.method_23317();
        double dz = target.field_1350 - this.field_6684.method_23321();
        // Rounded up so the final step lands exactly on the target. A zero distance gives no steps
        // and counts as reachable.
        int steps = class_3532.method_15384(Math.sqrt(dx * dx + dz * dz) / STEP);
        class_238 box = this.field_6684.method_5829();
        for (int s = 1; s <= steps; s++) {
            double t = (double) s / steps;
            // The box moves only horizontally. Climbs and drops are never tested, which is why
            // every node must share floorY.
            class_238 swept = box.method_989(dx * t, 0.0D, dz * t);
            if (!isWalkable(swept, floorY)
                    || !this.field_6677.method_8587(this.field_6684, swept)) {
                return false;
            }
        }
        return true;
    }

    private boolean isWalkable(class_238 box, int floorY) {
        int minX = class_3532.method_15357(box.field_1323);
        // The epsilon stops an edge lying exactly on a block boundary from counting the next cell.
        // A maxX of 5.0 gives cell 4.
        int maxX = class_3532.method_15357(box.field_1320 - 1.0e-3D);
        int minZ = class_3532.method_15357(box.field_1321);
        int maxZ = class_3532.method_15357(box.field_1324 - 1.0e-3D);
        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                class_7 type = pathType(x, floorY, z);
                if (type != class_7.field_12 && type != class_7.field_7) {
                    return false;
                }
            }
        }
        // Covered cells may be open, but the body centre must stand on
        // walkable floor.
        class_243 center = box.method_1005();
        return pathType(class_3532.method_15357(center.field_1352), floorY,
                class_3532.method_15357(center.field_1350)) == class_7.field_12;
    }

    /**
     * Overlapping swept boxes query the same cells over and over, so each lookup is cached by
     * packed position.
     */
    private class_7 pathType(int x, int y, int z) {
        long key = class_2338.method_10064(x, y, z);
        class_7 type = this.pathTypes.get(key);
        if (type == null) {
            type = class_14.method_23476(this.context, this.cursor.method_10103(x, y, z));
            this.pathTypes.put(key, type);
        }
        return type;
    }
}
