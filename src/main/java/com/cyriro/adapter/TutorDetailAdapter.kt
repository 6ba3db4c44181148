/*
 * Lays out one tutor's details as a list with three view types: header at position 0, subject rows
 * in between, and the footer last. Both footer actions go out through the same Listener interface,
 * each to the listener given for it.
 */
package com.cyriro.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.cyriro.model.Tutor
import com.cyriro.viewholder.WyzantTutorDetailFooterViewHolder
import com.cyriro.viewholder.WyzantTutorDetailHeaderViewHolder
import com.cyriro.viewholder.WyzantTutorDetailSubjectViewHolder

/** The header, one row per subject, then the footer, whose profile link and contact button call the two listeners. */
class TutorDetailAdapter(private val tutor: Tutor, private val profileListener: Listener, private val contactListener: Listener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Listener {
        fun onTutorSelected(tutor: Tutor)
    }

    /**
     * The header and footer add two rows, so a tutor with 3 subjects gives 5 items. A tutor with
     * no subjects still shows both.
     */
    override fun getItemCount() = tutor.subjects.size + 2
    /**
     * Type 0 is the header, 2 the footer and 1 a subject. With at least two items, the first and
     * last positions never coincide.
     */
    override fun getItemViewType(position: Int) = when (position) { 0 -> 0; itemCount - 1 -> 2; else -> 1 }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> WyzantTutorDetailHeaderViewHolder.create(parent)
        1 -> WyzantTutorDetailSubjectViewHolder.create(parent)
        else -> WyzantTutorDetailFooterViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than the view type. Subject rows are shifted by
        // one for the header, so position 1 binds subjects[0].
        when (holder) {
            is WyzantTutorDetailHeaderViewHolder -> holder.bind(tutor)
            is WyzantTutorDetailSubjectViewHolder -> holder.bind(tutor.subjects[position - 1])
            is WyzantTutorDetailFooterViewHolder -> {
                holder.bind(tutor)
                // Both click listeners are set on every bind and capture this tutor, replacing any
                // listeners left on a recycled holder.
                holder.viewProfileTextView.setOnClickListener { profileListener.onTutorSelected(tutor) }
                holder.contactButton.setOnClickListener { contactListener.onTutorSelected(tutor) }
            }
        }
    }
}
