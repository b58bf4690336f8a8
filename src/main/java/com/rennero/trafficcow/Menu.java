/*
 * Level select screen. Each time it starts, it reads the saved finished-level count and shows
 * unlocked images on level buttons 2 to 6. Each level handler starts the game activity only when
 * the previous level is finished, after writing the choice into LevelManager and AssetLevelManager
 * statics.
 */
package com.rennero.trafficcow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

public class Menu extends Activity {

  public static boolean showAd = true;

  private int getMaxLevel() {
    return LevelManager.getFinishedLevels(this);
  }

  /**
   * Sets both statics because the game reads difficulty from AssetLevelManager, while the success
   * path saves LevelManager.level.
   */
  private void setCurrentLevel(int level) {
    LevelManager.level = level;
    AssetLevelManager.setLevel(level);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.starter);

  }

  @Override
  public void onStart() {
    super.onStart();
    int levels = getMaxLevel();

    Log.v("KM", "levels :" + levels);
    // Each threshold unlocks the next button: with 2 finished levels, buttons 2 and 3 get their
    // images and 4 to 6 keep the layout's default.
    if (levels > 0) {
      ImageView addIcon = (ImageView) findViewById(R.id.levelbtn2);
      addIcon.setImageResource(R.drawable.level2);
    }
    if (levels > 1) {
      ImageView addIcon = (ImageView) findViewById(R.id.levelbtn3);
      addIcon.setImageResource(R.drawable.level3);
    }
    if (levels > 2) {
      ImageView addIcon = (ImageView) findViewById(R.id.levelbtn4);
      addIcon.setImageResource(R.drawable.level4);
    }
    if (levels > 3) {
      ImageView addIcon = (ImageView) findViewById(R.id.levelbtn5);
      addIcon.setImageResource(R.drawable.level5);
    }
    if (levels > 4) {
      ImageView addIcon = (ImageView) findViewById(R.id.levelbtn6);
      addIcon.setImageResource(R.drawable.level6);
    }

    Log.v("KM", "Starting :" + levels);
    
  }

  @Override
  public void onStop() {
    super.onStop();

  }

  /**
   * Level 1 is always open. The other handlers need getMaxLevel() of at least the level minus one,
   * so level 4 needs 3 finished, or the tap does nothing.
   */
  public void onLevel1(View v) {
    setCurrentLevel(1);
    Intent i = new Intent(this, MainActivity.class);
    startActivity(i);
  }

  public void onLevel2(View v) {
    if (getMaxLevel() >= 1) {
      setCurrentLevel(2);
      Intent i = new Intent(this, MainActivity.class);
      startActivity(i);
    }
  }

  public void onLevel3(View v) {
    if (getMaxLevel() >= 2) {
      setCurrentLevel(3);
      Intent i = new Intent(this, MainActivity.class);
      startActivity(i);
    }
  }

  public void onLevel4(View v) {
    if (getMaxLevel() >= 3) {
      setCurrentLevel(4);
      Intent i = new Intent(this, MainActivity.class);
      startActivity(i);
    }
  }

  public void onLevel5(View v) {
    if (getMaxLevel() >= 4) {
      setCurrentLevel(5);
      Intent i = new Intent(this, MainActivity.class);
      startActivity(i);
    }
  }

  public void onLevel6(View v) {
    if (getMaxLevel() >= 5) {
      setCurrentLevel(6);
      Intent i = new Intent(this, MainActivity.class);
      startActivity(i);
    }
  }

  

}
