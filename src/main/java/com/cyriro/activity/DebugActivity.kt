/*
 * Gives developers one-tap controls over the shared services held by App. Most handlers act at
 * once on settings, the progress store, the user manager or the caches, then report through
 * show(). The two version buttons go through fetchVersions instead. It runs the request on an IO
 * thread, delivers the result on the main thread and ties the subscription to this activity's
 * lifecycle.
 */
package com.cyriro.activity

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.App
import com.cyriro.R
import com.cyriro.data.AppVersion
import com.cyriro.data.Rules
import com.cyriro.data.VersionService
import com.cyriro.util.DateFormats
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.TimeZone

/** Developer tools: each button acts on the app's own state and writes the outcome to [textStuff]. */
class DebugActivity : BaseActivity() {
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.text_stuff) lateinit var textStuff: TextView
    private val app get() = App.instance()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_debug)
        ButterKnife.bind(this)
        setUpBackToolbar(toolbar, getString(R.string.debug))
    }

    /**
     * Prints one line per version as name, date in parentheses, then notes.
     */
    @OnClick(R.id.button_show_all_versions) fun onShowAllVersions() =
            fetchVersions { versions -> versions.joinToString("\n") { "${it.name} (${it.date}): ${it.notes}" } }

    @OnClick(R.id.button_take_exam) fun onTakeExam() =
            startActivity(ExamActivity.createIntent(this, app.availableQuestions().map { it.id }.toIntArray(), false))

    @OnClick(R.id.button_delete_app_data) fun onDelete() {
        // Clears both the stored progress and the settings, so dismissed cards and the exam date
        // reset along with exam history.
        app.progressStore().clear()
        app.settings().clear()
        show(getString(R.string.debug_app_data_deleted))
    }

    @OnClick(R.id.button_add_qotd) fun onAddQotd() {
        val store = app.progressStore()
        // Places the new entry one day before the earliest stored day, or yesterday when none is
        // stored. Pressing repeatedly fills days backwards: if the earliest is 19000, the next one
        // added is 18999.
        val day = (store.dailyQuestions().minOfOrNull { it.day } ?: Rules.epochDay(System.currentTimeMillis())) - 1
        // show returns Unit, so returning its result ends the handler after the message.
        val question = Rules.dailyQuestion(app.availableQuestions(), day) ?: return show(getString(R.string.debug_no_questions))
        store.saveDaily(day, question.id)
        val noon = day * Rules.DAY + Rules.DAY / 2 // noon of the stored local day, back in UTC as epochDay counts it
        show(getString(R.string.debug_daily_added, question.id, DateFormats.dateFormat.format(Date(noon - TimeZone.getDefault().getOffset(noon)))))
    }

    @OnClick(R.id.button_get_facebook_name) fun onGetFacebookName() = show(app.signIn().facebookName ?: getString(R.string.debug_no_facebook))

    @OnClick(R.id.button_get_twitter_name) fun onGetTwitterName() = show(app.signIn().twitterName ?: getString(R.string.debug_no_twitter))

    @OnClick(R.id.button_trigger_discounted_pricing_in_1_minute) fun onTriggerDiscountPricing() {
        // Sets the discount start one minute (60 000 ms) ahead; whether the dashboard card is
        // showing then depends on Rules.discountActive.
        app.settings().discountStart = System.currentTimeMillis() + 60_000
        show(getString(R.string.debug_discount_at, DateFormats.timeFormat.format(Date(app.settings().discountStart))))
    }

    @OnClick(R.id.button_clear_user) fun onClearUser() {
        app.userManager().logOut()
        show(getString(R.string.debug_user_cleared))
    }

    @OnClick(R.id.button_clear_memory_cache) fun onClearMemoryCache() {
        app.tutorMessenger().clearCache()
        app.questionBank().clear()
        show(getString(R.string.debug_cache_cleared))
    }

    @OnClick(R.id.button_delete_user) fun onDeleteUser() {
        // The user is captured before delete so that its id can still be shown afterwards.
        val user = app.userManager().currentUser() ?: return show(getString(R.string.debug_no_user))
        app.userManager().delete()
        show(getString(R.string.debug_user_deleted, user.id))
    }

    @OnClick(R.id.button_log_metrics) fun onLogMetrics() {
        val exams = app.progressStore().exams()
        // The arguments are, in order: attempted count, correct count, remaining questions and the
        // number of exams.
        val text = getString(R.string.debug_metrics, Rules.attempted(exams).size, Rules.correct(exams).size,
                Rules.remaining(app.availableQuestions(), exams), exams.size)
        // The same text also goes to logcat under the tag "cyriro".
        Log.i("cyriro", text)
        show(text)
    }

    @OnClick(R.id.button_sync) fun onSync() =
            show(app.userManager().sync()?.let { getString(R.string.debug_synced, DateFormats.timeFormat.format(Date(it))) } ?: getString(R.string.debug_no_user))

    @OnClick(R.id.button_print_user_id) fun onPrintUserId() = show(app.userManager().currentUser()?.id ?: getString(R.string.debug_no_user))

    @OnClick(R.id.button_take_exam_with_pictures) fun onExamOnlyPictures() {
        // Keeps a question if it has any one of its three images.
        val ids = app.availableQuestions().filter { it.image != null || it.passageImage != null || it.explanationImage != null }.map { it.id }
        // With no matching questions, a message is shown instead of starting an empty exam.
        if (ids.isEmpty()) show(getString(R.string.debug_no_questions))
        else startActivity(ExamActivity.createIntent(this, ids.toIntArray(), false))
    }

    @OnClick(R.id.button_check_for_update_in_background) fun onCheckForUpdateInBackground() = fetchVersions { versions ->
        getString(R.string.debug_update_checked, VersionService.latest(versions)?.name ?: "-",
                DateFormats.timeFormat.format(Date(app.settings().lastVersionCheck)))
    }

    private fun fetchVersions(describe: (List<AppVersion>) -> String) {
        // bindToLifecycle disposes the request when the activity goes away. An error shows its
        // message instead of the description.
        app.versionService().fetchVersions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe({ show(describe(it)) }, { show(getString(R.string.debug_versions_failed, it.message)) })
    }

    private fun show(text: String) {
        textStuff.text = text
    }
}
