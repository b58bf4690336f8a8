/*
 * A standing obstacle drawn with the people image, centred on the lane y and moved past the left
 * edge in 1.01 s, where a biker takes 2 s.
 */
package com.rennero.trafficcow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class StaticObject extends Obstruction {

  private TextureRegion people = AssetLevelManager.people;
  public static final String TAG = "KM";

  public StaticObject(float x, float y) {
    super(x, y);

    setWidth(people.getRegionWidth());
    setHeight(people.getRegionHeight());
    setPosition(x, y - getHeight() / 2f);
    Gdx.app.log(TAG, "Static Create : x=" + x + ", y=" + y + ", obj:" + this);
    // Ends at -width, so its right edge reaches 0 and CowInTraffic's off-screen check removes it.
    addAction(Actions.moveTo(-getWidth(), getY(), 1.01f));

  }

  @Override
  public void draw(SpriteBatch batch, float parentAlpha) {
    batch.draw(people, getX(), getY(), getWidth() / 2f, getHeight() / 2f, getWidth(), getHeight(), 1f, 1f, getRotation());
  }

}
