/*
 * Shows a replaceable list of tutors, one WyzantTutorViewHolder row each, and reports row taps
 * through Listener.
 */
package com.cyriro.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.cyriro.model.Tutor
import com.cyriro.viewholder.WyzantTutorViewHolder

class TutorListAdapter(private val listener: Listener) : RecyclerView.Adapter<WyzantTutorViewHolder>() {
    interface Listener {
        fun onTutorClicked(tutor: Tutor)
    }

    /**
     * Empty until setTutors is called, so the list starts with no rows.
     */
    private var tutors: List<Tutor> = emptyList()

    fun setTutors(tutors: List<Tutor>) {
        this.tutors = tutors
        // Swaps in the whole list and redraws every row, without computing per-item changes.
        notifyDataSetChanged()
    }

    override fun getItemCount() = tutors.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WyzantTutorViewHolder.create(parent)
    override fun onBindViewHolder(holder: WyzantTutorViewHolder, position: Int) {
        holder.bind(tutors[position])
        holder.itemView.setOnClickListener { listener.onTutorClicked(tutors[position]) }
    }
}
