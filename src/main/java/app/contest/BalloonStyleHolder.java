package app.contest;

import app.state.a3_2;

public abstract class BalloonStyleHolder {
    public static final a3_2 balloonStyle;

    static {
        // The style is built once at class load and shared by every reader of balloonStyle.
        com.skydoves.balloon.e_2 defaultFactory = new com.skydoves.balloon.e_2(9);
        balloonStyle = new a3_2(defaultFactory);
    }
}
