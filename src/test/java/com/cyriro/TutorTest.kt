/*
 * Exercises the tutor list, tutor detail and contact-form screens against a WebServicesServer on a
 * free localhost port that serves the checked-in tutor and version data. Each test points the
 * app's web-services URL at a server before building screens, and stop shuts that server down
 * afterwards. Failure cases instead point at a ServerSocket that listens but never replies, or at
 * a port whose socket is already closed. Helpers walk view trees, read Snackbar text after letting
 * the looper run, and call the refresh listener directly.
 */
package com.cyriro

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyriro.activity.WyzantContactTutorActivity
import com.cyriro.activity.WyzantTutorActivity
import com.cyriro.activity.WyzantTutorDetailActivity
import com.cyriro.server.WebServicesServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TutorTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets its own port and an
     * empty messages list.
     */
    private val server = WebServicesServer(WebServicesServer.TUTORS, WebServicesServer.VERSIONS)
    private val app = App.instance()

    @Before fun point() { app.settings().webServicesUrl = server.url() }
    @After fun stop() = server.stop()

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(type, intent).setup().get()
    /**
     * Waits for the first load to end, so rows are read only after the spinner stops.
     */
    private fun list() = open(WyzantTutorActivity::class.java).also { waitUntil { !it.swipeRefreshLayout.isRefreshing } }
    private fun rows(v: ViewGroup) = (0 until v.childCount).map { v.getChildAt(it) }
    /**
     * Lists this view and all of its descendants depth-first, itself first, so views can be
     * matched by id or colour anywhere in a tree.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun snack(a: Activity): String? {
        // Advances the main looper by 300 ms so a pending Snackbar is laid out before its text is
        // read; the last match in tree order is taken.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
        return a.window.decorView.all().lastOrNull { it.id == android.support.design.R.id.snackbar_text }?.let { (it as TextView).text.toString() }
    }
    /** Robolectric never ends the spinner's view animation that fires a pull's refresh, so this fires it as the pull would. */
    private fun pull(layout: SwipeRefreshLayout) =
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test fun listShowsRowsAndOpensDetailWithProfileLink() {
        val list = list()
        assertFalse(list.emptyWyzantTextView.isShown)
        val rows = rows(list.recyclerView)
        assertEquals(listOf("Maya Okafor", "Daniel Reyes", "Priya Shah"), rows.map { it.text(R.id.nameTextView) })
        assertEquals("Patient biology and chemistry tutor|Springfield, IL", rows[0].text(R.id.titleTextView) + "|" + rows[0].text(R.id.locationTextView))
        // Counts the star TextViews drawn in the accent colour in each row, giving 5, 0 and 4; the
        // middle tutor, with no filled stars, shows the no-ratings text instead.
        assertEquals(listOf(5, 0, 4), rows.map { r -> r.findViewById<View>(R.id.wyzantStarRelativeLayout).all().count { (it as? TextView)?.currentTextColor == app.getColor(R.color.accent) } })
        assertEquals(listOf(false, true, false), rows.map { it.shows(R.id.text_no_ratings) })
        assertEquals("No ratings yet", rows[1].text(R.id.text_no_ratings))

        // Clicks the first two rows and replays each recorded intent into its own detail screen.
        val details = (0..1).map { click(rows[it]); open(WyzantTutorDetailActivity::class.java, shadowOf(list).nextStartedActivity) }
        val items = details.map { rows(it.recyclerView) }
        // The first tutor's detail has four rows and the second has three; index 2 of the first
        // holds its Chemistry subject.
        assertEquals(listOf(4, 3), items.map { it.size })
        assertEquals("Maya Okafor|\$55|Subjects", listOf(R.id.nameTextView, R.id.hourlyRateTextView, R.id.text_subjects).joinToString("|") { items[0][0].text(it) })
        assertEquals("Chemistry: Stoichiometry, bonding and reactions.", items[0][2].text(R.id.titleTextView) + ": " + items[0][2].text(R.id.descriptionTextView))
        assertEquals("Contact Daniel Reyes", items[1][2].text(R.id.contact_button))
        // Only the first tutor's last row shows the profile link.
        assertEquals(listOf(true, false), items.map { it.last().shows(R.id.view_profile_text_view) })
        click(items[0][3].findViewById(R.id.view_profile_text_view))
        val view = shadowOf(details[0]).nextStartedActivity
        // The profile link must open the tutor's profile URL as an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW to "https://example.com/tutors/t1", view.action to view.dataString)
    }

    @Test fun serverDownShowsRetryAndRefreshClearsCache() {
        // The list is created while the port listens without answering, and the assertion shows
        // loading already starts in create; closing the socket when use ends makes that load fail.
        val list = ServerSocket(0).use { hanging ->
            app.settings().webServicesUrl = "http://localhost:${hanging.localPort}"
            Robolectric.buildActivity(WyzantTutorActivity::class.java).create().also { assertTrue(it.get().swipeRefreshLayout.isRefreshing) }
        }.start().resume().visible().get()
        // The failure must show the error Snackbar and stop the spinner.
        waitUntil { snack(list) == "Unable to find tutors right now." }
        assertFalse(list.swipeRefreshLayout.isRefreshing)
        // Repoints to the working server before tapping the Snackbar's retry action, which must
        // then load all three tutors.
        app.settings().webServicesUrl = server.url()
        click(list.window.decorView.all().last { it.id == android.support.design.R.id.snackbar_action })
        waitUntil { list.recyclerView.adapter!!.itemCount == 3 }

        // A second server whose tutor file is an empty JSON array, sharing the same versions data.
        val empty = WebServicesServer(Files.write(Files.createTempFile("tutors", ".json"), "[]".toByteArray()), WebServicesServer.VERSIONS)
        app.settings().webServicesUrl = empty.url()
        // The pull must reach the new server rather than reuse the three tutors already shown, so
        // the list ends empty.
        pull(list.swipeRefreshLayout)
        waitUntil { list.recyclerView.adapter!!.itemCount == 0 && !list.swipeRefreshLayout.isRefreshing }
        empty.stop()
        // An empty result shows the empty text with its pull-to-retry hint.
        assertTrue(list.emptyWyzantTextView.isShown)
        assertEquals("No tutors found right now. Pull down to try again.", list.emptyWyzantTextView.text)
    }

    @Test fun contactFormValidatesSendsAndReportsServerErrors() {
        // The Facebook login is what fills the form's name fields, checked below as Facebook and
        // Member.
        app.userManager().logInWithFacebook()
        // Takes the first tutor straight from the messenger, blocking, so the detail can be opened
        // by intent without going through the list screen.
        val tutor = app.tutorMessenger().fetchTutors().blockingGet()[0]
        val detail = open(WyzantTutorDetailActivity::class.java, WyzantTutorDetailActivity.createIntent(app, tutor))
        // Four rows means the first tutor's detail is fully bound, and the fourth row holds the
        // contact button.
        waitUntil { detail.recyclerView.childCount == 4 }
        click(detail.recyclerView.getChildAt(3).findViewById(R.id.contact_button))
        // The form is started for a result, so the detail can later be handed RESULT_OK.
        val request = shadowOf(detail).nextStartedActivityForResult
        val form = open(WyzantContactTutorActivity::class.java, request.intent)
        val fields = listOf(form.firstNameEditText, form.lastNameEditText, form.emailAddressEditText, form.zipCodeEditText)
        assertEquals(listOf("Facebook", "Member", "", ""), fields.map { it.text.toString() })
        // The name fields come prefilled, so focus starts on the empty email field.
        assertTrue(form.emailAddressEditText.hasFocus())

        val valid = listOf("Ann", "Lee", "ann@example.com", "12345")
        // Each case fills the four fields and expects a Snackbar starting with its message: a
        // blank first name, a blank last name, an email with no top-level domain, a four-digit
        // zip, and finally a blank zip whose message matches the server's required-field wording.
        listOf(listOf(" ", "", "bad", "1") to "First name", listOf("Ann", " ", "bad", "1") to "Last name",
                listOf("Ann", "Lee", "ann@example", "1") to "A valid email", listOf("Ann", "Lee", "ann@example.com", "1234") to "A valid zip",
                valid.take(3) + "     " to "The field zip is required.").forEach { (values, message) ->
            fields.zip(values).forEach { (field, value) -> field.setText(value) }
            click(form.button)
            waitUntil { snack(form)?.startsWith(message) == true }
        }
        // None of the refused attempts may have been recorded by the server.
        assertTrue(server.messages.isEmpty())
        fields.zip(valid).forEach { (field, value) -> field.setText(value) }
        click(form.button)
        // A valid send finishes the form with RESULT_OK, and the server records exactly one
        // message carrying the tutor id it took from the path.
        waitUntil { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        assertEquals("t1 Ann Lee ann@example.com 12345", server.messages.single().run { listOf("tutorId", "firstName", "lastName", "email", "zip").joinToString(" ") { getString(it) } })

        // Robolectric does not route the result back on its own, so it is delivered to the detail
        // screen by hand.
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertTrue(snack(detail)!!.startsWith("Message sent!"))
        // Opening and at once closing a socket yields a free port with no listener, so the
        // connection is refused.
        app.settings().webServicesUrl = "http://localhost:" + ServerSocket(0).use { it.localPort }
        val failed = app.tutorMessenger().contactTutor(tutor, "Ann", "Lee", "ann@example.com", "1", "12345").blockingGet()
        // The messenger reports the failure as a false flag with a non-null error; blockingGet
        // returning at all shows it did not signal an error.
        assertTrue(!failed.first && failed.second != null)

        // Against a port that never answers, the send stays pending, and after pause the form must
        // show a Snackbar starting "Uh oh!".
        ServerSocket(0).use { hanging ->
            app.settings().webServicesUrl = "http://localhost:${hanging.localPort}"
            val sending = Robolectric.buildActivity(WyzantContactTutorActivity::class.java, request.intent).setup()
            sending.get().run { listOf(firstNameEditText, lastNameEditText, emailAddressEditText, zipCodeEditText).zip(valid).forEach { (f, v) -> f.setText(v) }; click(button) }
            sending.pause()
            assertTrue(snack(sending.get())!!.startsWith("Uh oh!"))
        }
    }
}
