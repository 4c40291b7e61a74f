/*
 * Base bottom sheet whose show and both dismiss calls run inside runCatching. Any exception thrown
 * by the fragment machinery is caught and dropped.
 */
package com.lanrolio.base.ui

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Callers get no signal when showing or dismissing fails.
     */
    override fun dismiss() {
        runCatching {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        runCatching {
            super.dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        runCatching {
            super.show(manager, tag)
        }
    }
}
