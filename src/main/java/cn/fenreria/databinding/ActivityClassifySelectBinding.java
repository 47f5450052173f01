/*
 * Binds R.layout.activity_classify_select, exposing a FrameLayout, a RecyclerView, two Buttons, a
 * TextView and an androidx Toolbar. bind resolves six ids from the root. layoutParent is not
 * looked up but taken as the root itself, so it and getRoot() return the same LinearLayout. Any
 * missing id ends in a NullPointerException naming it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ActivityClassifySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final Button screenCommitBtn;

  @NonNull
  public final RecyclerView screenLeftRecycler;

  @NonNull
  public final Button screenResetBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Here the toolbar field is the androidx Toolbar widget itself, not a nested binding, so the
   * views inside it are not exposed through this class.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityClassifySelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull LinearLayout layoutParent,
      @NonNull Button screenCommitBtn, @NonNull RecyclerView screenLeftRecycler,
      @NonNull Button screenResetBtn, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.layoutParent = layoutParent;
    this.screenCommitBtn = screenCommitBtn;
    this.screenLeftRecycler = screenLeftRecycler;
    this.screenResetBtn = screenResetBtn;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_classify_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifySelectBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.frameContent;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      // No lookup happens for layoutParent because it is the root cast, so it can never be null
      // and needs no id check. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.screen_commit_btn;
      Button screenCommitBtn = rootView.findViewById(id);
      if (screenCommitBtn == null) {
        break missingId;
      }

      id = R.id.screenLeftRecycler;
      RecyclerView screenLeftRecycler = rootView.findViewById(id);
      if (screenLeftRecycler == null) {
        break missingId;
      }

      id = R.id.screen_reset_btn;
      Button screenResetBtn = rootView.findViewById(id);
      if (screenResetBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is resolved as a Toolbar here, while other bindings treat the same id as an
      // included layout; the cast depends only on the view present in this layout.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through layoutParent, as a separate field, so the
      // two always refer to one object.
      return new ActivityClassifySelectBinding((LinearLayout) rootView, frameContent, layoutParent,
          screenCommitBtn, screenLeftRecycler, screenResetBtn, titleTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
