/*
 * Loads sleep statistics for the week, month or year containing a picked date and publishes them
 * through data. A success is published as a Triple of showMe, range type and the statistics. The
 * picked date itself is not carried along, so observers get only the flag and range type with the
 * data.
 */
package com.zenvavo.app.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.health.HealthDataRepository
import app.health.view.DateUtils
import com.zenvavo.app.bean.SleepStatisticsData
import com.zenvavo.app.view.widget.DateRangePickView.DateRangeType
import logging.AppLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Calendar

class AnalysisSleepViewModel : ViewModel() {

    private val mutableData = MutableLiveData<Result<Triple<Boolean, DateRangeType, SleepStatisticsData>>>()
    val data: LiveData<Result<Triple<Boolean, DateRangeType, SleepStatisticsData>>> = mutableData

    private var fetchJob: Job? = null

    fun fetchSleep(showMe: Boolean, dateRangeType: DateRangeType, date: Calendar) {
        val start = when (dateRangeType) {
            DateRangeType.WEEK -> DateUtils.startOfWeek(date)
            DateRangeType.MONTH -> DateUtils.startOfMonth(date)
            DateRangeType.YEAR -> DateUtils.startOfYear(date)
        }
        val startDate = DateUtils.toDateNumber(start)
        AppLogger.log("getSleepStateStatistics() called, showMe = $showMe, dateRangeType = $dateRangeType, startDate = $startDate")
        // Each call cancels the previous request, so only the latest call publishes its result.
        fetchJob?.cancel()
        // The range type goes out as its ordinal and showMe inverted, so reordering DateRangeType
        // changes what the repository receives.
        fetchJob = viewModelScope.launch {
            val result =
                HealthDataRepository.fetchSleepStatistics(
                    !showMe,
                    dateRangeType.ordinal,
                    startDate
                ).fold(
                    onSuccess = {
                        Result.success(Triple(showMe, dateRangeType, it))
                    },
                    onFailure = { Result.failure(it) }
                )
            // A result arriving after cancellation without an exception finds isActive false and
            // is not published.
            if (isActive) mutableData.value = result
        }
    }
}
