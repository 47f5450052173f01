/*
 * Binds the activity_punctuallity_activate layout to a holder of its root LinearLayout and eight
 * children, among them a Toolbar, a CircleImageView and a plain View. inflate builds the tree and
 * passes it to bind, which checks the ids one by one and constructs the holder only when all eight
 * resolve; otherwise it throws naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPunctuallityActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget class found under this id.
   */
  @NonNull
  public final View activeGapView;

  @NonNull
  public final TextView closeHintTv;

  @NonNull
  public final LinearLayout constraintUser;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final CircleImageView headView;

  /**
   * This is the androidx.appcompat Toolbar; a framework android.widget.Toolbar under this id would
   * fail the inferred cast in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView userNameTv;

  private ActivityPunctuallityActivateBinding(@NonNull LinearLayout rootView,
      @NonNull View activeGapView, @NonNull TextView closeHintTv,
      @NonNull LinearLayout constraintUser, @NonNull FrameLayout headLayout,
      @NonNull CircleImageView headView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.activeGapView = activeGapView;
    this.closeHintTv = closeHintTv;
    this.constraintUser = constraintUser;
    this.headLayout = headLayout;
    this.headView = headView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunctuallityActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout_ attributes at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuallityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; attaching happens on the next
    // line instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_punctuallity_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuallityActivateBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure message names it; the throw below is reachable only
    // through a break.
    int id;
    missingId: {
      id = R.id.activeGapView;
      View activeGapView = ViewBindings.findChildViewById(rootView, id);
      if (activeGapView == null) {
        break missingId;
      }

      id = R.id.closeHintTv;
      TextView closeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (closeHintTv == null) {
        break missingId;
      }

      id = R.id.constraintUser;
      // Bound as a LinearLayout, so the view under constraintUser must be a LinearLayout or
      // subclass.
      LinearLayout constraintUser = ViewBindings.findChildViewById(rootView, id);
      if (constraintUser == null) {
        break missingId;
      }

      id = R.id.headLayout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root; any other class fails this cast even after every
      // child was found.
      return new ActivityPunctuallityActivateBinding((LinearLayout) rootView, activeGapView,
          closeHintTv, constraintUser, headLayout, headView, toolbar, toolbarTitle, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing id, such as cn.fenreria:id/headView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
