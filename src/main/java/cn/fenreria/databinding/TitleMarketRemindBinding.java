/*
 * Holds typed references to the views of the title_market_remind layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind, which finds each required child by id and builds an instance. bind can
 * also be called directly on a tree inflated elsewhere. The layout's root must be a LinearLayout
 * and all eight child ids must be present under it, or bind throws before any instance exists. All
 * fields are final and are set once by the private constructor.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

import com.luck.picture.lib.widget.MarqueeTextView;

public final class TitleMarketRemindBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; unlike the child fields it is not public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final MarqueeTextView bannerMsgTv;

  @NonNull
  public final TextView goPageBtn;

  @NonNull
  public final SimpleRoundLayout tipNoticeLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView toolbarTightTv;

  private TitleMarketRemindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull ImageView backView,
      @NonNull MarqueeTextView bannerMsgTv, @NonNull TextView goPageBtn,
      @NonNull SimpleRoundLayout tipNoticeLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleView, @NonNull TextView toolbarTightTv) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.backView = backView;
    this.bannerMsgTv = bannerMsgTv;
    this.goPageBtn = goPageBtn;
    this.tipNoticeLayout = tipNoticeLayout;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.toolbarTightTv = toolbarTightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMarketRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMarketRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but leaves attaching to the explicit addView below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.title_market_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMarketRemindBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the first missing view.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so after a break it still
    // holds the failing id; for example, it is R.id.goPageBtn when the first three views exist but
    // the button does not.
    missingId: {
      id = R.id.backLayout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bannerMsgTv;
      MarqueeTextView bannerMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerMsgTv == null) {
        break missingId;
      }

      id = R.id.goPageBtn;
      TextView goPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (goPageBtn == null) {
        break missingId;
      }

      id = R.id.tipNoticeLayout;
      SimpleRoundLayout tipNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipNoticeLayout == null) {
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

      id = R.id.toolbarTightTv;
      TextView toolbarTightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTightTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TitleMarketRemindBinding((LinearLayout) rootView, backLayout, backView,
          bannerMsgTv, goPageBtn, tipNoticeLayout, titleLayout, titleView, toolbarTightTv);
    }
    // Turns the numeric id into its resource name, such as cn.fenreria:id/backView, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
