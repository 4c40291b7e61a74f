/*
 * Shows purchasable membership products as selectable cards, keeping the selection in each item's
 * checked flag rather than in the adapter. A full bind stores the item and fills every view. A
 * partial bind, driven by a Bundle payload that comes through VipCenterProductDiffItemCallback,
 * refreshes only the selection visuals. Row clicks hand the item to onItemClick, and selectedItem
 * lets callers read whichever item is currently marked checked.
 */
package com.zenvavo.app.ui.vip.adapter

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.lanrolio.base.recycler.adapter.SimpleDiffAdapter
import com.zenvavo.app.bean.VipCenterProductItemData
import com.zenvavo.app.databinding.ItemVipCenterProductBinding
import com.zenvavo.app.ui.vip.diff.VipCenterProductDiffItemCallback
import app.health.view.decimal2Format

class VipCenterProductAdapter(val onItemClick: (VipCenterProductItemData) -> Unit) : SimpleDiffAdapter<VipCenterProductItemData, VipCenterProductAdapter.ViewHolder>(VipCenterProductDiffItemCallback()) {
    /**
     * Computed on every access from currentList, it returns the first checked item, or null when
     * none is checked.
     */
    val selectedItem: VipCenterProductItemData? get() = currentList.firstOrNull { it.checked }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(currentList[position])
        holder.bindData()
    }

    // A Bundle payload only refreshes the selection state instead of rebinding the whole item
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
        // Only the first payload is inspected, and anything that is not a Bundle, including an
        // empty payload list, falls back to the superclass path.
        val bundle = payloads.getOrNull(0) as? Bundle ?: return super.onBindViewHolder(holder, position, payloads)

        // The holder must receive the new item first, because updateSelection reads checked and
        // description from the stored item.
        holder.setItem(currentList[position])
        // Selection visuals are refreshed only when the bundle's checked entry is true, and a
        // missing key reads as false.
        bundle.getBoolean("checked").takeIf { it }?.let {
            holder.updateSelection()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ItemVipCenterProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .run {
                ViewHolder(this, onItemClick)
            }

    override fun getItemCount(): Int = currentList.size

    class ViewHolder(binding: ItemVipCenterProductBinding, private val onItemClick: (VipCenterProductItemData) -> Unit) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        val labelView: TextView = binding.itemVipCenterProductLabelTV
        val containerView: View = binding.itemVipCenterProductContainer
        val nameView: TextView = binding.itemVipCenterProductNameTV
        val actualPriceView: TextView = binding.itemVipCenterProductActualPriceTV
        val originalPriceView: TextView = binding.itemVipCenterProductOriginalPriceTV

        val descriptionView: TextView = binding.itemVipCenterProductDescriptionTV

        private lateinit var item: VipCenterProductItemData

        init {
            binding.root.setOnClickListener(this)

            originalPriceView.paintFlags = originalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        fun setItem(item: VipCenterProductItemData) {
            this.item = item
        }

        fun bindData() {
            labelView.isGone = item.label.isEmpty()
            labelView.text = item.label
            nameView.text = item.name
            // Prices are in hundredths: a price of 1990 with a discountPrice of 500 shows 14.9
            // before decimal2Format, while the original price shows 19.9.
            actualPriceView.text = decimal2Format.format((item.price - item.discountPrice) / 100F)
            originalPriceView.text = decimal2Format.format(item.price / 100F)
            // Making the original price invisible rather than gone keeps its space in the layout
            // when there is no discount.
            originalPriceView.isInvisible = item.discountPrice == 0

            updateSelection()
        }

        fun updateSelection() {
            containerView.isSelected = item.checked
            descriptionView.isGone = item.description.isEmpty()
            descriptionView.text = item.description
            descriptionView.isSelected = item.checked
        }

        override fun onClick(v: View?) {
            if (!this::item.isInitialized) return
            onItemClick(item)
        }
    }
}
