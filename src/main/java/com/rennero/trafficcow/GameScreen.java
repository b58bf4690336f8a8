/*
 * Libgdx screen that puts one CowInTraffic actor on a fixed-size Stage and routes fling gestures
 * to its cow. Each frame clears to black, advances the stage by the frame time and draws it. The
 * stage is built in the constructor and released in dispose, and show, hide, pause and resume do
 * nothing.
 */
package com.rennero.trafficcow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.input.GestureDetector.GestureAdapter;
import com.badlogic.gdx.scenes.scene2d.Stage;

// The game screen: a stage holding the game, steered by swipes
public class GameScreen implements Screen {

  private Stage stage;

  private CowInTraffic cowInTraffic;

  public GameScreen(LevelPlayed level) {
    // The third argument keeps the aspect ratio, and resize re-applies the same size, so the world
    // stays MyGame.WIDTH by MyGame.HEIGHT on any screen.
    stage = new Stage(MyGame.WIDTH, MyGame.HEIGHT, true);
    cowInTraffic = new CowInTraffic(level);
    stage.addActor(cowInTraffic);

    // Screen y grows downward, so a negative y velocity is a swipe up; sideways swipes do nothing.
    Gdx.input.setInputProcessor(new GestureDetector(new GestureAdapter() {
      @Override
      public boolean fling(float velocityX, float velocityY, int button) {
        // A tie such as (300, -300) counts as sideways and is left unhandled.
        if (Math.abs(velocityY) <= Math.abs(velocityX)) {
          return false;
        } else if (velocityY < 0) {
          cowInTraffic.cow.moveUp();
        } else {
          cowInTraffic.cow.moveDown();
        }
        return true;
      }
    }));
  }

  @Override
  public void render(float delta) {
    Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
    Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
    stage.act(delta);
    stage.draw();
  }

  @Override
  public void resize(int width, int height) {
    stage.setViewport(MyGame.WIDTH, MyGame.HEIGHT, true);
  }

  @Override
  public void show() {
  }

  @Override
  public void hide() {
  }

  @Override
  public void pause() {
  }

  @Override
  public void resume() {
  }

  @Override
  public void dispose() {
    stage.dispose();
  }

}
