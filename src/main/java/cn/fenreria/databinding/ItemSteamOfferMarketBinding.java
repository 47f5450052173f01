/*
 * Wraps the item_steam_offer_market layout: a LinearLayout root with ten required child views,
 * made up of seven TextViews, two ImageViews and one RecyclerView. Its fields carry the same names
 * as ItemSteamOfferBinding but lack steamInfoLayout and tipLayout, so code written for both types
 * can fill the shared fields alike but must not reach those two through this class. Either inflate
 * overload creates the tree and calls bind. bind resolves every view by ID, then casts the root
 * and builds the binding, throwing NullPointerException on the first missing ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSteamOfferMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView iconCountView;

  @NonNull
  public final TextView joinDateView;

  /**
   * Held as a reference only; nothing in this class configures an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refreshIconView;

  @NonNull
  public final TextView refreshTextView;

  @NonNull
  public final ImageView steamHeadView;

  @NonNull
  public final TextView steamLevelView;

  @NonNull
  public final TextView steamYearView;

  private ItemSteamOfferMarketBinding(@NonNull LinearLayout rootView, @NonNull TextView actionView,
      @NonNull TextView dateView, @NonNull TextView iconCountView, @NonNull TextView joinDateView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView refreshIconView,
      @NonNull TextView refreshTextView, @NonNull ImageView steamHeadView,
      @NonNull TextView steamLevelView, @NonNull TextView steamYearView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.dateView = dateView;
    this.iconCountView = iconCountView;
    this.joinDateView = joinDateView;
    this.recyclerView = recyclerView;
    this.refreshIconView = refreshIconView;
    this.refreshTextView = refreshTextView;
    this.steamHeadView = steamHeadView;
    this.steamLevelView = steamLevelView;
    this.steamYearView = steamYearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamOfferMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamOfferMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent's layout params. Attaching is
    // left to the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_steam_offer_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamOfferMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the current lookup, so a break leaves it naming the missing view.
    // If steamHeadView is absent, the seven earlier views were found, the later two are never
    // searched, and the message names steamHeadView.
    missingId: {
      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.iconCountView;
      TextView iconCountView = ViewBindings.findChildViewById(rootView, id);
      if (iconCountView == null) {
        break missingId;
      }

      id = R.id.joinDateView;
      TextView joinDateView = ViewBindings.findChildViewById(rootView, id);
      if (joinDateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup is cast to RecyclerView, so a view with this ID of another class throws
      // ClassCastException here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshIconView;
      ImageView refreshIconView = ViewBindings.findChildViewById(rootView, id);
      if (refreshIconView == null) {
        break missingId;
      }

      id = R.id.refreshTextView;
      TextView refreshTextView = ViewBindings.findChildViewById(rootView, id);
      if (refreshTextView == null) {
        break missingId;
      }

      id = R.id.steamHeadView;
      ImageView steamHeadView = ViewBindings.findChildViewById(rootView, id);
      if (steamHeadView == null) {
        break missingId;
      }

      id = R.id.steamLevelView;
      TextView steamLevelView = ViewBindings.findChildViewById(rootView, id);
      if (steamLevelView == null) {
        break missingId;
      }

      id = R.id.steamYearView;
      TextView steamYearView = ViewBindings.findChildViewById(rootView, id);
      if (steamYearView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException, but only after all ten
      // lookups succeeded.
      return new ItemSteamOfferMarketBinding((LinearLayout) rootView, actionView, dateView,
          iconCountView, joinDateView, recyclerView, refreshIconView, refreshTextView, steamHeadView,
          steamLevelView, steamYearView);
    }
    // Converts the numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
