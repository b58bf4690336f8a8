/*
 * A road obstacle that picks one of the loaded bike images at random, centres itself on the given
 * lane y, and slides past the left edge in 2 s.
 */
package com.rennero.trafficcow;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.Random;

public class Biker extends Obstruction {

  private static Random random = new Random();
  private TextureRegion bike = AssetLevelManager.bike[random.nextInt(AssetLevelManager.bike.length)];

  public Biker(float x, float y) {
    super(x,y);
    setWidth(bike.getRegionWidth());
    setHeight(bike.getRegionHeight());
    setPosition(x, y - getHeight() / 2f);
    // A target x of -width puts the right edge at 0, which CowInTraffic's off-screen check treats
    // as gone.
    addAction(Actions.moveTo(-getWidth(), getY(), 2f));
  }

  
  @Override
  public void draw(SpriteBatch batch, float parentAlpha) {
    batch.draw(bike, getX(), getY(), getWidth() / 2, getHeight() / 2, getWidth(), getHeight(), 1, 1, getRotation());
  }

}
