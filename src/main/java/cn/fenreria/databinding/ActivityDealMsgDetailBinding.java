/*
 * Gives typed access to the views of the activity_deal_msg_detail layout: a title bar, a
 * MsgWebView, and a bottom area with author, date and action text. inflate builds the tree and
 * passes its root to bind. bind resolves eight children in a fixed order and calls the private
 * constructor only when all eight exist. The finished binding only holds references; it sets no
 * listeners and loads no content.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.ui.personal.service.MsgWebView;

/**
 * {@link ViewBinding} for {@code R.layout.activity_deal_msg_detail}.
 */
public final class ActivityDealMsgDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MsgWebView webView;

  /**
   * Reachable only from bind, so every argument has already been checked to be non-null.
   */
  private ActivityDealMsgDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionView, @NonNull TextView authorView, @NonNull ImageView backView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView dateView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleView,
      @NonNull MsgWebView webView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.authorView = authorView;
    this.backView = backView;
    this.bottomLayout = bottomLayout;
    this.dateView = dateView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params; the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root, not the parent. Only that root
    // can pass the RelativeLayout cast in bind.
    View root = inflater.inflate(R.layout.activity_deal_msg_detail, parent, false);
    if (attachToParent) {
      // Adds the root to the parent only when asked; a null parent with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealMsgDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.actionView;
      // Searches descendants of rootView only; a matching id on rootView itself is not found.
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.authorView;
      TextView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      // Example: if actionView and authorView are found but backView is missing, the break leaves
      // id as R.id.backView. The exception then names backView, and bottomLayout onward are never
      // searched.
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webView;
      // Returned with the MsgWebView type, so a view with this id of a different class would
      // surface as a ClassCastException rather than as a missing view.
      MsgWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even though every child was found.
      return new ActivityDealMsgDetailBinding((RelativeLayout) rootView, actionView, authorView,
          backView, bottomLayout, dateView, titleLayout, titleView, webView);
    }
    // getResourceName yields the full name, ending in id/ plus the entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
