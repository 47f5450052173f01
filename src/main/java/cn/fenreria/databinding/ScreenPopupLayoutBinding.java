/*
 * Wraps the screen_popup_layout view tree in a holder whose public final fields point at its eight
 * required children, with the ConstraintLayout root behind getRoot. Either inflate overload builds
 * the tree and passes its root to bind. bind looks up each child by ID in a fixed order and calls
 * the private constructor only once all are found. On the first missing ID it throws instead, so
 * any instance has every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ScreenPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final Guideline guidelineVertical2;

  @NonNull
  public final Button screenCommitBtn;

  @NonNull
  public final RecyclerView screenLeftRecycler;

  @NonNull
  public final Button screenResetBtn;

  @NonNull
  public final RecyclerView screenRightRecycler;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private ScreenPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVertical, @NonNull Guideline guidelineVertical2,
      @NonNull Button screenCommitBtn, @NonNull RecyclerView screenLeftRecycler,
      @NonNull Button screenResetBtn, @NonNull RecyclerView screenRightRecycler,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    // Only bind calls this constructor, after checking each argument against null; the constructor
    // itself just stores the references.
    this.rootView = rootView;
    this.guidelineVertical = guidelineVertical;
    this.guidelineVertical2 = guidelineVertical2;
    this.screenCommitBtn = screenCommitBtn;
    this.screenLeftRecycler = screenLeftRecycler;
    this.screenResetBtn = screenResetBtn;
    this.screenRightRecycler = screenRightRecycler;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. The parent still lets the inflater build layout params for the
    // root, and the addView below does any attaching, so bind receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.screen_popup_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPopupLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after an early break it holds the ID of the first view
    // that was not found.
    int id;
    // A break skips the constructor and falls through to the exception below; reaching the return
    // means all eight lookups succeeded.
    missingId: {
      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.guideline_vertical2;
      Guideline guidelineVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical2 == null) {
        break missingId;
      }

      id = R.id.screen_commit_btn;
      Button screenCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (screenCommitBtn == null) {
        break missingId;
      }

      id = R.id.screen_left_recycler;
      RecyclerView screenLeftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (screenLeftRecycler == null) {
        break missingId;
      }

      id = R.id.screen_reset_btn;
      Button screenResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (screenResetBtn == null) {
        break missingId;
      }

      id = R.id.screen_right_recycler;
      RecyclerView screenRightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (screenRightRecycler == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ScreenPopupLayoutBinding((ConstraintLayout) rootView, guidelineVertical,
          guidelineVertical2, screenCommitBtn, screenLeftRecycler, screenResetBtn,
          screenRightRecycler, titleTv, toolbar);
    }
    // Turns the numeric ID into its resource name, so the message ends in id/title_tv rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
