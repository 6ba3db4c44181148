/*
 * Binds the debug screen's views onto a DebugActivity with Butter Knife's helpers. The constructor
 * looks up three required fields and fifteen buttons inside the given root view, and gives each
 * button a debouncing click listener that calls a no-argument handler on the activity. With no
 * parent binding, the class implements Unbinder itself, so its unbind ends once its own state is
 * cleared. Button views are kept in private fields only so unbind can detach their listeners, and
 * unbind may be called once.
 */
package com.cyriro.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriro.R;

/**
 * Implements Unbinder directly; there is no superclass binding to construct first or to unbind
 * afterwards.
 */
public final class DebugActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; doubles as the already-unbound marker.
     */
    private DebugActivity target;

    /**
     * Each button field from here down exists only to undo its listener in unbind; none is copied
     * into the activity.
     */
    private View showAllVersionsButton;

    private View takeExamButton;

    private View deleteAppDataButton;

    private View addQotdButton;

    private View getFacebookNameButton;

    private View triggerDiscountPricingButton;

    private View clearUserButton;

    private View clearMemoryCacheButton;

    private View deleteUserButton;

    private View logMetricsButton;

    private View syncButton;

    private View getTwitterNameButton;

    private View printUserIdButton;

    private View examOnlyPicturesButton;

    private View checkForUpdateInBackgroundButton;

    /**
     * Throws IllegalStateException, naming the quoted field or method, as soon as one id is absent
     * from the root view or a typed lookup finds a view of the wrong class, so the debug layout
     * must contain all eighteen ids.
     */
    public DebugActivity_ViewBinding(DebugActivity target, View view) {
        this.target = target;

        // Only these three views reach the activity as fields; everything below is a click target.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
        target.textStuff = Utils.findRequiredViewAsType(view, R.id.text_stuff, "field 'textStuff'", TextView.class);
        // From here on each lookup uses findRequiredView with no type check, since a click
        // listener can be set on any View.
        showAllVersionsButton = Utils.findRequiredView(view, R.id.button_show_all_versions, "method 'onShowAllVersions'");
        // The listener captures the constructor parameter, so it keeps calling the activity until
        // it is removed in unbind, whatever happens to the target field.
        showAllVersionsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowAllVersions();
            }
        });
        // The id button_take_exam also appears in the dashboard binding; lookups search only
        // inside this root view, so the two do not clash.
        takeExamButton = Utils.findRequiredView(view, R.id.button_take_exam, "method 'onTakeExam'");
        takeExamButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTakeExam();
            }
        });
        // The handler name onDelete differs from the id; a lookup failure reports the handler name
        // from the description.
        deleteAppDataButton = Utils.findRequiredView(view, R.id.button_delete_app_data, "method 'onDelete'");
        deleteAppDataButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDelete();
            }
        });
        addQotdButton = Utils.findRequiredView(view, R.id.button_add_qotd, "method 'onAddQotd'");
        addQotdButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddQotd();
            }
        });
        getFacebookNameButton = Utils.findRequiredView(view, R.id.button_get_facebook_name, "method 'onGetFacebookName'");
        getFacebookNameButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGetFacebookName();
            }
        });
        triggerDiscountPricingButton = Utils.findRequiredView(view, R.id.button_trigger_discounted_pricing_in_1_minute, "method 'onTriggerDiscountPricing'");
        triggerDiscountPricingButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTriggerDiscountPricing();
            }
        });
        clearUserButton = Utils.findRequiredView(view, R.id.button_clear_user, "method 'onClearUser'");
        clearUserButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearUser();
            }
        });
        clearMemoryCacheButton = Utils.findRequiredView(view, R.id.button_clear_memory_cache, "method 'onClearMemoryCache'");
        clearMemoryCacheButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearMemoryCache();
            }
        });
        deleteUserButton = Utils.findRequiredView(view, R.id.button_delete_user, "method 'onDeleteUser'");
        deleteUserButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteUser();
            }
        });
        logMetricsButton = Utils.findRequiredView(view, R.id.button_log_metrics, "method 'onLogMetrics'");
        logMetricsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogMetrics();
            }
        });
        syncButton = Utils.findRequiredView(view, R.id.button_sync, "method 'onSync'");
        syncButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSync();
            }
        });
        getTwitterNameButton = Utils.findRequiredView(view, R.id.button_get_twitter_name, "method 'onGetTwitterName'");
        getTwitterNameButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGetTwitterName();
            }
        });
        printUserIdButton = Utils.findRequiredView(view, R.id.button_print_user_id, "method 'onPrintUserId'");
        printUserIdButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPrintUserId();
            }
        });
        // The id names pictures in the exam while the handler is onExamOnlyPictures; the binding
        // only links the two and adds no logic.
        examOnlyPicturesButton = Utils.findRequiredView(view, R.id.button_take_exam_with_pictures, "method 'onExamOnlyPictures'");
        examOnlyPicturesButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onExamOnlyPictures();
            }
        });
        // Last of the fifteen click bindings; adding a button here needs a matching field and a
        // matching removal in unbind.
        checkForUpdateInBackgroundButton = Utils.findRequiredView(view, R.id.button_check_for_update_in_background, "method 'onCheckForUpdateInBackground'");
        checkForUpdateInBackgroundButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckForUpdateInBackground();
            }
        });
    }

    /**
     * Clears the target first, then the three activity fields, then detaches and forgets each of
     * the fifteen listeners; a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        DebugActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before anything else so a repeated call trips the check above; the local
        // copy serves the rest of the method.
        this.target = null;

        target.toolbar = null;
        target.root = null;
        target.textStuff = null;

        // Removing each listener releases its captured reference to the activity, which otherwise
        // stays reachable from the button.
        showAllVersionsButton.setOnClickListener(null);
        showAllVersionsButton = null;
        takeExamButton.setOnClickListener(null);
        takeExamButton = null;
        deleteAppDataButton.setOnClickListener(null);
        deleteAppDataButton = null;
        addQotdButton.setOnClickListener(null);
        addQotdButton = null;
        getFacebookNameButton.setOnClickListener(null);
        getFacebookNameButton = null;
        triggerDiscountPricingButton.setOnClickListener(null);
        triggerDiscountPricingButton = null;
        clearUserButton.setOnClickListener(null);
        clearUserButton = null;
        clearMemoryCacheButton.setOnClickListener(null);
        clearMemoryCacheButton = null;
        deleteUserButton.setOnClickListener(null);
        deleteUserButton = null;
        logMetricsButton.setOnClickListener(null);
        logMetricsButton = null;
        syncButton.setOnClickListener(null);
        syncButton = null;
        getTwitterNameButton.setOnClickListener(null);
        getTwitterNameButton = null;
        printUserIdButton.setOnClickListener(null);
        printUserIdButton = null;
        examOnlyPicturesButton.setOnClickListener(null);
        examOnlyPicturesButton = null;
        checkForUpdateInBackgroundButton.setOnClickListener(null);
        checkForUpdateInBackgroundButton = null;
    }
}
