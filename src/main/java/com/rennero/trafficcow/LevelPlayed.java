/*
 * Callback through which a finished round reports a win or a loss to its host.
 */
package com.rennero.trafficcow;

public interface LevelPlayed {
  public void levelDone(boolean success); 
}
