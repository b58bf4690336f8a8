package com.rennero.trafficcow;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

// Anything on the road that can crash: vehicles, standing objects and the cow
public abstract class Obstruction extends Actor {

  /**
   * Seconds a crashed actor spins away before it may be taken off the road.
   */
  private static final float CRASH_TIME = 0.8f;

  private Rectangle bounds = new Rectangle();

  private boolean crashed = false;

  private boolean crashRemove = false;

  /**
   * Set by CowInTraffic when it drops this actor; its lane list is pruned by it.
   */
  private boolean removed = false;

  public Obstruction(float x, float y) {
    super();
    setPosition(x, y);
  }

  public Rectangle getBounds() {
    return bounds.set(getX(), getY(), getWidth(), getHeight());
  }

  // Knocked away to the right or left and up or down, spinning; only the first crash counts.
  public void crash(boolean right, boolean up) {
    if (crashed) {
      return;
    }
    crashed = true;
    clearActions();
    addAction(Actions.sequence(
        Actions.parallel(Actions.moveBy(right ? 250f : -250f, up ? 150f : -150f, CRASH_TIME), Actions.rotateBy(720f, CRASH_TIME)),
        Actions.run(new Runnable() {
          @Override
          public void run() {
            crashRemove = true;
          }
        })));
  }

  public boolean isCrashed() {
    return crashed;
  }

  public boolean isCrashRemove() {
    return crashRemove;
  }

  public boolean isRemoved() {
    return removed;
  }

  public void setRemoved(boolean removed) {
    this.removed = removed;
  }

}
