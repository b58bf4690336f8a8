/*
 * Robolectric tests that drive CowInTraffic by calling act directly instead of rendering. Setup
 * starts MainActivity and fills AssetLevelManager's regions from one mocked texture and its crash
 * sound with a mock, so actors can be built without graphics. Tests pull the static timers
 * startTimer and crashTimer back to skip time, and read results from the intents the activity
 * starts.
 */
package com.rennero.trafficcow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

  private MainActivity activity;

  private static TextureRegion[] regions(Texture texture, int count, int width, int height) {
    TextureRegion[] result = new TextureRegion[count];
    for (int i = 0; i < count; i++) {
      result[i] = new TextureRegion(texture, 0, 0, width, height);
    }
    return result;
  }

  @Before
  public void startGame() {
    // Set before the activity starts so libgdx skips loading its native libraries.
    GdxNativesLoader.disableNativesLoading = true;
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Texture texture = mock(Texture.class);
    when(texture.getWidth()).thenReturn(512);
    when(texture.getHeight()).thenReturn(512);
    // Every region cuts the same corner of the mocked texture and only the sizes differ; each of
    // the six cars is 120 by 60.
    AssetLevelManager.car = regions(texture, 6, 120, 60);
    AssetLevelManager.bike = regions(texture, 2, 70, 40);
    AssetLevelManager.people = regions(texture, 1, 40, 80)[0];
    AssetLevelManager.driver = regions(texture, 7, 100, 70);
    AssetLevelManager.crashSound = mock(Sound.class);
  }

  private static Array<Obstruction> vehicles(CowInTraffic game) {
    Array<Obstruction> vehicles = new Array<Obstruction>();
    for (Actor actor : game.getChildren()) {
      if (actor instanceof Obstruction && actor != game.cow) {
        vehicles.add((Obstruction) actor);
      }
    }
    return vehicles;
  }

  /**
   * Advances game time in 0.05 s ticks until seconds is reached, so 1f is about 20 ticks.
   */
  private static void run(CowInTraffic game, float seconds) {
    for (float t = 0; t < seconds; t += 0.05f) {
      game.act(0.05f);
    }
  }

  private String started(Activity from) {
    return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
  }

  @Test
  public void levelSpawnsTrafficCrashFailsAndSurvivingSucceeds() {
    // Two ticks of level 2 are expected to add exactly one vehicle that is already inside the
    // screen width.
    AssetLevelManager.setLevel(2);
    CowInTraffic game = new CowInTraffic(activity);
    game.act(0.05f);
    game.act(0.05f);
    assertEquals(1, vehicles(game).size);
    Obstruction vehicle = vehicles(game).first();
    assertTrue(vehicle.getX() < MyGame.WIDTH);

    // Steer the cow into the vehicle's lane.
    float laneY = vehicle.getY() + vehicle.getHeight() / 2f;
    // A vehicle's y is its bottom edge, so adding half its height gives its lane centre. One move
    // at most lines the cow up, and none is needed when that centre is lane1.
    if (laneY > game.lane1) {
      game.cow.moveUp();
    } else if (laneY < game.lane1) {
      game.cow.moveDown();
    }
    // Up to 100 ticks, 5 s of game time, for the vehicle to reach the cow; the loop stops at the
    // crash.
    for (int i = 0; i < 100 && !game.cow.isCrashed(); i++) {
      game.act(0.05f);
    }
    assertTrue(vehicle.isCrashed());
    verify(AssetLevelManager.crashSound).play();

    game.act(0.05f);
    assertEquals(null, shadowOf(activity).getNextStartedActivity());
    // One tick right after the crash must not start Fail. Pulling crashTimer back 1001 ms makes
    // the next tick see over a second gone.
    CowInTraffic.crashTimer -= 1001;
    game.act(0.05f);
    assertEquals(Fail.class.getName(), started(activity));

    game = new CowInTraffic(activity);
    // Rewinding by the level length plus 1001 ms, for example 61001 ms when levelTime is 60, makes
    // a fresh game count as survived on its first tick.
    CowInTraffic.startTimer -= (long) (AssetLevelManager.levelTime * 1000) + 1001;
    game.act(0.05f);
    assertEquals(Success.class.getName(), started(activity));
    // Runs the main looper's queued tasks before checking that the activity is finishing.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void cowStaysWithinTheLanesAndStopsAfterACrash() {
    AssetLevelManager.setLevel(1);
    CowInTraffic game = new CowInTraffic(activity);
    HeroCow cow = game.cow;
    // From lane1, two ups reach lane2 and stay there, then three downs pass lane1 and stop at
    // lane0. That is why the edge lanes repeat.
    float[] expected = {game.lane2, game.lane2, game.lane1, game.lane0, game.lane0};
    boolean[] up = {true, true, false, false, false};
    for (int i = 0; i < up.length; i++) {
      if (up[i]) {
        cow.moveUp();
      } else {
        cow.moveDown();
      }
      // 0.5 s outlasts the 0.2 s lane move, so the cow sits at the lane centre minus half its
      // height.
      cow.act(0.5f);
      assertEquals(expected[i] - cow.getHeight() / 2f, cow.getY(), 0.01f);
    }

    cow.crash(true, true);
    // 1 s outlasts the 0.8 s crash spin; after that a move must leave y where the crash put it.
    run(game, 1f);
    float crashedY = cow.getY();
    cow.moveDown();
    cow.act(0.5f);
    assertEquals(crashedY, cow.getY(), 0.01f);
  }

  @Test
  public void levelOneHasNoTrafficForTenSeconds() {
    AssetLevelManager.setLevel(1);
    CowInTraffic game = new CowInTraffic(activity);
    game.act(0.05f);
    assertEquals(0, vehicles(game).size);
    // 10000 ms back puts level 1 past its traffic-free start, so one tick spawns the first
    // vehicle.
    CowInTraffic.startTimer -= 10000;
    game.act(0.05f);
    assertEquals(1, vehicles(game).size);
  }

  @Test
  public void vehiclesThatMeetInALaneCrashAndLeaveTheRoad() {
    AssetLevelManager.setLevel(1);
    CowInTraffic game = new CowInTraffic(activity);
    CowInTraffic.startTimer -= 10000;
    // Four vehicles at the right edge: at least two share a lane.
    AssetLevelManager.carAddDiff = 0;
    // With carAddDiff 0, each zero-length tick is expected to spawn a vehicle at the right edge.
    // Four vehicles in three lanes must share one, so at least two crash.
    for (int i = 0; i < 4; i++) {
      game.act(0f);
    }
    int crashed = 0;
    for (Obstruction vehicle : vehicles(game)) {
      crashed += vehicle.isCrashed() ? 1 : 0;
    }
    assertTrue(crashed >= 2);

    // setLevel(1) restores level 1's spawn gap. After 2 s, the test expects no remaining vehicle
    // to be crashed, because the crashed ones have left the road.
    AssetLevelManager.setLevel(1);
    run(game, 2f);
    for (Obstruction vehicle : vehicles(game)) {
      assertFalse(vehicle.isCrashed());
    }
  }

}
