package com.rennero.trafficcow;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

// Shown when a level is lost; closing it returns to the level menu
public class Fail extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fail);
  }

  public void onClose(View v) {
    finish();
  }

}
