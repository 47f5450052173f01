/*
 * Binds the views of the toolbar_layout_feedback layout, whose root is a Toolbar, into final
 * fields so callers can reach them without their own lookups. Either inflate overload creates the
 * view tree and hands its root to bind. bind looks up each required child by ID and builds the
 * instance only when all six are present; otherwise it throws, naming the first missing ID. The
 * toolbar field and getRoot() hold the same object, because the root is cast rather than searched
 * for.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ToolbarLayoutFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot() with the narrower Toolbar type; bind stores this same reference in
   * toolbar as well.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView msgCountView;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarMsgLayout;

  @NonNull
  public final ImageButton toolbarRightIb;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView tradeMsgMoreView;

  private ToolbarLayoutFeedbackBinding(@NonNull Toolbar rootView, @NonNull TextView msgCountView,
      @NonNull RelativeLayout msgLayout, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarMsgLayout, @NonNull ImageButton toolbarRightIb,
      @NonNull TextView toolbarTitle, @NonNull ImageView tradeMsgMoreView) {
    this.rootView = rootView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
    this.toolbar = toolbar;
    this.toolbarMsgLayout = toolbarMsgLayout;
    this.toolbarRightIb = toolbarRightIb;
    this.toolbarTitle = toolbarTitle;
    this.tradeMsgMoreView = tradeMsgMoreView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, while the parent is still used for layout params; attaching is done by hand
    // afterwards. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id at the first missing view. For
    // example, if msg_count_view is found but msg_layout is not, the search stops there and the
    // message names msg_layout.
    missingId: {
      id = R.id.msg_count_view;
      TextView msgCountView = ViewBindings.findChildViewById(rootView, id);
      if (msgCountView == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      // The root is the toolbar itself, so it is cast instead of searched for; a root of any other
      // type throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_msg_layout;
      FrameLayout toolbarMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMsgLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_right_ib;
      ImageButton toolbarRightIb = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIb == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.trade_msg_more_view;
      ImageView tradeMsgMoreView = ViewBindings.findChildViewById(rootView, id);
      if (tradeMsgMoreView == null) {
        break missingId;
      }

      return new ToolbarLayoutFeedbackBinding((Toolbar) rootView, msgCountView, msgLayout, toolbar,
          toolbarMsgLayout, toolbarRightIb, toolbarTitle, tradeMsgMoreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
