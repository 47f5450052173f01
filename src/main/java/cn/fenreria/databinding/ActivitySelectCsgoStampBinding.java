/*
 * Binds the activity_select_csgo_stamp layout: a LinearLayout root holding a search bar, a
 * RecyclerView and several containers. bind finds ten children by ID in order and also exposes the
 * root itself as linearRoot, so that field and getRoot return the same object. The first missing
 * ID ends binding with a NullPointerException that names it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;

public final class ActivitySelectCsgoStampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout anchor;

  @NonNull
  public final ClearableEditText etSearch;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linearFinish;

  /**
   * Not looked up by ID: bind stores the root view here, so this is the same LinearLayout as
   * rootView.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final RecyclerView recyclerSelect;

  @NonNull
  public final RelativeLayout relativeHint;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final TextView tvConfirm;

  private ActivitySelectCsgoStampBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout anchor, @NonNull ClearableEditText etSearch,
      @NonNull FrameLayout frameContent, @NonNull ImageView ivSearch,
      @NonNull LinearLayout linearFinish, @NonNull LinearLayout linearRoot,
      @NonNull LinearLayout linearTitle, @NonNull RecyclerView recyclerSelect,
      @NonNull RelativeLayout relativeHint, @NonNull RelativeLayout relativeSearch,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.etSearch = etSearch;
    this.frameContent = frameContent;
    this.ivSearch = ivSearch;
    this.linearFinish = linearFinish;
    this.linearRoot = linearRoot;
    this.linearTitle = linearTitle;
    this.recyclerSelect = recyclerSelect;
    this.relativeHint = relativeHint;
    this.relativeSearch = relativeSearch;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCsgoStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCsgoStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from it, while attachToRoot
    // false keeps the returned view the layout root that bind needs. Attaching, when requested, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_csgo_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's IDs, but rootView must be a LinearLayout,
   * since it is cast twice: once for linearRoot and again for the constructor. A failed cast
   * throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivitySelectCsgoStampBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.anchor;
      LinearLayout anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearableEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.linear_finish;
      LinearLayout linearFinish = rootView.findViewById(id);
      if (linearFinish == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step cannot break out of the block and leaves id
      // unchanged. If rootView is not a LinearLayout, the ClassCastException is thrown here,
      // before linear_title and the later IDs are checked.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.recycler_select;
      RecyclerView recyclerSelect = rootView.findViewById(id);
      if (recyclerSelect == null) {
        break missingId;
      }

      id = R.id.relative_hint;
      RelativeLayout relativeHint = rootView.findViewById(id);
      if (relativeHint == null) {
        break missingId;
      }

      id = R.id.relative_search;
      RelativeLayout relativeSearch = rootView.findViewById(id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The first and seventh arguments are the same root view, used once as the binding root and
      // once as linearRoot.
      return new ActivitySelectCsgoStampBinding((LinearLayout) rootView, anchor, etSearch,
          frameContent, ivSearch, linearFinish, linearRoot, linearTitle, recyclerSelect,
          relativeHint, relativeSearch, tvConfirm);
    }
    // id still holds the last ID tried, so a missing recycler_select gives a message ending in
    // ":id/recycler_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
