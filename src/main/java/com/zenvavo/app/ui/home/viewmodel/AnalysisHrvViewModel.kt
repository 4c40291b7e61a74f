/*
 * Loads HRV statistics for the week, month or year containing a picked date and publishes them
 * through data. The start of the chosen range is converted to a date number and sent to
 * HealthDataRepository. On success the result is wrapped with showMe, the original date and the
 * range type. On failure the error is passed on unchanged as a failed Result.
 */
package com.zenvavo.app.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.health.HealthDataRepository
import app.health.view.DateUtils
import com.zenvavo.app.bean.HrvStatisticsDataWrapper
import com.zenvavo.app.view.widget.DateRangePickView.DateRangeType
import logging.AppLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Calendar

class AnalysisHrvViewModel : ViewModel() {

    private val mutableData = MutableLiveData<Result<HrvStatisticsDataWrapper>>()
    val data: LiveData<Result<HrvStatisticsDataWrapper>> = mutableData

    private var fetchJob: Job? = null

    fun fetchHrv(showMe: Boolean, dateRangeType: DateRangeType, date: Calendar) {
        val start = when (dateRangeType) {
            DateRangeType.WEEK -> DateUtils.startOfWeek(date)
            DateRangeType.MONTH -> DateUtils.startOfMonth(date)
            DateRangeType.YEAR -> DateUtils.startOfYear(date)
        }
        val startDate = DateUtils.toDateNumber(start)
        AppLogger.log("getHrvStatistics() called, showMe = $showMe, dateRangeType = $dateRangeType, startDate = $startDate")
        // Each call cancels the previous request, so only the latest call publishes its result.
        fetchJob?.cancel()
        // The range type is sent as its ordinal and showMe inverted, so the enum order of
        // DateRangeType must stay as the repository expects.
        fetchJob = viewModelScope.launch {
            val result =
                HealthDataRepository.fetchHrvStatistics(!showMe, dateRangeType.ordinal, startDate).fold(
                    onSuccess = {
                        Result.success(
                            HrvStatisticsDataWrapper(
                                showMe,
                                date,
                                dateRangeType,
                                it
                            )
                        )
                    },
                    onFailure = { Result.failure(it) }
                )
            // If the fetch returns after this job was cancelled without throwing, isActive is
            // false and the stale result is dropped.
            if (isActive) mutableData.value = result
        }
    }
}
