/*
 * Holds the game's shared static state. load fills texture regions and the crash sound from one
 * atlas, and setLevel sets the spawn gap and round length for each level. load must run before any
 * road object is built, because those actors read these regions when they are constructed. The
 * menu calls setLevel before the game starts, and CowInTraffic reads level, carAddDiff and
 * levelTime every frame.
 */
package com.rennero.trafficcow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetLevelManager {

  public static TextureAtlas atlas;

  public static TextureRegion[] car;

  public static TextureRegion[] bike;

  public static TextureRegion road;

  public static Sound crashSound;

  public static TextureRegion parent;
  public static TextureRegion people;
  public static TextureRegion baby;
  public static TextureRegion swipdown;
  public static TextureRegion swipup;

  public static TextureRegion[] driver;

  /**
   * Current level, read by CowInTraffic to pick the vehicle mix and the quiet start; setLevel
   * overwrites it.
   */
  public static int level = 1;

  /**
   * Nanoseconds between spawns, compared with TimeUtils.nanoTime differences: 3000000000 means one
   * new vehicle every 3 s. This starting value holds only until setLevel runs.
   */
  public static float carAddDiff = 2000000000f;

  public static float levelTime = 30f;

  public static final String TAG = "KM";

  public static void load() {
    atlas = new TextureAtlas(Gdx.files.internal("images.atlas"));
    car = new TextureRegion[6];
    car[0] = atlas.findRegion("car1");
    car[1] = atlas.findRegion("car2");
    car[2] = atlas.findRegion("car3");
    car[3] = atlas.findRegion("car4");
    car[4] = atlas.findRegion("car5");
    car[5] = atlas.findRegion("car6");
    
    bike = new TextureRegion[2];
    bike[0] = atlas.findRegion("bike1");
    bike[1] = atlas.findRegion("bike2");
    
    road = atlas.findRegion("freeway2");
    swipdown = atlas.findRegion("swipdown");
    swipup = atlas.findRegion("swipup");
    parent = atlas.findRegion("parent");
    baby = atlas.findRegion("baby");
    people = atlas.findRegion("people");
   

    driver = new TextureRegion[7];
    driver[0] = atlas.findRegion("cow1");
    driver[1] = atlas.findRegion("cow2");
    driver[2] = atlas.findRegion("cow3");
    driver[3] = atlas.findRegion("cow4");
    driver[4] = atlas.findRegion("cow5");
    driver[5] = atlas.findRegion("cow6");
    driver[6] = atlas.findRegion("cow7");
    crashSound = Gdx.audio.newSound(Gdx.files.internal("crash.ogg"));
    Gdx.app.log(TAG, "Loaded Assets");
    
  }

  /**
   * Stores any number, but only 1 to 6 change the spawn gap and duration; other values keep what
   * the previous call set. Higher levels shorten the gap, so level 6 spawns every 1 s for 75 s.
   */
  public static void setLevel(int lev) {
    level = lev;
    if (lev == 1) {
      carAddDiff = 3000000000f;
      levelTime = 30f;

    } else if (lev == 2) {
      carAddDiff = 2500000000f;
      levelTime = 45f;

    } else if (lev == 3) {
      carAddDiff = 2000000000f;
      levelTime = 60f;

    } else if (lev == 4) {
      carAddDiff = 1800000000f;
      levelTime = 60f;

    } else if (lev == 5) {
      carAddDiff = 1400000000f;
      levelTime = 60f;

    } else if (lev == 6) {
      carAddDiff = 1000000000f;
      levelTime = 75f;

    }
  }

  public static void dispose() {
    atlas.dispose();
    crashSound.dispose();
  }
}
