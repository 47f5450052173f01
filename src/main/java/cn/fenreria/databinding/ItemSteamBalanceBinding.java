/*
 * Binds the item_steam_balance layout, a ConstraintLayout root with fourteen required child views:
 * three ImageViews, one SimpleRoundImageView, four LinearLayouts and six TextViews. inflate builds
 * the tree and passes it to bind, and bind can also wrap a root inflated elsewhere. bind resolves
 * the children one by one in the order the fields are declared. It throws NullPointerException on
 * the first absent ID, so a returned binding holds no null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemSteamBalanceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgLayout0;

  @NonNull
  public final ImageView bgLayout1;

  @NonNull
  public final SimpleRoundImageView headView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout itemLayout0;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final TextView moreInfoView;

  @NonNull
  public final TextView steamBalanceView;

  @NonNull
  public final TextView steamIdView;

  @NonNull
  public final TextView steamNameView;

  @NonNull
  public final ImageView steamSaleAmountIconView;

  @NonNull
  public final TextView steamSaleAmountView;

  @NonNull
  public final TextView steamSaleLimitView;

  /**
   * Arguments are stored as given. The parameter order must match the call in bind, because
   * several parameters share a type and a swap would still compile.
   */
  private ItemSteamBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgLayout0, @NonNull ImageView bgLayout1,
      @NonNull SimpleRoundImageView headView, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout itemLayout0, @NonNull LinearLayout itemLayout1,
      @NonNull LinearLayout itemLayout2, @NonNull TextView moreInfoView,
      @NonNull TextView steamBalanceView, @NonNull TextView steamIdView,
      @NonNull TextView steamNameView, @NonNull ImageView steamSaleAmountIconView,
      @NonNull TextView steamSaleAmountView, @NonNull TextView steamSaleLimitView) {
    this.rootView = rootView;
    this.bgLayout0 = bgLayout0;
    this.bgLayout1 = bgLayout1;
    this.headView = headView;
    this.infoLayout = infoLayout;
    this.itemLayout0 = itemLayout0;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.moreInfoView = moreInfoView;
    this.steamBalanceView = steamBalanceView;
    this.steamIdView = steamIdView;
    this.steamNameView = steamNameView;
    this.steamSaleAmountIconView = steamSaleAmountIconView;
    this.steamSaleAmountView = steamSaleAmountView;
    this.steamSaleLimitView = steamSaleLimitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ConstraintLayout root itself; a given parent is
    // used only to generate layout params.
    View root = inflater.inflate(R.layout.item_steam_balance, parent, false);
    // attachToParent true is valid only with a non-null parent, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamBalanceBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the fourteen lookups, so when one fails the break carries
    // its ID out of the block. For example, if every view through steamNameView is found but
    // steamSaleAmountIconView is not, id is R.id.steamSaleAmountIconView.
    missingId: {
      id = R.id.bgLayout0;
      ImageView bgLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout0 == null) {
        break missingId;
      }

      id = R.id.bgLayout1;
      ImageView bgLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout1 == null) {
        break missingId;
      }

      id = R.id.headView;
      // findChildViewById is generic, so the result is cast to the declared type; a view with this
      // ID but of another class fails with ClassCastException rather than a null.
      SimpleRoundImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.itemLayout0;
      LinearLayout itemLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout0 == null) {
        break missingId;
      }

      id = R.id.itemLayout1;
      LinearLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.itemLayout2;
      LinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.moreInfoView;
      TextView moreInfoView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoView == null) {
        break missingId;
      }

      id = R.id.steamBalanceView;
      TextView steamBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (steamBalanceView == null) {
        break missingId;
      }

      id = R.id.steamIdView;
      TextView steamIdView = ViewBindings.findChildViewById(rootView, id);
      if (steamIdView == null) {
        break missingId;
      }

      id = R.id.steamNameView;
      TextView steamNameView = ViewBindings.findChildViewById(rootView, id);
      if (steamNameView == null) {
        break missingId;
      }

      id = R.id.steamSaleAmountIconView;
      ImageView steamSaleAmountIconView = ViewBindings.findChildViewById(rootView, id);
      if (steamSaleAmountIconView == null) {
        break missingId;
      }

      id = R.id.steamSaleAmountView;
      TextView steamSaleAmountView = ViewBindings.findChildViewById(rootView, id);
      if (steamSaleAmountView == null) {
        break missingId;
      }

      id = R.id.steamSaleLimitView;
      TextView steamSaleLimitView = ViewBindings.findChildViewById(rootView, id);
      if (steamSaleLimitView == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this cast to succeed; the
      // argument order mirrors the constructor.
      return new ItemSteamBalanceBinding((ConstraintLayout) rootView, bgLayout0, bgLayout1,
          headView, infoLayout, itemLayout0, itemLayout1, itemLayout2, moreInfoView,
          steamBalanceView, steamIdView, steamNameView, steamSaleAmountIconView,
          steamSaleAmountView, steamSaleLimitView);
    }
    // Reached only through a break; getResourceName resolves the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
