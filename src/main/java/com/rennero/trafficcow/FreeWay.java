/*
 * A background actor that scrolls the road left forever: it moves from x=width to 0 in one second,
 * then snaps back, drawing four half-width copies around its x.
 */
package com.rennero.trafficcow;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class FreeWay extends Actor {

  public FreeWay(float width, float height) {
    super();

    setWidth(width);
    setHeight(height);
    setPosition(width, 0f);
    // Road on the move
    addAction(Actions.forever(Actions.sequence(Actions.moveTo(0f, 0f, 1f), Actions.moveTo(width, 0f))));

  }

  // Road cycle
  @Override
  public void draw(SpriteBatch batch, float parentAlpha) {
    super.draw(batch, parentAlpha);
    // The copies span x-width to x+width. With width 800 and x=400, tiles sit at -400, 0, 400 and
    // 800, so the screen stays covered.
    batch.draw(AssetLevelManager.road, getX() - getWidth(), getY(), getWidth() / 2, getHeight());
    batch.draw(AssetLevelManager.road, getX() - getWidth() / 2, getY(), getWidth() / 2, getHeight());
    batch.draw(AssetLevelManager.road, getX(), getY(), getWidth() / 2, getHeight());
    batch.draw(AssetLevelManager.road, getX() + getWidth() / 2, getY(), getWidth() / 2, getHeight());
  }

}
