/*
 * Shows today's question of the day and lets the user answer it once. The question is loaded off
 * the main thread and shown in a child QuestionFragment, revealed from the start when an answer is
 * already stored. The single button submits the chosen answer to the progress store and reveals
 * it; on later taps it shows the explanation. With no question, an empty view with links to
 * history and practice appears instead.
 */
package com.cyriro.fragment

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.App
import com.cyriro.R
import com.cyriro.activity.PracticeActivity
import com.cyriro.activity.QuestionOfTheDayHistoryActivity
import com.cyriro.model.DailyQuestion
import com.cyriro.model.QuestionItem
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QuestionOfTheDayFragment : RxFragment() {
    @BindView(R.id.showExplanationButton) lateinit var buttonSubmitShowExplanation: Button
    @BindView(R.id.progress) lateinit var progress: ProgressBar
    @BindView(R.id.root_empty) lateinit var rootEmpty: ViewGroup
    @BindView(R.id.root) lateinit var root: ViewGroup
    /**
     * The question being shown; it is null until loading ends or when there is none, and then the
     * button does nothing.
     */
    private var daily: DailyQuestion? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_question_of_the_day, container, false)
        ButterKnife.bind(this, view)
        buttonSubmitShowExplanation.setOnClickListener { onSubmitClicked() }
        // Wrapped in a list because an RxJava 2 Single cannot emit null. Bound to the view's
        // lifetime so no result arrives after the view is destroyed.
        Single.fromCallable { listOfNotNull(App.instance().todayQuestion()) }
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show(it.firstOrNull()) }, { Log.e("cyriro", it.message, it); show(null) })
        return view
    }

    private fun show(today: DailyQuestion?) {
        daily = today
        progress.visibility = View.GONE
        rootEmpty.visibility = if (today == null) View.VISIBLE else View.GONE
        buttonSubmitShowExplanation.visibility = if (today == null) View.GONE else View.VISIBLE
        if (today == null) return
        val answered = today.answer != null
        // Committed now so onSubmitClicked can find the fragment at once. State loss is allowed
        // because the load may finish after state is saved.
        childFragmentManager.beginTransaction().replace(R.id.question_container,
                QuestionFragment.newInstance(QuestionItem(today.question, today.answer?.chosen), answered)).commitNowAllowingStateLoss()
        buttonSubmitShowExplanation.setText(if (answered) R.string.qotd_show_explanation else R.string.qotd_submit)
    }

    private fun onSubmitClicked() {
        val today = daily ?: return
        val question = childFragmentManager.findFragmentById(R.id.question_container) as QuestionFragment
        // Once revealed, a tap only shows the explanation.
        if (question.isRevealed) return question.showExplanation()
        val chosen = question.item.chosen ?: return Snackbar.make(root, R.string.qotd_choose_answer, Snackbar.LENGTH_LONG).show()
        // Saved under today's epoch day before revealing; the stored answer makes later loads
        // start revealed.
        App.instance().progressStore().answerDaily(today.day, chosen, System.currentTimeMillis())
        question.reveal()
        buttonSubmitShowExplanation.setText(R.string.qotd_show_explanation)
    }

    @OnClick(R.id.button_qotd_history) fun onQotdHistoryClicked() {
        startActivity(Intent(context, QuestionOfTheDayHistoryActivity::class.java))
    }

    @OnClick(R.id.practice_exam_button) fun onPracticeClicked() {
        startActivity(PracticeActivity.createIntent(context!!, PracticeActivity.TAB_EXAM))
    }
}
