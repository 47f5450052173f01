/*
 * Builds one typed handle over the item_steam_bot layout, so callers can reach 26 named child
 * views through final fields instead of repeated id lookups. Construction runs in one direction.
 * inflate builds the view tree without attaching it, adds it to the parent when asked, and hands
 * it to bind. bind finds every required child by id and only then calls the private constructor. A
 * tree lacking any listed id fails in bind with a NullPointerException, so no caller ever holds a
 * binding with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.PopupWindowImageView;
import cn.fenreria.view.PopupWindowTextView;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemSteamBotBinding implements ViewBinding {
  /**
   * This is the top view of the inflated tree. It stays private and is reached through getRoot(),
   * while the child views below are public for direct access.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountStateView;

  @NonNull
  public final TextView accountView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout actionLayout0;

  @NonNull
  public final LinearLayout actionLayout1;

  @NonNull
  public final LinearLayout actionLayout2;

  @NonNull
  public final LinearLayout actionLayout3;

  @NonNull
  public final ImageView editSteamAliasView;

  @NonNull
  public final TextView getTokenView;

  @NonNull
  public final TextView getTokenView1;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final ImageView isMainAccountView;

  /**
   * This field is declared as the custom PopupWindowTextView type. If the layout gives this id to
   * a view of another class, bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final PopupWindowTextView moreView;

  @NonNull
  public final TextView pendingTimeView;

  /**
   * This is a nested RecyclerView found inside the layout. bind sets no adapter or layout manager
   * on it, so the caller has to supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshView;

  @NonNull
  public final TextView resetView;

  @NonNull
  public final PopupWindowImageView showTipView;

  @NonNull
  public final PopupWindowImageView showTipView1;

  @NonNull
  public final LinearLayout stateLayout;

  /**
   * This field is typed only as View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View stateView;

  @NonNull
  public final TextView steamAccountView;

  @NonNull
  public final SimpleRoundImageView steamHeadView;

  @NonNull
  public final TextView steamIdView;

  @NonNull
  public final TextView syncView;

  @NonNull
  public final TextView waitBindView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * non-null views. The constructor just stores the references and does no lookups of its own.
   */
  private ItemSteamBotBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountStateView, @NonNull TextView accountView,
      @NonNull LinearLayout actionLayout, @NonNull LinearLayout actionLayout0,
      @NonNull LinearLayout actionLayout1, @NonNull LinearLayout actionLayout2,
      @NonNull LinearLayout actionLayout3, @NonNull ImageView editSteamAliasView,
      @NonNull TextView getTokenView, @NonNull TextView getTokenView1,
      @NonNull RelativeLayout infoLayout, @NonNull ImageView isMainAccountView,
      @NonNull PopupWindowTextView moreView, @NonNull TextView pendingTimeView,
      @NonNull RecyclerView recyclerView, @NonNull TextView refreshView,
      @NonNull TextView resetView, @NonNull PopupWindowImageView showTipView,
      @NonNull PopupWindowImageView showTipView1, @NonNull LinearLayout stateLayout,
      @NonNull View stateView, @NonNull TextView steamAccountView,
      @NonNull SimpleRoundImageView steamHeadView, @NonNull TextView steamIdView,
      @NonNull TextView syncView, @NonNull TextView waitBindView) {
    this.rootView = rootView;
    this.accountStateView = accountStateView;
    this.accountView = accountView;
    this.actionLayout = actionLayout;
    this.actionLayout0 = actionLayout0;
    this.actionLayout1 = actionLayout1;
    this.actionLayout2 = actionLayout2;
    this.actionLayout3 = actionLayout3;
    this.editSteamAliasView = editSteamAliasView;
    this.getTokenView = getTokenView;
    this.getTokenView1 = getTokenView1;
    this.infoLayout = infoLayout;
    this.isMainAccountView = isMainAccountView;
    this.moreView = moreView;
    this.pendingTimeView = pendingTimeView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.resetView = resetView;
    this.showTipView = showTipView;
    this.showTipView1 = showTipView1;
    this.stateLayout = stateLayout;
    this.stateView = stateView;
    this.steamAccountView = steamAccountView;
    this.steamHeadView = steamHeadView;
    this.steamIdView = steamIdView;
    this.syncView = syncView;
    this.waitBindView = waitBindView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so this is the view to place into a
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemSteamBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The inflater then uses the parent only to build layout
    // params and returns the layout's own root. With true, it would return the parent instead.
    View root = inflater.inflate(R.layout.item_steam_bot, parent, false);
    if (attachToParent) {
      // This branch is reached only when attachToParent is true, so a caller passing true must
      // also pass a non-null parent.
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * Looks up each required child, then casts rootView to RelativeLayout. A root of another class
   * throws ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static ItemSteamBotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Lookups run in id-name order and stop at the first miss, so only that one id is reported.
    // For example, with both moreView and syncView absent, id still holds R.id.moreView when the
    // block is left, and the error names it.
    missingId: {
      id = R.id.accountStateView;
      // The lookup returns null when no view under rootView carries this id.
      TextView accountStateView = ViewBindings.findChildViewById(rootView, id);
      if (accountStateView == null) {
        break missingId;
      }

      id = R.id.accountView;
      TextView accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionLayout0;
      LinearLayout actionLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout0 == null) {
        break missingId;
      }

      id = R.id.actionLayout1;
      LinearLayout actionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout1 == null) {
        break missingId;
      }

      id = R.id.actionLayout2;
      LinearLayout actionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout2 == null) {
        break missingId;
      }

      id = R.id.actionLayout3;
      LinearLayout actionLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout3 == null) {
        break missingId;
      }

      id = R.id.editSteamAliasView;
      ImageView editSteamAliasView = ViewBindings.findChildViewById(rootView, id);
      if (editSteamAliasView == null) {
        break missingId;
      }

      id = R.id.getTokenView;
      TextView getTokenView = ViewBindings.findChildViewById(rootView, id);
      if (getTokenView == null) {
        break missingId;
      }

      id = R.id.getTokenView1;
      TextView getTokenView1 = ViewBindings.findChildViewById(rootView, id);
      if (getTokenView1 == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.isMainAccountView;
      ImageView isMainAccountView = ViewBindings.findChildViewById(rootView, id);
      if (isMainAccountView == null) {
        break missingId;
      }

      id = R.id.moreView;
      PopupWindowTextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.pendingTimeView;
      TextView pendingTimeView = ViewBindings.findChildViewById(rootView, id);
      if (pendingTimeView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      TextView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.resetView;
      TextView resetView = ViewBindings.findChildViewById(rootView, id);
      if (resetView == null) {
        break missingId;
      }

      id = R.id.showTipView;
      PopupWindowImageView showTipView = ViewBindings.findChildViewById(rootView, id);
      if (showTipView == null) {
        break missingId;
      }

      id = R.id.showTipView1;
      PopupWindowImageView showTipView1 = ViewBindings.findChildViewById(rootView, id);
      if (showTipView1 == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateView;
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.steamAccountView;
      TextView steamAccountView = ViewBindings.findChildViewById(rootView, id);
      if (steamAccountView == null) {
        break missingId;
      }

      id = R.id.steamHeadView;
      SimpleRoundImageView steamHeadView = ViewBindings.findChildViewById(rootView, id);
      if (steamHeadView == null) {
        break missingId;
      }

      id = R.id.steamIdView;
      TextView steamIdView = ViewBindings.findChildViewById(rootView, id);
      if (steamIdView == null) {
        break missingId;
      }

      id = R.id.syncView;
      TextView syncView = ViewBindings.findChildViewById(rootView, id);
      if (syncView == null) {
        break missingId;
      }

      id = R.id.waitBindView;
      TextView waitBindView = ViewBindings.findChildViewById(rootView, id);
      if (waitBindView == null) {
        break missingId;
      }

      // This line is reached only when all 26 lookups succeeded. The cast to RelativeLayout is the
      // last check made before the constructor runs.
      return new ItemSteamBotBinding((RelativeLayout) rootView, accountStateView, accountView,
          actionLayout, actionLayout0, actionLayout1, actionLayout2, actionLayout3,
          editSteamAliasView, getTokenView, getTokenView1, infoLayout, isMainAccountView, moreView,
          pendingTimeView, recyclerView, refreshView, resetView, showTipView, showTipView1,
          stateLayout, stateView, steamAccountView, steamHeadView, steamIdView, syncView,
          waitBindView);
    }
    // This line is reached only through a break, with id holding the failed lookup.
    // getResourceName gives the full name in package:type/entry form, ending here in something
    // like id/waitBindView. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the caller gets no binding at all rather than one holding a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
