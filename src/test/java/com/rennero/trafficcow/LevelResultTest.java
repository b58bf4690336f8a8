/*
 * Checks MainActivity.levelDone. A loss starts Fail and stores no progress, and a win stores the
 * current LevelManager.level as finished and starts Success. Each result screen must finish when
 * its close view is clicked.
 */
package com.rennero.trafficcow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelResultTest {

  @Test
  public void levelDoneSavesWinsAndShowsClosableResult() {
    GdxNativesLoader.disableNativesLoading = true;
    MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
    // With level 3 set, the first loss must leave 0 finished levels and the later win must record
    // 3.
    LevelManager.level = 3;

    game.levelDone(false);
    assertEquals(0, LevelManager.getFinishedLevels(game));
    assertEquals(Fail.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

    game.levelDone(true);
    assertEquals(3, LevelManager.getFinishedLevels(game));
    assertEquals(Success.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

    for (Class<? extends Activity> result : new Class[] {Success.class, Fail.class}) {
      Activity screen = Robolectric.buildActivity(result).setup().get();
      screen.findViewById(R.id.close).performClick();
      assertTrue(screen.isFinishing());
    }
  }

}
