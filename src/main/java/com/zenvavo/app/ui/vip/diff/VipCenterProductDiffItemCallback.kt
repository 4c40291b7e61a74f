/*
 * Tells a list differ how to compare vip product rows: rows match by id, count as unchanged while
 * their checked flag is equal, and a changed row gets a Bundle payload about its selection.
 */
package com.zenvavo.app.ui.vip.diff

import android.os.Bundle
import com.lanrolio.base.recycler.diff.SimpleDiffItemCallback
import com.zenvavo.app.bean.VipCenterProductItemData

class VipCenterProductDiffItemCallback: SimpleDiffItemCallback<VipCenterProductItemData>() {

    companion object {}

    override fun areContentsTheSame(
        oldItem: VipCenterProductItemData,
        newItem: VipCenterProductItemData
    ): Boolean {
        return oldItem.checked == newItem.checked
    }

    override fun areItemsTheSame(
        oldItem: VipCenterProductItemData,
        newItem: VipCenterProductItemData
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun getChangePayload(
        oldItem: VipCenterProductItemData,
        newItem: VipCenterProductItemData
    ): Any {
        val bundle = Bundle()
        // The "checked" key holds whether selection flipped, not the new value; for example, going
        // from false to true stores true, and so does going from true to false.
        val checked = oldItem.checked != newItem.checked
        bundle.putBoolean("checked", checked)
        return bundle
    }

}
