/*
 * Hosts four tab icons, keeps exactly one of them marked selected and reports the chosen index to
 * a single listener. Clicking a tab and calling selectTab follow the same path, and no tab is
 * selected until the first call.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.zenvavo.app.databinding.ViewHomeTabBinding

class HomeTabView(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {
    private var onTabSelectedListener: ((Int) -> Unit)? = null
    /**
     * Lazy so that the array is built in init after the four views are assigned, not while they
     * are still unset.
     */
    private val mTabArray by lazy {
        arrayOf(
            statusView,
            analysisView,
            pkView,
            profileView
        )
    }
    private var selectedIndex = -1

    val statusView: ImageView
    val analysisView: ImageView
    val pkView: ImageView
    val profileView: ImageView

    init {
        val binding = ViewHomeTabBinding.inflate(LayoutInflater.from(context), this, true)
        statusView = binding.statusView
        analysisView = binding.analysisView
        pkView = binding.pkView
        profileView = binding.profileView

        mTabArray.forEachIndexed { index, view ->
            view.setOnClickListener {
                selectTab(index)
            }
        }
    }

    fun selectTab(index: Int) {
        // The repeat check runs before clamping, so selectTab(7) while tab 3 is selected still
        // notifies the listener with 3.
        if (index != selectedIndex) {
            selectedIndex = index.coerceIn(0, 3)
            mTabArray.forEachIndexed { tabIndex, view ->
                view.isSelected = tabIndex == selectedIndex
            }
            onTabSelectedListener?.invoke(selectedIndex)
        }
    }

    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        onTabSelectedListener = listener
    }
}
