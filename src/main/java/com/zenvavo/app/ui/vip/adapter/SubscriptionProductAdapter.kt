package com.zenvavo.app.ui.vip.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrolio.base.recycler.adapter.SimpleDiffAdapter
import com.zenvavo.app.bean.SubscriptionProductItemData
import com.zenvavo.app.databinding.ItemSubscriptionProductBinding
import app.health.view.decimal2Format
import app.health.view.dotDateFormat
import app.health.view.dotDateTimeFormat
import java.util.Date

class SubscriptionProductAdapter(val onSubscriptionDismissClick: (SubscriptionProductItemData) -> Unit) : SimpleDiffAdapter<SubscriptionProductItemData, SubscriptionProductAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(currentList[position])
        holder.bindData()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ItemSubscriptionProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .run {
                ViewHolder(this, onSubscriptionDismissClick)
            }

    override fun getItemCount(): Int = currentList.size


    class ViewHolder(binding: ItemSubscriptionProductBinding, private val onDismissSubscriptionClick: (SubscriptionProductItemData) -> Unit) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        val titleView: TextView = binding.itemSubscriptionProductTitleTV
        val startTimeView: TextView = binding.itemSubscriptionProductStartTimeValueTV
        val endTimeView: TextView = binding.itemSubscriptionProductEndTimeValueTV
        val nextPayTimeView: TextView = binding.itemSubscriptionProductNextPayTimeValueTV
        val nextPayPriceView: TextView = binding.itemSubscriptionProductNextPayPriceValueTV

        val dismissButton: Button = binding.itemSubscriptionProductDismissBtn
        private lateinit var item: SubscriptionProductItemData

        init {
            binding.root.setOnClickListener(this)

            dismissButton.setOnClickListener(this)
        }

        fun setItem(item: SubscriptionProductItemData) {
            this.item = item
        }

        fun bindData() {
            titleView.text = item.name
            // Times are held in seconds and scaled to milliseconds for Date, so 60 becomes 60000.
            startTimeView.text = dotDateTimeFormat.format(Date(item.startTime * 1000))
            endTimeView.text = dotDateTimeFormat.format(Date(item.endTime * 1000))

            nextPayTimeView.text = dotDateFormat.format(Date(item.endTime * 1000))
            // nextPayPrice is in hundredths, so 1990 becomes 19.9 before decimal2Format formats it
            // and the yen sign is prefixed.
            nextPayPriceView.text = "￥" + decimal2Format.format(item.nextPayPrice / 100F)
        }

        override fun onClick(v: View?) {
            // Guards against a click that arrives before setItem has assigned the item, since
            // reading the lateinit field then would throw.
            if (!this::item.isInitialized) return
            if (v == dismissButton) {
                onDismissSubscriptionClick(item)
            }
        }
    }
}
