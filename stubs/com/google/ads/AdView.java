// Stand-in for the ad SDK's AdView, which no registry here serves: a plain view that shows nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

  public AdView(Activity activity, AdSize size, String adUnitId) {
    super(activity);
  }

  // No ads are fetched.
  public void loadAd(AdRequest request) {
  }

}
