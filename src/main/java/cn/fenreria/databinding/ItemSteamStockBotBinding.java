/*
 * Holds typed references to the views of the item_steam_stock_bot layout, whose root is a
 * RelativeLayout. inflate builds the tree and calls bind. bind finds five child views by ID
 * (headView, limitView, mainAccountView, nameView and steamIdView) and throws NullPointerException
 * naming the first one that is missing. itemLayout is not searched for; it is the root view
 * itself.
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
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemSteamStockBotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleRoundImageView headView;

  /**
   * Same object as rootView, so itemLayout and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView limitView;

  @NonNull
  public final ImageView mainAccountView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView steamIdView;

  private ItemSteamStockBotBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRoundImageView headView, @NonNull RelativeLayout itemLayout,
      @NonNull TextView limitView, @NonNull ImageView mainAccountView, @NonNull TextView nameView,
      @NonNull TextView steamIdView) {
    this.rootView = rootView;
    this.headView = headView;
    this.itemLayout = itemLayout;
    this.limitView = limitView;
    this.mainAccountView = mainAccountView;
    this.nameView = nameView;
    this.steamIdView = steamIdView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamStockBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamStockBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_steam_stock_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamStockBotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it names the view that was not found.
      id = R.id.headView;
      SimpleRoundImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // The root is used directly rather than searched for among its children. Because this cast
      // runs after the headView lookup, a missing headView is reported as NullPointerException
      // before a wrong root type can throw ClassCastException.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.limitView;
      TextView limitView = ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
        break missingId;
      }

      id = R.id.mainAccountView;
      ImageView mainAccountView = ViewBindings.findChildViewById(rootView, id);
      if (mainAccountView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.steamIdView;
      TextView steamIdView = ViewBindings.findChildViewById(rootView, id);
      if (steamIdView == null) {
        break missingId;
      }

      // rootView and itemLayout are passed as the same object and fill two fields.
      return new ItemSteamStockBotBinding((RelativeLayout) rootView, headView, itemLayout, limitView,
          mainAccountView, nameView, steamIdView);
    }
    // Turns the failing ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
