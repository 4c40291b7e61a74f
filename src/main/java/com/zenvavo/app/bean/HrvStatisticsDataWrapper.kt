/*
 * Bundles HRV statistics with the Calendar date, DateRangeType and showMe flag they belong to.
 */
package com.zenvavo.app.bean

import com.zenvavo.app.view.widget.DateRangePickView.DateRangeType
import java.util.Calendar

data class HrvStatisticsDataWrapper(
    val showMe: Boolean,
    val date: Calendar,
    val dateRangeType: DateRangeType,
    val data: HrvStatisticsData,
)
