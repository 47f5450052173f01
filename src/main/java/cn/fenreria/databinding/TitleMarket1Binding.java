/*
 * Wraps the title_market1 layout in typed references to a title layout, a status bar view, a
 * MagicIndicator and several image views. inflate builds the tree from the resource and passes its
 * root to bind. bind looks up eight children by id in a fixed order and calls the private
 * constructor only after all of them are found, so every public field is non-null once a binding
 * exists. If any lookup fails, no binding is created, and a NullPointerException names the missing
 * id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitleMarket1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView gameTypeView;

  @NonNull
  public final ImageView homePromotionView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView menuView;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView stockView;

  @NonNull
  public final RelativeLayout titleLayout;

  private TitleMarket1Binding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull ImageView gameTypeView, @NonNull ImageView homePromotionView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView menuView,
      @NonNull View statusBarView, @NonNull ImageView stockView,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.gameTypeView = gameTypeView;
    this.homePromotionView = homePromotionView;
    this.magicIndicator = magicIndicator;
    this.menuView = menuView;
    this.statusBarView = statusBarView;
    this.stockView = stockView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMarket1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMarket1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout parameters suited to it, while the actual attach
    // is done by addView below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.title_market1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMarket1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search. For example, if homePromotionView is missing,
    // backView and gameTypeView are found, id becomes R.id.homePromotionView, and the break skips
    // the remaining five lookups.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.gameTypeView;
      ImageView gameTypeView = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeView == null) {
        break missingId;
      }

      id = R.id.homePromotionView;
      ImageView homePromotionView = ViewBindings.findChildViewById(rootView, id);
      if (homePromotionView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.menuView;
      ImageView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Declared as View, so any view class carrying this id is accepted.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.stockView;
      ImageView stockView = ViewBindings.findChildViewById(rootView, id);
      if (stockView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TitleMarket1Binding((LinearLayout) rootView, backView, gameTypeView,
          homePromotionView, magicIndicator, menuView, statusBarView, stockView, titleLayout);
    }
    // Reached only through a break, so id holds the failed lookup's id, and getResourceName gives
    // its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
