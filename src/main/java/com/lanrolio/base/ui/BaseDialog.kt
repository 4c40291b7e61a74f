/*
 * Dialog base whose show and dismiss drop any exception. dismiss always goes through
 * dismissAllowingStateLoss, so it commits even after state was saved.
 */
package com.lanrolio.base.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialog : DialogFragment() {
    override fun dismiss() {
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
