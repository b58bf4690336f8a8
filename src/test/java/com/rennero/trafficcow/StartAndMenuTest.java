/*
 * Robolectric tests of the launch screen and the level menu. The first finds BeginScreen as the
 * package's launch activity, taps its main layout at fractions of the display size and reads each
 * started intent. The second stores a finished-level count and checks the menu's button images. It
 * then checks that a locked button starts nothing and that an open one sets the level state and
 * starts MainActivity.
 */
package com.rennero.trafficcow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartAndMenuTest {

  /**
   * Sends only an ACTION_DOWN at (x, y) and returns the next started intent, or null if the tap
   * started nothing.
   */
  private static Intent touch(BeginScreen screen, float x, float y) {
    View view = screen.findViewById(R.id.mainLayout);
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    return shadowOf(screen).getNextStartedActivity();
  }

  @Test
  public void startScreenBandsOpenTheMenuAndTheStore() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.rennero.trafficcow");
    assertEquals(BeginScreen.class.getName(), launch.getComponent().getClassName());
    BeginScreen screen = Robolectric.buildActivity(BeginScreen.class, launch).setup().get();
    Display display = screen.getWindowManager().getDefaultDisplay();
    float w = display.getWidth();
    float h = display.getHeight();

    // Bands by height: 57% opens the menu and 72% splits into six store links by sixths of width.
    // For example, i=2 taps at 2.5/6 of the width for elephantbiker. 90% opens the publisher
    // search and 30% does nothing.
    assertEquals(Menu.class.getName(), touch(screen, w / 2, h * 0.57f).getComponent().getClassName());
    String[] games = {"monkeyrun", "cowrun", "elephantbiker", "colortouch", "catsounds", "pinkkeyboard"};
    for (int i = 0; i < 6; i++) {
      Intent store = touch(screen, w * (i + 0.5f) / 6, h * 0.72f);
      assertEquals(Intent.ACTION_VIEW, store.getAction());
      assertEquals("market://details?id=com.rennero." + games[i], store.getDataString());
    }
    assertEquals("market://search?q=pub:Rennero", touch(screen, w / 2, h * 0.9f).getDataString());
    assertNull(touch(screen, w / 2, h * 0.3f));
  }

  @Test
  public void menuShowsProgressAndStartsOnlyOpenLevels() {
    // Stores level 2 as finished, so levels 2 and 3 show in colour and 4 to 6 in gray.
    LevelManager.level = 2;
    LevelManager.setFinishedLevels(Robolectric.buildActivity(Menu.class).get());
    Menu menu = Robolectric.buildActivity(Menu.class).setup().get();

    int[] buttons = {R.id.levelbtn2, R.id.levelbtn3, R.id.levelbtn4, R.id.levelbtn5, R.id.levelbtn6};
    int[] shown = {R.drawable.level2, R.drawable.level3, R.drawable.level4_gray, R.drawable.level5_gray, R.drawable.level6_gray};
    for (int i = 0; i < buttons.length; i++) {
      ImageView button = (ImageView) menu.findViewById(buttons[i]);
      assertEquals(shown[i], shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    // Level 4 is locked and starts nothing. Level 3 is open and sets both level fields, the spawn
    // gap and the level length.
    menu.findViewById(R.id.levelbtn4).performClick();
    assertNull(shadowOf(menu).getNextStartedActivity());

    menu.findViewById(R.id.levelbtn3).performClick();
    assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    assertEquals(3, LevelManager.level);
    assertEquals(3, AssetLevelManager.level);
    assertEquals(2000000000f, AssetLevelManager.carAddDiff, 0f);
    assertEquals(60f, AssetLevelManager.levelTime, 0f);
  }

}
