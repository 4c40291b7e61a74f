/*
 * Presents one settings row by inflating ViewSettingItemBinding into itself and exposing its
 * title, subtitle, arrow and container views. Each setter only forwards its value to one of those
 * views.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavo.app.databinding.ViewSettingItemBinding

class SettingItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val titleView: TextView
    val subTitleView: TextView
    val nextArrowView: ImageView
    val stubContainer: FrameLayout

    init {
        val viewBinding = ViewSettingItemBinding.inflate(LayoutInflater.from(context), this, true)
        titleView = viewBinding.titleTV
        subTitleView = viewBinding.subTitleTV
        nextArrowView = viewBinding.nextArrowIV
        stubContainer = viewBinding.stubContainer
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setSubTitle(subTitle: String) {
        subTitleView.text = subTitle
    }

    /**
     * Expects the View visibility constants such as View.VISIBLE or View.GONE.
     */
    fun setNextArrowVisibility(visibility: Int) {
        nextArrowView.visibility = visibility
    }

    /**
     * Removing the old children first means the container holds only the view most recently passed
     * here.
     */
    fun setStubView(view: View) {
        stubContainer.run {
            removeAllViews()
            addView(view)
        }
    }
}
