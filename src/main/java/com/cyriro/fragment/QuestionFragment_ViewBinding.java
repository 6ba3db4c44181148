/*
 * Binds the question screen into fields of the fragment: web views, text views and image views for
 * the question, the passage and the explanation, plus the answers recycler view and the
 * explanation root. Four views also get debounced click listeners that call the fragment's
 * handlers: the three images and the details text view. Those four views are kept in private
 * fields so that unbind can remove the listeners. unbind nulls all twelve fragment fields, then
 * detaches the four listeners, and throws if called twice.
 */
package com.cyriro.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  /**
   * Each of these four fields holds the same object as its matching target field; for example,
   * passageImageView is the same view as imagePassage. The separate copies are needed because
   * unbind nulls the target fields before it detaches the listeners.
   */
  private View passageImageView;

  private View showDetailsButtonView;

  private View explanationImageView;

  private View questionImageView;

  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    target.webViewQuestion = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webViewQuestion'", WebView.class);
    // Found as a plain View so that one reference can serve both the typed field and the listener.
    // The description names the field and the method, so a failed lookup points at both.
    view = Utils.findRequiredView(source, R.id.passageImageView, "field 'imagePassage' and method 'onPassageImageClicked'");
    target.imagePassage = Utils.castView(view, R.id.passageImageView, "field 'imagePassage'", ImageView.class);
    passageImageView = view;
    // Butter Knife's DebouncingOnClickListener forwards each click to doClick and drops quick
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassageImageClicked();
      }
    });
    target.webViewExplanation = Utils.findRequiredViewAsType(source, R.id.explanationWebView, "field 'webViewExplanation'", WebView.class);
    view = Utils.findRequiredView(source, R.id.showDetailsButton, "field 'buttonDetails' and method 'onShowDetailsClicked'");
    // Cast to TextView, so any TextView subclass in the layout, a Button included, satisfies this
    // lookup.
    target.buttonDetails = Utils.castView(view, R.id.showDetailsButton, "field 'buttonDetails'", TextView.class);
    showDetailsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowDetailsClicked();
      }
    });
    target.rootExplanation = Utils.findRequiredViewAsType(source, R.id.root_explanation, "field 'rootExplanation'", ViewGroup.class);
    target.listAnswers = Utils.findRequiredViewAsType(source, R.id.answersRecyclerView, "field 'listAnswers'", RecyclerView.class);
    // The layout id is the generic textView while the field is textQuestion, so renaming that id
    // requires changing it here.
    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.explanationImageView, "field 'imageExplain' and method 'onExplanationImageClicked'");
    target.imageExplain = Utils.castView(view, R.id.explanationImageView, "field 'imageExplain'", ImageView.class);
    explanationImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExplanationImageClicked();
      }
    });
    // Same pattern as the other image views: the field, the private copy and the debounced
    // listener all refer to one view.
    view = Utils.findRequiredView(source, R.id.questionImageView, "field 'imageQuestion' and method 'onImageClicked'");
    target.imageQuestion = Utils.castView(view, R.id.questionImageView, "field 'imageQuestion'", ImageView.class);
    questionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClicked();
      }
    });
    target.textPassage = Utils.findRequiredViewAsType(source, R.id.passageTextView, "field 'textPassage'", TextView.class);
    target.textExplain = Utils.findRequiredViewAsType(source, R.id.explanationTextView, "field 'textExplain'", TextView.class);
    target.webViewPassage = Utils.findRequiredViewAsType(source, R.id.passageWebView, "field 'webViewPassage'", WebView.class);
  }

  @Override
  public void unbind() {
    QuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewQuestion = null;
    target.imagePassage = null;
    target.webViewExplanation = null;
    target.buttonDetails = null;
    target.rootExplanation = null;
    target.listAnswers = null;
    target.textQuestion = null;
    target.imageExplain = null;
    target.imageQuestion = null;
    target.textPassage = null;
    target.textExplain = null;
    target.webViewPassage = null;

    // Listeners are removed through the private copies, because the target fields are already null
    // at this point. Each anonymous listener captures target, so leaving it on its view would keep
    // the fragment reachable.
    passageImageView.setOnClickListener(null);
    passageImageView = null;
    showDetailsButtonView.setOnClickListener(null);
    showDetailsButtonView = null;
    explanationImageView.setOnClickListener(null);
    explanationImageView = null;
    questionImageView.setOnClickListener(null);
    questionImageView = null;
  }
}
