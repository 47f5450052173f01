/*
 * Binds the activity_select_gun_sticker layout to a holder with twelve required child views plus
 * its SimpleRoundLayout root. inflate creates the tree without attaching, optionally adds it to
 * the parent, then calls bind. bind looks each child up by id in a fixed order into local
 * variables and builds the instance only after all twelve are found. The first lookup that returns
 * null stops the sequence and becomes a NullPointerException naming that id, so no partially
 * filled binding is returned.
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
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;
import cn.fenreria.view.SimpleRoundLayout;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the tree it
 * was bound from.
 */
public final class ActivitySelectGunStickerBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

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
  public final FrameLayout stickerAnimLayout;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this, passing views already checked to be non-null, in the same order as the
   * lookups.
   */
  private ActivitySelectGunStickerBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull LinearLayout anchor, @NonNull ClearableEditText etSearch,
      @NonNull FrameLayout frameContent, @NonNull ImageView ivSearch,
      @NonNull LinearLayout linearFinish, @NonNull LinearLayout linearRoot,
      @NonNull LinearLayout linearTitle, @NonNull RecyclerView recyclerSelect,
      @NonNull RelativeLayout relativeHint, @NonNull RelativeLayout relativeSearch,
      @NonNull FrameLayout stickerAnimLayout, @NonNull TextView tvConfirm) {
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
    this.stickerAnimLayout = stickerAnimLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGunStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGunStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent type
    // while keeping the layout root as the return value. addView then attaches it only on request,
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_select_gun_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGunStickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check jumps past the return below, and id is reassigned before every lookup, so
    // the code after the block knows which view was missing. Example: if et_search is absent, id
    // equals R.id.et_search when the break fires, even if later views are also absent.
    missingId: {
      id = R.id.anchor;
      LinearLayout anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.relative_hint;
      RelativeLayout relativeHint = ViewBindings.findChildViewById(rootView, id);
      if (relativeHint == null) {
        break missingId;
      }

      id = R.id.relative_search;
      RelativeLayout relativeSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearch == null) {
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

      // Casting rootView to SimpleRoundLayout throws ClassCastException if bind is handed a view
      // of another type, such as a tree from a different layout that contains these ids.
      return new ActivitySelectGunStickerBinding((SimpleRoundLayout) rootView, anchor, etSearch,
          frameContent, ivSearch, linearFinish, linearRoot, linearTitle, recyclerSelect,
          relativeHint, relativeSearch, stickerAnimLayout, tvConfirm);
    }
    // getResourceName supplies the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
