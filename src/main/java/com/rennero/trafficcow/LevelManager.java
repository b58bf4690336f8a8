/*
 * Keeps the highest finished level in the default shared preferences under the key level, with 0
 * as the default. The level being played is held in a static field.
 */
package com.rennero.trafficcow;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

// Saving levels in preferences
public class LevelManager {

  public static int level = 0;

  public static void setFinishedLevels(Context ctx) {
    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);
    int finishedLev = pref.getInt("level", 0);

    // Only raises the stored value, so replaying an easier level never lowers progress.
    if (finishedLev < level) {
      SharedPreferences.Editor preferencesEditor = pref.edit();
      preferencesEditor.putInt("level", level);
      preferencesEditor.commit();
    }
  }

  public static int getFinishedLevels(Context ctx) {
    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);
    return pref.getInt("level", 0);
  }  
 

}
