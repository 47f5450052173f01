/*
 * Exposes the item_lease_buy_sell layout through typed final fields: a SimpleRoundLayout root with
 * image, text and container views, a TagLayout, and an included widget that gets its own nested
 * binding. inflate builds the tree from the layout and passes it to bind, which checks nineteen
 * ids one at a time. bind returns only when all of them are present and otherwise throws naming
 * the first missing id. The root is stored twice, as rootView and rootLayout, and the included
 * view is wrapped by WidgetHorizontalWearStickerBinding.bind, so its children are reached through
 * that nested object.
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
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

public final class ItemLeaseBuySellBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in rootLayout.
   */
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final ImageView buyerLoadingIv;

  @NonNull
  public final LinearLayout buyerLoadingLayout;

  @NonNull
  public final TextView buyerLoadingTv;

  @NonNull
  public final LinearLayout buyerSteamInfoLayout;

  @NonNull
  public final TextView buyerSteamLevelTv;

  @NonNull
  public final TextView buyerSteamYearTv;

  @NonNull
  public final LinearLayout fragmeContent;

  @NonNull
  public final TextView joinSteamTimeTv;

  @NonNull
  public final LinearLayout layoutStatus;

  /**
   * Field names follow the layout ids in camel case: R.id.num_tv is stored as numTv, and
   * R.id.product_iv as productIv.
   */
  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  /**
   * Not looked up: bind fills this field with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final SimpleRoundLayout rootLayout;

  @NonNull
  public final TextView statusTv;

  /**
   * TagLayout comes from the app's view package. bind requires the tagLayout id to resolve to that
   * type, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final ImageView timerWhatIv;

  @NonNull
  public final TextView unitPriceTv;

  /**
   * Holds a nested binding for an included layout rather than a View, so the included layout's
   * views are reached through that object's own fields.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  /**
   * Takes twenty-one parameters, one per field in declaration order. Only bind calls this
   * constructor, so each argument comes either from a successful lookup or from the cast root.
   */
  private ItemLeaseBuySellBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull ImageView buyerLoadingIv, @NonNull LinearLayout buyerLoadingLayout,
      @NonNull TextView buyerLoadingTv, @NonNull LinearLayout buyerSteamInfoLayout,
      @NonNull TextView buyerSteamLevelTv, @NonNull TextView buyerSteamYearTv,
      @NonNull LinearLayout fragmeContent, @NonNull TextView joinSteamTimeTv,
      @NonNull LinearLayout layoutStatus, @NonNull TextView numTv, @NonNull ImageView productIv,
      @NonNull TextView productNameTv, @NonNull SimpleRoundLayout rootLayout,
      @NonNull TextView statusTv, @NonNull TagLayout tagLayout, @NonNull TextView timeTv,
      @NonNull TextView timerTv, @NonNull ImageView timerWhatIv, @NonNull TextView unitPriceTv,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.buyerLoadingIv = buyerLoadingIv;
    this.buyerLoadingLayout = buyerLoadingLayout;
    this.buyerLoadingTv = buyerLoadingTv;
    this.buyerSteamInfoLayout = buyerSteamInfoLayout;
    this.buyerSteamLevelTv = buyerSteamLevelTv;
    this.buyerSteamYearTv = buyerSteamYearTv;
    this.fragmeContent = fragmeContent;
    this.joinSteamTimeTv = joinSteamTimeTv;
    this.layoutStatus = layoutStatus;
    this.numTv = numTv;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.rootLayout = rootLayout;
    this.statusTv = statusTv;
    this.tagLayout = tagLayout;
    this.timeTv = timeTv;
    this.timerTv = timerTv;
    this.timerWhatIv = timerWhatIv;
    this.unitPriceTv = unitPriceTv;
    this.wearStickerLayout = wearStickerLayout;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaseBuySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens in the branch below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lease_buy_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaseBuySellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before every search so that, on a break, it identifies the view that
      // failed. For example, with buyerLoadingIv and buyerLoadingLayout found but buyerLoadingTv
      // absent, the exception names buyerLoadingTv.
      id = R.id.buyerLoadingIv;
      ImageView buyerLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (buyerLoadingIv == null) {
        break missingId;
      }

      id = R.id.buyerLoadingLayout;
      LinearLayout buyerLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyerLoadingLayout == null) {
        break missingId;
      }

      id = R.id.buyerLoadingTv;
      TextView buyerLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerLoadingTv == null) {
        break missingId;
      }

      id = R.id.buyerSteamInfoLayout;
      LinearLayout buyerSteamInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyerSteamInfoLayout == null) {
        break missingId;
      }

      id = R.id.buyerSteamLevelTv;
      TextView buyerSteamLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerSteamLevelTv == null) {
        break missingId;
      }

      id = R.id.buyerSteamYearTv;
      TextView buyerSteamYearTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerSteamYearTv == null) {
        break missingId;
      }

      id = R.id.fragme_content;
      LinearLayout fragmeContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmeContent == null) {
        break missingId;
      }

      id = R.id.joinSteamTimeTv;
      TextView joinSteamTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (joinSteamTimeTv == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      // Cast without a lookup because findChildViewById searches only under the root and cannot
      // match the root's own id. A root of another type throws ClassCastException here, before the
      // remaining lookups run.
      SimpleRoundLayout rootLayout = (SimpleRoundLayout) rootView;

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.timer_what_iv;
      ImageView timerWhatIv = ViewBindings.findChildViewById(rootView, id);
      if (timerWhatIv == null) {
        break missingId;
      }

      id = R.id.unit_price_tv;
      TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      // Fetched as a plain View and handed to WidgetHorizontalWearStickerBinding.bind; this line
      // checks only that the included view itself is present.
      id = R.id.wearStickerLayout;
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method directly and bypasses the
      // message built below.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      return new ItemLeaseBuySellBinding((SimpleRoundLayout) rootView, buyerLoadingIv,
          buyerLoadingLayout, buyerLoadingTv, buyerSteamInfoLayout, buyerSteamLevelTv,
          buyerSteamYearTv, fragmeContent, joinSteamTimeTv, layoutStatus, numTv, productIv,
          productNameTv, rootLayout, statusTv, tagLayout, timeTv, timerTv, timerWhatIv, unitPriceTv,
          binding_wearStickerLayout);
    }
    // Only a break reaches this line, so the message names one of the nineteen ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
