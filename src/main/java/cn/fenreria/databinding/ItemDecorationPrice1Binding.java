/*
 * Binds the views of the item_decoration_price1 layout, whose root is a swipe-menu layout, into
 * typed final fields so callers reach each child without their own lookups. Callers inflate
 * through either inflate overload or pass an existing root to bind. Both paths end in bind, which
 * looks up every required child by id in a fixed order and binds the nested price section through
 * its own binding class. The instance is built only when every lookup succeeds. getRoot returns
 * the root view, which is also exposed as menuLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemDecorationPrice1Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in menuLayout.
   */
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
  public final LinearLayout linearMCTag;

  @NonNull
  public final RelativeLayout llUpdate;

  /**
   * Refers to the same object as the root, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final EasySwipeMenuLayout menuLayout;

  /**
   * Nested binding for the included price section, created from the child view with id partPrice.
   */
  @NonNull
  public final PartGoodsSalePriceBinding partPrice;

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
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private ItemDecorationPrice1Binding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout content, @NonNull DescLayout descLayout,
      @NonNull LinearLayout editLayout, @NonNull LinearLayout editLayout1,
      @NonNull TextView editTitleView, @NonNull LinearLayout linearMCTag,
      @NonNull RelativeLayout llUpdate, @NonNull EasySwipeMenuLayout menuLayout,
      @NonNull PartGoodsSalePriceBinding partPrice, @NonNull RelativeLayout right,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvMoneyUnit1,
      @NonNull SpecialEditText updatePriceEt, @NonNull SpecialEditText updatePriceEt1) {
    this.rootView = rootView;
    this.content = content;
    this.descLayout = descLayout;
    this.editLayout = editLayout;
    this.editLayout1 = editLayout1;
    this.editTitleView = editTitleView;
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
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemDecorationPrice1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root even when the root is not attached
   * to it.
   */
  @NonNull
  public static ItemDecorationPrice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the inflated root itself as the value
    // handed to bind, rather than the parent.
    View root = inflater.inflate(R.layout.item_decoration_price1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be an EasySwipeMenuLayout holding every listed child id, else the cast
   * throws ClassCastException or the lookup fails with NullPointerException.
   */
  @NonNull
  public static ItemDecorationPrice1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so the code after the block can name it.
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

      // Needs no lookup or null check, because the root is the swipe menu itself.
      EasySwipeMenuLayout menuLayout = (EasySwipeMenuLayout) rootView;

      id = R.id.partPrice;
      View partPrice = ViewBindings.findChildViewById(rootView, id);
      if (partPrice == null) {
        break missingId;
      }
      // Binding the nested section may itself throw if its own children are missing.
      PartGoodsSalePriceBinding binding_partPrice = PartGoodsSalePriceBinding.bind(partPrice);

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

      // Reached only when every lookup above returned non-null.
      return new ItemDecorationPrice1Binding((EasySwipeMenuLayout) rootView, content, descLayout,
          editLayout, editLayout1, editTitleView, linearMCTag, llUpdate, menuLayout,
          binding_partPrice, right, tvMoneyUnit, tvMoneyUnit1, updatePriceEt, updatePriceEt1);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
