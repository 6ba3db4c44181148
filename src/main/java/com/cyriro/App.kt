/*
 * Builds the app's shared services once, when the process starts, and exposes them through a
 * static instance that activities reach with App.instance(). onCreate builds them in dependency
 * order: Settings first, then the question bank, then the progress store that takes the bank, then
 * sign-in, the user manager, the tutor messenger and the version service. All of these fields are
 * lateinit, so calling an accessor before onCreate has run throws. The helpers below combine these
 * services with resource values to decide which questions a user can reach and which question is
 * today's.
 */
package com.cyriro

import android.app.Application
import com.cyriro.data.ProgressStore
import com.cyriro.data.QuestionBank
import com.cyriro.data.Rules
import com.cyriro.data.Settings
import com.cyriro.data.TutorMessenger
import com.cyriro.data.UserManager
import com.cyriro.data.VersionService
import com.cyriro.model.DailyQuestion
import com.cyriro.stub.Billing
import com.cyriro.stub.SignInService

class App : Application() {
    companion object {
        lateinit var instance: App
            private set

        fun instance() = instance

        @JvmStatic fun getApp() = instance
    }

    private lateinit var settings: Settings
    private lateinit var questionBank: QuestionBank
    private lateinit var progressStore: ProgressStore
    private lateinit var signIn: SignInService
    private lateinit var userManager: UserManager
    private lateinit var tutorMessenger: TutorMessenger
    private lateinit var versionService: VersionService
    private val billing = Billing()

    override fun onCreate() {
        super.onCreate()
        // Set before any service is built; until this line runs, reading instance throws because
        // it is lateinit.
        instance = this
        settings = Settings(this)
        questionBank = QuestionBank(this)
        // Takes the question bank, so the bank must be built on the line before it.
        progressStore = ProgressStore(this, questionBank)
        signIn = SignInService()
        userManager = UserManager(settings, signIn)
        tutorMessenger = TutorMessenger(settings)
        versionService = VersionService(settings)
    }

    fun settings() = settings
    fun questionBank() = questionBank
    fun progressStore() = progressStore
    fun signIn() = signIn
    fun userManager() = userManager
    fun tutorMessenger() = tutorMessenger
    fun versionService() = versionService
    fun billing() = billing

    /**
     * Reads billing ownership on every call, so the premium state can change while the app is
     * running.
     */
    fun isPremium() = billing.isOwned()

    /** The questions this user may reach: all for premium, else the free ones plus unlocked bonus questions. */
    fun availableQuestions() = Rules.available(questionBank.questions, isPremium(),
            resources.getInteger(R.integer.free_question_count), settings.bonusQuestions)

    /**
     * The pass mark is a percentage read from resources, not from settings.
     */
    fun passMark() = resources.getInteger(R.integer.pass_mark_percent)

    /** Today's question of the day: picked once from the available questions and kept all day; null when none is available. */
    fun todayQuestion(now: Long = System.currentTimeMillis()): DailyQuestion? {
        val day = Rules.epochDay(now)
        // A record already stored for this day wins, so the question stays the same across calls
        // on the same day.
        progressStore.daily(day)?.let { return it }
        // When no question is available, nothing is saved and the read below returns null. The
        // result is read back from the store, so callers always get the stored DailyQuestion.
        Rules.dailyQuestion(availableQuestions(), day)?.let { progressStore.saveDaily(day, it.id) }
        return progressStore.daily(day)
    }
}
