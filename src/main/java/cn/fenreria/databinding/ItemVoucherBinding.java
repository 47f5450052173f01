/*
 * Binds the item_voucher layout, whose RelativeLayout root holds thirty-six typed child views.
 * These are sixteen TextViews, two AppCompatTextViews, three ImageViews, eleven LinearLayouts, one
 * nested RelativeLayout and three plain Views, all kept in final fields. inflate builds the tree
 * from the layout resource and passes it to bind, and bind also accepts a tree inflated elsewhere.
 * bind walks the IDs in field order and constructs the holder only after every one has resolved.
 * The first missing ID ends the walk and surfaces as a NullPointerException, so a caller either
 * gets a complete binding or none.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemVoucherBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers add or remove the whole item through
   * this one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alipayTagTv;

  @NonNull
  public final TextView amountTipView;

  @NonNull
  public final TextView amountTitleView;

  @NonNull
  public final LinearLayout classDescLl;

  @NonNull
  public final TextView classDescTv;

  @NonNull
  public final LinearLayout commonLl;

  /**
   * Declared and looked up as an ImageView, whatever its name suggests.
   */
  @NonNull
  public final ImageView descArrowIconTv;

  @NonNull
  public final TextView exptimeTv;

  @NonNull
  public final TextView goUseTv;

  @NonNull
  public final TextView gotoSvipTv;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final ImageView recommendView;

  @NonNull
  public final LinearLayout svipLl;

  @NonNull
  public final TextView svipTextTv;

  @NonNull
  public final LinearLayout ticket0Layout;

  @NonNull
  public final LinearLayout ticket1Layout;

  /**
   * Typed as plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final LinearLayout voucherBgLl;

  @NonNull
  public final LinearLayout voucherExptimeLl;

  @NonNull
  public final View voucherStatusV;

  @NonNull
  public final LinearLayout voucherTimeLl;

  @NonNull
  public final TextView voucherTimeTv;

  @NonNull
  public final TextView voucherTitleNameTv;

  /**
   * Declared as AppCompatTextView, so the layout must hold that class or a subclass under this ID,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView voucherUseConditionTv;

  @NonNull
  public final TextView voucherUseGameRangeTv;

  @NonNull
  public final LinearLayout voucherUseLl;

  @NonNull
  public final AppCompatTextView voucherUsePriceTv;

  @NonNull
  public final LinearLayout voucherUseRangeProductLl;

  @NonNull
  public final TextView voucherUseRangeProductTextTv;

  @NonNull
  public final TextView voucherUseRangeProductTv;

  @NonNull
  public final TextView voucherUseRangeTextTv;

  @NonNull
  public final TextView voucherUseRangeTv;

  /**
   * A RelativeLayout nested inside the root. bind never matches the root itself, because its
   * lookups search only the root's children.
   */
  @NonNull
  public final RelativeLayout voucherUsedRl;

  @NonNull
  public final View voucherUsedV;

  @NonNull
  public final ImageView voucherWhatIv;

  /**
   * Private and called only from bind after all thirty-six lookups succeed, so no field is ever
   * null. The argument order must match the return statement in bind, and because many arguments
   * share a type, a swapped pair still compiles.
   */
  private ItemVoucherBinding(@NonNull RelativeLayout rootView, @NonNull TextView alipayTagTv,
      @NonNull TextView amountTipView, @NonNull TextView amountTitleView,
      @NonNull LinearLayout classDescLl, @NonNull TextView classDescTv,
      @NonNull LinearLayout commonLl, @NonNull ImageView descArrowIconTv,
      @NonNull TextView exptimeTv, @NonNull TextView goUseTv, @NonNull TextView gotoSvipTv,
      @NonNull LinearLayout noteLayout, @NonNull TextView noteTv, @NonNull ImageView recommendView,
      @NonNull LinearLayout svipLl, @NonNull TextView svipTextTv, @NonNull LinearLayout ticket0Layout,
      @NonNull LinearLayout ticket1Layout, @NonNull View viewStatus,
      @NonNull LinearLayout voucherBgLl, @NonNull LinearLayout voucherExptimeLl,
      @NonNull View voucherStatusV, @NonNull LinearLayout voucherTimeLl,
      @NonNull TextView voucherTimeTv, @NonNull TextView voucherTitleNameTv,
      @NonNull AppCompatTextView voucherUseConditionTv, @NonNull TextView voucherUseGameRangeTv,
      @NonNull LinearLayout voucherUseLl, @NonNull AppCompatTextView voucherUsePriceTv,
      @NonNull LinearLayout voucherUseRangeProductLl,
      @NonNull TextView voucherUseRangeProductTextTv, @NonNull TextView voucherUseRangeProductTv,
      @NonNull TextView voucherUseRangeTextTv, @NonNull TextView voucherUseRangeTv,
      @NonNull RelativeLayout voucherUsedRl, @NonNull View voucherUsedV,
      @NonNull ImageView voucherWhatIv) {
    // Every field is final and set once here, so a binding always points at the same views;
    // binding another tree means calling bind on it for a new instance.
    this.rootView = rootView;
    this.alipayTagTv = alipayTagTv;
    this.amountTipView = amountTipView;
    this.amountTitleView = amountTitleView;
    this.classDescLl = classDescLl;
    this.classDescTv = classDescTv;
    this.commonLl = commonLl;
    this.descArrowIconTv = descArrowIconTv;
    this.exptimeTv = exptimeTv;
    this.goUseTv = goUseTv;
    this.gotoSvipTv = gotoSvipTv;
    this.noteLayout = noteLayout;
    this.noteTv = noteTv;
    this.recommendView = recommendView;
    this.svipLl = svipLl;
    this.svipTextTv = svipTextTv;
    this.ticket0Layout = ticket0Layout;
    this.ticket1Layout = ticket1Layout;
    this.viewStatus = viewStatus;
    this.voucherBgLl = voucherBgLl;
    this.voucherExptimeLl = voucherExptimeLl;
    this.voucherStatusV = voucherStatusV;
    this.voucherTimeLl = voucherTimeLl;
    this.voucherTimeTv = voucherTimeTv;
    this.voucherTitleNameTv = voucherTitleNameTv;
    this.voucherUseConditionTv = voucherUseConditionTv;
    this.voucherUseGameRangeTv = voucherUseGameRangeTv;
    this.voucherUseLl = voucherUseLl;
    this.voucherUsePriceTv = voucherUsePriceTv;
    this.voucherUseRangeProductLl = voucherUseRangeProductLl;
    this.voucherUseRangeProductTextTv = voucherUseRangeProductTextTv;
    this.voucherUseRangeProductTv = voucherUseRangeProductTv;
    this.voucherUseRangeTextTv = voucherUseRangeTextTv;
    this.voucherUseRangeTv = voucherUseRangeTv;
    this.voucherUsedRl = voucherUsedRl;
    this.voucherUsedV = voucherUsedV;
    this.voucherWhatIv = voucherWhatIv;
  }

  /**
   * Returns the RelativeLayout root as ViewBinding requires, with the return type narrowed from
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes from the XML get no parent
   * parameters, and leaves the view unattached for the caller to add.
   */
  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view, so the addView below is the only place it gets attached.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup break straight to the error path below and skip
    // the constructor. The only normal exit from the block is the return.
    missingId: {
      id = R.id.alipay_tag_tv;
      // findChildViewById looks through the children of rootView and returns null when none of
      // them holds the ID, or when rootView is not a ViewGroup.
      TextView alipayTagTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayTagTv == null) {
        break missingId;
      }

      // Checks run one per ID in field order. When this one fails, alipay_tag_tv has already
      // resolved and none of the later IDs is searched.
      id = R.id.amountTipView;
      TextView amountTipView = ViewBindings.findChildViewById(rootView, id);
      if (amountTipView == null) {
        break missingId;
      }

      id = R.id.amountTitleView;
      TextView amountTitleView = ViewBindings.findChildViewById(rootView, id);
      if (amountTitleView == null) {
        break missingId;
      }

      id = R.id.class_desc_ll;
      LinearLayout classDescLl = ViewBindings.findChildViewById(rootView, id);
      if (classDescLl == null) {
        break missingId;
      }

      id = R.id.class_desc_tv;
      TextView classDescTv = ViewBindings.findChildViewById(rootView, id);
      if (classDescTv == null) {
        break missingId;
      }

      id = R.id.common_ll;
      LinearLayout commonLl = ViewBindings.findChildViewById(rootView, id);
      if (commonLl == null) {
        break missingId;
      }

      id = R.id.desc_arrow_icon_tv;
      ImageView descArrowIconTv = ViewBindings.findChildViewById(rootView, id);
      if (descArrowIconTv == null) {
        break missingId;
      }

      id = R.id.exptime_tv;
      TextView exptimeTv = ViewBindings.findChildViewById(rootView, id);
      if (exptimeTv == null) {
        break missingId;
      }

      id = R.id.goUseTv;
      TextView goUseTv = ViewBindings.findChildViewById(rootView, id);
      if (goUseTv == null) {
        break missingId;
      }

      id = R.id.goto_svip_tv;
      TextView gotoSvipTv = ViewBindings.findChildViewById(rootView, id);
      if (gotoSvipTv == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.noteTv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.recommendView;
      ImageView recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.svip_ll;
      LinearLayout svipLl = ViewBindings.findChildViewById(rootView, id);
      if (svipLl == null) {
        break missingId;
      }

      id = R.id.svip_text_tv;
      TextView svipTextTv = ViewBindings.findChildViewById(rootView, id);
      if (svipTextTv == null) {
        break missingId;
      }

      id = R.id.ticket0Layout;
      LinearLayout ticket0Layout = ViewBindings.findChildViewById(rootView, id);
      if (ticket0Layout == null) {
        break missingId;
      }

      id = R.id.ticket1Layout;
      LinearLayout ticket1Layout = ViewBindings.findChildViewById(rootView, id);
      if (ticket1Layout == null) {
        break missingId;
      }

      id = R.id.view_status;
      // A plain View target accepts whatever class the layout holds under view_status, so this
      // lookup can fail only by the ID being absent.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.voucher_bg_ll;
      LinearLayout voucherBgLl = ViewBindings.findChildViewById(rootView, id);
      if (voucherBgLl == null) {
        break missingId;
      }

      id = R.id.voucher_exptime_ll;
      LinearLayout voucherExptimeLl = ViewBindings.findChildViewById(rootView, id);
      if (voucherExptimeLl == null) {
        break missingId;
      }

      id = R.id.voucher_status_v;
      View voucherStatusV = ViewBindings.findChildViewById(rootView, id);
      if (voucherStatusV == null) {
        break missingId;
      }

      id = R.id.voucher_time_ll;
      LinearLayout voucherTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (voucherTimeLl == null) {
        break missingId;
      }

      id = R.id.voucher_time_tv;
      TextView voucherTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherTimeTv == null) {
        break missingId;
      }

      id = R.id.voucher_title_name_tv;
      TextView voucherTitleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitleNameTv == null) {
        break missingId;
      }

      id = R.id.voucher_use_condition_tv;
      // If voucher_use_condition_tv holds a plain TextView rather than an AppCompatTextView, the
      // unchecked generic return fails with ClassCastException at this assignment. The null check
      // below does not catch that case.
      AppCompatTextView voucherUseConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherUseConditionTv == null) {
        break missingId;
      }

      id = R.id.voucher_use_game_range_tv;
      TextView voucherUseGameRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherUseGameRangeTv == null) {
        break missingId;
      }

      id = R.id.voucher_use_ll;
      LinearLayout voucherUseLl = ViewBindings.findChildViewById(rootView, id);
      if (voucherUseLl == null) {
        break missingId;
      }

      id = R.id.voucher_use_price_tv;
      AppCompatTextView voucherUsePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherUsePriceTv == null) {
        break missingId;
      }

      id = R.id.voucher_use_range_product_ll;
      LinearLayout voucherUseRangeProductLl = ViewBindings.findChildViewById(rootView, id);
      if (voucherUseRangeProductLl == null) {
        break missingId;
      }

      id = R.id.voucher_use_range_product_text_tv;
      TextView voucherUseRangeProductTextTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherUseRangeProductTextTv == null) {
        break missingId;
      }

      id = R.id.voucher_use_range_product_tv;
      TextView voucherUseRangeProductTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherUseRangeProductTv == null) {
        break missingId;
      }

      id = R.id.voucher_use_range_text_tv;
      TextView voucherUseRangeTextTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherUseRangeTextTv == null) {
        break missingId;
      }

      id = R.id.voucher_use_range_tv;
      TextView voucherUseRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherUseRangeTv == null) {
        break missingId;
      }

      id = R.id.voucher_used_rl;
      // Each child's whole subtree is searched, so this view is found at any depth below the root.
      // If the ID occurs more than once, the first child subtree that contains it wins.
      RelativeLayout voucherUsedRl = ViewBindings.findChildViewById(rootView, id);
      if (voucherUsedRl == null) {
        break missingId;
      }

      id = R.id.voucher_used_v;
      View voucherUsedV = ViewBindings.findChildViewById(rootView, id);
      if (voucherUsedV == null) {
        break missingId;
      }

      id = R.id.voucherWhatIv;
      // This is the last of the thirty-six checks, so reaching the return below means every ID
      // resolved.
      ImageView voucherWhatIv = ViewBindings.findChildViewById(rootView, id);
      if (voucherWhatIv == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException when bind is handed a tree whose root
      // is another type, even after every child lookup succeeded.
      return new ItemVoucherBinding((RelativeLayout) rootView, alipayTagTv, amountTipView,
          amountTitleView, classDescLl, classDescTv, commonLl, descArrowIconTv, exptimeTv, goUseTv,
          gotoSvipTv, noteLayout, noteTv, recommendView, svipLl, svipTextTv, ticket0Layout,
          ticket1Layout, viewStatus, voucherBgLl, voucherExptimeLl, voucherStatusV, voucherTimeLl,
          voucherTimeTv, voucherTitleNameTv, voucherUseConditionTv, voucherUseGameRangeTv,
          voucherUseLl, voucherUsePriceTv, voucherUseRangeProductLl, voucherUseRangeProductTextTv,
          voucherUseRangeProductTv, voucherUseRangeTextTv, voucherUseRangeTv, voucherUsedRl,
          voucherUsedV, voucherWhatIv);
    }
    // id still holds the value set just before the break, which is the missing view.
    // getResourceName turns it into a package:type/name string, so a missing voucherWhatIv is
    // reported as "Missing required view with ID: cn.fenreria:id/voucherWhatIv".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception rather than a null return, so code that receives a
    // binding can use every field without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
