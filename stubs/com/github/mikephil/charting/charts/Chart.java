// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.Chart): a chart view. A renderer is not rebuilt:
// the view draws nothing and keeps the data, axes and settings it is given. Touches still reach the gesture
// listener, and a highlight refreshes the marker, as in the library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final float[] mExtraOffsets = new float[4];
    private boolean mTouchEnabled = true;
    private boolean mHighLightPerTapEnabled = true;
    private OnChartGestureListener mGestureListener;
    private IMarker mMarker;
    private Highlight[] mIndicesToHighlight;
    private ChartGesture mLastGesture = ChartGesture.NONE;
    private final GestureDetector mGestureDetector;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only single taps and long presses reach the listener here, so the last gesture is only
        // ever NONE, SINGLE_TAP or LONG_PRESS; unlike the library, the listener is never told of
        // double taps, flings, drags or zooms.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                mLastGesture = ChartGesture.SINGLE_TAP;
                if (mGestureListener != null) mGestureListener.onChartSingleTapped(e);
                // Tapping the value that is already highlighted keeps it highlighted here, whereas
                // the library's touch listener clears the highlight on such a second tap.
                if (mHighLightPerTapEnabled) highlightValue(getHighlightByTouchPoint(e.getX(), e.getY()), true);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mLastGesture = ChartGesture.LONG_PRESS;
                if (mGestureListener != null) mGestureListener.onChartLongPressed(e);
            }
        });
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Offsets in dp around the values, as in the library. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        restrainViewPort();
    }

    public float[] getExtraOffsets() {
        return mExtraOffsets;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    /** Nothing is drawn, so there is nothing to animate. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
    }

    /** The value nearest the touched x in the first data set; null without data. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSetCount() == 0) return null;
        DataSet<? extends Entry> set = mData.getDataSetByIndex(0);
        if (set.getEntryCount() == 0) return null;
        RectF content = mViewPortHandler.getContentRect();
        float min = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : set.getXMin() - xPadding();
        float max = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : set.getXMax() + xPadding();
        float fraction = content.width() > 0 ? (x - content.left) / content.width() : 0f;
        Entry e = set.getEntryForXValue(min + fraction * (max - min));
        return new Highlight(e.getX(), e.getY(), 0);
    }

    /** How far the x range reaches past the first and last entry when the axis has no set range. */
    protected float xPadding() {
        return 0f;
    }

    public void highlightValue(Highlight highlight) {
        highlightValue(highlight, false);
    }

    /**
     * callListener is ignored because this stub keeps no value-selection listener, while the
     * library tells its selection listener of the new selection when callListener is true.
     */
    public void highlightValue(Highlight highlight, boolean callListener) {
        Entry e = highlight == null || mData == null ? null : mData.getEntryForHighlight(highlight);
        mIndicesToHighlight = e == null ? null : new Highlight[]{highlight};
        if (e != null && mMarker != null) mMarker.refreshContent(e, highlight);
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastGesture = ChartGesture.NONE;
            if (mGestureListener != null) mGestureListener.onChartGestureStart(event, mLastGesture);
        }
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mGestureListener != null) {
            mGestureListener.onChartGestureEnd(event, mLastGesture);
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        restrainViewPort();
    }

    private void restrainViewPort() {
        mViewPortHandler.restrainViewPort(dp(mExtraOffsets[0]), dp(mExtraOffsets[1]), dp(mExtraOffsets[2]),
                dp(mExtraOffsets[3]));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
