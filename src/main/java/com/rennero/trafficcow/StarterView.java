/*
 * A layout that draws its children and turns a tap into an action on its host, which it casts to
 * BeginScreen. The screen height is split into bands measured in 800ths: a start band, a row of
 * six equal-width buttons, and a bottom band for onMore.
 */
package com.rennero.trafficcow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class StarterView extends RelativeLayout {

  private static final String TAG = "KM";

  private Context mContex;

  /**
   * INSTANTIATE
   */
  public StarterView(Context context) {
    super(context);
    mContex = context;
    initialize();
  }

  public StarterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContex = context;
    initialize();

  }

  private void initialize() {
    setWillNotDraw(false);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

  }

  public Context getContex() {
    return mContex;
  }

  protected Bitmap getImage(int id) {
    return BitmapFactory.decodeResource(mContex.getResources(), id);
  }

  @Override
  protected void onDraw(Canvas canvas) {

    // Calls dispatchDraw so the children are drawn from onDraw; setWillNotDraw(false) in
    // initialize is what lets onDraw run.
    super.dispatchDraw(canvas);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if(event.getAction() == MotionEvent.ACTION_DOWN) {
      Display display = ((BeginScreen) mContex).getWindowManager().getDefaultDisplay();
      int height = display.getHeight();
      int width = display.getWidth();
      float y = event.getY();
      float x = event.getX();
      
      
      // With height 800, y between 400 and 515 starts the game, and 515 to 635 picks one of six
      // columns by x. The last branch only sees y of 635 or more, because the middle band already
      // takes 615 to 635.
      if(height*400/800 < y && height*515/800 > y) {
         ((BeginScreen) mContex).onStartGame();
      } else if (height*515/800 <= y &&  height*635/800 > y) {
        if(x < width/6) {
          ((BeginScreen) mContex).onMonkeyRun();
        } else if(x<width/3) {
          ((BeginScreen) mContex).onCowRun();
        } else if(x<width/2) {
          ((BeginScreen) mContex).onElephantBiker();
        } else if(x<(width*2)/3) {
          ((BeginScreen) mContex).onColorTouch();
        } else if(x<(width*5)/6) {
          ((BeginScreen) mContex).onCatSounds();
        } else {
          ((BeginScreen) mContex).onPinkKeyboard();
        }
      } else if(height*615/800 < y) {
        ((BeginScreen) mContex).onMore();
      }
      
      // Returning false for a press tells Android this view does not want the rest of the gesture.
      return false;
    } 
   
    return true;
  }


}
