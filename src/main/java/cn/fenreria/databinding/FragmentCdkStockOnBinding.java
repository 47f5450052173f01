/*
 * Wraps the fragment_cdk_stock_on layout: a LinearLayout root with a refresh layout, a
 * RecyclerView, a bottom LinearLayout and four text views. Both inflate overloads inflate the
 * layout without attaching and hand the root to bind. bind resolves the seven children by id in a
 * fixed order and passes them to the private constructor. Every field is final and non-null, so a
 * binding either holds all of its views or is never created.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCdkStockOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView saleRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUp;

  private FragmentCdkStockOnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBottom, @NonNull RecyclerView saleRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAllCheck,
      @NonNull TextView tvCancle, @NonNull TextView tvNumber, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.linearBottom = linearBottom;
    this.saleRecyclerView = saleRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllCheck = tvAllCheck;
    this.tvCancle = tvCancle;
    this.tvNumber = tvNumber;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCdkStockOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
    // container, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdkStockOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which bind needs to cast; when
    // asked, the root is added to parent afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_cdk_stock_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCdkStockOnBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup fails it still names that view for the
      // error message; reordering these steps changes which missing view is reported first.
      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.sale_recyclerView;
      RecyclerView saleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saleRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_check;
      TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all lookups succeed; a root of another type
      // throws a ClassCastException here.
      return new FragmentCdkStockOnBinding((LinearLayout) rootView, linearBottom, saleRecyclerView,
          smartRefreshLayout, tvAllCheck, tvCancle, tvNumber, tvUp);
    }
    // getResourceName gives "package:type/entry", so a missing tv_up reads "Missing required view
    // with ID: cn.fenreria:id/tv_up".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
