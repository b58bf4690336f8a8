package com.rennero.trafficcow;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

// The player's cow; swipes move it between the three lanes
public class HeroCow extends Obstruction {

  private CowInTraffic game;

  private Animation walk = new Animation(0.1f, AssetLevelManager.driver);

  private float stateTime = 0;

  /**
   * 0, 1 or 2 for the game's lane0, lane1 and lane2; starts on the middle lane.
   */
  private int lane = 1;

  public HeroCow(CowInTraffic game) {
    super(40f, game.lane1);
    this.game = game;
    setWidth(AssetLevelManager.driver[0].getRegionWidth());
    setHeight(AssetLevelManager.driver[0].getRegionHeight());
    // Centred on the lane like the vehicles.
    setPosition(40f, game.lane1 - getHeight() / 2f);
  }

  public void moveUp() {
    moveToLane(lane + 1);
  }

  public void moveDown() {
    moveToLane(lane - 1);
  }

  // Not past the outer lanes, and not once crashed
  private void moveToLane(int newLane) {
    if (isCrashed() || newLane < 0 || newLane > 2) {
      return;
    }
    lane = newLane;
    float y = newLane == 0 ? game.lane0 : newLane == 1 ? game.lane1 : game.lane2;
    clearActions();
    addAction(Actions.moveTo(getX(), y - getHeight() / 2f, 0.2f));
  }

  @Override
  public void act(float delta) {
    super.act(delta);
    stateTime += delta;
  }

  @Override
  public void draw(SpriteBatch batch, float parentAlpha) {
    batch.draw(walk.getKeyFrame(stateTime, true), getX(), getY(), getWidth() / 2f, getHeight() / 2f, getWidth(), getHeight(), 1f, 1f, getRotation());
    // Swipe hints while level 1's first 10 traffic-free seconds run
    if (game.isTrafficFree()) {
      batch.draw(AssetLevelManager.swipup, getX(), getY() + getHeight());
      batch.draw(AssetLevelManager.swipdown, getX(), getY() - AssetLevelManager.swipdown.getRegionHeight());
    }
  }

}
