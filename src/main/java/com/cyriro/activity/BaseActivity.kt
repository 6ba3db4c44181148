/*
 * Template base for the app's screens: onCreate runs the platform setup and then hands over to
 * onCreateContent, where each subclass builds its layout. Extending RxAppCompatActivity gives
 * subclasses bindToLifecycle for their Rx streams.
 */
package com.cyriro.activity

import android.os.Bundle
import android.support.v7.widget.Toolbar
import com.cyriro.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

abstract class BaseActivity : RxAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateContent(savedInstanceState)
    }

    abstract fun onCreateContent(savedInstanceState: Bundle?)

    /** Titles the toolbar and gives it a back arrow. */
    fun setUpBackToolbar(toolbar: Toolbar, title: CharSequence?) {
        toolbar.title = title
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        // The arrow behaves exactly like the system back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
