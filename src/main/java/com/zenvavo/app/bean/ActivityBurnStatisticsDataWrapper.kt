package com.zenvavo.app.bean

import com.zenvavo.app.view.widget.DateRangePickView
import java.util.Calendar

/**
 * 活动燃烧统计数据封装类
 * 用于管理和传递活动燃烧统计数据的时间范围、类型和显示状态
 * @param showMe 是否显示当前用户的数据
 * @param date 查询的日期
 * @param dateRangeType 日期范围类型
 * @param data 具体的统计数据内容
 */
data class ActivityBurnStatisticsDataWrapper(
    val showMe: Boolean,
    val date: Calendar,
    val dateRangeType: DateRangePickView.DateRangeType,
    val data: ActivityBurnStatisticsData
)
