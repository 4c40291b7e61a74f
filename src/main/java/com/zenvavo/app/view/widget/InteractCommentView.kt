package com.zenvavo.app.view.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.health.view.DateUtils
import com.zenvavo.app.databinding.ViewInteractCommentBinding
import java.util.Calendar

/**
 * One interaction record in the comment list: its text, with the time it was made on the line
 * below.
 */
class InteractCommentView(context: Context) : FrameLayout(context) {

    private val binding = ViewInteractCommentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * time is in seconds, as the records' create_time.
     */
    fun bind(text: String, time: Long) {
        val calendar = Calendar.getInstance().apply { timeInMillis = time * 1000 }
        binding.contentTV.text = "$text\n${DateUtils.formatSmartTime(calendar)}"
    }
}
