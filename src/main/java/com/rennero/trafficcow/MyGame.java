/*
 * libGDX entry object for the 800 by 480 game: create loads the shared assets and then builds the
 * single screen, and dispose frees both.
 */
package com.rennero.trafficcow;

import com.badlogic.gdx.Game;

public class MyGame extends Game {

  private GameScreen gameScreen; // Live screen

  public static final int WIDTH = 800;

  public static final int HEIGHT = 480;

  LevelPlayed level;

  public MyGame(LevelPlayed level) {
    this.level = level;
  }

  // Call once on start
  @Override
  public void create() {
    // Assets load first, so the regions exist before any screen content is built.
    AssetLevelManager.load();
    gameScreen = new GameScreen(level);
    setScreen(gameScreen);
  }

  @Override
  public void dispose() {
    AssetLevelManager.dispose();
    gameScreen.dispose();
  }
  
}
