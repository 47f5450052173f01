/*
 * Binds the activity_select_only_sticker layout. inflate produces the view tree and hands it to
 * bind, which must find ten children by id, among them a plain EditText searchView and an
 * ImageView clearView, before building the holder around the SimpleRoundLayout root. Children are
 * checked one by one, and the first one missing aborts binding with a NullPointerException
 * carrying its resource name, so callers never get a binding with absent views.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

/**
 * Instances are immutable; to bind a different tree, call bind or inflate again rather than
 * reusing this object.
 */
public final class ActivitySelectOnlyStickerBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final LinearLayout anchor;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LinearLayout linearFinish;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final RecyclerView recyclerSelect;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final FrameLayout stickerAnimLayout;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The null checks live in bind, not here, so this must only receive views bind has already
   * found.
   */
  private ActivitySelectOnlyStickerBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull LinearLayout anchor, @NonNull ImageView clearView,
      @NonNull FrameLayout frameContent, @NonNull LinearLayout linearFinish,
      @NonNull LinearLayout linearRoot, @NonNull LinearLayout linearTitle,
      @NonNull RecyclerView recyclerSelect, @NonNull EditText searchView,
      @NonNull FrameLayout stickerAnimLayout, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.clearView = clearView;
    this.frameContent = frameContent;
    this.linearFinish = linearFinish;
    this.linearRoot = linearRoot;
    this.linearTitle = linearTitle;
    this.recyclerSelect = recyclerSelect;
    this.searchView = searchView;
    this.stickerAnimLayout = stickerAnimLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectOnlyStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectOnlyStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false inside inflate so that bind gets the layout root, not the parent. The
    // root is attached below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_only_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectOnlyStickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so if both clearView and searchView were missing, the
    // exception would name clearView, the earlier one.
    missingId: {
      id = R.id.anchor;
      LinearLayout anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.clearView;
      ImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.linear_finish;
      LinearLayout linearFinish = ViewBindings.findChildViewById(rootView, id);
      if (linearFinish == null) {
        break missingId;
      }

      id = R.id.linear_root;
      LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearRoot == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.recycler_select;
      RecyclerView recyclerSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelect == null) {
        break missingId;
      }

      // The lookup is generic, so a view of another type under this id fails here with a
      // ClassCastException at the assignment, not with the NullPointerException below.
      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.stickerAnimLayout;
      FrameLayout stickerAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerAnimLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a SimpleRoundLayout, or this cast fails.
      return new ActivitySelectOnlyStickerBinding((SimpleRoundLayout) rootView, anchor, clearView,
          frameContent, linearFinish, linearRoot, linearTitle, recyclerSelect, searchView,
          stickerAnimLayout, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
