/*
 * Shows banner entries in a RecyclerView, each as an image plus a title. SimpleDiffAdapter is
 * constructed here with no arguments, unlike the product adapter, which passes its own diff
 * callback. Binding happens in one step by passing the current item straight to the holder.
 */
package com.zenvavo.app.ui.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import com.lanrolio.base.recycler.adapter.SimpleDiffAdapter
import com.zenvavo.app.bean.VipCenterBannerItemData
import com.zenvavo.app.databinding.ItemVipCenterBannerBinding

class VipCenterBannerAdapter : SimpleDiffAdapter<VipCenterBannerItemData, VipCenterBannerAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ItemVipCenterBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .run {
                ViewHolder(this)
            }

    override fun getItemCount(): Int = currentList.size

    class ViewHolder(binding: ItemVipCenterBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: AppCompatImageView = binding.itemVipCenterBannerIV
        val titleView: AppCompatTextView = binding.itemVipCenterBannerTV

        fun bind(item: VipCenterBannerItemData) {
            // The image is fetched through ImageLoader from the item's image value, while the
            // title is set directly, and no click handling is attached to banner rows.
            ImageLoader.load(imageView, item.image)
            titleView.text = item.title
        }
    }
}
