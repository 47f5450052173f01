/*
 * Binds the activity_cdkstock_manager layout, whose root is a RelativeLayout, to seventeen child
 * views and one nested toolbar binding. inflate creates the tree and defers to bind. bind looks up
 * eighteen ids in a fixed order, converts the toolbar into a ToolbarLayoutBinding as soon as it is
 * found, and calls the private constructor only when every lookup succeeded. The first missing id
 * aborts the whole binding, so callers never see a partly filled instance.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCdkstockManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as an EditText, so it accepts typed input, like tvCdkCounts below.
   */
  @NonNull
  public final EditText etQq;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearQqNumber;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RecyclerView saleRecyclerView;

  /**
   * A view class from the SmartRefreshLayout library. It is found by id and typed like the
   * platform views, with no extra setup here.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A binding for the included toolbar layout, not a view; use its own fields to reach the
   * toolbar's children.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvCancle;

  /**
   * Bound as an EditText, so, unlike the other fields beginning with tv, it is editable.
   */
  @NonNull
  public final EditText tvCdkCounts;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVersion;

  private ActivityCdkstockManagerBinding(@NonNull RelativeLayout rootView, @NonNull EditText etQq,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearQqNumber,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSend,
      @NonNull RecyclerView saleRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView tvAccountType,
      @NonNull TextView tvAllCheck, @NonNull TextView tvCancle, @NonNull EditText tvCdkCounts,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvSend, @NonNull TextView tvSure, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.etQq = etQq;
    this.linearBottom = linearBottom;
    this.linearQqNumber = linearQqNumber;
    this.llContent = llContent;
    this.llSend = llSend;
    this.saleRecyclerView = saleRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvAccountType = tvAccountType;
    this.tvAllCheck = tvAllCheck;
    this.tvCancle = tvCancle;
    this.tvCdkCounts = tvCdkCounts;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSend = tvSend;
    this.tvSure = tvSure;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkstockManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment; the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkstockManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. parent only resolves the root's LayoutParams, and attachment
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_cdkstock_manager, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkstockManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Eighteen lookups in field order. A missing tv_version is reported only after the seventeen
    // earlier views are all found, and two missing ids yield a message naming the earlier one.
    missingId: {
      id = R.id.et_qq;
      // The generic return takes its type from this assignment. A view with this id but a
      // different class throws ClassCastException here, not the NullPointerException used for
      // absent views.
      EditText etQq = ViewBindings.findChildViewById(rootView, id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_qq_number;
      LinearLayout linearQqNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearQqNumber == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the tv_ lookups. A missing id inside the toolbar layout is thrown from
      // ToolbarLayoutBinding.bind, and the remaining fields here are never checked.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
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

      id = R.id.tv_cdk_counts;
      EditText tvCdkCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCdkCounts == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Many arguments share the TextView type, so the compiler cannot catch a reordering. The
      // order must match the constructor's parameter list, and the root must be a RelativeLayout
      // or the cast throws.
      return new ActivityCdkstockManagerBinding((RelativeLayout) rootView, etQq, linearBottom,
          linearQqNumber, llContent, llSend, saleRecyclerView, smartRefreshLayout, binding_toolbar,
          tvAccountType, tvAllCheck, tvCancle, tvCdkCounts, tvDelete, tvName, tvNumber, tvSend,
          tvSure, tvVersion);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view, for example tv_cancle when it alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
