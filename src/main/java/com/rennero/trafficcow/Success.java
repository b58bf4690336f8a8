package com.rennero.trafficcow;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

// Shown when a level is won; closing it returns to the level menu
public class Success extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.success);
  }

  public void onClose(View v) {
    finish();
  }

}
