/*
 * Wraps the `item_decoration_resale_list` layout so callers can reach its child views through
 * typed fields instead of repeated lookups. Callers create an instance either by inflating the
 * layout through one of the `inflate` methods or by handing an already inflated root to `bind`.
 * `inflate` always ends in `bind`. `bind` resolves every required child by id in a fixed order,
 * builds the two nested widget bindings and passes all results to the private constructor. If any
 * required child is absent, `bind` throws a `NullPointerException` naming that view's resource id,
 * and no instance is created.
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
import cn.fenreria.view.SimpleRoundImageView;
import cn.fenreria.view.TagLayout;

public final class ItemDecorationResaleListBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by `getRoot`. Because `bind` casts the same root into
   * `rootLayout`, these two fields refer to one view object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView cashPledgeTv;

  @NonNull
  public final ImageView continueLeaseIv;

  @NonNull
  public final LinearLayout itemLeftLayout;

  @NonNull
  public final LinearLayout itemRightLayout;

  @NonNull
  public final SimpleRoundImageView ivGoodsBack;

  @NonNull
  public final RelativeLayout ivInspect;

  @NonNull
  public final TextView leaseSurplusDaysTv;

  @NonNull
  public final LinearLayout llLongLayout;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView rentTv;

  @NonNull
  public final TextView resalePayTv;

  /**
   * Not looked up by id: `bind` sets it to the root itself cast to `LinearLayout`, so changes made
   * through it affect the root returned by `getRoot`.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView serviceNameIv;

  @NonNull
  public final LinearLayout serviceNameLayout;

  @NonNull
  public final TextView serviceNameTv;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView unitPriceView;

  /**
   * Holds the binding that `WidgetHorizontalWearStickerBinding.bind` builds from the child with id
   * `wearStickerLayout`. The views inside that included widget are reached through it.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  @NonNull
  public final WidgetPendantTemplateBinding widgetPendantTemplate;

  /**
   * The constructor is private, so `bind` is the only way to get an instance, and it calls this
   * constructor only after every lookup has returned a view. Every field is therefore non-null
   * once built.
   */
  private ItemDecorationResaleListBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLineView, @NonNull TextView cashPledgeTv,
      @NonNull ImageView continueLeaseIv, @NonNull LinearLayout itemLeftLayout,
      @NonNull LinearLayout itemRightLayout, @NonNull SimpleRoundImageView ivGoodsBack,
      @NonNull RelativeLayout ivInspect, @NonNull TextView leaseSurplusDaysTv,
      @NonNull LinearLayout llLongLayout, @NonNull TextView remarkTv, @NonNull TextView rentTv,
      @NonNull TextView resalePayTv, @NonNull LinearLayout rootLayout,
      @NonNull ImageView serviceNameIv, @NonNull LinearLayout serviceNameLayout,
      @NonNull TextView serviceNameTv, @NonNull TagLayout tagLayout, @NonNull TextView unitPriceView,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout,
      @NonNull WidgetPendantTemplateBinding widgetPendantTemplate) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.cashPledgeTv = cashPledgeTv;
    this.continueLeaseIv = continueLeaseIv;
    this.itemLeftLayout = itemLeftLayout;
    this.itemRightLayout = itemRightLayout;
    this.ivGoodsBack = ivGoodsBack;
    this.ivInspect = ivInspect;
    this.leaseSurplusDaysTv = leaseSurplusDaysTv;
    this.llLongLayout = llLongLayout;
    this.remarkTv = remarkTv;
    this.rentTv = rentTv;
    this.resalePayTv = resalePayTv;
    this.rootLayout = rootLayout;
    this.serviceNameIv = serviceNameIv;
    this.serviceNameLayout = serviceNameLayout;
    this.serviceNameTv = serviceNameTv;
    this.tagLayout = tagLayout;
    this.unitPriceView = unitPriceView;
    this.wearStickerLayout = wearStickerLayout;
    this.widgetPendantTemplate = widgetPendantTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so `LayoutInflater` cannot turn the layout attributes on the XML root into
   * layout params. The returned root is detached.
   */
  @NonNull
  public static ItemDecorationResaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationResaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Passing false
    // keeps the inflater returning the inflated root itself, which `bind` requires, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_decoration_resale_list, parent, false);
    // With `attachToParent` true, `parent` must be non-null or `addView` fails with a
    // `NullPointerException`. The root is added only after inflation, so it is always the last
    // child of `parent`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, for example one that a list adapter already
   * created. Each required id is looked up in the listed order. The first lookup that returns null
   * breaks out with `id` still holding that id, so only the first absent view is reported even
   * when several are missing.
   */
  @NonNull
  public static ItemDecorationResaleListBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottomLineView;
      // `ViewBindings.findChildViewById` searches below `rootView` and returns null when no view
      // carries the id. That null is what triggers the break.
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.cashPledgeTv;
      TextView cashPledgeTv = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeTv == null) {
        break missingId;
      }

      id = R.id.continueLeaseIv;
      ImageView continueLeaseIv = ViewBindings.findChildViewById(rootView, id);
      if (continueLeaseIv == null) {
        break missingId;
      }

      id = R.id.itemLeftLayout;
      LinearLayout itemLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftLayout == null) {
        break missingId;
      }

      id = R.id.itemRightLayout;
      LinearLayout itemRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRightLayout == null) {
        break missingId;
      }

      id = R.id.iv_goods_back;
      SimpleRoundImageView ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.iv_inspect;
      RelativeLayout ivInspect = ViewBindings.findChildViewById(rootView, id);
      if (ivInspect == null) {
        break missingId;
      }

      id = R.id.leaseSurplusDaysTv;
      TextView leaseSurplusDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseSurplusDaysTv == null) {
        break missingId;
      }

      id = R.id.llLongLayout;
      LinearLayout llLongLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLongLayout == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.rentTv;
      TextView rentTv = ViewBindings.findChildViewById(rootView, id);
      if (rentTv == null) {
        break missingId;
      }

      id = R.id.resalePayTv;
      TextView resalePayTv = ViewBindings.findChildViewById(rootView, id);
      if (resalePayTv == null) {
        break missingId;
      }

      // Unlike the other fields, this is the root cast directly. A root that is not a
      // `LinearLayout` raises `ClassCastException` here rather than the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.serviceNameIv;
      ImageView serviceNameIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameIv == null) {
        break missingId;
      }

      id = R.id.serviceNameLayout;
      LinearLayout serviceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameLayout == null) {
        break missingId;
      }

      id = R.id.serviceNameTv;
      TextView serviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTv == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.unitPriceView;
      TextView unitPriceView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceView == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // The nested widget binding is built only once its host view has been found. Its own
      // required views are checked inside its `bind`.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      id = R.id.widgetPendantTemplate;
      View widgetPendantTemplate = ViewBindings.findChildViewById(rootView, id);
      if (widgetPendantTemplate == null) {
        break missingId;
      }
      WidgetPendantTemplateBinding binding_widgetPendantTemplate = WidgetPendantTemplateBinding.bind(widgetPendantTemplate);

      // Reached only after all nineteen lookups succeed. The root is cast to `LinearLayout` to
      // match the declared type of `getRoot`.
      return new ItemDecorationResaleListBinding((LinearLayout) rootView, bottomLineView,
          cashPledgeTv, continueLeaseIv, itemLeftLayout, itemRightLayout, ivGoodsBack, ivInspect,
          leaseSurplusDaysTv, llLongLayout, remarkTv, rentTv, resalePayTv, rootLayout, serviceNameIv,
          serviceNameLayout, serviceNameTv, tagLayout, unitPriceView, binding_wearStickerLayout,
          binding_widgetPendantTemplate);
    }
    // Turns the numeric id into its full resource name, for example "cn.fenreria:id/remarkTv", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if `remarkTv` and `rentTv` are both absent, `remarkTv` is checked first, so the
    // message ends with the `remarkTv` resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
