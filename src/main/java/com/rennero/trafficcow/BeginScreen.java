/*
 * Launch activity that shows the main layout and turns handler calls into intents. onStartGame
 * opens Menu, and every other handler opens a store page through openStore.
 */
package com.rennero.trafficcow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

// Start screen; StarterView hands its taps to the handlers here
public class BeginScreen extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main);
  }

  public void onStartGame() {
    startActivity(new Intent(this, Menu.class));
  }

  public void onMonkeyRun() {
    openStore("details?id=com.rennero.monkeyrun");
  }

  public void onCowRun() {
    openStore("details?id=com.rennero.cowrun");
  }

  public void onElephantBiker() {
    openStore("details?id=com.rennero.elephantbiker");
  }

  public void onColorTouch() {
    openStore("details?id=com.rennero.colortouch");
  }

  public void onCatSounds() {
    openStore("details?id=com.rennero.catsounds");
  }

  public void onPinkKeyboard() {
    openStore("details?id=com.rennero.pinkkeyboard");
  }

  // The store's list of the maker's games
  public void onMore() {
    openStore("search?q=pub:Rennero");
  }

  private void openStore(String page) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page)));
  }

}
