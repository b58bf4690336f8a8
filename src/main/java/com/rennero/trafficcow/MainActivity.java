/*
 * Hosts the game. It makes the window full screen, stacks the game view with a banner ad pinned to
 * the bottom, and serves as the LevelPlayed callback given to MyGame. When a round ends, success
 * records progress and opens the success screen, and failure opens the failure screen.
 */
package com.rennero.trafficcow;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class MainActivity extends AndroidApplication implements LevelPlayed {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Window features have to be requested before setContentView, which comes at the end of this
    // method.
    super.onCreate(savedInstanceState);

    // Remove Title Bar
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    // Remove notification bar
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

    // Initialize our game
    View gameView = initializeForView(new MyGame(this), false);

    RelativeLayout layout = new RelativeLayout(this);
    layout.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.FILL_PARENT));

    AdView adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_AD_UNIT_ID");

    RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
    // Anchors the banner to the bottom edge.
    adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    // The game view is added first, so the banner added after it draws on top.
    layout.addView(gameView);
    layout.addView(adView, adParams);

    setContentView(layout);

    AdRequest adRequest = new AdRequest();

    adView.loadAd(adRequest);

  }

  // Level done callback (if finished success else fail)
  @Override
  public void levelDone(boolean success) {
    Intent i;
    Log.v("KM", "level Complete :" + success);
    if (success) {
      // Saves LevelManager.level, which the menu set before launching this activity, if it beats
      // the stored progress.
      LevelManager.setFinishedLevels(this);
      i = new Intent(this, Success.class);
      startActivity(i);

    } else {
      i = new Intent(this, Fail.class);
      startActivity(i);
    }

  }


}
