/*
 * Builds a question page from a QuestionItem passed in its arguments, together with whether it
 * starts revealed and explained. Each block of HTML goes to a text view, or to a web view when it
 * holds a table, and each image is decoded from the app's assets. The answer list rebinds on every
 * choice or reveal, and each tap sets item.chosen and notifies a Listener found on the parent
 * fragment or activity. Callers such as the question-of-the-day page read item and isRevealed back
 * and call reveal and showExplanation.
 */
package com.cyriro.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.R
import com.cyriro.model.QuestionItem
import com.cyriro.util.HtmlTagHandler
import com.cyriro.viewholder.AnswerResultViewHolder

/**
 * One question: its text, images and passage, the answers to choose from and, once shown, the
 * explanation. Once revealed the answers show right and wrong and can no longer be changed.
 */
class QuestionFragment : Fragment() {
    companion object {
        private const val ARG_ITEM = "item"
        private const val ARG_REVEALED = "revealed"
        private const val ARG_EXPLAINED = "explained"

        /**
         * revealed locks the answers and shows right and wrong from the start; explained shows the
         * explanation block at once.
         */
        fun newInstance(item: QuestionItem, revealed: Boolean, explained: Boolean = false) = QuestionFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_ITEM, item); putBoolean(ARG_REVEALED, revealed); putBoolean(ARG_EXPLAINED, explained) }
        }
    }

    /** Told when the user chooses an answer; the activity or the parent fragment implements it. */
    interface Listener {
        fun onAnswerChosen(item: QuestionItem)
    }

    @BindView(R.id.textView) lateinit var textQuestion: TextView
    @BindView(R.id.webView) lateinit var webViewQuestion: WebView
    @BindView(R.id.questionImageView) lateinit var imageQuestion: ImageView
    @BindView(R.id.showDetailsButton) lateinit var buttonDetails: TextView
    @BindView(R.id.passageTextView) lateinit var textPassage: TextView
    @BindView(R.id.passageWebView) lateinit var webViewPassage: WebView
    @BindView(R.id.passageImageView) lateinit var imagePassage: ImageView
    @BindView(R.id.answersRecyclerView) lateinit var listAnswers: RecyclerView
    @BindView(R.id.root_explanation) lateinit var rootExplanation: ViewGroup
    @BindView(R.id.explanationTextView) lateinit var textExplain: TextView
    @BindView(R.id.explanationWebView) lateinit var webViewExplanation: WebView
    @BindView(R.id.explanationImageView) lateinit var imageExplain: ImageView
    /**
     * Set from the arguments in onCreateView; the answer adapter writes the chosen index into it.
     */
    lateinit var item: QuestionItem
    /**
     * Only this fragment changes it, but others read it to decide between revealing and
     * explaining.
     */
    var isRevealed = false
        private set
    private var detailsShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_question, container, false)
        ButterKnife.bind(this, view)
        item = arguments!!.getSerializable(ARG_ITEM) as QuestionItem
        isRevealed = arguments!!.getBoolean(ARG_REVEALED)
        val question = item.question
        showHtml(question.text, textQuestion, webViewQuestion)
        showImage(question.image, imageQuestion)
        showHtml(question.passage, textPassage, webViewPassage)
        showImage(question.passageImage, imagePassage)
        buttonDetails.visibility = if (question.passage != null || question.passageImage != null) View.VISIBLE else View.GONE
        // Runs after showHtml for the passage and overrides its visibility, so the passage starts
        // hidden behind the details button.
        showDetails(false)
        showHtml(question.explanation, textExplain, webViewExplanation)
        showImage(question.explanationImage, imageExplain)
        // The explanation's content is always loaded; this only controls whether it is shown yet.
        rootExplanation.visibility = if (arguments!!.getBoolean(ARG_EXPLAINED)) View.VISIBLE else View.GONE
        listAnswers.layoutManager = LinearLayoutManager(context)
        listAnswers.isNestedScrollingEnabled = false
        listAnswers.adapter = AnswersAdapter()
        return view
    }

    /** Shows right and wrong on the answers and stops further choosing. */
    fun reveal() {
        isRevealed = true
        // Rebinding passes isRevealed to every holder, and the click handler checks the same
        // field, so choosing stops.
        listAnswers.adapter?.notifyDataSetChanged()
    }

    fun showExplanation() {
        rootExplanation.visibility = View.VISIBLE
    }

    @OnClick(R.id.showDetailsButton) fun onShowDetailsClicked() = showDetails(!detailsShown)

    @OnClick(R.id.questionImageView) fun onImageClicked() = showLarge(item.question.image)

    @OnClick(R.id.passageImageView) fun onPassageImageClicked() = showLarge(item.question.passageImage)

    @OnClick(R.id.explanationImageView) fun onExplanationImageClicked() = showLarge(item.question.explanationImage)

    private fun showDetails(shown: Boolean) {
        detailsShown = shown
        buttonDetails.setText(if (shown) R.string.hide_details else R.string.show_details)
        val question = item.question
        // A passage with a table goes to the web view and never to the text view, matching
        // showHtml.
        textPassage.visibility = if (shown && question.passage != null && !isTable(question.passage)) View.VISIBLE else View.GONE
        webViewPassage.visibility = if (shown && isTable(question.passage)) View.VISIBLE else View.GONE
        imagePassage.visibility = if (shown && question.passageImage != null) View.VISIBLE else View.GONE
    }

    /**
     * A plain substring test, so it matches only the lowercase tag.
     */
    private fun isTable(html: String?) = html?.contains("<table") == true

    /** Plain HTML goes to the text view; a table, which Html.fromHtml can't lay out, to the web view. */
    private fun showHtml(html: String?, textView: TextView, webView: WebView) {
        // Null hides both views; isTable(null) is false, so the web view stays hidden too.
        textView.visibility = if (html == null || isTable(html)) View.GONE else View.VISIBLE
        webView.visibility = if (isTable(html)) View.VISIBLE else View.GONE
        if (isTable(html)) webView.loadDataWithBaseURL(null, html!!, "text/html", "utf-8", null)
        else if (html != null) textView.text = Html.fromHtml(html, null, HtmlTagHandler())
    }

    private fun showImage(path: String?, imageView: ImageView) {
        imageView.visibility = if (path == null) View.GONE else View.VISIBLE
        // path names a file in the app's assets, and decoding happens on the calling thread.
        if (path != null) imageView.setImageBitmap(context!!.assets.open(path).use { BitmapFactory.decodeStream(it) })
    }

    private fun showLarge(path: String?) {
        if (path == null) return
        // Decodes the same asset again into an ImageView that keeps its aspect ratio, shown inside
        // a dialog.
        val image = ImageView(context).apply { adjustViewBounds = true; setImageBitmap(context.assets.open(path).use { BitmapFactory.decodeStream(it) }) }
        AlertDialog.Builder(context!!).setView(image).setPositiveButton(android.R.string.ok, null).show()
    }

    private inner class AnswersAdapter : RecyclerView.Adapter<AnswerResultViewHolder>() {
        override fun getItemCount() = item.question.answers.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AnswerResultViewHolder.create(parent)
        override fun onBindViewHolder(holder: AnswerResultViewHolder, position: Int) {
            // Passes whether this row is the chosen answer, whether it is the right one, and
            // whether the item is revealed.
            holder.bind(item.question.answers[position], item.chosen == position, item.question.correct == position, isRevealed)
            holder.itemView.setOnClickListener {
                if (!isRevealed) {
                    // adapterPosition is read at click time rather than captured from the bound
                    // position, which can be stale after changes.
                    item.chosen = holder.adapterPosition
                    // Rebinds every row so the previously chosen one loses its mark.
                    notifyDataSetChanged()
                    (parentFragment as? Listener ?: activity as? Listener)?.onAnswerChosen(item)
                }
            }
        }
    }
}
