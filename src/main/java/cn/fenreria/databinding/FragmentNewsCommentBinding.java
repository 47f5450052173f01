/*
 * Binds the fragment_news_comment layout to a FixedWebView and a ProgressBar under a
 * ConstraintLayout root. Inflation always ends in bind, which checks the web view id and then the
 * progress bar id, throwing on the first absent view so a built instance has both fields set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FixedWebView;

public final class FragmentNewsCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id news_body_webView within fragment_news_comment. The field name follows
   * that id.
   */
  @NonNull
  public final FixedWebView newsBodyWebView;

  @NonNull
  public final ProgressBar newsCommentProgressBar;

  private FragmentNewsCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixedWebView newsBodyWebView, @NonNull ProgressBar newsCommentProgressBar) {
    this.rootView = rootView;
    this.newsBodyWebView = newsBodyWebView;
    this.newsCommentProgressBar = newsCommentProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params from it. Attachment is done separately
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsCommentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // Checked first: if both views are missing, the message names news_body_webView rather than
      // news_comment_progressBar.
      id = R.id.news_body_webView;
      FixedWebView newsBodyWebView = ViewBindings.findChildViewById(rootView, id);
      if (newsBodyWebView == null) {
        break missingId;
      }

      id = R.id.news_comment_progressBar;
      ProgressBar newsCommentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (newsCommentProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentNewsCommentBinding((ConstraintLayout) rootView, newsBodyWebView,
          newsCommentProgressBar);
    }
    // Turns the id from the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
