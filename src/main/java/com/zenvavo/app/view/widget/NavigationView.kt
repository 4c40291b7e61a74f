/*
 * Builds a title bar from XML attributes. The init block reads the DFNavigationView icon and title
 * and puts them into the inflated binding. It also routes icon clicks to onClick, which forwards
 * them to the lambda most recently stored by setOnIconClickListener. binding, navigationIcon and
 * titleTextView expose the inflated views, so callers can change them after inflation.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.bindClick
import com.zenvavo.app.R
import com.zenvavo.app.databinding.ViewNavigationBinding

class NavigationView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), View.OnClickListener {

    val binding: ViewNavigationBinding = ViewNavigationBinding.inflate(LayoutInflater.from(context), this, true)

    val navigationIcon: ImageView
        get() = binding.navigationIcon

    val titleTextView: TextView
        get() = binding.navigationTitle

    /**
     * Stays null until setOnIconClickListener runs, so icon taps before then do nothing.
     */
    private var iconClickListener: (()->Unit)? = null

    init {
        val attributes: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DFNavigationView,
            0,
            0)
        // The recycle call sits in finally, so the TypedArray is returned even if reading a value
        // throws.
        try {
            val navigationIcon = attributes.getDrawable(R.styleable.DFNavigationView_navigationIcon)
            val navigationTitle = attributes.getString(R.styleable.DFNavigationView_navigationTitle)
            binding.navigationIcon.run {
                setImageDrawable(navigationIcon)
                // Clicks on the icon are routed to onClick
                bindClick(this@NavigationView)
            }
            binding.navigationTitle.apply {
                text = navigationTitle
            }
        } finally {
            attributes.recycle()
        }
    }

    override fun onClick(v: View?) {
        // Matches by view identity; a click from any other view falls through with no action.
        when (v) {
            binding.navigationIcon -> {
                iconClickListener?.invoke()
            }
        }
    }

    fun setOnIconClickListener(listener: () -> Unit) {
        iconClickListener = listener
    }
}
