package com.rennero.trafficcow;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.Random;

public class OtherCar extends Obstruction {

  private static Random random = new Random();
  /**
   * Picked once per instance from the loaded car regions, so every OtherCar needs
   * AssetLevelManager.load() first.
   */
  private TextureRegion car = AssetLevelManager.car[random.nextInt(AssetLevelManager.car.length)];

  public OtherCar(float x, float y) {
    super(x,y);
    setWidth(car.getRegionWidth());
    setHeight(car.getRegionHeight());
    // y is a lane centre; shifting by half the height centres the sprite on it.
    setPosition(x, y - getHeight() / 2f);
    // Takes 3 s to leave the screen, slower than a Biker, which can run into it.
    addAction(Actions.moveTo(-getWidth(), getY(), 3f));
  }

  
  @Override
  public void draw(SpriteBatch batch, float parentAlpha) {
    batch.draw(car, getX(), getY(), getWidth() / 2, getHeight() / 2, getWidth(), getHeight(), 1, 1, getRotation());
  }

}
