package com.zenvavo.app.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.health.view.decimal1Format
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.zenvavo.app.R
import com.zenvavo.app.bean.HrvStatus
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.databinding.ViewHrvStatusBinding

/**
 * Today's HRV state of the user or the partner: the character animated in its state inside the ring, the value with
 * the small character, and the status title.
 */
class HrvStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewHrvStatusBinding.inflate(LayoutInflater.from(context), this, true)

    /** progress (the value's place within its status band) has no mark in this layout, so it is not shown. */
    fun bindState(isMine: Boolean, character: UserCharacter, hrvValue: Float, status: HrvStatus, progress: Float) {
        binding.container.setBackgroundResource(if (isMine) R.drawable.df_bg_hrv_status_me else R.drawable.df_bg_hrv_status_partner)
        val (anim, small) = when (status) {
            HrvStatus.ENERGETIC -> character.energeticAvatarAnim to character.smallEnergeticAvatar
            HrvStatus.NORMAL -> character.normalAvatarAnim to character.smallNormalAvatar
            HrvStatus.OVERLOAD -> character.overloadAvatarAnim to character.smallOverloadAvatar
        }
        binding.characterAnimIV.setImageDrawable(APNGDrawable.fromResource(context, anim))
        binding.characterValueIV.setImageResource(small)
        binding.hrvValueTV.text = if (hrvValue <= 0f) "-" else "${decimal1Format.format(hrvValue)}ms"
        binding.hrvStatusTV.setStatus(if (hrvValue <= 0f) null else status)
    }
}
