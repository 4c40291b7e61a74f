/*
 * Styles and fills line and bar charts from the charting library, with ChartHelper repeating the
 * same calls for callers that pass the chart as an argument. The style functions set the fixed
 * look and tap handling: a single tap highlights the touched entry so the ChartMarkerView shows,
 * and the end of a long press clears it. The setup functions set the X labels and padding, compute
 * a Y range from the values, build one data set, then animate and redraw. The empty variants run
 * the same path with one blank label and no values. Style must run before setup, because styling
 * resets the Y minimum to 0 and turns grid lines off, and setup changes both.
 */
package app.health.view

import android.graphics.Color
import android.graphics.DashPathEffect
import android.view.MotionEvent
import com.zenvavo.app.bean.ASleepTime
import com.zenvavo.app.view.widget.ChartMarkerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Weekday labels from Monday to Sunday, the same Monday-first order that startOfWeek in
 * DateUtils.kt uses.
 */
val weekNames = arrayOf(
    "一",
    "二",
    "三",
    "四",
    "五",
    "六",
    "日",
)
/**
 * Month labels in calendar order, so index 0 is the first month.
 */
val monthNames = arrayOf(
    "1月",
    "2月",
    "3月",
    "4月",
    "5月",
    "6月",
    "7月",
    "8月",
    "9月",
    "10月",
    "11月",
    "12月",
)

/**
 * Prepares data for sleep analysis or similar line charts.
 * Maps sparse data to a continuous X-axis.
 */
fun LineChart.setupLineChart(
    xAxisValueList: List<String>,
    yAxisValueList: List<ASleepTime?>,
    drawGridLines: Boolean = true,
) {
    logging.AppLogger.log("xAxisValueList 11= ${xAxisValueList}")
    logging.AppLogger.log("yAxisValueList 11= ${yAxisValueList}")
    applyLineXAxisLabels(this, xAxisValueList)

    this.axisLeft.setDrawGridLines(drawGridLines)

    // The Y range comes only from the non-null values, so a null never stretches the axis.
    applyLineYAxisRange(this, yAxisValueList)

    // Each non-null value becomes a point at its list index, so a null leaves no point while later
    // points stay under their own labels. chartTime is the plotted height, and actualTime is
    // carried as the entry's data object.
    val yValsSource = ArrayList<Entry>()
    yAxisValueList.forEachIndexed { index, asleepTime ->
        if (asleepTime != null) {
            yValsSource.add(Entry(index.toFloat(), asleepTime.chartTime, asleepTime.actualTime))
        }
    }
    val dataSetSource = LineDataSet(yValsSource, "")
    dataSetSource.setColor(Color.parseColor("#896CDC"))
    dataSetSource.setLineWidth(1f)
    dataSetSource.setDrawCircleHole(true)
    dataSetSource.setCircleColor(Color.WHITE)
    dataSetSource.setCircleHoleColor(Color.parseColor("#896CDC"))
    dataSetSource.setCircleRadius(4.5f)
    dataSetSource.setCircleHoleRadius(3.1f)
    dataSetSource.setDrawCircles(true)
    // With a transparent, zero-width highlight line, a highlighted point shows only the marker set
    // in styleLineChart.
    dataSetSource.setHighLightColor(Color.TRANSPARENT)
    dataSetSource.setHighlightLineWidth(0f)
    dataSetSource.setDrawValues(false)

    val data = LineData(dataSetSource)
    this.setData(data)
    this.animateY(1200, Easing.EaseInOutQuad)
    this.invalidate()
}

fun BarChart.setupBarChart(
    xAxisValueList: List<String>,
    yAxisValueList: List<Float?>,
    drawGridLines: Boolean = true,
) {
    logging.AppLogger.log("xAxisValueList = $xAxisValueList")
    logging.AppLogger.log("yAxisValueList = $yAxisValueList")

    applyBarXAxisLabels(this, xAxisValueList)

    this.axisLeft.setDrawGridLines(drawGridLines)

    // Nulls are skipped when finding the maximum. An empty or all-null list gives 0, which takes
    // the small fixed range in applyBarYAxisRange.
    val maxValue = yAxisValueList.filterNotNull().maxOrNull() ?: 0f
    applyBarYAxisRange(this, maxValue)


    val yVals = ArrayList<BarEntry>()
    // Unlike the line chart, a null becomes a bar of height 0, so every label keeps a bar slot.
    // The tap handler in styleBarChart ignores such bars because their y is not positive.
    yAxisValueList.forEachIndexed { index, it ->
        yVals.add(BarEntry(index.toFloat(), it ?: 0f))
    }

    val dataSet = com.github.mikephil.charting.data.BarDataSet(yVals, "").apply {
        setColor(Color.parseColor("#896CDC"))
        setDrawValues(false)
        setHighLightAlpha(120)
    }

    val barData = com.github.mikephil.charting.data.BarData(dataSet).apply {
        // Each bar takes 0.72 of the one-unit step between X indexes, leaving a gap between bars.
        setBarWidth(0.72f)
        setHighlightEnabled(true)
    }

    this.setData(barData)
    this.animateY(1200, Easing.EaseInOutQuad)
    this.invalidate()
}

/**
 * 显示所有数据都为空的折线图
 *
 * @receiver 图表对象
 */
fun LineChart.setupEmptyLineChart(
    drawGridLines: Boolean,
) {
    // One blank label gives the X axis a single slot, padded by 1 to -1..1. With no values, the Y
    // axis falls back to 18..22.99 with a step of 1 in applyLineYAxisRange.
    val emptyDataXAxis = listOf<String>("")
    val emptyDataYAxis = emptyList<ASleepTime?>()
    this.setupLineChart(emptyDataXAxis, emptyDataYAxis, drawGridLines)
}

/**
 * 显示所有数据都为空的柱状图
 *
 * @receiver 图表对象
 */
fun BarChart.setupEmptyBarChart(
    drawGridLines: Boolean,
) {
    // With no values the maximum is 0, so the Y axis gets a step of 1 and a top of 5.5.
    val emptyDataXAxis = listOf<String>("")
    val emptyDataYAxis = emptyList<Float?>()
    this.setupBarChart(emptyDataXAxis, emptyDataYAxis, drawGridLines)
}

/**
 * Labels are looked up by X index, so the i-th label sits under the i-th value. An empty list
 * leaves the axis as it was.
 */
private fun applyBarXAxisLabels(chart: BarChart, labels: List<String>) {
    if (labels.isEmpty()) {
        return
    }

    val xAxis = chart.xAxis
    xAxis.setValueFormatter(IndexAxisValueFormatter(labels))
    xAxis.setLabelCount(labels.size, false)
}

/**
 * Besides setting labels, pads both ends of the X axis so the first and last points are not drawn
 * on the chart edge. The pad is 1 for a single label, and otherwise count/12 capped at 1. For
 * example, 7 labels give about 0.58 and an axis of -0.58..6.58, while 12 or more labels give a
 * full 1.
 */
private fun applyLineXAxisLabels(chart: LineChart, labels: List<String>) {
    if (labels.isEmpty()) {
        return
    }

    val xAxis = chart.xAxis
    val labelCount = labels.size
    val range = if (labelCount == 1) {
        1f
    } else {
        (labelCount / 12f).coerceAtMost(1f)
    }

    xAxis.setAxisMinimum(0 - range)
    xAxis.setAxisMaximum(labelCount - 1 + range)
    xAxis.setValueFormatter(IndexAxisValueFormatter(labels))
    xAxis.setLabelCount(labels.size, false)
}

private fun applyBarYAxisRange(chart: BarChart, maxValue: Float) {
    // Above 5, the top is rounded up to a multiple of 5. For 23, the top becomes 25, giving the
    // pair (5, 27.5): a fifth of the top, and the top plus half of that fifth. The value is rounded
    // up to a whole number first, so 5.7 becomes 6 and then 10, keeping the bar under the top.
    val range = if (maxValue <= 5) {
        // Up to 5, including the 0 from an empty list, the step is 1 and the top is 5.5.
        Pair(1f, 5.5f)
    } else {
        var maxRangeValue: Int = kotlin.math.ceil(maxValue).toInt()
        val remain = maxRangeValue % 5
        if (remain != 0) {
            maxRangeValue += 5
            maxRangeValue -= remain
        }

        Pair(
            (maxRangeValue / 5).toFloat(),
            maxRangeValue + (maxRangeValue / 5f / 2),
        )
    }

    // Despite its name, the first value is used as the label step, not a minimum. The minimum of 0
    // comes from styleBarChart.
    val minYVal: Float = range.first
    val maxYVal: Float = range.second
    val yAxis = chart.axisLeft

    yAxis.setGranularity(minYVal)
    yAxis.setAxisMaximum(maxYVal)
}

/**
 * Fits the left axis to the chartTime values so that five labels, one step apart, span them. Both
 * bounds are truncated to whole numbers first, and an empty list is treated as a single value of
 * 20.
 */
private fun applyLineYAxisRange(chart: LineChart, yAxisValues: List<ASleepTime?>) {
    val actualTimes = yAxisValues.filterNotNull()
    val minMaxPair: Pair<Number, Number> = if (actualTimes.isNotEmpty()) {
        val minActual: Float = actualTimes.minOf { it.chartTime }
        val maxActual: Float = actualTimes.maxOf { it.chartTime }

        Pair(minActual, maxActual)
    } else {
        Pair(20, 20)
    }

    val minValue: Int = minMaxPair.first.toInt()
    val maxValue: Int = minMaxPair.second.toInt()
    val range: Int = maxValue - minValue

    val (actualGranularity, actualMinValue, actualMaxValue: Float) = if (range >= 4) {
        // With a spread of 4 or more, the step is the spread divided by 4, rounded up, and the
        // axis starts at the minimum. For example, 21 to 31 is a spread of 10, giving a step of 3,
        // an axis of 21..33.99 and labels 21, 24, 27, 30 and 33. Adding 0.99 rather than 1 keeps
        // the top just under the next whole step.
        val finalGranularity = if (range % 4 == 0) range / 4 else range / 4 + 1
        Triple(finalGranularity, minValue, minValue + finalGranularity * 4 + 0.99f)
    } else {
        // With a smaller spread the step is 1, and a five-label window is centred on the data as
        // far as integer division allows, never starting below 15. For example, 22 to 24 starts at
        // 22 - 3/2 = 21 and ends at 25.99.
        val newAvgMinValue = Math.max(15, minValue - (5 - range) / 2)
        Triple(1, newAvgMinValue, newAvgMinValue + 4 + 0.99f)
    }


    logging.AppLogger.log("actualGranularity = $actualGranularity")
    logging.AppLogger.log("actualMinValue = $actualMinValue")
    logging.AppLogger.log("actualMaxValue = $actualMaxValue")

    val yAxis = chart.axisLeft
    yAxis.setGranularity(actualGranularity.toFloat())
    yAxis.setAxisMinimum(actualMinValue.toFloat())
    yAxis.setAxisMaximum(actualMaxValue)
}

/**
 * Fixed styling and touch handling for bar charts. Highlighting on tap and drag is turned off, so
 * only the gesture listener below decides what gets highlighted.
 */
fun BarChart.styleBarChart() {
    this.description.setEnabled(false)
    this.setExtraOffsets(16f, 32f, 24f, 16f)
    this.setDrawGridBackground(false)
    this.setDrawBarShadow(false)
    this.setTouchEnabled(true)
    this.setScaleEnabled(false)
    this.setPinchZoom(false)
    this.setDragEnabled(true)
    this.setHighlightPerTapEnabled(false)
    this.setHighlightFullBarEnabled(false)
    this.setHighlightPerDragEnabled(false)

    val xAxis = this.xAxis
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
    xAxis.setDrawLabels(true)
    xAxis.setDrawGridLines(false)
    xAxis.setGranularity(1f)
    xAxis.setGranularityEnabled(true)
    xAxis.setTextSize(12f)
    xAxis.setTextColor(Color.parseColor("#CCC6C6"))

    val yAxis = this.axisLeft
    yAxis.setAxisMinimum(0f)
    // Grid lines start off here. setupBarChart's drawGridLines flag turns them on, and they then
    // use the dashed style and colour set here.
    yAxis.setDrawGridLines(false)
    yAxis.setGridColor(Color.parseColor("#D8D8D8"))
    yAxis.setGridLineWidth(1f)
    yAxis.setGridDashedLine(DashPathEffect(floatArrayOf(10f, 10f), 0f))
    yAxis.setDrawZeroLine(true)
    yAxis.setZeroLineColor(Color.parseColor("#D8D8D8"))
    yAxis.setZeroLineWidth(1f)
    yAxis.setAxisLineColor(Color.parseColor("#D8D8D8"))
    yAxis.setAxisLineWidth(1f)
    yAxis.setTextColor(Color.parseColor("#CCC6C6"))
    yAxis.setTextSize(10f)

    val rightYAxis = this.axisRight
    rightYAxis.setEnabled(false)

    val legend = this.legend
    legend.setEnabled(false)

    this.setOnChartGestureListener(object : OnChartGestureListener {
        override fun onChartSingleTapped(me: MotionEvent?) {
            me?.let {
                // Maps the tap position to the nearest entry. The true argument to highlightValue
                // asks the chart to notify its value-selected listener.
                val h = this@styleBarChart.getHighlightByTouchPoint(me.x, me.y)
                logging.AppLogger.log("h = $h")
                // Unlike the line chart, the tap is applied only when the y of the hit is positive.
                if (h != null && h.y > 0f) {
                    this@styleBarChart.highlightValue(h, true)
                }
            }
        }

        override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture?) {
            // Releasing a long press clears the highlight, which hides the marker.
            if (lastPerformedGesture == com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture.LONG_PRESS) {
                this@styleBarChart.highlightValue(null)
            }
        }
    })

    // The marker is attached once here and is shown for whichever entry is highlighted.
    val mv: MarkerView = ChartMarkerView(this.context)
    mv.setChartView(this)
    this.setMarker(mv)
}

/**
 * Line chart counterpart of styleBarChart. It differs in the hidden Y axis line, an hour-label
 * formatter on the Y axis and a tap handler without the y check.
 */
fun LineChart.styleLineChart() {
    this.description.setEnabled(false)
    this.setExtraOffsets(
        16f,
        32f,
        24f,
        16f
    )
    this.setDrawGridBackground(false)
    this.setTouchEnabled(true)
    this.setScaleEnabled(false)
    this.setPinchZoom(false)
    this.setDragEnabled(true)
    this.setHighlightPerTapEnabled(false)
    this.setHighlightPerDragEnabled(false)

    val xAxis = this.xAxis
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
    xAxis.setDrawLabels(true)
    xAxis.setDrawGridLines(false)
    xAxis.setGranularity(1f)
    xAxis.setGranularityEnabled(true)
    xAxis.setTextSize(12f)
    xAxis.setTextColor(Color.parseColor("#CCC6C6"))

    val yAxis = this.axisLeft;
    yAxis.setAxisMinimum(0f);
    yAxis.setDrawGridLines(false);
    yAxis.setGridColor(Color.parseColor("#D8D8D8"));
    yAxis.setGridLineWidth(1f);
    yAxis.setGridDashedLine(DashPathEffect(floatArrayOf(10f, 10f), 0f));
    yAxis.setDrawZeroLine(true);
    yAxis.setZeroLineColor(Color.parseColor("#D8D8D8"));
    yAxis.setZeroLineWidth(1f);
    yAxis.setAxisLineColor(Color.TRANSPARENT);
    yAxis.setAxisLineWidth(0f);
    yAxis.setValueFormatter(object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Values of 24 or more are read as the next day and wrapped, so 25.5 shows as 1点.
            // Fractions are dropped, so 23.9 shows as 23点.
            val processedValue = if (value >= 24) value - 24 else value
            val hours = processedValue.toInt()
            return "$hours" + "点"
        }
    })
    yAxis.setTextColor(Color.parseColor("#CCC6C6"));
    yAxis.setTextSize(10f);

    val rightYAxis = this.axisRight
    rightYAxis.setEnabled(false)

    val legend = this.legend
    legend.setEnabled(false)

    this.setOnChartGestureListener(object : OnChartGestureListener {
        override fun onChartSingleTapped(me: MotionEvent?) {
            me?.let {
                val h = this@styleLineChart.getHighlightByTouchPoint(me.x, me.y)
                logging.AppLogger.log("h = $h")
                // Every hit is highlighted, including a null one, which clears the current
                // highlight.
                this@styleLineChart.highlightValue(h, true)
            }
        }

        override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture?) {
            if (lastPerformedGesture == com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture.LONG_PRESS) {
                this@styleLineChart.highlightValue(null)
            }
        }
    })

    val mv: MarkerView = ChartMarkerView(this.context)
    mv.setChartView(this)
    this.setMarker(mv)
}

/** The same chart set-up, for the callers that write ChartHelper.x(chart, ..). */
object ChartHelper {
    val weekNames: Array<String> get() = app.health.view.weekNames
    val monthNames: Array<String> get() = app.health.view.monthNames

    /**
     * The function is renamed on the JVM because its plain name would clash with the getter of the
     * weekNames property. getMonthNames is renamed for the same reason.
     */
    @JvmName("weekNamesOf")
    fun getWeekNames(): Array<String> = weekNames

    @JvmName("monthNamesOf")
    fun getMonthNames(): Array<String> = monthNames

    fun styleBarChart(chart: BarChart) = chart.styleBarChart()
    fun styleLineChart(chart: LineChart) = chart.styleLineChart()
    fun setupEmptyBarChart(chart: BarChart, drawGridLines: Boolean) = chart.setupEmptyBarChart(drawGridLines)
    fun setupEmptyLineChart(chart: LineChart, drawGridLines: Boolean) = chart.setupEmptyLineChart(drawGridLines)
    /**
     * These two wrappers take no drawGridLines argument, so grid lines are always on when called
     * through them.
     */
    fun setupBarChart(chart: BarChart, xValues: List<String>, values: List<Float?>) = chart.setupBarChart(xValues, values)
    fun setupLineChart(chart: LineChart, xValues: List<String>, values: List<ASleepTime?>) =
        chart.setupLineChart(xValues, values)
}
