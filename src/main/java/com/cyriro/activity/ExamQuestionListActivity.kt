/*
 * Lists an exam's questions from the copy passed in the intent, using an inline RecyclerView
 * adapter. Each row is bound with the results flag and whether it is the current question. A tap
 * sets RESULT_OK with the row's index and closes the screen, and ExamActivity reads that index in
 * onActivityResult.
 */
package com.cyriro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.R
import com.cyriro.model.QuestionItem
import com.cyriro.viewholder.QuestionViewHolder

/** An exam's questions, the current one marked; tapping one returns its index as [EXTRA_INDEX]. */
class ExamQuestionListActivity : BaseActivity() {
    companion object {
        const val EXTRA_ITEMS = "items"
        const val EXTRA_INDEX = "index"
        const val EXTRA_RESULTS = "results"

        /** [results] colours answered rows right or wrong instead of just answered. */
        fun createIntent(context: Context, items: ArrayList<QuestionItem>, current: Int, results: Boolean) = Intent(context, ExamQuestionListActivity::class.java)
                .putExtra(EXTRA_ITEMS, items).putExtra(EXTRA_INDEX, current).putExtra(EXTRA_RESULTS, results)
    }

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.list) lateinit var listQuestions: RecyclerView

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_exam_question_list)
        ButterKnife.bind(this)
        toolbar.setTitle(R.string.question_list)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        @Suppress("UNCHECKED_CAST") val items = intent.getSerializableExtra(EXTRA_ITEMS) as List<QuestionItem>
        val current = intent.getIntExtra(EXTRA_INDEX, 0)
        val results = intent.getBooleanExtra(EXTRA_RESULTS, false)
        listQuestions.layoutManager = LinearLayoutManager(this)
        listQuestions.adapter = object : RecyclerView.Adapter<QuestionViewHolder>() {
            override fun getItemCount() = items.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestionViewHolder.create(parent)
            override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
                // Only the row at the index passed in marks itself as current.
                holder.bind(items[position], results, position == current)
                holder.itemView.setOnClickListener {
                    // The position is read when the row is clicked rather than when it was bound,
                    // so a recycled row reports the row it shows now.
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_INDEX, holder.adapterPosition))
                    finish()
                }
            }
        }
    }
}
