/*
 * Binds the pager_empty layout, keeping its image and tip text as typed fields next to the
 * LinearLayout root. inflate creates the tree and passes the root to bind, which looks up
 * iv_anchor and then search_empty_tips_tv. If both exist they go to the private constructor;
 * otherwise bind throws naming the first one absent.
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

public final class PagerEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final TextView searchEmptyTipsTv;

  /**
   * Private, so instances come only from bind, after both children were found.
   */
  private PagerEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnchor,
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
  public static PagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; when attachToParent is true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.pager_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If iv_anchor is missing, id still equals R.id.iv_anchor at the break and the tip text is
    // never searched.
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

      // Throws ClassCastException if the layout's outer element is not a LinearLayout.
      return new PagerEmptyBinding((LinearLayout) rootView, ivAnchor, searchEmptyTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
