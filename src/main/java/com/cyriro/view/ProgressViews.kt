package com.cyriro.view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/** Makes a gauge bar [part]/[total] of its track (a LinearLayout, weightSum 1) wide. */
fun View.showShare(part: Int, total: Int) {
    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply { weight = if (total == 0) 0f else part.toFloat() / total }
}

/** Rows of [items]; a tap hands its item to [onClick]. */
class RowAdapter<T, H : RecyclerView.ViewHolder>(private val create: (ViewGroup) -> H, private val bind: (H, T) -> Unit,
                                                 private val onClick: ((T) -> Unit)? = null) : RecyclerView.Adapter<H>() {
    var items: List<T> = emptyList()
        set(value) { field = value; notifyDataSetChanged() }

    override fun getItemCount() = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = create(parent)
    override fun onBindViewHolder(holder: H, position: Int) {
        val item = items[position]
        bind(holder, item)
        onClick?.let { click -> holder.itemView.setOnClickListener { click(item) } }
    }
}

/** Lists [rows] in this RecyclerView; a tap hands its row to [click]. */
fun <T, H : RecyclerView.ViewHolder> RecyclerView.showRows(rows: List<T>, create: (ViewGroup) -> H, bind: (H, T) -> Unit, click: (T) -> Unit) {
    layoutManager = LinearLayoutManager(context)
    isNestedScrollingEnabled = false
    adapter = RowAdapter(create, bind, click).apply { items = rows }
}
