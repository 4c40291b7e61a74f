/*
 * Diff callback in which two items count as the same item, and as unchanged, only when equals()
 * holds. Its change payload is an empty Bundle.
 */
package com.lanrolio.base.recycler.diff

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil

open class SimpleDiffItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: T, newItem: T): Any = Bundle()
}
