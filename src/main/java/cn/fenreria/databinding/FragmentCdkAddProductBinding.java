/*
 * Collects 21 children of the fragment_cdk_add_product layout into public final fields under a
 * RelativeLayout root: one Button, four EditTexts, four LinearLayouts, a ScrollView, a FlowLayout,
 * nine TextViews and one plain View. inflate turns the layout resource into a view tree and hands
 * it to bind. bind resolves every child by id in a fixed order and calls the private constructor
 * only when all 21 are found. Any absent id ends the search and throws with that id's resource
 * name, so code reading the fields never sees null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;

public final class FragmentCdkAddProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCdks;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final EditText etStockNum;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearQqNumber;

  @NonNull
  public final LinearLayout linearStockNumber;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvCdkAddDesc;

  @NonNull
  public final TextView tvCdkLine;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLimitPrice;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvSelectTypeDeliver;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View viewInvisible;

  /**
   * The parameter order matches the lookup order in bind and the single call at its end; adding a
   * view means adding a field, a parameter, an assignment and a lookup in step.
   */
  private FragmentCdkAddProductBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etCdks, @NonNull EditText etPrice,
      @NonNull EditText etQq, @NonNull EditText etStockNum, @NonNull FlowLayout flowLayout,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout linearQqNumber,
      @NonNull LinearLayout linearStockNumber, @NonNull LinearLayout llEdit,
      @NonNull ScrollView scroll, @NonNull TextView tvAccountType, @NonNull TextView tvCdkAddDesc,
      @NonNull TextView tvCdkLine, @NonNull TextView tvFee, @NonNull TextView tvFeeName,
      @NonNull TextView tvHint, @NonNull TextView tvLimitPrice, @NonNull TextView tvSelectProduct,
      @NonNull TextView tvSelectTypeDeliver, @NonNull View viewInvisible) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCdks = etCdks;
    this.etPrice = etPrice;
    this.etQq = etQq;
    this.etStockNum = etStockNum;
    this.flowLayout = flowLayout;
    this.linearContent = linearContent;
    this.linearQqNumber = linearQqNumber;
    this.linearStockNumber = linearStockNumber;
    this.llEdit = llEdit;
    this.scroll = scroll;
    this.tvAccountType = tvAccountType;
    this.tvCdkAddDesc = tvCdkAddDesc;
    this.tvCdkLine = tvCdkLine;
    this.tvFee = tvFee;
    this.tvFeeName = tvFeeName;
    this.tvHint = tvHint;
    this.tvLimitPrice = tvLimitPrice;
    this.tvSelectProduct = tvSelectProduct;
    this.tvSelectTypeDeliver = tvSelectTypeDeliver;
    this.viewInvisible = viewInvisible;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCdkAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, leaving attachment and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdkAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the root is added to it separately when
    // attachToParent is set, and bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.fragment_cdk_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCdkAddProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup below runs only if the one before it succeeded, so only the first missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_cdks;
      EditText etCdks = ViewBindings.findChildViewById(rootView, id);
      if (etCdks == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = ViewBindings.findChildViewById(rootView, id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.et_stock_num;
      EditText etStockNum = ViewBindings.findChildViewById(rootView, id);
      if (etStockNum == null) {
        break missingId;
      }

      // FlowLayout comes from the Material library's internal package; the assignment casts the
      // found view to it, so a view with this id but of another class throws ClassCastException
      // instead of reaching the missing-view path.
      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_qq_number;
      LinearLayout linearQqNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearQqNumber == null) {
        break missingId;
      }

      id = R.id.linear_stock_number;
      LinearLayout linearStockNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearStockNumber == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_cdk_add_desc;
      TextView tvCdkAddDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCdkAddDesc == null) {
        break missingId;
      }

      id = R.id.tv_cdk_line;
      TextView tvCdkLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCdkLine == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_name;
      TextView tvFeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_limit_price;
      TextView tvLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_product;
      TextView tvSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProduct == null) {
        break missingId;
      }

      id = R.id.tv_select_type_deliver;
      TextView tvSelectTypeDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTypeDeliver == null) {
        break missingId;
      }

      // Last of 21 lookups; reaching the constructor call below means every earlier one returned a
      // non-null view.
      id = R.id.view_invisible;
      View viewInvisible = ViewBindings.findChildViewById(rootView, id);
      if (viewInvisible == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a RelativeLayout; a tree with another root
      // class fails here with ClassCastException.
      return new FragmentCdkAddProductBinding((RelativeLayout) rootView, btnConfirm, etCdks,
          etPrice, etQq, etStockNum, flowLayout, linearContent, linearQqNumber, linearStockNumber,
          llEdit, scroll, tvAccountType, tvCdkAddDesc, tvCdkLine, tvFee, tvFeeName, tvHint,
          tvLimitPrice, tvSelectProduct, tvSelectTypeDeliver, viewInvisible);
    }
    // Example: if all views up to tv_fee are found but tv_fee_name is absent, id holds
    // R.id.tv_fee_name and the message ends with its full name in package:type/entry form, the app
    // package followed by :id/tv_fee_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
