/*
 * Draws HRV readings as a non-interactive chart with no axis labels, axis lines or grid. The
 * readings appear as dots under a gradient fill. init sets up the axes and then shows an empty
 * data set. Each setHrvDataList call rebuilds the points, indexed 0 to n-1, and marks the last one
 * in a stronger color. It then scales the y-axis to 120% of the peak and replaces the dashed
 * average line before redrawing.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import logging.AppLogger
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class TodayAverageHrvLineChart(context: Context, attrs: AttributeSet) : LineChart(context, attrs) {

    private fun setupChart() {
        description.isEnabled = false
        setDragEnabled(false)
        setTouchEnabled(false)
        setScaleEnabled(false)
        setPinchZoom(false)
        legend.isEnabled = false

        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            isGranularityEnabled = true
            setAvoidFirstLastClipping(true)
            setDrawAxisLine(false)
            setDrawLabels(false)
            setDrawGridLines(false)
        }

        // 隐藏Y轴刻度文字、轴线和网格线
        axisLeft.apply {
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawGridLines(false)
        }

        axisRight.isEnabled = false

        // Builds the first, empty data set through the same path that later updates use.
        setHrvDataList(null)
    }

    init {

        setupChart()

    }

    fun setHrvDataList(list: List<Float>?) {
        // 数据点
        val entries = ArrayList<Entry>()
        if (list != null) {
            for (i in list.indices) {
                entries.add(Entry(i.toFloat(), list[i]))
            }
        }
        AppLogger.log("entries = $entries)")
        // 创建数据集
        val dataSet = LineDataSet(entries, "").apply {
            // 折线本身透明
            color = Color.TRANSPARENT
            lineWidth = 1f
            // Every point except the last gets the translucent color, and the newest gets the
            // solid one. For three values, indices 0 and 1 are translucent and index 2 is solid.
            circleColors = entries.mapIndexed { index, entry ->
                if (entries.size - 1 != index) {
                    Color.parseColor("#96FFA8AC")
                } else {
                    Color.parseColor("#FF6870")
                }
            }
            circleRadius = 3.5f
            setDrawCircleHole(false)  //不显示圆点里面的洞
            setDrawValues(false) //不显示数值

            setDrawFilled(true)
            fillDrawable =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor("#FFE2E3"),Color.WHITE)
                )
        }

        // Forces one x label slot per point, even though the labels are hidden.
        xAxis.setLabelCount(entries.size, true)

        // 设置左侧Y轴最大值，使其略高于最大数据点，避免点贴边
        axisLeft.apply {
            // With no entries the peak falls back to 0, so the axis top is 0 too. A peak of 50
            // gives a top of 60.
            val maxValue = entries.maxOfOrNull { it.y } ?: 0f
            axisMaximum = maxValue * 1.2f  // 最大值设为数据最大值的120%
            axisMinimum = 0f  // 根据需要设置最小值
        }

        // 创建并设置数据
        val lineData = LineData(dataSet)
        data = lineData

        //平均值虚线
        val averageLine = LimitLine(entries.map { it.y }.average().toFloat(), "")
        averageLine.lineColor = Color.parseColor("#FF6870")
        averageLine.lineWidth = 1f
        averageLine.enableDashedLine(15f, 10f, 0f)
        // Clearing first keeps exactly one average line, because each call would otherwise add
        // another.
        axisLeft.removeAllLimitLines()
        axisLeft.addLimitLine(averageLine)

        // 刷新图表
        invalidate()
    }
}
