// Stand-in for the ad SDK's AdSize, which no registry here serves.
package com.google.ads;

public class AdSize {

  public static final AdSize SMART_BANNER = new AdSize();

}
