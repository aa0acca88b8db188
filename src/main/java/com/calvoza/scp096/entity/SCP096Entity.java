/*
 * Drives a hostile creature through a four-stage state machine, from docile to triggered to
 * screaming to enraged, stepped by method_5958. Players within VIEW_RANGE who pass seesFace become
 * targets; once enraged the creature chases the nearest one, slams it on a fixed tick schedule,
 * tears blocks and climbs walls, ceilings and ledges. State, sitting, moving, bag, climb mode and
 * ledge height are kept in field_6011 under the DATA_* keys. The method_8608 branch of method_5773
 * reads those keys to blend animation clips, which the public accessors interpolate by
 * partialTick. setState must be used for every live state change, because it resets all per-state
 * counters and ends any climb.
 */
package com.calvoza.scp096.entity;

import com.calvoza.scp096.SCP096Config;
import com.calvoza.scp096.client.sound.SCP096Sounds;
import com.calvoza.scp096.registry.ModItems;
import com.calvoza.scp096.registry.ModSounds;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.class_11;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1347;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1408;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_3959;
import net.minecraft.class_4844;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_8103;
import net.minecraft.class_9;

public class SCP096Entity extends class_1588 {
    /**
     * The ordinal is stored in DATA_STATE, and method_5958 dispatches on it as 0 to 3, so the
     * declaration order matters; saves use the name instead.
     */
    public static enum State {
        DOCILE,
        TRIGGERED,
        SCREAMING,
        ENRAGED;
    }

    /**
     * Each ordinal indexes the clipStarted, clipTime and clipWeight arrays. On each tick exactly
     * one clip is chosen as active and the others fade toward zero weight.
     */
    public static enum Clip {
        DOCILE,
        DOCILE_WALK,
        DOCILE_SIT,
        TRIGGERED,
        SCREAM,
        ENRAGED,
        ENRAGED_IDLE,
        ATTACK,
        CLIMB,
        CLIMB_OVER;
    }

    /**
     * Stored as a byte ordinal in DATA_CLIMB. CLIMBING covers both wall climbs (climbFace set) and
     * ceiling climbs (climbFace null). CLIMBING_OVER is the timed hop onto a ledge whose height is
     * held in DATA_CLIMB_RISE.
     */
    public static enum Climb {
        NONE,
        CLIMBING,
        CLIMBING_OVER;
    }

    private static final State[] STATES = State.values();
    private static final Clip[] CLIPS = Clip.values();
    private static final Climb[] CLIMBS = Climb.values();
    private static final class_2940<Integer> DATA_STATE;
    private static final class_2940<Boolean> DATA_SITTING;
    private static final class_2940<Boolean> DATA_MOVING;
    private static final class_2940<Boolean> DATA_BAGGED;
    private static final class_2940<Byte> DATA_CLIMB;
    private static final class_2940<Float> DATA_CLIMB_RISE;
    private static final double BASE_SPEED = 0.25;
    private static final double WANDER_SPEED = 0.4;
    private static final float DAMAGE_TAKEN = 0.2F;
    private static final int SPAWN_RARITY = 10;
    private static final double SPAWN_SPACING = 128.0;
    public static final int SCREAM_TICKS = 30;
    public static final int ATTACK_TICKS = 18;
    private static final int ATTACK_IMPACT_TICK = 8;
    private static final int ATTACK_COOLDOWN = 4;
    private static final double REACH = 1.6;
    private static final byte EVENT_ATTACK = 4;
    private static final float SITTING_FACE_HEIGHT = 1.25F;
    private static final double SEAT_RADIUS = 0.3;
    private static final int SETTLE_TICKS = 60;
    private static final float WALK_CYCLE_SPEED = 0.025F;
    private static final float RUN_CYCLE_SPEED = 0.33F;
    private static final double START_MOVING_SPEED = 0.008;
    private static final int STOP_MOVING_TICKS = 4;
    private static final int SPEED_WINDOW = 10;
    private static final double CLIMB_MIN_RISE = 1.5;
    private static final double CLIMB_SPEED = 0.25;
    private static final double STEP_IN_RISE = 1.0;
    public static final float CLIMB_OVER_RISE = 3.0F;
    private static final double CLIMB_OVER_REACH = 1.0;
    private static final int CLIMB_OVER_TICKS = 52;
    private static final int CLIMB_STALL_TICKS = 40;
    private static final int CLIMB_RETRY_TICKS = 60;
    private static final int CLIMB_PATIENCE = 40;
    private static final double MAX_CLIMB = 64.0;
    private static final float CLIMB_CYCLE_SPEED = 0.1F;
    /**
     * Insertion-ordered UUIDs of players who saw the face. The set is pruned every tick in
     * method_5958; when it is empty or holds no valid player, the triggered, screaming and enraged
     * ticks fall back to calmDown.
     */
    private final Set<UUID> targets = new LinkedHashSet<>();
    /**
     * Counts ticks since the last setState, or since the value restored on load; it times the
     * trigger, the scream and the 20-tick progress checks in chase.
     */
    private int stateTicks;
    private int sitTicks;
    /**
     * Sit duration waiting for settle to reach the seat. Whenever it is positive, seat is
     * non-null, because sitDown stores 0 when findSeat returns null, and sit and setState both
     * clear it.
     */
    private int sitPending;
    private int settleTicks;
    private @Nullable class_243 seat;
    private int attackTicks;
    private int attackCooldown;
    private int pathRecalcTicks;
    /**
     * bulldozeTicks is a 60-tick window of direct movement opened when chase sees no progress.
     * bulldozeWait counts consecutive bulldozing ticks and feeds CLIMB_PATIENCE in startClimbing.
     */
    private int bulldozeTicks;
    private int bulldozeWait;
    /**
     * True when the last computed path was null or failed method_21655; combined with atPathEnd it
     * forces bulldozing.
     */
    private boolean noPath;
    private @Nullable class_2338 pathEnd;
    /**
     * Position sampled every 20 state ticks in chase; moving less than 1 block between samples
     * while the target is over 3 blocks away starts bulldozing.
     */
    private class_243 progressCheckPos;
    private int stillTicks;
    private @Nullable class_2350 climbFace;
    private float climbYaw;
    private int climbTicks;
    private int climbStallTicks;
    /**
     * Highest Y reached in the current climb; climbing stalls when Y fails to beat it by 0.01 for
     * more than CLIMB_STALL_TICKS.
     */
    private double climbBestY;
    /**
     * Set to CLIMB_RETRY_TICKS only by a failed stopClimbing, and counted down in every enraged
     * tick; while it is positive, chase forms no climb intent.
     */
    private int climbCooldown;
    /**
     * Each animation array has a current copy and a previous-tick copy (suffix O), so the
     * accessors can interpolate by partialTick.
     */
    private final boolean[] clipStarted;
    private final double[] clipTime;
    private final double[] clipTimeO;
    private final float[] clipWeight;
    private final float[] clipWeightO;
    /**
     * Ring buffer of SPEED_WINDOW positions indexed by field_6012 % 10; each slot is compared with
     * the position written there 10 ticks earlier.
     */
    private final class_243[] recentPositions;
    private float clientMoveSpeed;
    private float clientClimbSpeed;
    private float bagBlend;
    private float bagBlendO;
    private int clientAttackTicks;
    private @Nullable State clientLastState;
    private @Nullable Climb clientLastClimb;
    /**
     * Set every tick while CLIMBING_OVER to the current position, cleared on entering CLIMBING,
     * and otherwise left at its last value.
     */
    private @Nullable class_243 climbAnchor;

    public SCP096Entity(class_1299<? extends SCP096Entity> type, class_1937 level) {
        super(type, level);
        this.progressCheckPos = class_243.field_1353;
        this.clipStarted = new boolean[CLIPS.length];
        this.clipTime = new double[CLIPS.length];
        this.clipTimeO = new double[CLIPS.length];
        this.clipWeight = new float[CLIPS.length];
        this.clipWeightO = new float[CLIPS.length];
        this.recentPositions = new class_243[SPEED_WINDOW];
        // Both weight arrays start with DOCILE at full weight, so the first interpolated frame has
        // a complete clip instead of all zeros.
        this.clipWeightO[Clip.DOCILE.ordinal()] = 1.0F;
        this.clipWeight[Clip.DOCILE.ordinal()] = 1.0F;
        this.field_6194 = 50;
    }

    public static class_5132.class_5133 createAttributes() {
        // MAX_CLIMB serves both as the value given to attribute field_23717 and as the ledge-scan
        // limit, so changing it changes both.
        return class_1588.method_26918().method_26868(class_5134.field_23716, 500.0).method_26868(class_5134.field_23724, 10.0).method_26868(class_5134.field_23719, BASE_SPEED).method_26868(class_5134.field_23721, 30.0).method_26868(class_5134.field_23718, 1.0).method_26868(class_5134.field_23717, MAX_CLIMB).method_26868(class_5134.field_47761, 1.0);
    }

    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(DATA_STATE, State.DOCILE.ordinal());
        builder.method_56912(DATA_SITTING, false);
        builder.method_56912(DATA_MOVING, false);
        builder.method_56912(DATA_BAGGED, false);
        builder.method_56912(DATA_CLIMB, (byte)Climb.NONE.ordinal());
        builder.method_56912(DATA_CLIMB_RISE, 0.0F);
    }

    protected class_1408 method_5965(class_1937 level) {
        return new SCP096Navigation(this, level);
    }

    protected void method_5959() {
        // The goals at priorities 5 and 6 check canWander both when starting and when continuing,
        // so they stop once the creature is triggered, sitting or heading to a seat.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(5, new class_1394(this, WANDER_SPEED) {
            public boolean method_6264() {
                return SCP096Entity.this.canWander() && super.method_6264();
            }

            public boolean method_6266() {
                return SCP096Entity.this.canWander() && super.method_6266();
            }
        });
        this.field_6201.method_6277(6, new class_1376(this) {
            public boolean method_6264() {
                return SCP096Entity.this.canWander() && super.method_6264();
            }

            public boolean method_6266() {
                return SCP096Entity.this.canWander() && super.method_6266();
            }
        });
    }

    public State getState() {
        // The stored ordinal is clamped, so an out-of-range value maps to DOCILE or ENRAGED
        // instead of throwing.
        return STATES[class_3532.method_15340(this.field_6011.method_12789(DATA_STATE), 0, STATES.length - 1)];
    }

    private void setState(State state) {
        this.field_6011.method_12778(DATA_STATE, state.ordinal());
        // Clearing these counters and calling stopClimbing(false) means a new state never inherits
        // an attack, path timer or climb, and never starts the climb cooldown.
        this.stateTicks = 0;
        this.attackTicks = 0;
        this.pathRecalcTicks = 0;
        this.bulldozeTicks = 0;
        this.progressCheckPos = this.method_73189();
        this.sitPending = 0;
        this.stopClimbing(false);
    }

    public boolean isSitting() {
        return this.field_6011.method_12789(DATA_SITTING);
    }

    private void setSitting(boolean sitting) {
        this.field_6011.method_12778(DATA_SITTING, sitting);
    }

    private void sitDown(int ticks) {
        // Navigation stops first. The creature sits at once if its current spot passes hasSeat;
        // otherwise the nearest seat is stored for settle to walk to, and with no seat the sit is
        // dropped.
        this.method_5942().method_6340();
        if (this.hasSeat(this.method_73189())) {
            this.sit(ticks);
        } else {
            this.seat = this.findSeat();
            this.sitPending = this.seat == null ? 0 : ticks;
            this.settleTicks = 0;
        }

    }

    private void sit(int ticks) {
        this.sitPending = 0;
        this.setSitting(true);
        this.sitTicks = ticks;
    }

    private void settle() {
        boolean timedOut = ++this.settleTicks > SETTLE_TICKS;
        // 0.0225 is 0.15 squared, so the creature sits when within 0.15 blocks of the seat. After
        // 60 ticks it sits wherever hasSeat passes, or abandons the sit.
        if (this.hasSeat(this.method_73189()) && (timedOut || this.method_73189().method_1020(this.seat).method_37268() < 0.0225)) {
            this.sit(this.sitPending);
        } else if (timedOut) {
            this.sitPending = 0;
        } else {
            this.method_5962().method_6239(this.seat.field_1352, this.seat.field_1351, this.seat.field_1350, WANDER_SPEED);
        }

    }

    // Solid ground must lie under each point of a 3x3 grid around the spot.
    private boolean hasSeat(class_243 at) {
        if (!this.method_24828()) {
            return false;
        } else {
            for(int i = 0; i < 9; ++i) {
                // Index i maps to an x offset of (i % 3 - 1) and a z offset of (i / 3 - 1), each
                // times 0.3. So i=0 is (-0.3, -0.3), i=4 is the centre and i=8 is (+0.3, +0.3).
                // Each probe is a box 0.02 wide spanning 0.1 to 0.01 below the point.
                double x = at.field_1352 + (i % 3 - 1) * SEAT_RADIUS;
                double z = at.field_1350 + (i / 3 - 1) * SEAT_RADIUS;
                if (this.method_73183().method_18026(new class_238(x - 0.01, at.field_1351 - 0.1, z - 0.01, x + 0.01, at.field_1351 - 0.01, z + 0.01))) {
                    return false;
                }
            }

            return true;
        }
    }

    private @Nullable class_243 findSeat() {
        if (!this.method_24828()) {
            return null;
        } else {
            class_2338 feet = this.method_24515();
            class_243 best = null;

            // The search scans a 5x5 block area at feet level and uses column centres at the
            // entity's own Y. The distance comparison comes first, so hasSeat and the method_8587
            // test on the moved bounding box run only for candidates nearer than the current best.
            for(class_2338 pos : class_2338.method_10097(feet.method_10069(-2, 0, -2), feet.method_10069(2, 0, 2))) {
                class_243 spot = new class_243(pos.method_10263() + 0.5, this.method_23318(), pos.method_10260() + 0.5);
                if ((best == null || this.method_5707(spot) < this.method_5707(best)) && this.hasSeat(spot) && this.method_73183().method_8587(this, this.method_5829().method_997(spot.method_1020(this.method_73189())))) {
                    best = spot;
                }
            }

            return best;
        }
    }

    public boolean hasBag() {
        return this.field_6011.method_12789(DATA_BAGGED);
    }

    private void setBag(boolean bagged) {
        this.field_6011.method_12778(DATA_BAGGED, bagged);
    }

    public Climb getClimb() {
        return CLIMBS[class_3532.method_15340(this.field_6011.method_12789(DATA_CLIMB), 0, CLIMBS.length - 1)];
    }

    public boolean isClimbing() {
        return this.getClimb() != Climb.NONE;
    }

    private void setClimb(Climb climb) {
        this.field_6011.method_12778(DATA_CLIMB, (byte)climb.ordinal());
        this.climbTicks = 0;
    }

    public float climbRise() {
        return this.field_6011.method_12789(DATA_CLIMB_RISE);
    }

    public @Nullable class_243 climbAnchor() {
        return this.climbAnchor;
    }

    public boolean isMoving() {
        return this.field_6011.method_12789(DATA_MOVING);
    }

    private boolean canWander() {
        return this.getState() == State.DOCILE && !this.isSitting() && this.sitPending == 0;
    }

    public Set<UUID> getTargets() {
        return this.targets;
    }

    protected void method_5958(class_3218 level) {
        super.method_5958(level);
        ++this.stateTicks;
        // Invalid targets are pruned before scanning and dispatch, so no state tick sees an
        // offline, dead or departed player. A null from method_18470 fails isValidTarget and is
        // removed.
        this.targets.removeIf((id) -> !this.isValidTarget(this.method_73183().method_18470(id)));
        if (this.field_6012 % 2 == 0) {
            this.scanForViewers();
        }

        // This switch relies on the State declaration order DOCILE, TRIGGERED, SCREAMING, ENRAGED
        // matching cases 0 to 3.
        switch (this.getState().ordinal()) {
            case 0:
                this.tickDocile();
                break;
            case 1:
                this.tickTriggered();
                break;
            case 2:
                this.tickScreaming();
                break;
            case 3:
                this.tickEnraged();
        }

    }

    private void tickDocile() {
        // Heals 0.4 on every 20th tick while health is below max.
        if (this.field_6012 % 20 == 0 && this.method_6032() < this.method_6063()) {
            this.method_6025(0.4F);
        }

        if (this.isSitting()) {
            this.method_5942().method_6340();
            --this.sitTicks;
            if (this.sitTicks <= 0) {
                this.setSitting(false);
            }
        } else if (this.sitPending > 0) {
            this.settle();
        } else if (this.method_5942().method_6357() && this.field_5974.method_43048(900) == 0) {
            this.sitDown(300 + this.field_5974.method_43048(900));
        }

    }

    private void tickTriggered() {
        this.method_5942().method_6340();
        if (this.targets.isEmpty()) {
            this.calmDown();
        } else if (this.stateTicks >= Math.round(SCP096Config.TRIGGER_DURATION.get() * 20.0)) {
            this.setState(State.SCREAMING);
        }

    }

    private void tickScreaming() {
        this.method_5942().method_6340();
        class_1657 target = this.nearestTarget();
        if (target == null) {
            this.calmDown();
        } else {
            // The creature turns at most 12 degrees per tick toward the nearest target during the
            // 30-tick scream, then becomes ENRAGED.
            this.turnTowards(target, 12.0F);
            if (this.stateTicks >= SCREAM_TICKS) {
                this.setState(State.ENRAGED);
            }

        }
    }

    private void tickEnraged() {
        class_1657 target = this.nearestTarget();
        if (target == null) {
            this.calmDown();
        } else {
            // The cooldown counts down in every enraged tick, including ticks spent climbing, so
            // the retry delay is not paused by an ongoing climb.
            if (this.climbCooldown > 0) {
                --this.climbCooldown;
            }

            if (this.isClimbing()) {
                this.tickClimbing(target);
            } else {
                this.method_5988().method_6226(target, 30.0F, 30.0F);
                if (this.attackCooldown > 0) {
                    --this.attackCooldown;
                }

                // An attack starts at 1 and counts up: the hit lands when it reaches 8 (7 ticks
                // later) with reach widened by 0.75, and at 18 it resets and sets a 4-tick
                // cooldown. Because the cooldown is decremented before the check, the next attack
                // can start on the fourth tick after.
                if (this.attackTicks > 0) {
                    ++this.attackTicks;
                    this.method_5942().method_6340();
                    this.turnTowards(target, 20.0F);
                    if (this.attackTicks == ATTACK_IMPACT_TICK && this.inReach(target, 0.75)) {
                        this.slam(target);
                    }

                    if (this.attackTicks >= ATTACK_TICKS) {
                        this.attackTicks = 0;
                        this.attackCooldown = ATTACK_COOLDOWN;
                    }

                } else if (this.attackCooldown == 0 && this.inReach(target, 0.0) && this.method_6057(target)) {
                    this.attackTicks = 1;
                    this.method_73183().method_8421(this, EVENT_ATTACK);
                } else {
                    this.chase(target);
                }
            }
        }
    }

    private void chase(class_1657 target) {
        // Navigation speed is a multiplier over BASE_SPEED; for example, an ENRAGED_SPEED of 0.5
        // gives 0.5 / 0.25 = 2.0.
        double speed = SCP096Config.ENRAGED_SPEED.get() / BASE_SPEED;
        // The path is recomputed every 10 ticks. A partial path is only followed while the
        // creature is not yet near its end, since following it further would leave it standing
        // still.
        if (--this.pathRecalcTicks <= 0) {
            this.pathRecalcTicks = 10;
            class_11 path = this.method_5942().method_6349(target, 0);
            class_9 end = path == null ? null : path.method_45();
            this.noPath = path == null || !path.method_21655();
            this.pathEnd = end == null ? null : end.method_22879();
            if (path != null && (!this.noPath || !this.atPathEnd())) {
                this.method_5942().method_6334(path, speed);
            }
        }

        if (this.stateTicks % 20 == 0) {
            // Every 20 state ticks, less than 1 block of travel with the target more than 3 blocks
            // away starts 60 ticks of bulldozing; the sample point then moves to the current
            // position.
            if (this.method_73189().method_1022(this.progressCheckPos) < 1.0 && this.method_5739(target) > 3.0) {
                this.bulldozeTicks = 60;
            }

            this.progressCheckPos = this.method_73189();
        }

        if (this.bulldozeTicks > 0) {
            --this.bulldozeTicks;
        }

        // Bulldozing also covers a partial path whose end has been reached. bulldozeWait grows by
        // 1 on each such tick and resets to 0 otherwise.
        boolean bulldozing = this.bulldozeTicks > 0 || this.noPath && this.atPathEnd();
        this.bulldozeWait = bulldozing ? this.bulldozeWait + 1 : 0;
        // Climbing is only tried while bulldozing, off cooldown, with the target more than 1.5
        // blocks higher; a successful start ends this tick's chase.
        boolean climbIntent = bulldozing && this.climbCooldown == 0 && target.method_23318() - this.method_23318() > CLIMB_MIN_RISE;
        if (climbIntent && this.startClimbing(target)) {
            return;
        }

        if (bulldozing) {
            this.method_5942().method_6340();
            this.method_5962().method_6239(target.method_23317(), target.method_23318(), target.method_23321(), speed);
        }

        // Tearing runs on every third bulldozing tick, and only when no climb was intended, so a
        // rejected climb does not also dig forward.
        if (!climbIntent && bulldozing && this.field_6012 % 3 == 0) {
            this.tearThroughBlocks(target);
        }

    }

    private boolean atPathEnd() {
        // 2.25 is 1.5 squared, so the creature counts as at the path end within 1.5 blocks of it;
        // a null end always counts as reached.
        return this.pathEnd == null || class_243.method_24955(this.pathEnd).method_1020(this.method_73189()).method_37268() < 2.25;
    }

    private boolean startClimbing(class_1657 target) {
        class_2350 face = this.wallToward(target);
        if (face != null) {
            double rise = this.ledgeRise(face, MAX_CLIMB);
            // A wall climb is worth it when no ledge is found within 64, when ledge top plus 1
            // reaches the target, or after more than 40 bulldozing ticks. For example, at Y 64
            // with rise 3 and the target at 70, 64 + 3 + 1 = 68 falls short, so the climb waits
            // for patience to run out. A ledge of 1.0 or less is refused as a step-in.
            boolean worthIt = Double.isNaN(rise) || this.method_23318() + rise + 1.0 >= target.method_23318() || this.bulldozeWait > CLIMB_PATIENCE;
            if (!Double.isNaN(rise) && rise <= STEP_IN_RISE || !worthIt) {
                return false;
            }

            this.climbYaw = face.method_10144();
        } else {
            // With no wall, a ceiling climb starts only when the target is within 1.5 blocks and
            // the 1-block headroom box fails method_8587; the current yaw is kept and climbFace
            // stays null.
            if (!(target.method_73189().method_1020(this.method_73189()).method_37268() < 2.25) || this.method_73183().method_8587(this, this.headroom(1.0))) {
                return false;
            }

            this.climbYaw = this.method_36454();
        }

        this.method_5942().method_6340();
        this.climbFace = face;
        this.climbBestY = this.method_23318();
        this.climbStallTicks = 0;
        this.setClimb(Climb.CLIMBING);
        return true;
    }

    private void tickClimbing(class_1657 target) {
        this.method_5942().method_6340();
        // Yaw and both body angles are pinned to climbYaw every tick, so the model stays square to
        // the wall regardless of look control.
        this.method_36456(this.climbYaw);
        this.field_6283 = this.climbYaw;
        this.field_6241 = this.climbYaw;
        this.method_38785();
        if (this.getClimb() == Climb.CLIMBING_OVER) {
            this.method_18799(class_243.field_1353);
            double rise = this.ledgeRise(this.climbFace, MAX_CLIMB);
            // While hopping over, the creature stays in place and re-measures the ledge. If the
            // ledge vanished or rose more than 0.01 above the stored rise it returns to climbing;
            // otherwise it finishes after 52 ticks.
            if (!Double.isNaN(rise) && !(rise > this.climbRise() + 0.01)) {
                ++this.climbTicks;
                if (this.climbTicks >= CLIMB_OVER_TICKS) {
                    this.finishClimbOver();
                }
            } else {
                this.resumeClimbing();
            }

        } else {
            // A climb fails, and starts the retry cooldown, once Y has not improved by 0.01 for
            // more than 40 ticks.
            if (this.method_23318() > this.climbBestY + 0.01) {
                this.climbBestY = this.method_23318();
                this.climbStallTicks = 0;
            } else if (++this.climbStallTicks > CLIMB_STALL_TICKS) {
                this.stopClimbing(true);
                return;
            }

            if (this.climbFace == null) {
                this.climbCeiling(target);
            } else {
                this.climbWall(target, this.climbFace);
            }

        }
    }

    private void climbWall(class_1657 target, class_2350 face) {
        double rise = this.ledgeRise(face, MAX_CLIMB);
        // A ledge of 1.0 or less ends the climb with a push of 0.3 toward the face, plus 0.42
        // upward if the rise exceeds 0.05, and 0.1 otherwise.
        if (!Double.isNaN(rise) && rise <= STEP_IN_RISE) {
            this.stopClimbing(false);
            this.method_18800(face.method_10148() * 0.3, rise > 0.05 ? 0.42 : 0.1, face.method_10165() * 0.3);
        } else {
            double dy = target.method_23318() - this.method_23318();
            // The climb continues only while the target is no more than 1 block below and the wall
            // is still touched. The final else passes failed as dy >= -1, so a target dropping
            // below never causes cooldown but losing the wall does.
            if (!(dy < -1.0) && this.touchingWall(face)) {
                if (!Double.isNaN(rise) && !(target.method_23318() < this.method_23318() + rise - 0.5)) {
                    // The creature commits to a ledge once the target stands no lower than 0.5
                    // under the ledge top; a ledge of 3 or less is hopped, and a higher one is
                    // climbed toward.
                    if (rise <= CLIMB_OVER_RISE) {
                        this.startClimbOver(face, rise);
                    } else {
                        // The step is capped so the creature stops exactly where the ledge comes
                        // within CLIMB_OVER_RISE; for example, a rise of 3.1 gives a step of 0.1.
                        this.climbUp(Math.min(CLIMB_SPEED, rise - CLIMB_OVER_RISE));
                    }
                } else if (dy > 0.01) {
                    this.climbUp(Math.min(CLIMB_SPEED, dy));
                } else if (this.canGrief() && this.tearBlocks(this.method_5829().method_989(face.method_10148() * 0.7, 0.0, face.method_10165() * 0.7)) > 0) {
                    this.method_18799(class_243.field_1353);
                } else {
                    this.stopClimbing(true);
                }

            } else {
                this.stopClimbing(dy >= -1.0);
            }
        }
    }

    private void climbCeiling(class_1657 target) {
        // Under a ceiling, a wall toward the target with a ledge at most 3 high that the target
        // can reach switches the climb to wall mode for the rest of this tick.
        class_2350 face = this.wallToward(target);
        if (face != null) {
            double rise = this.ledgeRise(face, CLIMB_OVER_RISE);
            if (!Double.isNaN(rise) && target.method_23318() >= this.method_23318() + rise - 0.5) {
                this.climbFace = face;
                this.climbYaw = face.method_10144();
                this.climbWall(target, face);
                return;
            }
        }

        // Grip holds when a wall toward the target exists, when headroom is blocked, or when any
        // direction in field_11062 touches a wall.
        boolean grip = face != null || !this.method_73183().method_8587(this, this.headroom(1.0));

        for(class_2350 dir : class_2350.class_2353.field_11062) {
            grip |= this.touchingWall(dir);
        }

        if (!(target.method_23318() < this.method_23318() - 1.0) && grip) {
            this.climbUp(CLIMB_SPEED);
        } else {
            this.stopClimbing(false);
        }
    }

    private void climbUp(double step) {
        // Headroom is torn first so the upward test below can pass. The step is only applied if
        // the box raised by it passes method_8587; otherwise vertical motion is set to 0.
        if (this.canGrief()) {
            this.tearBlocks(this.headroom(1.0));
        }

        this.method_18800(0.0, this.method_73183().method_8587(this, this.method_5829().method_989(0.0, step, 0.0)) ? step : 0.0, 0.0);
    }

    private void startClimbOver(class_2350 face, double rise) {
        // lift stretches the bounding box up by rise, and across raises the box by rise while
        // shifting it half a block toward the face; both are torn when allowed, and both must pass
        // before entering CLIMBING_OVER.
        class_238 lift = this.method_5829().method_1012(0.0, rise, 0.0);
        class_238 across = this.method_5829().method_989(face.method_10148() * CLIMB_OVER_REACH * 0.5, rise, face.method_10165() * CLIMB_OVER_REACH * 0.5);
        if (this.canGrief()) {
            this.tearBlocks(lift);
            this.tearBlocks(across);
        }

        this.method_18799(class_243.field_1353);
        // On failure the climb stays CLIMBING; climbWall tries again next tick, and the stall
        // counter eventually ends it.
        if (this.method_73183().method_8587(this, lift) && this.method_73183().method_8587(this, across)) {
            this.field_6011.method_12778(DATA_CLIMB_RISE, (float)rise);
            this.setClimb(Climb.CLIMBING_OVER);
        }
    }

    private void finishClimbOver() {
        class_2350 face = this.climbFace;
        // The offset is built from climbFace before stopClimbing clears it: one block toward the
        // face and up by the stored rise. The creature is moved there only if its box fits.
        class_243 offset = new class_243(face.method_10148() * CLIMB_OVER_REACH, this.climbRise(), face.method_10165() * CLIMB_OVER_REACH);
        this.method_18799(class_243.field_1353);
        if (this.method_73183().method_8587(this, this.method_5829().method_997(offset))) {
            this.stopClimbing(false);
            this.method_33574(this.method_73189().method_1019(offset));
        } else {
            this.resumeClimbing();
        }
    }

    private void resumeClimbing() {
        this.setClimb(Climb.CLIMBING);
        this.climbBestY = this.method_23318();
        this.climbStallTicks = 0;
    }

    private void stopClimbing(boolean failed) {
        // The climb is cleared only when one is active, so setState's call does not reset
        // climbTicks needlessly. climbFace is always cleared.
        if (this.isClimbing()) {
            this.setClimb(Climb.NONE);
        }

        this.climbFace = null;
        if (failed) {
            this.climbCooldown = CLIMB_RETRY_TICKS;
        }

    }

    private @Nullable class_2350 wallToward(class_1297 target) {
        double dx = target.method_23317() - this.method_23317();
        double dz = target.method_23321() - this.method_23321();
        double dist = Math.sqrt(dx * dx + dz * dz);
        // A wall must lie within about 72 degrees of the target direction (dot > 0.3). Below 1.5
        // blocks any touching wall qualifies; at distance under 1e-4 every dot is 0, so the first
        // touching direction in iteration order wins because the comparison is strict.
        double bestDot = dist < 1.5 ? -1.0 : 0.3;
        class_2350 best = null;

        for(class_2350 dir : class_2350.class_2353.field_11062) {
            double dot = dist < 1.0E-4 ? 0.0 : (dir.method_10148() * dx + dir.method_10165() * dz) / dist;
            if (dot > bestDot && this.touchingWall(dir)) {
                best = dir;
                bestDot = dot;
            }
        }

        return best;
    }

    private boolean touchingWall(class_2350 dir) {
        // True when the box moved 0.1 toward dir fails method_8587.
        return !this.method_73183().method_8587(this, this.method_5829().method_989(dir.method_10148() * 0.1, 0.0, dir.method_10165() * 0.1));
    }

    // Height of the first free space one block ahead, or NaN if none within maxRise.
    private double ledgeRise(class_2350 face, double maxRise) {
        class_238 ahead = this.method_5829().method_989(face.method_10148() * CLIMB_OVER_REACH, 0.0, face.method_10165() * CLIMB_OVER_REACH);
        double top;

        // Example: feet at Y 64, with shapes in the forward box topping out at 66, gives rise 2.
        // If the box raised by 2 meets nothing, the result is 2. If a raised box meets shapes no
        // higher than the current rise, the scan cannot progress and gives NaN.
        for(double rise = 0.0; rise <= maxRise; rise = top - this.method_23318()) {
            top = Double.NaN;

            for(class_265 shape : this.method_73183().method_20812(this, ahead.method_989(0.0, rise, 0.0))) {
                double max = shape.method_1105(class_2350.class_2351.field_11052);
                if (Double.isNaN(top) || max > top) {
                    top = max;
                }
            }

            if (Double.isNaN(top)) {
                return rise;
            }

            if (top - this.method_23318() <= rise) {
                return Double.NaN;
            }
        }

        return Double.NaN;
    }

    private class_238 headroom(double height) {
        class_238 box = this.method_5829();
        // Spans the bounding box's footprint from its top face up by height, so it covers only the
        // space directly overhead.
        return new class_238(box.field_1323, box.field_1325, box.field_1321, box.field_1320, box.field_1325 + height, box.field_1324);
    }

    private boolean canGrief() {
        // Requires both the BREAK_BLOCKS config and game rule field_19388 on method_64395; the
        // level cast to class_3218 means this is only reached from server-only ticks.
        return SCP096Config.BREAK_BLOCKS.get() && ((class_3218)this.method_73183()).method_64395().method_76185(class_1928.field_19388);
    }

    private void tearThroughBlocks(class_1297 target) {
        if (this.canGrief()) {
            // The horizontal direction to the target is normalised and the box is shifted 0.7
            // along it; it is raised one block when the target is more than 1.5 above. A near-zero
            // direction skips tearing.
            class_243 dir = new class_243(target.method_23317() - this.method_23317(), 0.0, target.method_23321() - this.method_23321());
            if (!(dir.method_1027() < 1.0E-4)) {
                dir = dir.method_1029();
                class_238 ahead = this.method_5829().method_989(dir.field_1352 * 0.7, 0.0, dir.field_1350 * 0.7);
                if (target.method_23318() > this.method_23318() + CLIMB_MIN_RISE) {
                    ahead = ahead.method_1012(0.0, 1.0, 0.0);
                }

                this.tearBlocks(ahead);
            }
        }
    }

    private int tearBlocks(class_238 area) {
        // The box is shrunk by 1e-4 so faces lying exactly on block boundaries do not pull in
        // neighbouring blocks. The bottom uses the original minY plus 0.05, which skips the block
        // under the feet.
        class_238 cells = area.method_1011(1.0E-4);
        int broken = 0;

        for(class_2338 pos : class_2338.method_10094(class_3532.method_15357(cells.field_1323), class_3532.method_15357(area.field_1322 + 0.05), class_3532.method_15357(cells.field_1321), class_3532.method_15357(cells.field_1320), class_3532.method_15357(cells.field_1325), class_3532.method_15357(cells.field_1324))) {
            class_2680 state = this.method_73183().method_8320(pos);
            if (this.canTear(state, pos)) {
                this.method_73183().method_8651(pos.method_10062(), true, this);
                ++broken;
                // At most 6 blocks break per call; one sound plays if any broke, and the count
                // lets climbWall tell whether digging made room.
                if (broken >= 6) {
                    break;
                }
            }
        }

        if (broken > 0) {
            this.method_5783(class_3417.field_14742, 1.0F, 0.7F + this.field_5974.method_43057() * 0.2F);
        }

        return broken;
    }

    private boolean canTear(class_2680 state, class_2338 pos) {
        // Blocks passing method_26215, blocks tagged field_17754 and blocks with an empty
        // collision shape are skipped. Hardness must lie in 0 to MAX_BREAK_HARDNESS, so negative
        // values never qualify.
        if (!state.method_26215() && !state.method_26164(class_3481.field_17754) && !state.method_26220(this.method_73183(), pos).method_1110()) {
            float hardness = state.method_26214(this.method_73183(), pos);
            return hardness >= 0.0F && hardness <= SCP096Config.MAX_BREAK_HARDNESS.get();
        } else {
            return false;
        }
    }

    private boolean inReach(class_1309 target, double extra) {
        double r = REACH + extra;
        // Grows the box by r horizontally and 0.5 vertically; base reach is 1.6, and the impact
        // check uses 1.6 + 0.75 = 2.35.
        return this.method_5829().method_1009(r, 0.5, r).method_994(target.method_5829());
    }

    private void slam(class_1309 target) {
        // Knockback of 1.2 away from the creature is applied only when the damage call returns
        // true; the attack sound plays either way.
        if (target.method_64397((class_3218)this.method_73183(), this.method_48923().method_48812(this), SCP096Config.ATTACK_DAMAGE.get().floatValue())) {
            target.method_6005(1.2, this.method_23317() - target.method_23317(), this.method_23321() - target.method_23321());
            target.field_6037 = true;
        }

        this.method_5783(ModSounds.ATTACK, 2.0F, 0.9F + this.field_5974.method_43057() * 0.2F);
    }

    private void calmDown() {
        this.targets.clear();
        this.setState(State.DOCILE);
        this.sitDown(400 + this.field_5974.method_43048(800));
    }

    private void turnTowards(class_1297 target, float maxStep) {
        // Yaw comes from atan2 of the z and x offsets in degrees minus 90; a target directly along
        // +x gives 0 - 90 = -90. method_15388 limits each turn to maxStep.
        float yaw = (float)(class_3532.method_15349(target.method_23321() - this.method_23321(), target.method_23317() - this.method_23317()) * (180F / (float)Math.PI)) - 90.0F;
        float turned = class_3532.method_15388(this.method_36454(), yaw, maxStep);
        this.method_36456(turned);
        this.field_6283 = turned;
        this.field_6241 = turned;
    }

    private void scanForViewers() {
        double range = SCP096Config.VIEW_RANGE.get();

        for(class_1657 player : this.method_73183().method_18456()) {
            // Players already targeted are skipped. Range is compared squared, so a VIEW_RANGE of
            // 32 accepts squared distances up to 1024.
            if (!this.targets.contains(player.method_5667()) && this.isValidTarget(player) && this.method_5858(player) <= range * range && this.seesFace(player)) {
                this.addTarget(player);
            }
        }

    }

    public class_243 getFacePosition() {
        // While sitting, the face is taken as position plus 1.25 in Y instead of method_33571, so
        // gaze and ray tests aim at the lowered head.
        return this.isSitting() ? this.method_73189().method_1031(0.0, SITTING_FACE_HEIGHT, 0.0) : this.method_33571();
    }

    // The player must look almost straight at the face, stand in front of it, and have a clear line of sight.
    public boolean seesFace(class_1657 player) {
        if (this.hasBag()) {
            return false;
        } else if (SCP096Config.CARVED_PUMPKIN_PROTECTS.get() && player.method_6118(class_1304.field_6169).method_31574(class_1802.field_17519)) {
            return false;
        } else {
            class_243 face = this.getFacePosition();
            class_243 eye = player.method_33571();
            class_243 toFace = face.method_1020(eye);
            double dist = toFace.method_1033();
            // An eye closer than 0.5 to the face never counts, which also keeps the division by
            // dist below away from zero.
            if (dist < 0.5) {
                return false;
            } else {
                class_243 dir = toFace.method_1021(1.0 / dist);
                // The look-vector dot must be at least 1 - 0.03/dist, so the allowed cone narrows
                // with distance: at 3 blocks the threshold is 0.99, and at 0.5 blocks it is 0.94.
                if (player.method_5828(1.0F).method_1026(dir) < 1.0 - 0.03 / dist) {
                    return false;
                } else {
                    class_243 facing = class_243.method_1030(0.0F, this.method_5791());
                    class_243 towardsPlayer = new class_243(-dir.field_1352, 0.0, -dir.field_1350);
                    // The player must be within about 75 degrees of the facing vector from
                    // method_5791 (dot 0.25). A player almost straight above or below has a
                    // near-zero horizontal offset and skips this test.
                    if (towardsPlayer.method_1027() > 1.0E-4 && facing.method_1026(towardsPlayer.method_1029()) < 0.25) {
                        return false;
                    } else {
                        // Only a block ray from eye to face that reaches the face with a
                        // field_1333 hit type counts as seeing it.
                        return this.method_73183().method_17742(new class_3959(eye, face, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player)).method_17783() == class_239.class_240.field_1333;
                    }
                }
            }
        }
    }

    private void addTarget(class_1657 player) {
        this.targets.add(player.method_5667());
        // Only a docile creature changes state here; during an active rage new viewers simply join
        // the set.
        if (this.getState() == State.DOCILE) {
            this.setSitting(false);
            this.setState(State.TRIGGERED);
        }

    }

    private boolean isValidTarget(@Nullable class_1657 player) {
        return player != null && player.method_5805() && !player.method_68878() && !player.method_7325() && player.method_73183() == this.method_73183();
    }

    private @Nullable class_1657 nearestTarget() {
        class_1657 best = null;
        double bestDist = Double.MAX_VALUE;

        for(UUID id : this.targets) {
            class_1657 player = this.method_73183().method_18470(id);
            if (this.isValidTarget(player)) {
                // Squared distances are compared directly, which is enough to pick the minimum.
                double d = this.method_5858(player);
                if (d < bestDist) {
                    best = player;
                    bestDist = d;
                }
            }
        }

        return best;
    }

    public void method_5773() {
        super.method_5773();
        // The method_8608 side only advances animation state; the other side only updates the
        // moving flag that animation reads through DATA_MOVING.
        if (this.method_73183().method_8608()) {
            this.tickAnimations();
        } else {
            this.updateMoving();
        }

    }

    private void updateMoving() {
        double dx = this.method_23317() - this.field_6014;
        double dz = this.method_23321() - this.field_5969;
        // Moving starts above 0.008 blocks per tick (START_MOVING_SPEED, compared squared). It
        // turns off only after 4 still ticks (STOP_MOVING_TICKS), so brief pauses do not flicker
        // the flag.
        if (dx * dx + dz * dz > START_MOVING_SPEED * START_MOVING_SPEED) {
            this.stillTicks = 0;
            if (!this.isMoving()) {
                this.field_6011.method_12778(DATA_MOVING, true);
            }
        } else if (this.isMoving()) {
            ++this.stillTicks;
            if (this.stillTicks >= STOP_MOVING_TICKS) {
                this.field_6011.method_12778(DATA_MOVING, false);
            }
        }

    }

    private void tickAnimations() {
        // Weights are copied before this tick changes them, so clipWeight can interpolate from
        // last tick to this one.
        System.arraycopy(this.clipWeight, 0, this.clipWeightO, 0, CLIPS.length);
        float bagTarget = this.hasBag() ? 1.0F : 0.0F;
        this.bagBlendO = this.bagBlend;
        // The blend moves toward 0 or 1 with a step of 1/6 through method_15348, so a full change
        // takes 6 ticks. On the first tick (clientLastState null), both values snap to the target.
        this.bagBlend = this.clientLastState == null ? bagTarget : class_3532.method_15348(this.bagBlend, bagTarget, 0.16666667F);
        if (this.clientLastState == null) {
            this.bagBlendO = this.bagBlend;
        }

        // The speed is the distance from the position 10 ticks ago divided by 10; for example, 2.5
        // blocks gives 0.25 per tick.
        int slot = this.field_6012 % SPEED_WINDOW;
        class_243 then = this.recentPositions[slot];
        class_243 now = this.method_73189();
        this.recentPositions[slot] = now;
        if (then != null) {
            class_243 moved = now.method_1020(then);
            this.clientMoveSpeed = (float)moved.method_37267() / SPEED_WINDOW;
            this.clientClimbSpeed = (float)Math.abs(moved.field_1351) / SPEED_WINDOW;
            // An average above 1.5 per tick clears the buffer, so a jump does not read as a burst
            // of speed.
            if (this.clientMoveSpeed > 1.5F) {
                Arrays.fill(this.recentPositions, null);
                this.clientMoveSpeed = 0.0F;
                this.clientClimbSpeed = 0.0F;
            }
        }

        if (this.clientAttackTicks > 0) {
            --this.clientAttackTicks;
        }

        State state = this.getState();
        // SCP096Sounds.onStateChanged receives the previous and new state. SCREAM restarts from
        // time 0 on each entry, even if the clip was still fading.
        if (state != this.clientLastState) {
            SCP096Sounds.onStateChanged(this, this.clientLastState, state);
            if (state == State.SCREAMING) {
                this.startClip(Clip.SCREAM);
            }

            this.clientLastState = state;
        }

        Climb climb = this.getClimb();
        // Entering CLIMBING_OVER restarts its clip; entering CLIMBING clears the anchor left by an
        // earlier hop.
        if (climb != this.clientLastClimb) {
            if (climb == Climb.CLIMBING_OVER) {
                this.startClip(Clip.CLIMB_OVER);
            } else if (climb == Climb.CLIMBING) {
                this.climbAnchor = null;
            }

            this.clientLastClimb = climb;
        }

        if (climb == Climb.CLIMBING_OVER) {
            this.climbAnchor = this.method_73189();
        }

        boolean moving = this.isMoving();
        Clip active;
        switch (state) {
            case DOCILE:
                active = this.isSitting() ? Clip.DOCILE_SIT : (moving ? Clip.DOCILE_WALK : Clip.DOCILE);
                break;
            case TRIGGERED:
                active = Clip.TRIGGERED;
                break;
            case SCREAMING:
                active = Clip.SCREAM;
                break;
            case ENRAGED:
                // While enraged the priority is climb-over, then climb, then a running attack,
                // then run or idle.
                active = climb == Climb.CLIMBING_OVER ? Clip.CLIMB_OVER : (climb == Climb.CLIMBING ? Clip.CLIMB : (this.clientAttackTicks > 0 ? Clip.ATTACK : (moving ? Clip.ENRAGED : Clip.ENRAGED_IDLE)));
                break;
            default:
                throw new MatchException(null, null);
        }

        // Blending into or out of the sitting clip is slower than other transitions.
        boolean fastFade = active != Clip.DOCILE_SIT && !(this.clipWeight[Clip.DOCILE_SIT.ordinal()] > 0.0F);
        // Weights change by 0.25 per tick (4 ticks to full) or by 1/14 (14 ticks) while DOCILE_SIT
        // is active or still has weight.
        float rate = fastFade ? 0.25F : 0.071428575F;

        for(Clip clip : CLIPS) {
            int i = clip.ordinal();
            if (clip == active) {
                if (!this.clipStarted[i]) {
                    this.startClip(clip);
                }

                this.clipWeight[i] = Math.min(1.0F, this.clipWeight[i] + rate);
            } else {
                this.clipWeight[i] = Math.max(0.0F, this.clipWeight[i] - rate);
                // A clip is marked unstarted only once both current and previous weights are 0, so
                // it restarts from time 0 next time it is active.
                if (this.clipWeight[i] == 0.0F && this.clipWeightO[i] == 0.0F) {
                    this.clipStarted[i] = false;
                }
            }
        }

        for(Clip clip : CLIPS) {
            int i = clip.ordinal();
            this.clipTimeO[i] = this.clipTime[i];
            if (this.clipStarted[i]) {
                // Clip time advances by 50 times clipSpeed per tick, and only for started clips.
                this.clipTime[i] += 50.0 * this.clipSpeed(clip);
            }
        }

    }

    private void startClip(Clip clip) {
        int i = clip.ordinal();
        this.clipStarted[i] = true;
        this.clipTime[i] = 0.0;
        this.clipTimeO[i] = 0.0;
    }

    public void method_5711(byte id) {
        // Mirrors the server attack: 18 countdown ticks keep ATTACK as the active enraged clip,
        // and the clip restarts from 0.
        if (id == EVENT_ATTACK) {
            this.clientAttackTicks = ATTACK_TICKS;
            this.startClip(Clip.ATTACK);
        } else {
            super.method_5711(id);
        }

    }

    public float bagBlend(float partialTick) {
        return class_3532.method_16439(partialTick, this.bagBlendO, this.bagBlend);
    }

    public boolean clipStarted(Clip clip) {
        return this.clipStarted[clip.ordinal()];
    }

    public long clipTime(Clip clip, float partialTick) {
        // The interpolated time is truncated to a whole long.
        return (long)class_3532.method_16436(partialTick, this.clipTimeO[clip.ordinal()], this.clipTime[clip.ordinal()]);
    }

    public float clipWeight(Clip clip, float partialTick) {
        return class_3532.method_16439(partialTick, this.clipWeightO[clip.ordinal()], this.clipWeight[clip.ordinal()]);
    }

    public float clipSpeed(Clip clip) {
        float speed;
        switch (clip) {
            case DOCILE_WALK:
                // Playback scales with movement; for example, a speed of 0.04 gives 0.04 / 0.025 =
                // 1.6 for DOCILE_WALK. Each case is clamped, to 0.5 to 2, 0.6 to 2.2 and 0.5 to 3.
                speed = class_3532.method_15363(this.clientMoveSpeed / WALK_CYCLE_SPEED, 0.5F, 2.0F);
                break;
            case ENRAGED:
                speed = class_3532.method_15363(this.clientMoveSpeed / RUN_CYCLE_SPEED, 0.6F, 2.2F);
                break;
            case CLIMB:
                speed = class_3532.method_15363(this.clientClimbSpeed / CLIMB_CYCLE_SPEED, 0.5F, 3.0F);
                break;
            default:
                speed = 1.0F;
        }

        return speed;
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // A bag can be put on only while DOCILE and unbagged; one PAPER_BAG is taken from the
        // stack. Changes happen only when method_8608 is false.
        if (stack.method_31574(ModItems.PAPER_BAG) && !this.hasBag() && this.getState() == State.DOCILE) {
            if (!this.method_73183().method_8608()) {
                this.setBag(true);
                stack.method_57008(1, player);
                this.method_5783(class_3417.field_17481, 1.0F, 0.8F);
                this.method_32875(class_5712.field_28739, player);
            }

            // Both sides return field_5812, so the interaction is claimed even where nothing
            // changed.
            return class_1269.field_5812;
        } else if (stack.method_31574(class_1802.field_8868) && this.hasBag()) {
            if (!this.method_73183().method_8608()) {
                this.setBag(false);
                // Removing the bag with class_1802.field_8868 drops a new PAPER_BAG at height 2.5
                // and applies method_7970 to the used stack.
                this.method_5699((class_3218)this.method_73183(), new class_1799(ModItems.PAPER_BAG), 2.5F);
                stack.method_7970(1, player, hand.method_73186());
                this.method_5783(class_3417.field_14975, 1.0F, 1.0F);
                this.method_32875(class_5712.field_28730, player);
            }

            return class_1269.field_5812;
        } else {
            return super.method_5992(player, hand);
        }
    }

    protected void method_6099(class_3218 level, class_1282 source, boolean recentlyHit) {
        super.method_6099(level, source, recentlyHit);
        // A worn bag is dropped in addition to the normal drops handled by super.
        if (this.hasBag()) {
            this.method_5699(level, new class_1799(ModItems.PAPER_BAG), 2.5F);
        }

    }

    public static boolean checkNaturalSpawn(class_1299<SCP096Entity> type, class_5425 level, class_3730 reason, class_2338 pos, class_5819 random) {
        // The extra checks apply only to spawn reason field_16459: a random roll against
        // SPAWN_RARITY, a class_1311.field_6302 spawn list with more than one entry, and no other
        // SCP096Entity within 128 blocks. All reasons then use method_20680.
        if (reason == class_3730.field_16459) {
            if (random.method_43048(SPAWN_RARITY) != 0) {
                return false;
            }

            if (level.method_23753(pos).comp_349().method_30966().method_31004(class_1311.field_6302).method_34994().size() <= 1) {
                return false;
            }

            if (!level.method_18467(SCP096Entity.class, new class_238(pos).method_1014(SPAWN_SPACING)).isEmpty()) {
                return false;
            }
        }

        return method_20680(type, level, reason, pos, random);
    }

    protected float method_6132(class_1282 source, float amount) {
        float armored = super.method_6132(source, amount);
        // Damage without tag field_42242 is cut to 20 percent after armour; for example, 50
        // becomes 10.
        return source.method_48789(class_8103.field_42242) ? armored : armored * DAMAGE_TAKEN;
    }

    public boolean method_64397(class_3218 level, class_1282 source, float amount) {
        // With INVULNERABLE on, only sources tagged field_42242 reach super; all others return
        // false.
        return SCP096Config.INVULNERABLE.get() && !source.method_48789(class_8103.field_42242) ? false : super.method_64397(level, source, amount);
    }

    public float method_67125() {
        return 5.0F;
    }

    public boolean method_5747(double fallDistance, float multiplier, class_1282 source) {
        return false;
    }

    public boolean method_5974(double distanceToClosestPlayer) {
        return false;
    }

    public boolean method_17326() {
        return true;
    }

    protected class_3414 method_6011(class_1282 source) {
        return ModSounds.HURT;
    }

    protected class_3414 method_6002() {
        return ModSounds.DEATH;
    }

    public void method_5652(class_11372 output) {
        super.method_5652(output);
        // The state is saved by name, so reordering State does not corrupt saves. Climb, attack,
        // seat and cooldown fields are not saved and start fresh.
        output.method_71469("State", this.getState().name());
        output.method_71465("StateTicks", this.stateTicks);
        output.method_71472("Sitting", this.isSitting());
        output.method_71465("SitTicks", this.sitTicks);
        output.method_71472("Bagged", this.hasBag());
        output.method_71468("Targets", class_4844.field_25122.listOf(), List.copyOf(this.targets));
    }

    public void method_5749(class_11368 input) {
        super.method_5749(input);
        State state = State.DOCILE;

        try {
            // A missing or unknown name falls back to DOCILE.
            state = State.valueOf(input.method_71428("State", State.DOCILE.name()));
        } catch (IllegalArgumentException e) {
        }

        // DATA_STATE is written directly instead of through setState, so the loaded stateTicks
        // survives rather than being reset to 0.
        this.field_6011.method_12778(DATA_STATE, state.ordinal());
        this.stateTicks = input.method_71424("StateTicks", 0);
        this.setSitting(input.method_71433("Sitting", false));
        this.sitTicks = input.method_71424("SitTicks", 0);
        this.setBag(input.method_71433("Bagged", false));
        this.targets.clear();
        // Loaded targets replace the current set; invalid UUIDs are pruned on the next method_5958
        // tick.
        input.method_71426("Targets", class_4844.field_25122.listOf()).ifPresent(this.targets::addAll);
    }

    static {
        DATA_STATE = class_2945.method_12791(SCP096Entity.class, class_2943.field_13327);
        DATA_SITTING = class_2945.method_12791(SCP096Entity.class, class_2943.field_13323);
        DATA_MOVING = class_2945.method_12791(SCP096Entity.class, class_2943.field_13323);
        DATA_BAGGED = class_2945.method_12791(SCP096Entity.class, class_2943.field_13323);
        DATA_CLIMB = class_2945.method_12791(SCP096Entity.class, class_2943.field_13319);
        DATA_CLIMB_RISE = class_2945.method_12791(SCP096Entity.class, class_2943.field_13320);
    }
}
