/*
 * Binds the item_presale1 layout, whose root is an EasySwipeMenuLayout holding content and
 * price-editing views, two presale layouts, a description layout and an included price section.
 * The inflate overloads create the tree and call bind. bind resolves each required child in field
 * order, binds the included part through PartGoodsSalePriceBinding.bind, and throws a
 * NullPointerException naming the first absent id. When every lookup succeeds, the private
 * constructor stores the views and the nested binding in final fields, so one binding stays tied
 * to one inflated tree.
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
import cn.fenreria.ui.sale.layout.PresaleCashDepositLayout;
import cn.fenreria.ui.sale.layout.PresaleLqqLayout;
import cn.fenreria.view.SpecialEditText;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemPresale1Binding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final DescLayout descLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView editTitleView;

  @NonNull
  public final LinearLayout linearMCTag;

  @NonNull
  public final RelativeLayout llUpdate;

  /**
   * Not looked up by id: it is the root cast to EasySwipeMenuLayout, identical to what getRoot()
   * returns.
   */
  @NonNull
  public final EasySwipeMenuLayout menuLayout;

  /**
   * A nested binding for the included price section rather than a raw view; its root is the view
   * found under R.id.partPrice.
   */
  @NonNull
  public final PartGoodsSalePriceBinding partPrice;

  @NonNull
  public final PresaleCashDepositLayout preSaleCashDepositLayout;

  @NonNull
  public final PresaleLqqLayout preSaleLqqLayout;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final SpecialEditText updatePriceEt;

  @NonNull
  public final TextView updatePricePlaceholderView;

  /**
   * Private and reached only from bind, after every argument has passed its null check; the
   * seventeen arguments are assigned in declaration order.
   */
  private ItemPresale1Binding(@NonNull EasySwipeMenuLayout rootView, @NonNull LinearLayout content,
      @NonNull DescLayout descLayout, @NonNull LinearLayout editLayout,
      @NonNull TextView editTitleView, @NonNull LinearLayout linearMCTag,
      @NonNull RelativeLayout llUpdate, @NonNull EasySwipeMenuLayout menuLayout,
      @NonNull PartGoodsSalePriceBinding partPrice,
      @NonNull PresaleCashDepositLayout preSaleCashDepositLayout,
      @NonNull PresaleLqqLayout preSaleLqqLayout, @NonNull RelativeLayout right,
      @NonNull TextView tvFee, @NonNull TextView tvMoneyUnit, @NonNull TextView tvPriceHint,
      @NonNull SpecialEditText updatePriceEt, @NonNull TextView updatePricePlaceholderView) {
    this.rootView = rootView;
    this.content = content;
    this.descLayout = descLayout;
    this.editLayout = editLayout;
    this.editTitleView = editTitleView;
    this.linearMCTag = linearMCTag;
    this.llUpdate = llUpdate;
    this.menuLayout = menuLayout;
    this.partPrice = partPrice;
    this.preSaleCashDepositLayout = preSaleCashDepositLayout;
    this.preSaleLqqLayout = preSaleLqqLayout;
    this.right = right;
    this.tvFee = tvFee;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPriceHint = tvPriceHint;
    this.updatePriceEt = updatePriceEt;
    this.updatePricePlaceholderView = updatePricePlaceholderView;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresale1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller has to add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresale1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent still supplies layout params, then attaches by hand;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_presale1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresale1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in field order. Each lookup's result is cast to its local variable's type,
    // so a view whose id matches but whose class differs throws ClassCastException instead of the
    // missing-view NullPointerException. An example is a non-DescLayout under R.id.descLayout.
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

      // The id resource is ll_update while the field is llUpdate. The message after a break uses
      // the resource name, so a missing view here is reported as ll_update.
      id = R.id.ll_update;
      RelativeLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      // Needs no null check because it is the root. Placed among the lookups, it throws
      // ClassCastException before partPrice is searched if the root is of another type.
      EasySwipeMenuLayout menuLayout = (EasySwipeMenuLayout) rootView;

      id = R.id.partPrice;
      View partPrice = ViewBindings.findChildViewById(rootView, id);
      if (partPrice == null) {
        break missingId;
      }
      // Bound right after the lookup, so whatever PartGoodsSalePriceBinding.bind raises happens
      // before preSaleCashDepositLayout and the later views are searched.
      PartGoodsSalePriceBinding binding_partPrice = PartGoodsSalePriceBinding.bind(partPrice);

      id = R.id.preSaleCashDepositLayout;
      PresaleCashDepositLayout preSaleCashDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (preSaleCashDepositLayout == null) {
        break missingId;
      }

      id = R.id.preSaleLqqLayout;
      PresaleLqqLayout preSaleLqqLayout = ViewBindings.findChildViewById(rootView, id);
      if (preSaleLqqLayout == null) {
        break missingId;
      }

      id = R.id.right;
      RelativeLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvPriceHint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.updatePriceEt;
      SpecialEditText updatePriceEt = ViewBindings.findChildViewById(rootView, id);
      if (updatePriceEt == null) {
        break missingId;
      }

      id = R.id.updatePricePlaceholderView;
      TextView updatePricePlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (updatePricePlaceholderView == null) {
        break missingId;
      }

      // Reached only when all fifteen looked-up children exist; rootView is passed both as the
      // root and, through menuLayout, as a field.
      return new ItemPresale1Binding((EasySwipeMenuLayout) rootView, content, descLayout, editLayout,
          editTitleView, linearMCTag, llUpdate, menuLayout, binding_partPrice,
          preSaleCashDepositLayout, preSaleLqqLayout, right, tvFee, tvMoneyUnit, tvPriceHint,
          updatePriceEt, updatePricePlaceholderView);
    }
    // Example: if tvFee is missing, id holds R.id.tvFee, the views found earlier are discarded,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
