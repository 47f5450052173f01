/*
 * Binds the dialog_price_chart layout to a holder of thirteen child views under a RelativeLayout
 * root. The children include a CartPriceLineChart, price and user TextViews, reminder layouts and
 * icons, a close ImageView and a title. inflate builds the tree and passes the root to bind. bind
 * resolves each child by id in alphabetical field order and stops at the first absent one with a
 * NullPointerException. The holder's fields are final, so a binding keeps pointing at the views it
 * was created with.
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
import cn.fenreria.view.CartPriceLineChart;

public final class DialogPriceChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addPriceView;

  @NonNull
  public final TextView addUserView;

  @NonNull
  public final ImageView cartReminderIconView;

  @NonNull
  public final TextView cartReminderView;

  /**
   * Typed as the project's own CartPriceLineChart, so callers can use that class's methods without
   * casting.
   */
  @NonNull
  public final CartPriceLineChart chartView;

  @NonNull
  public final ImageView closeView;

  /**
   * Holds a LinearLayout even though it is named like a FrameLayout.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView priceTipView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final LinearLayout reminderLayout;

  @NonNull
  public final RelativeLayout reminderTipLayout;

  @NonNull
  public final ImageView reminderTipView;

  @NonNull
  public final TextView titleView;

  private DialogPriceChartBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addPriceView, @NonNull TextView addUserView,
      @NonNull ImageView cartReminderIconView, @NonNull TextView cartReminderView,
      @NonNull CartPriceLineChart chartView, @NonNull ImageView closeView,
      @NonNull LinearLayout frameLayout, @NonNull TextView priceTipView,
      @NonNull TextView priceView, @NonNull LinearLayout reminderLayout,
      @NonNull RelativeLayout reminderTipLayout, @NonNull ImageView reminderTipView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.addPriceView = addPriceView;
    this.addUserView = addUserView;
    this.cartReminderIconView = cartReminderIconView;
    this.cartReminderView = cartReminderView;
    this.chartView = chartView;
    this.closeView = closeView;
    this.frameLayout = frameLayout;
    this.priceTipView = priceTipView;
    this.priceView = priceView;
    this.reminderLayout = reminderLayout;
    this.reminderTipLayout = reminderTipLayout;
    this.reminderTipView = reminderTipView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout params. It is added to
    // the parent afterwards only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_price_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceChartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing child can be reported by name.
    int id;
    // Each step stores the id before the lookup, so the shared error path after the block always
    // knows which child failed. For example, if only reminderTipView is absent, the twelve lookups
    // before it succeed and the message names R.id.reminderTipView.
    missingId: {
      id = R.id.addPriceView;
      TextView addPriceView = ViewBindings.findChildViewById(rootView, id);
      if (addPriceView == null) {
        break missingId;
      }

      id = R.id.addUserView;
      TextView addUserView = ViewBindings.findChildViewById(rootView, id);
      if (addUserView == null) {
        break missingId;
      }

      id = R.id.cartReminderIconView;
      ImageView cartReminderIconView = ViewBindings.findChildViewById(rootView, id);
      if (cartReminderIconView == null) {
        break missingId;
      }

      id = R.id.cartReminderView;
      TextView cartReminderView = ViewBindings.findChildViewById(rootView, id);
      if (cartReminderView == null) {
        break missingId;
      }

      id = R.id.chartView;
      // findChildViewById is generic. If the view under R.id.chartView exists but is not a
      // CartPriceLineChart, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      CartPriceLineChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.priceTipView;
      TextView priceTipView = ViewBindings.findChildViewById(rootView, id);
      if (priceTipView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.reminderLayout;
      LinearLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }

      id = R.id.reminderTipLayout;
      RelativeLayout reminderTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderTipLayout == null) {
        break missingId;
      }

      id = R.id.reminderTipView;
      ImageView reminderTipView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTipView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Swapping two views of the
      // same type, such as priceView and titleView, would compile but bind the wrong widgets.
      return new DialogPriceChartBinding((RelativeLayout) rootView, addPriceView, addUserView,
          cartReminderIconView, cartReminderView, chartView, closeView, frameLayout, priceTipView,
          priceView, reminderLayout, reminderTipLayout, reminderTipView, titleView);
    }
    // The numeric id is converted to its resource name so the message identifies the layout entry,
    // not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
