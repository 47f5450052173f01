/*
 * Wraps the item_steam_offer layout, a LinearLayout root holding twelve required views: seven
 * TextViews, two ImageViews, two RelativeLayouts and one RecyclerView. Callers inflate through
 * either inflate overload or call bind on an existing root. Both paths end in bind, which resolves
 * each view by ID in a fixed order and passes the views, with the root cast to LinearLayout, to
 * the private constructor. The first view that cannot be found stops the lookups and raises
 * NullPointerException naming that ID, so a returned binding never holds a null field.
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

public final class ItemSteamOfferBinding implements ViewBinding {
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
   * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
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
  public final RelativeLayout steamInfoLayout;

  @NonNull
  public final TextView steamLevelView;

  @NonNull
  public final TextView steamYearView;

  @NonNull
  public final RelativeLayout tipLayout;

  private ItemSteamOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView actionView,
      @NonNull TextView dateView, @NonNull TextView iconCountView, @NonNull TextView joinDateView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView refreshIconView,
      @NonNull TextView refreshTextView, @NonNull ImageView steamHeadView,
      @NonNull RelativeLayout steamInfoLayout, @NonNull TextView steamLevelView,
      @NonNull TextView steamYearView, @NonNull RelativeLayout tipLayout) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.dateView = dateView;
    this.iconCountView = iconCountView;
    this.joinDateView = joinDateView;
    this.recyclerView = recyclerView;
    this.refreshIconView = refreshIconView;
    this.refreshTextView = refreshTextView;
    this.steamHeadView = steamHeadView;
    this.steamInfoLayout = steamInfoLayout;
    this.steamLevelView = steamLevelView;
    this.steamYearView = steamYearView;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. Adding is done explicitly below, and only when asked.
    View root = inflater.inflate(R.layout.item_steam_offer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that failed. If the
    // first eleven views are found and tipLayout is not, id is R.id.tipLayout and the message
    // names that view.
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
      // The generic result is cast to RecyclerView, so a view with this ID but of another class
      // throws ClassCastException rather than returning null.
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

      id = R.id.steamInfoLayout;
      // Container views such as steamInfoLayout and tipLayout are required and looked up the same
      // way as the leaf views.
      RelativeLayout steamInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamInfoLayout == null) {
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

      id = R.id.tipLayout;
      RelativeLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new ItemSteamOfferBinding((LinearLayout) rootView, actionView, dateView, iconCountView,
          joinDateView, recyclerView, refreshIconView, refreshTextView, steamHeadView,
          steamInfoLayout, steamLevelView, steamYearView, tipLayout);
    }
    // The numeric ID is turned into its resource name so the exception identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
