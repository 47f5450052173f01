/*
 * Binds the fragment_news_body layout to a ProgressBar and a FixedWebView under a ConstraintLayout
 * root. Both inflate overloads pass the new root to bind, which looks up the two ids in order and
 * either builds the holder or throws naming the first one missing.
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

public final class FragmentNewsBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar newsBodyProgressBar;

  @NonNull
  public final FixedWebView newsBodyWebView;

  private FragmentNewsBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar newsBodyProgressBar, @NonNull FixedWebView newsBodyWebView) {
    this.rootView = rootView;
    this.newsBodyProgressBar = newsBodyProgressBar;
    this.newsBodyWebView = newsBodyWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below, and only when
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBodyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The progress bar is checked first, so if both views are absent the error names
      // news_body_progressBar.
      id = R.id.news_body_progressBar;
      ProgressBar newsBodyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (newsBodyProgressBar == null) {
        break missingId;
      }

      id = R.id.news_body_webView;
      FixedWebView newsBodyWebView = ViewBindings.findChildViewById(rootView, id);
      if (newsBodyWebView == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast requires the root of fragment_news_body
      // to be a ConstraintLayout.
      return new FragmentNewsBodyBinding((ConstraintLayout) rootView, newsBodyProgressBar,
          newsBodyWebView);
    }
    // id still holds the failed lookup's id, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
