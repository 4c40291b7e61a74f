/*
 * Shows PK records as rows, each drawing the user's and partner's scores in a pie view with a
 * short date label. On every bind the holder first stores the record and then redraws its views
 * from it.
 */
package com.zenvavo.app.ui.home.adapater

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrolio.base.recycler.adapter.SimpleDiffAdapter
import com.zenvavo.app.bean.PKRecordItemData
import com.zenvavo.app.databinding.ItemPkRecordBinding
import com.zenvavo.app.view.widget.PKRecordPieView

class PKRecordAdapter : SimpleDiffAdapter<PKRecordItemData, PKRecordAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bindItem must run before updateViews, because updateViews reads the lateinit item and
        // throws if none was stored yet.
        holder.bindItem(currentList[position])
        holder.updateViews()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPkRecordBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(viewBinding: ItemPkRecordBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val pieView: PKRecordPieView = viewBinding.itemPKRecordPieView
        val dateText: TextView = viewBinding.itemPKRecordDateTV
        private lateinit var item: PKRecordItemData

        fun bindItem(item: PKRecordItemData) {
            this.item = item
        }

        fun updateViews() {
            pieView.setValues(item.userScore, item.partnerScore)
            // Only the last two decimal digits of date are shown; for example, a date of 1234
            // displays as 34.
            dateText.text = (item.date % 100).toString()
        }
    }
}
