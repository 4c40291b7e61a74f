/*
 * Publishes the current two-hour meridian slot through LiveData. It then schedules itself in
 * viewModelScope to run again when the next slot begins, so the chain stops when the ViewModel is
 * cleared.
 */
package com.zenvavo.app.ui.home.viewmodel

import android.icu.util.Calendar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvavo.app.bean.TwelveMeridiansTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StatusViewModel : ViewModel() {

    private val currentSlot = MutableLiveData<TwelveMeridiansTime>()
    val currentSlotLive: LiveData<TwelveMeridiansTime> = currentSlot

    /**
     * 初始化 currentSlot 时间，以及启动协程自动实现刷新
     */
    fun refreshCurrentSlot() {

        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMillis = calendar.timeInMillis
        // 获取当前所对应的时辰
        val matchedEnum = TwelveMeridiansTime.entries.firstOrNull {
            // An entry matches when the hour is its start hour or the hour after it.
            it.startHour == currentHour || ((it.startHour + 1) % 24 == currentHour)
        }

        // With no match, nothing is published and no further refresh is scheduled.
        matchedEnum ?: return

        // 按照本应用的设计逻辑，下一次更新 slot 数据的时间应该位于下一个时辰的开始时刻
        currentSlot.value = matchedEnum

        // At 14:30 the hour is even, so one hour is added and minutes and seconds are zeroed,
        // giving 15:00 and a 30-minute delay. At 13:30 two hours are added, which also gives
        // 15:00.
        calendar.add(
            Calendar.HOUR_OF_DAY,
            if (currentHour % 2 != 0) 2 else 1
        )
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val nextTargetTime = calendar.timeInMillis
        val delayMillis = nextTargetTime - currentMillis

        // 处理刷新逻辑的具体协程
        viewModelScope.launch {
            delay(delayMillis)
            refreshCurrentSlot()
        }
    }

}
