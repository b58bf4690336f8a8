/*
 * Runs one round of play as a clipped table holding a scrolling road, the player's cow and
 * obstacles spawned at the right edge. Each act call checks the win timer, then the crash timer,
 * then either waits out the quiet start or spawns traffic and resolves collisions, first cow
 * against obstacle and then obstacle against obstacle. The result goes out through the LevelPlayed
 * callback, guarded by done, followed by Gdx.app.exit. Spawn rate, duration and vehicle mix come
 * from AssetLevelManager's static level settings.
 */
package com.rennero.trafficcow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.Iterator;
import java.util.Random;

/**
 * 
 * Game Logic
 * 
 */
public class CowInTraffic extends Table {

  public static final String TAG = "KM";

  public static Random random = new Random();

  public static long startTimer = 0;

  /**
   * Zero means no crash yet; once set to the crash time in ms it starts a one-second wait before
   * failure is reported.
   */
  public static long crashTimer = 0;

  private long lastCarTime = 0;

  /**
   * Lane centre y values; obstacles subtract half their height so they sit centred on these.
   */
  public final float lane2 = 390;
  public final float lane1 = 240;
  public final float lane0 = 90;

  private boolean done = false;

  // Level Callback
  private LevelPlayed level;

  // Our Background Road
  private FreeWay backgroundRoad;

  // Hero Cow
  public HeroCow cow;

  // Our Other vehicles on Free way
  private Array<Obstruction> obstructions;

  // Vehicles on lane
  private Array<Obstruction> laneObstructions;

  public CowInTraffic(LevelPlayed level) {
    super();

    setBounds(0f, 0f, MyGame.WIDTH, MyGame.HEIGHT);
    setClip(true);

    this.level = level;
    done = false;

    // These timers are static, so they are reset here, and a new round does not inherit an earlier
    // crash or start time.
    crashTimer = 0;

    backgroundRoad = new FreeWay(getWidth(), getHeight());
    addActor(backgroundRoad);
    cow = new HeroCow(this);
    addActor(cow);
    obstructions = new Array<Obstruction>();
    laneObstructions = new Array<Obstruction>();
    startTimer = System.currentTimeMillis();
  }

  @Override
  public void act(float delta) {
    // super.act runs the actors' move actions first, so the checks below see this frame's
    // positions.
    super.act(delta);

    // Success once the level time has elapsed
    if ((System.currentTimeMillis() - startTimer) / 1000 > AssetLevelManager.levelTime && !done) {
      // Whole seconds must exceed levelTime, so with levelTime 30 success comes once 31 seconds
      // have passed; done stops it firing again on later frames.
      done = true;
      level.levelDone(true);
      Gdx.app.exit();

    }

    // fail after crash
    if (crashTimer != 0 && (System.currentTimeMillis() - crashTimer) > 1000 && !done) {
      // Failure waits until the crash is over 1000 ms old, so the crash stays on screen for a
      // second first.
      done = true;
      level.levelDone(false);
      Gdx.app.exit();
    } else if (isTrafficFree()) {
      // No traffic during the first 10 seconds of level 1
    } else {

      // Add vehicle based on timer
      if (TimeUtils.nanoTime() - lastCarTime > AssetLevelManager.carAddDiff) {
        createNewObstruction();
      }

      // Our vehicles for-loop
      Iterator<Obstruction> iter = obstructions.iterator();
      while (iter.hasNext()) {
        Obstruction enemy = iter.next();

        // Remove vehicle from road when it goes off screen
        if (enemy.getBounds().x + enemy.getWidth() <= 1f || enemy.isCrashRemove()) {
          enemy.setRemoved(true);
          iter.remove();
          removeActor(enemy);
        } else {

          // Check crash with the cow
          if (enemy.getBounds().overlaps(cow.getBounds())) {
            // The obstacle leaves the list but stays on the stage, so it keeps drawing while
            // crashed; crashTimer then drives the failure.
            iter.remove();
            AssetLevelManager.crashSound.play();
            Gdx.app.log(TAG, "Crashed");
            // Each party gets opposite flags from their relative x and y order: an obstacle right
            // of and above the cow gets (true, true) and the cow gets (false, false).
            if (enemy.getX() > cow.getX()) {
              if (enemy.getY() > cow.getY()) {
                enemy.crash(true, true);
                cow.crash(false, false);
              } else {
                enemy.crash(true, false);
                cow.crash(false, true);

              }
            } else {
              if (enemy.getY() > cow.getY()) {
                enemy.crash(false, true);
                cow.crash(true, false);
              } else {
                enemy.crash(false, false);
                cow.crash(true, true);

              }
            }
            crashTimer = System.currentTimeMillis();
          } else {

            // Check Crash for other vehicles in same lane
            Iterator<Obstruction> laneIter = laneObstructions.iterator();
            // Compares this obstacle with every tracked one not yet removed and prunes removed
            // ones along the way. Only the current obstacle is crashed here; the other is handled
            // on its own turn.
            while (laneIter.hasNext()) {
              Obstruction other = laneIter.next();
              if (other.isRemoved()) {
                laneIter.remove();
              } else {

                if (!enemy.equals(other) && enemy.getBounds().overlaps(other.getBounds())) {
                  Gdx.app.log(TAG, "Crashed Others");
                  if (enemy.getX() > other.getX()) {
                    if (enemy.getY() > other.getY()) {

                      enemy.crash(true, true);
                    } else {
                      enemy.crash(true, false);
                    }
                  } else {
                    if (enemy.getY() > other.getY()) {

                      enemy.crash(false, true);
                    } else {
                      enemy.crash(false, false);
                    }
                  }
                }
              }
            }
          }
        }
      }

    }
  }

  // Level 1 starts with 10 s of no traffic
  public boolean isTrafficFree() {
    // On level 1 with startTimer 5 s ago this returns true, and act skips spawning and collision
    // checks.
    return AssetLevelManager.level == 1 && ((System.currentTimeMillis() - startTimer) / 1000) < 10;
  }

  // add vehicle to road
  private void createNewObstruction() {
    Obstruction enemyCar = null;
    // MathUtils.random with two ints includes both ends, so all three lanes can be chosen.
    int lane = MathUtils.random(0, 2);
    float yPos = 0;
    if (lane == 0) {
      yPos = lane0;
    }
    if (lane == 1) {
      yPos = lane1;
    }
    if (lane == 2) {
      yPos = lane2;
    }

    // Level 1 spawns only cars; levels 2 and 3 make one in three a biker; level 4 and up give one
    // in five bikers, one in five people and three in five cars.
    if (AssetLevelManager.level == 1) {
      enemyCar = new OtherCar(getWidth(), yPos);
    } else if (AssetLevelManager.level <= 3) {
      if (random.nextInt(3) == 1) {
        enemyCar = new Biker(getWidth(), yPos);
      } else {
        enemyCar = new OtherCar(getWidth(), yPos);
      }
    } else {
      int kind = random.nextInt(5);
      if (kind == 2) {
        enemyCar = new Biker(getWidth(), yPos);
      } else if (kind == 3) {
        enemyCar = new StaticObject(getWidth(), yPos);
      } else {
        enemyCar = new OtherCar(getWidth(), yPos);
      }
    }

    // Added to both lists and to the stage; the lane list shares the objects and drops them only
    // after setRemoved.
    obstructions.add(enemyCar);
    addActor(enemyCar);
    laneObstructions.add(enemyCar);
    lastCarTime = TimeUtils.nanoTime();

  }

  // Draw vehicles and background
  @Override
  public void draw(SpriteBatch batch, float parentAlpha) {

    // Resets the batch tint to white before the children draw, so a colour left by earlier drawing
    // does not carry over.
    batch.setColor(Color.WHITE);

    super.draw(batch, parentAlpha);

  }

}
