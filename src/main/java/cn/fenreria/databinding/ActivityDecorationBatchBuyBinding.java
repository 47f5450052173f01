/*
 * Gives typed access to the views of the activity_decoration_batch_buy layout: two
 * ClearableEditText inputs, price and result text views, a buy button, and an included toolbar.
 * The toolbar comes back as its own ToolbarLayoutBinding rather than as a plain view. inflate
 * creates the tree and calls bind. bind checks sixteen ids in a fixed order; fifteen lookups yield
 * a view directly, and the toolbar lookup yields a root that is wrapped by
 * ToolbarLayoutBinding.bind. Only when every lookup succeeds does the private constructor run.
 * Like the other bindings, it keeps the views and adds no behavior.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;
import cn.fenreria.view.SimpleRoundImageView;

/**
 * {@link ViewBinding} for {@code R.layout.activity_decoration_batch_buy}.
 */
public final class ActivityDecorationBatchBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoSendView;

  @NonNull
  public final Button buyNowView;

  @NonNull
  public final ClearableEditText etNumber;

  @NonNull
  public final SimpleRoundImageView ivGoodsBack;

  @NonNull
  public final LinearLayout linearOther;

  @NonNull
  public final TextView manualSendView;

  @NonNull
  public final TextView maxPriceView;

  @NonNull
  public final TextView minPriceView;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResultMoney;

  @NonNull
  public final TextView tvResultNumber;

  @NonNull
  public final TextView tvResultNumberText;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ClearableEditText unitPriceView;

  /**
   * Sixteen child arguments, in the same order as the lookups in bind. Because bind is the only
   * caller, an argument mix-up can only come from bind itself.
   */
  private ActivityDecorationBatchBuyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoSendView, @NonNull Button buyNowView,
      @NonNull ClearableEditText etNumber, @NonNull SimpleRoundImageView ivGoodsBack,
      @NonNull LinearLayout linearOther, @NonNull TextView manualSendView,
      @NonNull TextView maxPriceView, @NonNull TextView minPriceView,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView tvName,
      @NonNull TextView tvResultMoney, @NonNull TextView tvResultNumber,
      @NonNull TextView tvResultNumberText, @NonNull TextView tvSearch, @NonNull TextView tvTip,
      @NonNull ClearableEditText unitPriceView) {
    this.rootView = rootView;
    this.autoSendView = autoSendView;
    this.buyNowView = buyNowView;
    this.etNumber = etNumber;
    this.ivGoodsBack = ivGoodsBack;
    this.linearOther = linearOther;
    this.manualSendView = manualSendView;
    this.maxPriceView = maxPriceView;
    this.minPriceView = minPriceView;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvResultMoney = tvResultMoney;
    this.tvResultNumber = tvResultNumber;
    this.tvResultNumberText = tvResultNumberText;
    this.tvSearch = tvSearch;
    this.tvTip = tvTip;
    this.unitPriceView = unitPriceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecorationBatchBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecorationBatchBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, which bind needs for its
    // lookups and its LinearLayout cast. Any parent given only contributes layout params at this
    // point.
    View root = inflater.inflate(R.layout.activity_decoration_batch_buy, parent, false);
    if (attachToParent) {
      // Attaches only when requested; true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecorationBatchBuyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.autoSendView;
      // findChildViewById looks only beneath rootView, so each id must be on a descendant of the
      // root.
      TextView autoSendView = ViewBindings.findChildViewById(rootView, id);
      if (autoSendView == null) {
        break missingId;
      }

      id = R.id.buyNowView;
      Button buyNowView = ViewBindings.findChildViewById(rootView, id);
      if (buyNowView == null) {
        break missingId;
      }

      id = R.id.et_number;
      // This id is et_number, not etNumber: field names are camel-cased from the underscored ids,
      // while the lookup uses the id exactly as declared.
      ClearableEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_goods_back;
      SimpleRoundImageView ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.linear_other;
      LinearLayout linearOther = ViewBindings.findChildViewById(rootView, id);
      if (linearOther == null) {
        break missingId;
      }

      id = R.id.manualSendView;
      TextView manualSendView = ViewBindings.findChildViewById(rootView, id);
      if (manualSendView == null) {
        break missingId;
      }

      id = R.id.maxPriceView;
      TextView maxPriceView = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceView == null) {
        break missingId;
      }

      id = R.id.minPriceView;
      TextView minPriceView = ViewBindings.findChildViewById(rootView, id);
      if (minPriceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because this is the root of an included layout; its concrete class
      // is handled by the nested binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        // Checked before the nested bind, so a missing include is reported as a missing
        // R.id.toolbar rather than failing inside ToolbarLayoutBinding.
        break missingId;
      }
      // Runs before tv_name and the later ids are searched. Anything ToolbarLayoutBinding.bind
      // throws therefore propagates out of this method before those views are checked.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_result_money;
      TextView tvResultMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMoney == null) {
        break missingId;
      }

      id = R.id.tv_result_number;
      TextView tvResultNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvResultNumber == null) {
        break missingId;
      }

      id = R.id.tv_result_number_text;
      TextView tvResultNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultNumberText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Last lookup: if all fifteen earlier views are present and this one is missing, the
      // exception names unitPriceView.
      id = R.id.unitPriceView;
      ClearableEditText unitPriceView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceView == null) {
        break missingId;
      }

      // binding_toolbar, not the raw toolbar view, is what goes into the toolbar field. The cast
      // to LinearLayout throws ClassCastException if the layout root is another type.
      return new ActivityDecorationBatchBuyBinding((LinearLayout) rootView, autoSendView, buyNowView,
          etNumber, ivGoodsBack, linearOther, manualSendView, maxPriceView, minPriceView,
          binding_toolbar, tvName, tvResultMoney, tvResultNumber, tvResultNumberText, tvSearch,
          tvTip, unitPriceView);
    }
    // id holds whichever id failed last, such as R.id.tv_tip. getResourceName turns it into a full
    // name ending in id/tv_tip for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
