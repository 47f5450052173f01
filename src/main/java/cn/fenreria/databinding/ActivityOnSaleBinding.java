/*
 * Holds direct references to the views of the activity_on_sale layout so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds each of the seventeen required children by id in a fixed
 * order, and builds the holder only once all of them are found. The first id that comes back empty
 * stops the search and is reported by resource name in a NullPointerException, so a layout missing
 * any of these views fails at bind time rather than at first use.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, so every public field refers to a view that was present under the
 * root when the binding was made. The fields are final, so those references never change
 * afterwards.
 */
public final class ActivityOnSaleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to CoordinatorLayout, so
   * the layout's top-level view must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView onSaleAllCheckNoTv;

  @NonNull
  public final TextView onSaleAllCheckTv;

  @NonNull
  public final LinearLayout onSaleBottomLl;

  @NonNull
  public final TextView onSaleCancelTv;

  @NonNull
  public final TextView onSaleCheckNoTv;

  /**
   * Looked up like any platform view; if the layout gives this id a view of another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator onSaleMagicIndicator;

  @NonNull
  public final TextView onSaleMergeTv;

  @NonNull
  public final TextView onSalePriceSortTv;

  @NonNull
  public final LinearLayout optionLl;

  @NonNull
  public final EditText saleSearchEt;

  @NonNull
  public final ImageButton screeningIb;

  @NonNull
  public final TextView sellCrTv;

  @NonNull
  public final Button soldOutBtn;

  @NonNull
  public final ImageView titleIv;

  /**
   * A plain appcompat Toolbar found directly in this layout, unlike the bindings below that wrap
   * an included toolbar layout in its own binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updatePriceBtn;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOnSaleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView onSaleAllCheckNoTv, @NonNull TextView onSaleAllCheckTv,
      @NonNull LinearLayout onSaleBottomLl, @NonNull TextView onSaleCancelTv,
      @NonNull TextView onSaleCheckNoTv, @NonNull MagicIndicator onSaleMagicIndicator,
      @NonNull TextView onSaleMergeTv, @NonNull TextView onSalePriceSortTv,
      @NonNull LinearLayout optionLl, @NonNull EditText saleSearchEt,
      @NonNull ImageButton screeningIb, @NonNull TextView sellCrTv, @NonNull Button soldOutBtn,
      @NonNull ImageView titleIv, @NonNull Toolbar toolbar, @NonNull Button updatePriceBtn,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.onSaleAllCheckNoTv = onSaleAllCheckNoTv;
    this.onSaleAllCheckTv = onSaleAllCheckTv;
    this.onSaleBottomLl = onSaleBottomLl;
    this.onSaleCancelTv = onSaleCancelTv;
    this.onSaleCheckNoTv = onSaleCheckNoTv;
    this.onSaleMagicIndicator = onSaleMagicIndicator;
    this.onSaleMergeTv = onSaleMergeTv;
    this.onSalePriceSortTv = onSalePriceSortTv;
    this.optionLl = optionLl;
    this.saleSearchEt = saleSearchEt;
    this.screeningIb = screeningIb;
    this.sellCrTv = sellCrTv;
    this.soldOutBtn = soldOutBtn;
    this.titleIv = titleIv;
    this.toolbar = toolbar;
    this.updatePriceBtn = updatePriceBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityOnSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while leaving the view detached, so the returned value is this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_on_sale, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnSaleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below with id still set to the missing view. For example, if both toolbar and
    // viewPager are absent, toolbar is checked first and is the one reported.
    missingId: {
      id = R.id.on_sale_all_check_no_tv;
      // findChildViewById searches beneath the root, and its generic result is cast at the
      // assignment, so a view with this id but another type throws ClassCastException instead of
      // giving null.
      TextView onSaleAllCheckNoTv = ViewBindings.findChildViewById(rootView, id);
      if (onSaleAllCheckNoTv == null) {
        break missingId;
      }

      id = R.id.on_sale_all_check_tv;
      TextView onSaleAllCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (onSaleAllCheckTv == null) {
        break missingId;
      }

      id = R.id.on_sale_bottom_ll;
      LinearLayout onSaleBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (onSaleBottomLl == null) {
        break missingId;
      }

      id = R.id.on_sale_cancel_tv;
      TextView onSaleCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (onSaleCancelTv == null) {
        break missingId;
      }

      id = R.id.on_sale_check_no_tv;
      TextView onSaleCheckNoTv = ViewBindings.findChildViewById(rootView, id);
      if (onSaleCheckNoTv == null) {
        break missingId;
      }

      id = R.id.onSale_magicIndicator;
      MagicIndicator onSaleMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onSaleMagicIndicator == null) {
        break missingId;
      }

      id = R.id.on_sale_merge_tv;
      TextView onSaleMergeTv = ViewBindings.findChildViewById(rootView, id);
      if (onSaleMergeTv == null) {
        break missingId;
      }

      id = R.id.on_sale_price_sort_tv;
      TextView onSalePriceSortTv = ViewBindings.findChildViewById(rootView, id);
      if (onSalePriceSortTv == null) {
        break missingId;
      }

      id = R.id.option_ll;
      LinearLayout optionLl = ViewBindings.findChildViewById(rootView, id);
      if (optionLl == null) {
        break missingId;
      }

      id = R.id.sale_search_et;
      EditText saleSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (saleSearchEt == null) {
        break missingId;
      }

      id = R.id.screening_ib;
      ImageButton screeningIb = ViewBindings.findChildViewById(rootView, id);
      if (screeningIb == null) {
        break missingId;
      }

      id = R.id.sell_cr_tv;
      TextView sellCrTv = ViewBindings.findChildViewById(rootView, id);
      if (sellCrTv == null) {
        break missingId;
      }

      id = R.id.sold_out_btn;
      Button soldOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (soldOutBtn == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_price_btn;
      Button updatePriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (updatePriceBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root of any type other than CoordinatorLayout
      // makes this cast throw.
      return new ActivityOnSaleBinding((CoordinatorLayout) rootView, onSaleAllCheckNoTv,
          onSaleAllCheckTv, onSaleBottomLl, onSaleCancelTv, onSaleCheckNoTv, onSaleMagicIndicator,
          onSaleMergeTv, onSalePriceSortTv, optionLl, saleSearchEt, screeningIb, sellCrTv,
          soldOutBtn, titleIv, toolbar, updatePriceBtn, viewPager);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as one
    // ending in id/viewPager when that view was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads declare nothing and the
    // failure reaches whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
