/*
 * RecyclerView adapter whose list is owned by an AsyncListDiffer: each submitted list is diffed
 * against the current one in the background, and the resulting item updates are posted to this
 * adapter. Item count and currentList both read the differ's list.
 */
package com.lanrolio.base.recycler.adapter

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.lanrolio.base.recycler.diff.SimpleDiffItemCallback

abstract class SimpleDiffAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffItemCallback: SimpleDiffItemCallback<T> = SimpleDiffItemCallback(),
) : RecyclerView.Adapter<VH>() {

    @JvmField
    var items: List<T> = emptyList()

    private val differ = AsyncListDiffer(
        this,
        diffItemCallback
    )

    val currentList: List<T>
        get() = differ.currentList

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Passing null clears the list. commitCallback runs only after the diff finishes and the new
     * list is committed, so it must not assume the list has changed when submitList returns.
     */
    fun submitList(list: List<T>?, commitCallback: (() -> Unit)? = null) {
        differ.submitList(list) { commitCallback?.invoke() }
    }
}
