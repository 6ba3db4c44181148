package com.cyriro.activity

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.R

class ExamQuestionListActivity : BaseActivity() {
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.list) lateinit var listQuestions: RecyclerView

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_exam_question_list)
        ButterKnife.bind(this)
    }
}
