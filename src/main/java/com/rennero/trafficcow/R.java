package com.rennero.trafficcow;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int close=0x7f020001;
        public static final int fail=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int level1=0x7f020004;
        public static final int level2=0x7f020005;
        public static final int level2_gray=0x7f020006;
        public static final int level3=0x7f020007;
        public static final int level3_gray=0x7f020008;
        public static final int level4=0x7f020009;
        public static final int level4_gray=0x7f02000a;
        public static final int level5=0x7f02000b;
        public static final int level5_gray=0x7f02000c;
        public static final int level6=0x7f02000d;
        public static final int level6_gray=0x7f02000e;
        public static final int starter=0x7f02000f;
        public static final int success=0x7f020010;
    }
    public static final class id {
        public static final int adViewSc=0x7f050009;
        public static final int adViewbot=0x7f050007;
        public static final int adWebView=0x7f050002;
        public static final int adcloser=0x7f050005;
        public static final int fullscreen=0x7f050004;
        public static final int home_btn1=0x7f05000a;
        public static final int home_btn6992=0x7f050001;
        public static final int levelbtn2=0x7f05000b;
        public static final int levelbtn3=0x7f05000c;
        public static final int levelbtn4=0x7f05000d;
        public static final int levelbtn5=0x7f05000e;
        public static final int levelbtn6=0x7f05000f;
        public static final int ll_absolute=0x7f050006;
        public static final int mainLayout=0x7f050000;
        public static final int relfulladlayout=0x7f050003;
        public static final int starterlayout=0x7f050008;
    }
    public static final class layout {
        public static final int appwall=0x7f030000;
        public static final int appwall2=0x7f030001;
        public static final int endwall=0x7f030002;
        public static final int fail=0x7f030003;
        public static final int insscreen=0x7f030004;
        public static final int main=0x7f030005;
        public static final int starter=0x7f030006;
        public static final int startwall=0x7f030007;
        public static final int success=0x7f030008;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
}
