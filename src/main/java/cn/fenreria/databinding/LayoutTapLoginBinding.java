/*
 * Wraps the view tree inflated from layout_tap_login so callers reach its anchor image and its
 * empty-tips text through typed fields rather than repeated lookups. Both inflate overloads build
 * the tree and pass it to bind. bind finds each required child once, in a fixed order, and then
 * either builds the binding or throws an exception that names the first child it could not find.
 * Every field is final, so one binding always describes the same view tree.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class LayoutTapLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final TextView searchEmptyTipsTv;

  private LayoutTapLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnchor,
      @NonNull TextView searchEmptyTipsTv) {
    this.rootView = rootView;
    this.ivAnchor = ivAnchor;
    this.searchEmptyTipsTv = searchEmptyTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTapLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to generate LayoutParams for the
    // root, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTapLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that its LayoutParams are still generated
    // for the root. The view is then added only when the caller asks, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tap_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTapLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each lookup that succeeds falls through to the next one. The first null breaks out of the
    // block to the throw, so at most one missing ID is reported.
    missingId: {
      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.search_empty_tips_tv;
      TextView searchEmptyTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyTipsTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException, and only after both children have been found.
      return new LayoutTapLoginBinding((LinearLayout) rootView, ivAnchor, searchEmptyTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
