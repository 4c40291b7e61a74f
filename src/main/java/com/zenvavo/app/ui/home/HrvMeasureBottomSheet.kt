/*
 * Shows a bottom sheet that takes no arguments and closes when its confirm button is tapped; show
 * adds it under the tag HrvMeasureBottomSheet.
 */
package com.zenvavo.app.ui.home

import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import app.device.DeviceInfo
import com.lanrolio.base.ui.SimpleBottomSheet
import com.zenvavo.app.databinding.BottomSheetHrvMeasureBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class HrvMeasureBottomSheet : SimpleBottomSheet<BottomSheetHrvMeasureBinding>() {

    override fun onBehaviorCreated(bottomSheetBehavior: BottomSheetBehavior<*>) {
        super.onBehaviorCreated(bottomSheetBehavior)
        // peekHeight is the sheet's collapsed height; setting it after super means this value wins
        // over any the base class may set.
        bottomSheetBehavior.peekHeight = DeviceInfo.screenMaxDimension
    }

    override fun createBinding(inflater: LayoutInflater): BottomSheetHrvMeasureBinding {
        return BottomSheetHrvMeasureBinding.inflate(inflater)
    }

    override fun BottomSheetHrvMeasureBinding.onDialogCreated(dialog: BottomSheetDialog) {
        bottomSheetHrvMeasureConfirmButton.setOnClickListener { dismiss() }
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            HrvMeasureBottomSheet().show(
                fragmentManager, "HrvMeasureBottomSheet",
            )
        }
    }
}
