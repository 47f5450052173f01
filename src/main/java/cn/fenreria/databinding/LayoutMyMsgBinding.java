/*
 * Binds the views of the layout_my_msg layout to typed fields, so callers reach them without
 * repeated id lookups. The inflate overloads build the view tree from the layout and hand its root
 * to bind. bind finds each required child by id in a fixed order, then either passes all of them
 * to the private constructor or throws naming the first one it could not find. Every field is
 * final and set once, so an instance describes one inflated tree for its whole life, and getRoot
 * returns the LinearLayout that holds them.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

public final class LayoutMyMsgBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to LinearLayout, so the layout's outer
   * element must be one or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dealInfoLayout;

  @NonNull
  public final TextView dealInfoView;

  @NonNull
  public final ImageView moreMsgView;

  @NonNull
  public final TextView msgCountView;

  @NonNull
  public final RelativeLayout msgLayout;

  /**
   * Filled from the id msg_viewPager, whose spelling differs from the field name; a rename in the
   * layout has to be matched in bind.
   */
  @NonNull
  public final ViewPager msgViewPager;

  @NonNull
  public final RelativeLayout personalInfoLayout;

  @NonNull
  public final TextView personalInfoView;

  @NonNull
  public final TextView personalMsgCountView;

  @NonNull
  public final RelativeLayout personalMsgLayout;

  @NonNull
  public final ImageView personalMsgMoreView;

  @NonNull
  public final TextView systemInfoView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarRightIb;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way to build an instance and every field has passed its null
   * check before it is stored.
   */
  private LayoutMyMsgBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout dealInfoLayout,
      @NonNull TextView dealInfoView, @NonNull ImageView moreMsgView,
      @NonNull TextView msgCountView, @NonNull RelativeLayout msgLayout,
      @NonNull ViewPager msgViewPager, @NonNull RelativeLayout personalInfoLayout,
      @NonNull TextView personalInfoView, @NonNull TextView personalMsgCountView,
      @NonNull RelativeLayout personalMsgLayout, @NonNull ImageView personalMsgMoreView,
      @NonNull TextView systemInfoView, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarRightIb, @NonNull TextView toolbarRightTv,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.dealInfoLayout = dealInfoLayout;
    this.dealInfoView = dealInfoView;
    this.moreMsgView = moreMsgView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
    this.msgViewPager = msgViewPager;
    this.personalInfoLayout = personalInfoLayout;
    this.personalInfoView = personalInfoView;
    this.personalMsgCountView = personalMsgCountView;
    this.personalMsgLayout = personalMsgLayout;
    this.personalMsgMoreView = personalMsgMoreView;
    this.systemInfoView = systemInfoView;
    this.toolbar = toolbar;
    this.toolbarRightIb = toolbarRightIb;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached; the caller
   * must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static LayoutMyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params; attaching
    // is done separately below, and attachToParent true needs a non-null parent because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.layout_my_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 16 child views in a fixed order and stops at the first absent one, so one call reports
   * at most one missing id.
   */
  @NonNull
  public static LayoutMyMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // that failed; if dealInfoView is absent, id equals R.id.dealInfoView and the later 14 views
    // are never searched.
    missingId: {
      id = R.id.dealInfoLayout;
      // findChildViewById searches only the root's descendants, so a root that itself carried this
      // id would not count as a match.
      RelativeLayout dealInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealInfoLayout == null) {
        break missingId;
      }

      id = R.id.dealInfoView;
      TextView dealInfoView = ViewBindings.findChildViewById(rootView, id);
      if (dealInfoView == null) {
        break missingId;
      }

      id = R.id.moreMsgView;
      ImageView moreMsgView = ViewBindings.findChildViewById(rootView, id);
      if (moreMsgView == null) {
        break missingId;
      }

      id = R.id.msgCountView;
      TextView msgCountView = ViewBindings.findChildViewById(rootView, id);
      if (msgCountView == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msg_viewPager;
      ViewPager msgViewPager = ViewBindings.findChildViewById(rootView, id);
      if (msgViewPager == null) {
        break missingId;
      }

      id = R.id.personal_info_layout;
      RelativeLayout personalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_view;
      TextView personalInfoView = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoView == null) {
        break missingId;
      }

      id = R.id.personal_msg_count_view;
      TextView personalMsgCountView = ViewBindings.findChildViewById(rootView, id);
      if (personalMsgCountView == null) {
        break missingId;
      }

      id = R.id.personal_msg_layout;
      RelativeLayout personalMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalMsgLayout == null) {
        break missingId;
      }

      id = R.id.personal_msg_more_view;
      ImageView personalMsgMoreView = ViewBindings.findChildViewById(rootView, id);
      if (personalMsgMoreView == null) {
        break missingId;
      }

      id = R.id.systemInfoView;
      TextView systemInfoView = ViewBindings.findChildViewById(rootView, id);
      if (systemInfoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_right_ib;
      ImageButton toolbarRightIb = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIb == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new LayoutMyMsgBinding((LinearLayout) rootView, dealInfoLayout, dealInfoView,
          moreMsgView, msgCountView, msgLayout, msgViewPager, personalInfoLayout, personalInfoView,
          personalMsgCountView, personalMsgLayout, personalMsgMoreView, systemInfoView, toolbar,
          toolbarRightIb, toolbarRightTv, toolbarTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/toolbar when the toolbar lookup failed; it throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
