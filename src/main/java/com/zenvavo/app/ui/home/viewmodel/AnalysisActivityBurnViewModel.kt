/*
 * Loads activity burn statistics for a week, month or year and publishes them as a Result through
 * data. fetchActivityBurn turns the picked date into the start of its range and asks
 * HealthDataRepository for that range. A success is wrapped with the request's showMe, date and
 * range type, so observers can tell which request it answers, and a failure is passed on as a
 * failed Result.
 */
package com.zenvavo.app.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.health.HealthDataRepository
import app.health.view.DateUtils
import com.zenvavo.app.bean.ActivityBurnStatisticsDataWrapper
import com.zenvavo.app.view.widget.DateRangePickView.DateRangeType
import logging.AppLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Calendar

class AnalysisActivityBurnViewModel : ViewModel() {

    private val mutableData = MutableLiveData<Result<ActivityBurnStatisticsDataWrapper>>()
    val data: LiveData<Result<ActivityBurnStatisticsDataWrapper>> = mutableData

    private var fetchJob: Job? = null

    fun fetchActivityBurn(showMe: Boolean, dateRangeType: DateRangeType, date: Calendar) {
        // Any day in the same range gives the same start; for example, two dates in one week both
        // map to that week's start under WEEK.
        val start = when (dateRangeType) {
            DateRangeType.WEEK -> DateUtils.startOfWeek(date)
            DateRangeType.MONTH -> DateUtils.startOfMonth(date)
            DateRangeType.YEAR -> DateUtils.startOfYear(date)
        }
        val startDate = DateUtils.toDateNumber(start)
        AppLogger.log("getActivityBurnStatistics() called, showMe = $showMe, dateRangeType = $dateRangeType, startDate = $startDate")
        // viewModelScope runs on the main thread, so assigning value directly is allowed. Each
        // call cancels the previous request, so only the latest call publishes its result.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // The repository gets showMe inverted and the range as its enum ordinal, so reordering
            // DateRangeType changes the value sent.
            val result =
                HealthDataRepository.fetchActivityBurnStatistics(!showMe, dateRangeType.ordinal, startDate).fold(
                    onSuccess = {
                        Result.success(
                            ActivityBurnStatisticsDataWrapper(
                                showMe,
                                date,
                                dateRangeType,
                                it
                            )
                        )
                    },
                    onFailure = { Result.failure(it) }
                )
            if (isActive) mutableData.value = result
        }
    }
}
