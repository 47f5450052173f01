/*
 * Inflates fragment_self_sale and binds eight child views beneath a LinearLayout root: two
 * LinearLayouts, a RecyclerView, a SmartRefreshLayout and four TextViews. Both inflate overloads
 * end in bind, which resolves the views one by one in a fixed order. It builds the binding only
 * when every lookup succeeds; otherwise it stops at the first miss and throws a
 * NullPointerException naming that id.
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

/**
 * The constructor is private, so instances come only from bind, which passes a non-null view for
 * every field.
 */
public final class FragmentSelfSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * linearBottom and linearFloat are separate LinearLayouts under distinct ids; nothing here links
   * their visibility or contents.
   */
  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearFloat;

  @NonNull
  public final RecyclerView saleRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * All four TextViews are typed as plain TextView, so any TextView subclass in the layout binds
   * without a cast error.
   */
  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUp;

  /**
   * The argument order in bind must match this parameter order. Four TextView parameters sit next
   * to each other, so swapping two would still compile but bind the wrong views.
   */
  private FragmentSelfSaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearFloat,
      @NonNull RecyclerView saleRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAllCheck, @NonNull TextView tvCancle, @NonNull TextView tvNumber,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.linearBottom = linearBottom;
    this.linearFloat = linearFloat;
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
  public static FragmentSelfSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root for that parent.
    // A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_self_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // As an example of the fixed order: if the first five views exist but tv_cancle does not, the
    // block breaks with id equal to R.id.tv_cancle. tv_number and tv_up are then never checked,
    // and the message names tv_cancle.
    missingId: {
      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_float;
      LinearLayout linearFloat = ViewBindings.findChildViewById(rootView, id);
      if (linearFloat == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here, after all eight children
      // were found.
      return new FragmentSelfSaleBinding((LinearLayout) rootView, linearBottom, linearFloat,
          saleRecyclerView, smartRefreshLayout, tvAllCheck, tvCancle, tvNumber, tvUp);
    }
    // getResourceName converts the last attempted id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
