// Stand-in for MPAndroidChart (com.github.mikephil.charting.listener.ChartTouchListener): the gestures a chart
// tells its gesture listener about (the stand-in chart handles touches itself).
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
