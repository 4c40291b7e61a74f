/*
 * Shows one InteractDanmuView row by inflating ViewInteractDanmuBinding into this layout and
 * keeping its avatar and text views; bind then fills both for each message.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.health.view.DimenUtils
import image.ImageLoader
import com.zenvavo.app.databinding.ViewInteractDanmuBinding
import de.hdodenhof.circleimageview.CircleImageView

class InteractDanmuView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    constructor(context: Context): this(context, null)

    private val avatarView: CircleImageView
    private val contentView: TextView

    init {
        val viewBinding = ViewInteractDanmuBinding.inflate(LayoutInflater.from(context), this, true)
        avatarView = viewBinding.avatarIV
        contentView = viewBinding.contentTV
    }

    /**
     * Each call replaces the earlier state, so one view can be rebound. The avatar is requested at
     * 32 by 32 dp, and isSystem picks one of two border colors. A null content leaves the text
     * empty.
     */
    fun bind(isSystem: Boolean, avatar: String?, content: String?) {
        ImageLoader.load(avatarView, avatar, size = Size(
            DimenUtils.dpToPx(32), DimenUtils.dpToPx(32)))
        avatarView.setBorderColor(if (isSystem) Color.parseColor("#896CDC") else Color.parseColor("#FFF45B"))
        contentView.text = content
    }
}
