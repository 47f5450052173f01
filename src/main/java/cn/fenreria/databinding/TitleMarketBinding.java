/*
 * Wraps the title_market layout in typed references to a title layout, a status bar view, a
 * MagicIndicator, a SimpleRoundImageView and several image views. Both inflate overloads build the
 * view tree and forward its root to bind. bind looks up eight children by id in a fixed order and
 * calls the private constructor only after every one is found. The first lookup that returns null
 * ends binding with a NullPointerException carrying that view's resource name.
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
import cn.fenreria.view.SimpleRoundImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitleMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView gameTypeView;

  /**
   * Typed as the project's SimpleRoundImageView, so the view in the layout with this id must be of
   * that class or a subclass.
   */
  @NonNull
  public final SimpleRoundImageView leasePromotionView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView menuView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView stockView;

  @NonNull
  public final RelativeLayout titleLayout;

  private TitleMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull ImageView gameTypeView, @NonNull SimpleRoundImageView leasePromotionView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView menuView,
      @NonNull View statusBarView, @NonNull ImageView stockView,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.gameTypeView = gameTypeView;
    this.leasePromotionView = leasePromotionView;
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
  public static TitleMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout parameters for
    // parent, while this method attaches it itself. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.title_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, if
    // menuView is absent, the first four lookups succeed and id ends as R.id.menuView.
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

      id = R.id.leasePromotionView;
      // The lookup's result type is inferred from this variable. If a view with this id exists but
      // is not a SimpleRoundImageView, the assignment throws ClassCastException instead of
      // reaching the null check.
      SimpleRoundImageView leasePromotionView = ViewBindings.findChildViewById(rootView, id);
      if (leasePromotionView == null) {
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

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new TitleMarketBinding((LinearLayout) rootView, backView, gameTypeView,
          leasePromotionView, magicIndicator, menuView, statusBarView, stockView, titleLayout);
    }
    // Reached only through a break, so id holds the failed lookup's id, and getResourceName gives
    // its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
