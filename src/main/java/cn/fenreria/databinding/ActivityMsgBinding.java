/*
 * Binds the message center layout and exposes twenty-five required views: five LinearLayout rows
 * plus, for each of the activity, fishprond, personal, system and trade groups, an info image, a
 * count text, a RelativeLayout container and a more image. inflate always ends in bind, which
 * walks the ids in the same order as the constructor's parameters and throws on the first one
 * missing. A constructed binding therefore never holds a null field, and its root is always the
 * LinearLayout bind received.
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

public final class ActivityMsgBinding implements ViewBinding {
  /**
   * Same object bind received; every field's view was found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the activity group's four views; the fishprond, personal, system and trade groups
   * below repeat the same four types in the same order: ImageView, TextView, RelativeLayout,
   * ImageView.
   */
  @NonNull
  public final ImageView activityInfoView;

  /**
   * A TextView, so each group's count is shown as text set by the caller; this class holds the
   * reference only.
   */
  @NonNull
  public final TextView activityMsgCountView;

  /**
   * Container of the activity group, found by its own id; the group's other views are not looked
   * up inside it but anywhere below the root.
   */
  @NonNull
  public final RelativeLayout activityMsgLayout;

  @NonNull
  public final ImageView activityMsgMoreView;

  @NonNull
  public final ImageView fishprondInfoView;

  @NonNull
  public final TextView fishprondMsgCountView;

  @NonNull
  public final RelativeLayout fishprondMsgLayout;

  @NonNull
  public final ImageView fishprondMsgMoreView;

  /**
   * The five row containers are named for activity, fishprond, order, system and trade; each is
   * found by its own id, independent of the four-view groups.
   */
  @NonNull
  public final LinearLayout layoutActivity;

  @NonNull
  public final LinearLayout layoutFishprond;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final LinearLayout layoutSystem;

  @NonNull
  public final LinearLayout layoutTrade;

  @NonNull
  public final ImageView personalInfoView;

  @NonNull
  public final TextView personalMsgCountView;

  @NonNull
  public final RelativeLayout personalMsgLayout;

  @NonNull
  public final ImageView personalMsgMoreView;

  @NonNull
  public final ImageView systemInfoView;

  @NonNull
  public final TextView systemMsgCountView;

  @NonNull
  public final RelativeLayout systemMsgLayout;

  @NonNull
  public final ImageView systemMsgMoreView;

  @NonNull
  public final ImageView tradeInfoView;

  @NonNull
  public final TextView tradeMsgCountView;

  @NonNull
  public final RelativeLayout tradeMsgLayout;

  @NonNull
  public final ImageView tradeMsgMoreView;

  /**
   * Takes the root plus the twenty-five views in exactly the order bind finds them. All arguments
   * are positional and many share a type, so swapping two ImageView or TextView arguments would
   * still compile yet attach the wrong view to a field.
   */
  private ActivityMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView activityInfoView,
      @NonNull TextView activityMsgCountView, @NonNull RelativeLayout activityMsgLayout,
      @NonNull ImageView activityMsgMoreView, @NonNull ImageView fishprondInfoView,
      @NonNull TextView fishprondMsgCountView, @NonNull RelativeLayout fishprondMsgLayout,
      @NonNull ImageView fishprondMsgMoreView, @NonNull LinearLayout layoutActivity,
      @NonNull LinearLayout layoutFishprond, @NonNull LinearLayout layoutOrder,
      @NonNull LinearLayout layoutSystem, @NonNull LinearLayout layoutTrade,
      @NonNull ImageView personalInfoView, @NonNull TextView personalMsgCountView,
      @NonNull RelativeLayout personalMsgLayout, @NonNull ImageView personalMsgMoreView,
      @NonNull ImageView systemInfoView, @NonNull TextView systemMsgCountView,
      @NonNull RelativeLayout systemMsgLayout, @NonNull ImageView systemMsgMoreView,
      @NonNull ImageView tradeInfoView, @NonNull TextView tradeMsgCountView,
      @NonNull RelativeLayout tradeMsgLayout, @NonNull ImageView tradeMsgMoreView) {
    this.rootView = rootView;
    this.activityInfoView = activityInfoView;
    this.activityMsgCountView = activityMsgCountView;
    this.activityMsgLayout = activityMsgLayout;
    this.activityMsgMoreView = activityMsgMoreView;
    this.fishprondInfoView = fishprondInfoView;
    this.fishprondMsgCountView = fishprondMsgCountView;
    this.fishprondMsgLayout = fishprondMsgLayout;
    this.fishprondMsgMoreView = fishprondMsgMoreView;
    this.layoutActivity = layoutActivity;
    this.layoutFishprond = layoutFishprond;
    this.layoutOrder = layoutOrder;
    this.layoutSystem = layoutSystem;
    this.layoutTrade = layoutTrade;
    this.personalInfoView = personalInfoView;
    this.personalMsgCountView = personalMsgCountView;
    this.personalMsgLayout = personalMsgLayout;
    this.personalMsgMoreView = personalMsgMoreView;
    this.systemInfoView = systemInfoView;
    this.systemMsgCountView = systemMsgCountView;
    this.systemMsgLayout = systemMsgLayout;
    this.systemMsgMoreView = systemMsgMoreView;
    this.tradeInfoView = tradeInfoView;
    this.tradeMsgCountView = tradeMsgCountView;
    this.tradeMsgLayout = tradeMsgLayout;
    this.tradeMsgMoreView = tradeMsgMoreView;
  }

  /**
   * Returns the LinearLayout bind received, typed as LinearLayout rather than View so callers can
   * use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and unattached; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own top view, which bind needs as
    // its root; with true it would return the parent instead. The parent, if given, only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if only fishprond_msg_count_view is absent, the four activity lookups and
    // fishprond_info_view pass, id is then set to the count view's id, the lookup returns null and
    // the break carries that id out; later ids such as trade_msg_more_view are never checked.
    missingId: {
      id = R.id.activity_info_view;
      ImageView activityInfoView = ViewBindings.findChildViewById(rootView, id);
      if (activityInfoView == null) {
        break missingId;
      }

      id = R.id.activity_msg_count_view;
      TextView activityMsgCountView = ViewBindings.findChildViewById(rootView, id);
      if (activityMsgCountView == null) {
        break missingId;
      }

      id = R.id.activity_msg_layout;
      RelativeLayout activityMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMsgLayout == null) {
        break missingId;
      }

      id = R.id.activity_msg_more_view;
      ImageView activityMsgMoreView = ViewBindings.findChildViewById(rootView, id);
      if (activityMsgMoreView == null) {
        break missingId;
      }

      id = R.id.fishprond_info_view;
      ImageView fishprondInfoView = ViewBindings.findChildViewById(rootView, id);
      if (fishprondInfoView == null) {
        break missingId;
      }

      id = R.id.fishprond_msg_count_view;
      TextView fishprondMsgCountView = ViewBindings.findChildViewById(rootView, id);
      if (fishprondMsgCountView == null) {
        break missingId;
      }

      id = R.id.fishprond_msg_layout;
      RelativeLayout fishprondMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (fishprondMsgLayout == null) {
        break missingId;
      }

      id = R.id.fishprond_msg_more_view;
      ImageView fishprondMsgMoreView = ViewBindings.findChildViewById(rootView, id);
      if (fishprondMsgMoreView == null) {
        break missingId;
      }

      // The row lookups fall between the fishprond and personal groups because ids are checked in
      // alphabetical order of field name; reordering blocks only changes which id is reported when
      // several are missing.
      id = R.id.layout_activity;
      LinearLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
        break missingId;
      }

      id = R.id.layout_fishprond;
      LinearLayout layoutFishprond = ViewBindings.findChildViewById(rootView, id);
      if (layoutFishprond == null) {
        break missingId;
      }

      id = R.id.layout_order;
      LinearLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layout_system;
      LinearLayout layoutSystem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystem == null) {
        break missingId;
      }

      id = R.id.layout_trade;
      LinearLayout layoutTrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrade == null) {
        break missingId;
      }

      id = R.id.personal_info_view;
      ImageView personalInfoView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.system_info_view;
      ImageView systemInfoView = ViewBindings.findChildViewById(rootView, id);
      if (systemInfoView == null) {
        break missingId;
      }

      id = R.id.system_msg_count_view;
      TextView systemMsgCountView = ViewBindings.findChildViewById(rootView, id);
      if (systemMsgCountView == null) {
        break missingId;
      }

      id = R.id.system_msg_layout;
      RelativeLayout systemMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemMsgLayout == null) {
        break missingId;
      }

      id = R.id.system_msg_more_view;
      ImageView systemMsgMoreView = ViewBindings.findChildViewById(rootView, id);
      if (systemMsgMoreView == null) {
        break missingId;
      }

      id = R.id.trade_info_view;
      ImageView tradeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (tradeInfoView == null) {
        break missingId;
      }

      id = R.id.trade_msg_count_view;
      TextView tradeMsgCountView = ViewBindings.findChildViewById(rootView, id);
      if (tradeMsgCountView == null) {
        break missingId;
      }

      id = R.id.trade_msg_layout;
      RelativeLayout tradeMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeMsgLayout == null) {
        break missingId;
      }

      id = R.id.trade_msg_more_view;
      ImageView tradeMsgMoreView = ViewBindings.findChildViewById(rootView, id);
      if (tradeMsgMoreView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; otherwise bind fails here
      // with ClassCastException even though all twenty-five lookups passed.
      return new ActivityMsgBinding((LinearLayout) rootView, activityInfoView, activityMsgCountView,
          activityMsgLayout, activityMsgMoreView, fishprondInfoView, fishprondMsgCountView,
          fishprondMsgLayout, fishprondMsgMoreView, layoutActivity, layoutFishprond, layoutOrder,
          layoutSystem, layoutTrade, personalInfoView, personalMsgCountView, personalMsgLayout,
          personalMsgMoreView, systemInfoView, systemMsgCountView, systemMsgLayout,
          systemMsgMoreView, tradeInfoView, tradeMsgCountView, tradeMsgLayout, tradeMsgMoreView);
    }
    // Reached only through a break; converts the numeric id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
