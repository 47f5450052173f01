/*
 * Binds the activity_not_ig_trade_offer layout, which has a LinearLayout root, three plain
 * children and one included layout. bind finds each required view by id, in order. For the
 * included layout it finds the include's root and passes it to
 * CommonSmartRefreshLayoutBinding.bind, so that nested binding's own checks run before the
 * remaining lookups. Any missing id ends bind with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityNotIgTradeOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included layout, not a single View; callers reach that layout's
   * children through this field.
   */
  @NonNull
  public final CommonSmartRefreshLayoutBinding commonSmartRefreshLayout;

  @NonNull
  public final TextView dropMenuView;

  @NonNull
  public final TextView noIgOfferCountView;

  @NonNull
  public final ImageView shadowView;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityNotIgTradeOfferBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSmartRefreshLayoutBinding commonSmartRefreshLayout,
      @NonNull TextView dropMenuView, @NonNull TextView noIgOfferCountView,
      @NonNull ImageView shadowView) {
    this.rootView = rootView;
    this.commonSmartRefreshLayout = commonSmartRefreshLayout;
    this.dropMenuView = dropMenuView;
    this.noIgOfferCountView = noIgOfferCountView;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotIgTradeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotIgTradeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so parent only supplies layout params. attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_not_ig_trade_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotIgTradeOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.commonSmartRefreshLayout;
      // Fetched as a plain View because only the include's root id is checked here; the typed
      // children inside it are resolved by the nested bind call.
      View commonSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshLayout == null) {
        break missingId;
      }
      // If the included layout lacks one of its own children, this nested call throws its own
      // exception, and the id below is never reached.
      CommonSmartRefreshLayoutBinding binding_commonSmartRefreshLayout = CommonSmartRefreshLayoutBinding.bind(commonSmartRefreshLayout);

      id = R.id.dropMenuView;
      TextView dropMenuView = ViewBindings.findChildViewById(rootView, id);
      if (dropMenuView == null) {
        break missingId;
      }

      id = R.id.noIgOfferCountView;
      TextView noIgOfferCountView = ViewBindings.findChildViewById(rootView, id);
      if (noIgOfferCountView == null) {
        break missingId;
      }

      id = R.id.shadowView;
      ImageView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The cast throws a ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityNotIgTradeOfferBinding((LinearLayout) rootView,
          binding_commonSmartRefreshLayout, dropMenuView, noIgOfferCountView, shadowView);
    }
    // Converts the id left by the failing step into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
