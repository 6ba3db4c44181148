/*
 * Wires the drawer toggle to a toolbar and maps drawer items to screens. The drawer views are
 * bound when a subclass calls ButterKnife.bind, so setUpDrawer must run after that call, as the
 * subclasses here do. Picking an item closes the drawer and opens the mapped screen, unless it is
 * the screen already showing.
 */
package com.cyriro.activity

import android.content.Intent
import android.support.design.widget.NavigationView
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.Toolbar
import butterknife.BindView
import com.cyriro.R

/** A screen with the app's drawer; subclasses hook it to their toolbar with [setUpDrawer]. */
abstract class NavigationActivity : BaseActivity() {
    @BindView(R.id.drawer_layout) lateinit var drawerLayout: DrawerLayout
    @BindView(R.id.navigation_view) lateinit var navigationView: NavigationView

    /**
     * Menu ids missing from this map yield null below, so such items only close the drawer.
     */
    private val screens = mapOf(R.id.nav_dashboard to DashboardActivity::class.java, R.id.nav_practice to PracticeActivity::class.java,
            R.id.nav_exam_readiness to ExamReadinessActivity::class.java, R.id.nav_exam_history to ExamHistoryActivity::class.java,
            R.id.nav_subject_progress to SubjectProgressActivity::class.java, R.id.nav_qotd_history to QuestionOfTheDayHistoryActivity::class.java,
            R.id.nav_unlock_more to UnlockMoreActivity::class.java, R.id.nav_upgrade to UpgradeActivity::class.java,
            R.id.nav_profile to ProfileActivity::class.java, R.id.nav_settings to SettingsActivity::class.java,
            R.id.nav_debug to DebugActivity::class.java)

    fun setUpDrawer(toolbar: Toolbar) {
        // The app name serves as both the open and the close accessibility description.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name)
        drawerLayout.addDrawerListener(toggle)
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState()
        navigationView.setNavigationItemSelectedListener { item ->
            drawerLayout.closeDrawers()
            // The comparison is against the runtime class, so the current screen's entry does
            // nothing more. Any other entry starts a new instance with no flags, on top of this
            // one.
            screens[item.itemId]?.takeIf { it != javaClass }?.let { startActivity(Intent(this, it)) }
            // Returning true marks the item as handled.
            true
        }
    }
}
