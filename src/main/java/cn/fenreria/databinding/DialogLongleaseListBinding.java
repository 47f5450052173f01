/*
 * Binds the dialog_longlease_list layout: a LinearLayout root, three TextViews, and an included
 * layout that is wrapped in its own CommonSmartRefreshLayoutBinding. bind finds the included
 * layout's root by ID, hands it to CommonSmartRefreshLayoutBinding.bind, and then looks up the
 * three TextViews; it builds this binding only when all of these steps succeed. A missing view
 * raises a NullPointerException naming its resource ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogLongleaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object rather than a View; the views inside the included layout are reached
   * through it.
   */
  @NonNull
  public final CommonSmartRefreshLayoutBinding commonSmartRefreshLayout;

  @NonNull
  public final TextView leasePriceView;

  @NonNull
  public final TextView styleView;

  @NonNull
  public final TextView wearView;

  private DialogLongleaseListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSmartRefreshLayoutBinding commonSmartRefreshLayout,
      @NonNull TextView leasePriceView, @NonNull TextView styleView, @NonNull TextView wearView) {
    this.rootView = rootView;
    this.commonSmartRefreshLayout = commonSmartRefreshLayout;
    this.leasePriceView = leasePriceView;
    this.styleView = styleView;
    this.wearView = wearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLongleaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static DialogLongleaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives this layout's LinearLayout root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_longlease_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLongleaseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonSmartRefreshLayout;
      // Typed as a plain View because it is only passed on to the nested bind and is not stored
      // itself.
      View commonSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws propagates out of
      // this method before leasePriceView is searched for.
      CommonSmartRefreshLayoutBinding binding_commonSmartRefreshLayout = CommonSmartRefreshLayoutBinding.bind(commonSmartRefreshLayout);

      id = R.id.leasePriceView;
      TextView leasePriceView = ViewBindings.findChildViewById(rootView, id);
      if (leasePriceView == null) {
        break missingId;
      }

      id = R.id.styleView;
      TextView styleView = ViewBindings.findChildViewById(rootView, id);
      if (styleView == null) {
        break missingId;
      }

      id = R.id.wearView;
      TextView wearView = ViewBindings.findChildViewById(rootView, id);
      if (wearView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogLongleaseListBinding((LinearLayout) rootView,
          binding_commonSmartRefreshLayout, leasePriceView, styleView, wearView);
    }
    // If the included layout and leasePriceView are found but styleView is not, id holds
    // R.id.styleView here and wearView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
