/*
 * Binds the activity_credit_card layout to typed references. inflate builds the view tree from the
 * layout resource, and bind walks it, looking up each required child by id and passing them all to
 * the private constructor. bind is the only caller of that constructor and returns only after
 * every lookup succeeds, so each public field of a returned instance is non-null. Three of the
 * fields are ItemCreditCardBinding objects built from included sub-views rather than views. If a
 * child is missing, bind throws a NullPointerException naming the first absent id in lookup order
 * instead of returning a partial binding.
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

/**
 * Holds one inflated tree's root and its children; every field is final and set once in the
 * constructor, so the references never change after bind returns.
 */
public final class ActivityCreditCardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout; bind casts
   * the root to that class, so a layout whose root is another class fails with ClassCastException
   * when the binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView agreementCheckView;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreementView0;

  @NonNull
  public final TextView agreementView1;

  @NonNull
  public final TextView agreementViewA0;

  @NonNull
  public final TextView agreementViewA1;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView bonusTipsView;

  @NonNull
  public final TextView cancelRequestCreditView;

  @NonNull
  public final TextView creditDetailsView;

  @NonNull
  public final LinearLayout creditItemLayout;

  @NonNull
  public final ImageView creditRuleView;

  @NonNull
  public final TextView creditTipView;

  @NonNull
  public final TextView creditTotalView;

  @NonNull
  public final TextView discountStrView;

  @NonNull
  public final TextView goCreditView;

  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * Holds a nested binding, not a view: bind finds the view under the itemLayout0 id and wraps it
   * with ItemCreditCardBinding.bind, so the children of that included layout are reached through
   * this object; itemLayout1 and itemLayout2 follow the same pattern.
   */
  @NonNull
  public final ItemCreditCardBinding itemLayout0;

  @NonNull
  public final ItemCreditCardBinding itemLayout1;

  @NonNull
  public final ItemCreditCardBinding itemLayout2;

  @NonNull
  public final TextView originPriceView;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView processTextView0;

  @NonNull
  public final TextView processTextView1;

  @NonNull
  public final TextView processTextView2;

  @NonNull
  public final TextView processTextView3;

  @NonNull
  public final TextView requestAuthView;

  @NonNull
  public final TextView requestCreditView;

  @NonNull
  public final TextView salePriceView;

  /**
   * Typed as plain View, so bind stores the lookup result without narrowing and any view class
   * with this id is accepted.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView tipView0;

  @NonNull
  public final TextView tipView1;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityCreditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView agreementCheckView, @NonNull LinearLayout agreementLayout,
      @NonNull TextView agreementView0, @NonNull TextView agreementView1,
      @NonNull TextView agreementViewA0, @NonNull TextView agreementViewA1,
      @NonNull ImageView backView, @NonNull TextView bonusTipsView,
      @NonNull TextView cancelRequestCreditView, @NonNull TextView creditDetailsView,
      @NonNull LinearLayout creditItemLayout, @NonNull ImageView creditRuleView,
      @NonNull TextView creditTipView, @NonNull TextView creditTotalView,
      @NonNull TextView discountStrView, @NonNull TextView goCreditView,
      @NonNull ImageView imageView0, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ItemCreditCardBinding itemLayout0, @NonNull ItemCreditCardBinding itemLayout1,
      @NonNull ItemCreditCardBinding itemLayout2, @NonNull TextView originPriceView,
      @NonNull LinearLayout payLayout, @NonNull TextView processTextView0,
      @NonNull TextView processTextView1, @NonNull TextView processTextView2,
      @NonNull TextView processTextView3, @NonNull TextView requestAuthView,
      @NonNull TextView requestCreditView, @NonNull TextView salePriceView,
      @NonNull View statusBarView, @NonNull TextView textView0, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull ImageView tipView0, @NonNull TextView tipView1,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.agreementCheckView = agreementCheckView;
    this.agreementLayout = agreementLayout;
    this.agreementView0 = agreementView0;
    this.agreementView1 = agreementView1;
    this.agreementViewA0 = agreementViewA0;
    this.agreementViewA1 = agreementViewA1;
    this.backView = backView;
    this.bonusTipsView = bonusTipsView;
    this.cancelRequestCreditView = cancelRequestCreditView;
    this.creditDetailsView = creditDetailsView;
    this.creditItemLayout = creditItemLayout;
    this.creditRuleView = creditRuleView;
    this.creditTipView = creditTipView;
    this.creditTotalView = creditTotalView;
    this.discountStrView = discountStrView;
    this.goCreditView = goCreditView;
    this.imageView0 = imageView0;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.itemLayout0 = itemLayout0;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.originPriceView = originPriceView;
    this.payLayout = payLayout;
    this.processTextView0 = processTextView0;
    this.processTextView1 = processTextView1;
    this.processTextView2 = processTextView2;
    this.processTextView3 = processTextView3;
    this.requestAuthView = requestAuthView;
    this.requestCreditView = requestCreditView;
    this.salePriceView = salePriceView;
    this.statusBarView = statusBarView;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tipView0 = tipView0;
    this.tipView1 = tipView1;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent reaches the inflater, so layout attributes on the XML root that depend on a parent
   * get no LayoutParams from a container, and nothing is attached.
   */
  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so it can build LayoutParams of the right type for the
   * root. Inflation itself never attaches; the root is added afterwards with addView only when
   * attachToParent is true, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_card, parent, false);
    // Attaching before bind doesn't change what bind finds, because its lookups search only below
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and builds the binding only if all
   * are found. rootView can come from inflate or from a tree inflated elsewhere, as long as it is
   * a RelativeLayout that contains every id.
   */
  @NonNull
  public static ActivityCreditCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if agreementCheckView and agreementLayout exist but agreementView0
      // doesn't, the block breaks with id = R.id.agreementView0 and later ids are never searched.
      id = R.id.agreementCheckView;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment; a
      // view of another class under this id throws ClassCastException rather than counting as
      // missing.
      ImageView agreementCheckView = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckView == null) {
        break missingId;
      }

      id = R.id.agreementLayout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreementView0;
      TextView agreementView0 = ViewBindings.findChildViewById(rootView, id);
      if (agreementView0 == null) {
        break missingId;
      }

      id = R.id.agreementView1;
      TextView agreementView1 = ViewBindings.findChildViewById(rootView, id);
      if (agreementView1 == null) {
        break missingId;
      }

      id = R.id.agreementViewA0;
      TextView agreementViewA0 = ViewBindings.findChildViewById(rootView, id);
      if (agreementViewA0 == null) {
        break missingId;
      }

      id = R.id.agreementViewA1;
      TextView agreementViewA1 = ViewBindings.findChildViewById(rootView, id);
      if (agreementViewA1 == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bonusTipsView;
      TextView bonusTipsView = ViewBindings.findChildViewById(rootView, id);
      if (bonusTipsView == null) {
        break missingId;
      }

      id = R.id.cancelRequestCreditView;
      TextView cancelRequestCreditView = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequestCreditView == null) {
        break missingId;
      }

      id = R.id.creditDetailsView;
      TextView creditDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailsView == null) {
        break missingId;
      }

      id = R.id.creditItemLayout;
      LinearLayout creditItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditItemLayout == null) {
        break missingId;
      }

      id = R.id.creditRuleView;
      ImageView creditRuleView = ViewBindings.findChildViewById(rootView, id);
      if (creditRuleView == null) {
        break missingId;
      }

      id = R.id.creditTipView;
      TextView creditTipView = ViewBindings.findChildViewById(rootView, id);
      if (creditTipView == null) {
        break missingId;
      }

      id = R.id.creditTotalView;
      TextView creditTotalView = ViewBindings.findChildViewById(rootView, id);
      if (creditTotalView == null) {
        break missingId;
      }

      id = R.id.discountStrView;
      TextView discountStrView = ViewBindings.findChildViewById(rootView, id);
      if (discountStrView == null) {
        break missingId;
      }

      id = R.id.goCreditView;
      TextView goCreditView = ViewBindings.findChildViewById(rootView, id);
      if (goCreditView == null) {
        break missingId;
      }

      id = R.id.imageView0;
      ImageView imageView0 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.itemLayout0;
      // Looked up as plain View because only the nested binding needs its type; the null check has
      // to come before ItemCreditCardBinding.bind so that call never receives null.
      View itemLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout0 == null) {
        break missingId;
      }
      // The nested binding is built at once, so anything its bind throws propagates from here,
      // before the ids that follow are checked.
      ItemCreditCardBinding binding_itemLayout0 = ItemCreditCardBinding.bind(itemLayout0);

      id = R.id.itemLayout1;
      View itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }
      ItemCreditCardBinding binding_itemLayout1 = ItemCreditCardBinding.bind(itemLayout1);

      id = R.id.itemLayout2;
      View itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }
      ItemCreditCardBinding binding_itemLayout2 = ItemCreditCardBinding.bind(itemLayout2);

      id = R.id.originPriceView;
      TextView originPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originPriceView == null) {
        break missingId;
      }

      id = R.id.payLayout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.processTextView0;
      TextView processTextView0 = ViewBindings.findChildViewById(rootView, id);
      if (processTextView0 == null) {
        break missingId;
      }

      id = R.id.processTextView1;
      TextView processTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (processTextView1 == null) {
        break missingId;
      }

      id = R.id.processTextView2;
      TextView processTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (processTextView2 == null) {
        break missingId;
      }

      id = R.id.processTextView3;
      TextView processTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (processTextView3 == null) {
        break missingId;
      }

      id = R.id.requestAuthView;
      TextView requestAuthView = ViewBindings.findChildViewById(rootView, id);
      if (requestAuthView == null) {
        break missingId;
      }

      id = R.id.requestCreditView;
      TextView requestCreditView = ViewBindings.findChildViewById(rootView, id);
      if (requestCreditView == null) {
        break missingId;
      }

      id = R.id.salePriceView;
      TextView salePriceView = ViewBindings.findChildViewById(rootView, id);
      if (salePriceView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tipView0;
      ImageView tipView0 = ViewBindings.findChildViewById(rootView, id);
      if (tipView0 == null) {
        break missingId;
      }

      id = R.id.tipView1;
      TextView tipView1 = ViewBindings.findChildViewById(rootView, id);
      if (tipView1 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments are positional and many neighbours
      // share a type, so a swap would still compile; their order must match the constructor's
      // parameter list exactly.
      return new ActivityCreditCardBinding((RelativeLayout) rootView, agreementCheckView,
          agreementLayout, agreementView0, agreementView1, agreementViewA0, agreementViewA1,
          backView, bonusTipsView, cancelRequestCreditView, creditDetailsView, creditItemLayout,
          creditRuleView, creditTipView, creditTotalView, discountStrView, goCreditView, imageView0,
          imageView1, imageView2, binding_itemLayout0, binding_itemLayout1, binding_itemLayout2,
          originPriceView, payLayout, processTextView0, processTextView1, processTextView2,
          processTextView3, requestAuthView, requestCreditView, salePriceView, statusBarView,
          textView0, textView1, textView2, tipView0, tipView1, titleLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with missing fields;
    // when several ids are missing, only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
