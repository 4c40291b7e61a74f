/*
 * Chart highlight popup that labels the selected entry and sits centred above it. Bar entries show
 * their y value in hours, and other entries show their data as hours and minutes.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.widget.TextView
import com.zenvavo.app.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import app.health.view.decimal1Format

class ChartMarkerView @JvmOverloads constructor(context: Context) : MarkerView(context, R.layout.view_chart_marker) {
    // content view
    private val label: TextView = findViewById(R.id.viewChartMarkerTV)

    /**
     * Non-bar entries need data whose text contains a colon: "23:15" becomes 23点15分. A null entry
     * leaves the previous text unchanged.
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // change text
        when (e) {
            is BarEntry -> {
                label.text = "${decimal1Format.format(e.y)}小时"
            }
            null -> {}
            else -> {
                // 转换并拆分
                val s = e.data.toString().split(":")
                // 重新拼
                label.text = "${s[0]}点${s[1]}分"
            }
        }

        // call the super method to perform the default refresh operation
        super.refreshContent(e, highlight)
    }

    /**
     * Offsets are measured from the highlighted point. Minus half the width centres the marker
     * horizontally, and minus the height plus 8 pixels lifts it fully above the point with a small
     * gap.
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), (-height - 8).toFloat())
    }
}
