/*
 * Binds the item_decoration_price layout, whose root is an EasySwipeMenuLayout from a swipe-menu
 * library, to typed fields for its edit rows, fee estimate, description and price parts. inflate
 * creates the tree and passes it to bind. bind resolves children by id in declaration order and
 * wraps the partPrice sub-layout in its own binding. It reports the first missing id through a
 * NullPointerException. Unlike the other children, menuLayout is not looked up but is the root
 * itself, so getRoot and menuLayout return the same object.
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
import cn.fenreria.ui.sale.layout.DescLayout;
import cn.fenreria.view.SpecialEditText;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemDecorationPriceBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final DescLayout descLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout editLayout1;

  @NonNull
  public final TextView editTitleView;

  @NonNull
  public final ImageView estimateFeeIv;

  @NonNull
  public final LinearLayout estimateFeeLayout;

  @NonNull
  public final LinearLayout linearMCTag;

  @NonNull
  public final RelativeLayout llUpdate;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching the children.
   */
  @NonNull
  public final EasySwipeMenuLayout menuLayout;

  /**
   * Binding of an included sub-layout; its views are reached through this object, not as fields of
   * this class.
   */
  @NonNull
  public final PartGoodsOnSalePriceBinding partPrice;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvMoneyUnit1;

  @NonNull
  public final SpecialEditText updatePriceEt;

  @NonNull
  public final SpecialEditText updatePriceEt1;

  /**
   * Takes rootView and menuLayout separately, although bind passes the same view for both.
   */
  private ItemDecorationPriceBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout content, @NonNull DescLayout descLayout,
      @NonNull LinearLayout editLayout, @NonNull LinearLayout editLayout1,
      @NonNull TextView editTitleView, @NonNull ImageView estimateFeeIv,
      @NonNull LinearLayout estimateFeeLayout, @NonNull LinearLayout linearMCTag,
      @NonNull RelativeLayout llUpdate, @NonNull EasySwipeMenuLayout menuLayout,
      @NonNull PartGoodsOnSalePriceBinding partPrice, @NonNull RelativeLayout right,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvMoneyUnit1,
      @NonNull SpecialEditText updatePriceEt, @NonNull SpecialEditText updatePriceEt1) {
    this.rootView = rootView;
    this.content = content;
    this.descLayout = descLayout;
    this.editLayout = editLayout;
    this.editLayout1 = editLayout1;
    this.editTitleView = editTitleView;
    this.estimateFeeIv = estimateFeeIv;
    this.estimateFeeLayout = estimateFeeLayout;
    this.linearMCTag = linearMCTag;
    this.llUpdate = llUpdate;
    this.menuLayout = menuLayout;
    this.partPrice = partPrice;
    this.right = right;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvMoneyUnit1 = tvMoneyUnit1;
    this.updatePriceEt = updatePriceEt;
    this.updatePriceEt1 = updatePriceEt1;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    // Returns the swipe-menu root, which is identical to menuLayout.
    return rootView;
  }

  @NonNull
  public static ItemDecorationPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root and not the parent. Attaching
    // happens by hand below, and only when a non-null parent is given with attachToParent true.
    View root = inflater.inflate(R.layout.item_decoration_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be an EasySwipeMenuLayout. The cast for menuLayout runs midway through the
   * lookups, so a wrong root type throws ClassCastException after the first nine views are found
   * and before partPrice and later views are checked.
   */
  @NonNull
  public static ItemDecorationPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after breaking out.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.descLayout;
      DescLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.editLayout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editLayout1;
      LinearLayout editLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (editLayout1 == null) {
        break missingId;
      }

      id = R.id.editTitleView;
      TextView editTitleView = ViewBindings.findChildViewById(rootView, id);
      if (editTitleView == null) {
        break missingId;
      }

      id = R.id.estimateFeeIv;
      ImageView estimateFeeIv = ViewBindings.findChildViewById(rootView, id);
      if (estimateFeeIv == null) {
        break missingId;
      }

      id = R.id.estimateFeeLayout;
      LinearLayout estimateFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimateFeeLayout == null) {
        break missingId;
      }

      id = R.id.linearMCTag;
      LinearLayout linearMCTag = ViewBindings.findChildViewById(rootView, id);
      if (linearMCTag == null) {
        break missingId;
      }

      id = R.id.ll_update;
      RelativeLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      // No lookup or null check here. A root of the wrong type raises ClassCastException here, not
      // the missing-view exception below.
      EasySwipeMenuLayout menuLayout = (EasySwipeMenuLayout) rootView;

      id = R.id.partPrice;
      View partPrice = ViewBindings.findChildViewById(rootView, id);
      if (partPrice == null) {
        break missingId;
      }
      // Built immediately after its view is found; if a later lookup fails, this nested binding is
      // simply dropped.
      PartGoodsOnSalePriceBinding binding_partPrice = PartGoodsOnSalePriceBinding.bind(partPrice);

      id = R.id.right;
      RelativeLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit1;
      TextView tvMoneyUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit1 == null) {
        break missingId;
      }

      id = R.id.updatePriceEt;
      SpecialEditText updatePriceEt = ViewBindings.findChildViewById(rootView, id);
      if (updatePriceEt == null) {
        break missingId;
      }

      id = R.id.updatePriceEt1;
      SpecialEditText updatePriceEt1 = ViewBindings.findChildViewById(rootView, id);
      if (updatePriceEt1 == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already held in
      // menuLayout.
      return new ItemDecorationPriceBinding((EasySwipeMenuLayout) rootView, content, descLayout,
          editLayout, editLayout1, editTitleView, estimateFeeIv, estimateFeeLayout, linearMCTag,
          llUpdate, menuLayout, binding_partPrice, right, tvMoneyUnit, tvMoneyUnit1, updatePriceEt,
          updatePriceEt1);
    }
    // For example, if updatePriceEt1 is the only missing view, every earlier lookup succeeds and
    // id still holds R.id.updatePriceEt1 when the block ends, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
