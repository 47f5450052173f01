/*
 * Gives typed access to the five required views of the activity_personal_msg_detail layout, one of
 * which is the app's own MsgWebView class. inflate builds the tree from that layout and defers to
 * bind. bind looks the views up in order and builds the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class ActivityPersonalMsgDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Looked up by id like the platform views; the layout must declare this id as MsgWebView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MsgWebView webView;

  private ActivityPersonalMsgDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionView, @NonNull ImageView backView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleView,
      @NonNull MsgWebView webView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.backView = backView;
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
  public static ActivityPersonalMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_personal_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalMsgDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, actionView first and webView last, and the first null breaks to
    // the throw with id still naming that view.
    missingId: {
      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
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
      MsgWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; titleLayout is a
      // separate RelativeLayout found inside it.
      return new ActivityPersonalMsgDetailBinding((RelativeLayout) rootView, actionView, backView,
          titleLayout, titleView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
