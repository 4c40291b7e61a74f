// Stand-in for zhpan's IndicatorView (com.zhpan.indicator.IndicatorView): a page indicator for a ViewPager2. A plain
// view: it draws nothing, so the slider settings it is given are not needed.
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IndicatorView setSliderColor(int normalColor, int selectedColor) {
        return this;
    }

    public IndicatorView setSliderWidth(float normalSliderWidth, float selectedSliderWidth) {
        return this;
    }

    public IndicatorView setSliderHeight(float sliderHeight) {
        return this;
    }

    public IndicatorView setSliderGap(float sliderGap) {
        return this;
    }

    public IndicatorView setSlideMode(int slideMode) {
        return this;
    }

    public IndicatorView setIndicatorStyle(int indicatorStyle) {
        return this;
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
    }

    public void notifyDataChanged() {
    }
}
