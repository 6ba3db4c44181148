/*
 * Binds the dashboard screen's views and click handlers onto a DashboardActivity using Butter
 * Knife's helpers. The parent navigation binding runs first. The constructor then looks up each
 * required view by id inside the given root view and writes sixteen of them into the activity's
 * fields. It also attaches debouncing click listeners to nine more views, each calling one of the
 * activity's handler methods. Those nine views are kept in private fields only so unbind can
 * detach their listeners, and unbind may run once per instance.
 */
package com.cyriro.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriro.R;

/**
 * One instance carries both bindings: the parent's constructor runs before any lookup here, and
 * the parent's unbind runs after this class has cleared its own state.
 */
public final class DashboardActivity_ViewBinding extends NavigationActivity_ViewBinding {
    /**
     * Non-null from construction until the first unbind; unbind treats its null value as a sign of
     * a second call.
     */
    private DashboardActivity target;

    /**
     * Held only so unbind can remove the click listener; the activity never receives this view as
     * a field.
     */
    private View qotdCountCardView;

    private View daysUntilExamCardView;

    private View qotdCloseButton;

    private View introCloseButton;

    private View takeExamButton;

    private View upgradeButton;

    private View answerQotdTextView;

    private View upgradeCloseButton;

    private View practiceExamButton;

    /**
     * Every lookup is required: if the root view lacks one of these ids, or a typed lookup finds a
     * view of another class, Butter Knife throws an IllegalStateException whose message includes
     * the quoted description, so a layout that drops or retypes an id fails here rather than later
     * with a null field.
     */
    public DashboardActivity_ViewBinding(DashboardActivity target, View view) {
        // Parent bindings come first so the activity's inherited fields are set before any of the
        // dashboard's own.
        super(target, view);
        this.target = target;

        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        target.rootQotdCta = Utils.findRequiredView(view, R.id.qotdCTAView, "field 'rootQotdCta'");
        target.textDaysUntilExam = Utils.findRequiredViewAsType(view, R.id.daysUntilExamNumberTextView, "field 'textDaysUntilExam'", TextView.class);
        target.textCorrect = Utils.findRequiredViewAsType(view, R.id.correctCountTextView, "field 'textCorrect'", TextView.class);
        target.correctQuestionsGauge = Utils.findRequiredView(view, R.id.correctQuestionsGauge, "field 'correctQuestionsGauge'");
        target.textRemaining = Utils.findRequiredViewAsType(view, R.id.availableCountTextView, "field 'textRemaining'", TextView.class);
        target.rootDiscountCta = Utils.findRequiredView(view, R.id.discountCTAView, "field 'rootDiscountCta'");
        target.rootIntro = Utils.findRequiredViewAsType(view, R.id.root_intro, "field 'rootIntro'", ViewGroup.class);
        target.textQotdTotal = Utils.findRequiredViewAsType(view, R.id.qotdTotalCorrectNumberTextView, "field 'textQotdTotal'", TextView.class);
        target.textQotdRemaining = Utils.findRequiredViewAsType(view, R.id.QOTDAnsweredRemainingTextView, "field 'textQotdRemaining'", TextView.class);
        target.totalQuestionsGauge = Utils.findRequiredView(view, R.id.totalQuestionsGauge, "field 'totalQuestionsGauge'");
        target.attemptedQuestionsGauge = Utils.findRequiredView(view, R.id.attemptedQuestionsGauge, "field 'attemptedQuestionsGauge'");
        target.textAttempted = Utils.findRequiredViewAsType(view, R.id.attemptedCountTextView, "field 'textAttempted'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
        // The description names the handler rather than a field, so a missing card id reports
        // which click method could not be wired.
        qotdCountCardView = Utils.findRequiredView(view, R.id.qotdCountCardView, "method 'onQotdCardClicked'");
        // The listener captures the constructor's target parameter, not the field, so clearing the
        // field in unbind does not stop it; only removing the listener does. The debouncing base
        // ignores further clicks until a re-enable task it posts to the view has run, so a fast
        // double tap calls the handler once.
        qotdCountCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQotdCardClicked();
            }
        });
        daysUntilExamCardView = Utils.findRequiredView(view, R.id.daysUntilExamCardView, "method 'onSetExamDayClicked'");
        daysUntilExamCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSetExamDayClicked();
            }
        });
        qotdCloseButton = Utils.findRequiredView(view, R.id.closeButton, "method 'onQotdCloseButtonClicked'");
        qotdCloseButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQotdCloseButtonClicked();
            }
        });
        introCloseButton = Utils.findRequiredView(view, R.id.button_close_intro, "method 'onIntroCloseButtonClicked'");
        introCloseButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIntroCloseButtonClicked();
            }
        });
        takeExamButton = Utils.findRequiredView(view, R.id.button_take_exam, "method 'onTakeExamClicked'");
        takeExamButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTakeExamClicked();
            }
        });
        upgradeButton = Utils.findRequiredView(view, R.id.button_upgrade, "method 'onUpgradeClicked'");
        upgradeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpgradeClicked();
            }
        });
        answerQotdTextView = Utils.findRequiredView(view, R.id.answerQuestionTextView, "method 'onAnswerQotdClicked'");
        answerQotdTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAnswerQotdClicked();
            }
        });
        upgradeCloseButton = Utils.findRequiredView(view, R.id.upgradeCloseButton, "method 'onUpgradeCloseButtonClicked'");
        upgradeCloseButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpgradeCloseButtonClicked();
            }
        });
        practiceExamButton = Utils.findRequiredView(view, R.id.practice_exam_button, "method 'onStartPracticeExamClicked'");
        practiceExamButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartPracticeExamClicked();
            }
        });
    }

    /**
     * Reverses the constructor: detaches the activity, nulls every bound field and click listener,
     * then unbinds the parent; a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        DashboardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared up front so any later call hits the check above, while the local copy keeps the
        // activity reachable for the rest of this method.
        this.target = null;

        // Nulling the activity's fields stops it from keeping views of a discarded layout alive
        // and makes any later use fail fast with a NullPointerException.
        target.list = null;
        target.rootQotdCta = null;
        target.textDaysUntilExam = null;
        target.textCorrect = null;
        target.correctQuestionsGauge = null;
        target.textRemaining = null;
        target.rootDiscountCta = null;
        target.rootIntro = null;
        target.textQotdTotal = null;
        target.textQotdRemaining = null;
        target.totalQuestionsGauge = null;
        target.attemptedQuestionsGauge = null;
        target.textAttempted = null;
        target.swipeRefreshLayout = null;
        target.toolbar = null;
        target.root = null;

        // Each listener is removed before its field is nulled; the listener holds the activity, so
        // leaving it attached would keep the activity reachable from the view.
        qotdCountCardView.setOnClickListener(null);
        qotdCountCardView = null;
        daysUntilExamCardView.setOnClickListener(null);
        daysUntilExamCardView = null;
        qotdCloseButton.setOnClickListener(null);
        qotdCloseButton = null;
        introCloseButton.setOnClickListener(null);
        introCloseButton = null;
        takeExamButton.setOnClickListener(null);
        takeExamButton = null;
        upgradeButton.setOnClickListener(null);
        upgradeButton = null;
        answerQotdTextView.setOnClickListener(null);
        answerQotdTextView = null;
        upgradeCloseButton.setOnClickListener(null);
        upgradeCloseButton = null;
        practiceExamButton.setOnClickListener(null);
        practiceExamButton = null;

        // Parent last, mirroring the constructor where the parent went first.
        super.unbind();
    }
}
