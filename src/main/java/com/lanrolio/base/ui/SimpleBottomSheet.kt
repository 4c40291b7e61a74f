/*
 * Bottom sheet base built on a view binding. onCreate picks the sheet theme. onCreateDialog
 * inflates the binding, makes it the dialog content, and passes the dialog and the sheet's
 * BottomSheetBehavior to overridable hooks. onStart can remove the background dim. Clicks go to
 * onBindingClick on the binding, which exists only once onCreateDialog has run.
 */
package com.lanrolio.base.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lanrolio.base.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class SimpleBottomSheet<T : ViewBinding> : BaseBottomSheetDialog(), View.OnClickListener {

    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater): T

    protected open fun T.onBindingClick(view: View?) {}

    protected open fun shouldDimBackground(): Boolean = true

    override fun onClick(v: View?) = binding.onBindingClick(v)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it is here and not
        // in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.DDBaseBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val inflater = LayoutInflater.from(context)
        binding = createBinding(inflater)
        dialog.setContentView(binding.root)
        // A clickable root consumes taps on the sheet's content itself, instead of letting them
        // pass to views behind it.
        binding.root.isClickable = true
        binding.onDialogCreated(dialog)
        // After setContentView, the root's parent is the view holding the sheet. Its background is
        // cleared so the root's own background shows. The behavior is read from that parent, and
        // the hook is skipped when there is no parent view.
        val parentView = getParentView(binding.root)
        parentView?.let {
            it.setBackgroundColor(Color.TRANSPARENT)
            val behavior = BottomSheetBehavior.from(it)
            onBehaviorCreated(behavior)
        }
        return dialog
    }

    protected open fun T.onDialogCreated(dialog: BottomSheetDialog) {}

    protected open fun onBehaviorCreated(bottomSheetBehavior: BottomSheetBehavior<*>) {}

    override fun onStart() {
        super.onStart()
        runCatching {
            // dimAmount is changed only when shouldDimBackground returns false. Assigning the
            // attributes back to the window applies the edit, and runCatching drops any failure.
            val params = dialog?.window?.apply {
                attributes?.apply {
                    if (!shouldDimBackground()) {
                        dimAmount = 0F
                    }
                }
            }
            dialog?.window?.attributes = params?.attributes
        }
    }

    private fun getParentView(view: View): View? {
        return view.parent as? View
    }
}
