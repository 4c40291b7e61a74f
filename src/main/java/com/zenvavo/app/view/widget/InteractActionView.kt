package com.zenvavo.app.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.zenvavo.app.R
import com.zenvavo.app.databinding.ViewInteractActionBinding

/**
 * The three interaction buttons. A tap reports the button's type (1 想Ta, 2 戳一戳, 3 打一拳, the
 * types the callers map to the server's 1, 0 and 2) and whether that button is enabled; a
 * disabled button shows a lock and still reports its taps, so the caller can lead to binding or
 * to the VIP center.
 */
class InteractActionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ViewInteractActionBinding.inflate(LayoutInflater.from(context), this, true)
    private var pokeEnabled = true
    private var thinkAboutTaEnabled = true
    private var punchEnabled = true

    var onInteractActionListener: ((type: Int, enabled: Boolean) -> Unit)? = null

    init {
        binding.thinkAboutTaView.setOnClickListener { onInteractActionListener?.invoke(1, thinkAboutTaEnabled) }
        binding.pokeView.setOnClickListener { onInteractActionListener?.invoke(2, pokeEnabled) }
        binding.punchView.setOnClickListener { onInteractActionListener?.invoke(3, punchEnabled) }
    }

    @JvmName("listenInteractAction")
    fun setOnInteractActionListener(listener: (type: Int, enabled: Boolean) -> Unit) {
        onInteractActionListener = listener
    }

    fun setPokeEnabled(enabled: Boolean) {
        pokeEnabled = enabled
        showState(enabled, binding.pokeView, binding.pokeTextIV, binding.pokeLockIV,
            R.drawable.df_ic_interact_action_poke_enable, R.drawable.df_ic_interact_action_poke_disable)
    }

    fun setThinkAboutTaEnabled(enabled: Boolean) {
        thinkAboutTaEnabled = enabled
        showState(enabled, binding.thinkAboutTaView, binding.thinkAboutTaTextIV, binding.thinkAboutTaLockIV,
            R.drawable.df_ic_interact_action_think_about_ta_enable, R.drawable.df_ic_interact_action_think_about_ta_disable)
    }

    fun setPunchEnabled(enabled: Boolean) {
        punchEnabled = enabled
        showState(enabled, binding.punchView, binding.punchTextIV, binding.punchLockIV,
            R.drawable.df_ic_interact_action_punch_enable, R.drawable.df_ic_interact_action_punch_disable)
    }

    // The button's background is swapped rather than the view disabled, as a disabled view gets no
    // clicks.
    private fun showState(enabled: Boolean, button: View, text: ImageView, lock: View, enabledText: Int, disabledText: Int) {
        button.setBackgroundResource(if (enabled) R.drawable.df_bg_interact_view_button_enable else R.drawable.df_bg_interact_view_button_disable)
        text.setImageResource(if (enabled) enabledText else disabledText)
        lock.isVisible = !enabled
    }
}
