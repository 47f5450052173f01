package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * A view binding for {@link cn.fenreria.R.layout#fragment_credit_asset}.
 */
public final class FragmentCreditAssetBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * assetTv and balanceTv are both required. bind fails if either is absent.
   */
  public final TextView assetTv;

  public final TextView balanceTv;

  private FragmentCreditAssetBinding(FrameLayout rootView, TextView assetTv, TextView balanceTv) {
    this.rootView = rootView;
    this.assetTv = assetTv;
    this.balanceTv = balanceTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of {@link FragmentCreditAssetBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The layout inflater in the desired context.
   * @return The inflated instance.
   */
  public static FragmentCreditAssetBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentCreditAssetBinding}.
   *
   * @param inflater  The layout inflater in the desired context.
   * @param container An optional parent to be used for the inflated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return The inflated instance.
   */
  public static FragmentCreditAssetBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Passing false keeps the returned view as the FrameLayout root. When attachToParent is true,
    // container must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_credit_asset, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view.
   *
   * @param rootView The root view.
   * @return The binding instance.
   * @throws NullPointerException If the root view is {@code null}.
   * @throws ClassCastException If a view with an ID was not of the expected type.
   */
  @NonNull
  public static FragmentCreditAssetBinding bind(@NonNull View rootView) {
    int id;
    // assetTv is looked up first, so it is the one reported when both views are missing.
    missingId: {
      id = R.id.assetTv;
      TextView assetTv = ViewBindings.findChildViewById(rootView, id);
      if (assetTv == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      // The FrameLayout cast happens after both lookups and throws ClassCastException for any
      // other root type.
      return new FragmentCreditAssetBinding((FrameLayout) rootView, assetTv, balanceTv);
    }
    // For example, "Missing required view with ID: cn.fenreria:id/balanceTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
