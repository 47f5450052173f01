/*
 * Gathers the views of the dialog_refuse_haggle_edit_reason layout under a LinearLayout root: top
 * and bottom button rows, a title, a RecyclerView inside a FrameLayout, and a keypad of ten digit
 * keys with delete and input areas. inflate creates the tree and passes it to bind, which looks up
 * twenty-five views in a fixed order and throws on the first one that is missing. Each digit key
 * is its own nested layout, so bind wraps it in an ItemNumBinding. This binding then exposes those
 * nested bindings rather than raw views, and a key's inner views are reached through them.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogRefuseHaggleEditReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps the capitalised spelling of its layout id as written, unlike the other fields, so code
   * must refer to it as FrameLayoutRV.
   */
  @NonNull
  public final FrameLayout FrameLayoutRV;

  @NonNull
  public final Button bottomCancelView;

  @NonNull
  public final ImageView bottomClearView;

  @NonNull
  public final Button bottomOkView;

  @NonNull
  public final TextView bottomPackView;

  /**
   * Bound from the layout id dialog_pay_title, whose snake-case name becomes this camel-case
   * field.
   */
  @NonNull
  public final TextView dialogPayTitle;

  @NonNull
  public final LinearLayout numDelLayout;

  @NonNull
  public final LinearLayout numInputLayout;

  /**
   * numView0 through numView9 are nested bindings, one per digit key, each built by
   * ItemNumBinding.bind from the view with the matching id. Use their fields to reach a key's own
   * children.
   */
  @NonNull
  public final ItemNumBinding numView0;

  @NonNull
  public final ItemNumBinding numView1;

  @NonNull
  public final ItemNumBinding numView2;

  @NonNull
  public final ItemNumBinding numView3;

  @NonNull
  public final ItemNumBinding numView4;

  @NonNull
  public final ItemNumBinding numView5;

  @NonNull
  public final ItemNumBinding numView6;

  @NonNull
  public final ItemNumBinding numView7;

  @NonNull
  public final ItemNumBinding numView8;

  @NonNull
  public final ItemNumBinding numView9;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView topCancelView;

  @NonNull
  public final TextView topClearView;

  @NonNull
  public final TextView topPriceInputView;

  @NonNull
  public final TextView topPriceTitleView;

  @NonNull
  public final TextView topSelectView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topTipLine;

  /**
   * Receives only values that bind has already checked for null. The constructor is private, so
   * instances come only from bind.
   */
  private DialogRefuseHaggleEditReasonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout FrameLayoutRV, @NonNull Button bottomCancelView,
      @NonNull ImageView bottomClearView, @NonNull Button bottomOkView,
      @NonNull TextView bottomPackView, @NonNull TextView dialogPayTitle,
      @NonNull LinearLayout numDelLayout, @NonNull LinearLayout numInputLayout,
      @NonNull ItemNumBinding numView0, @NonNull ItemNumBinding numView1,
      @NonNull ItemNumBinding numView2, @NonNull ItemNumBinding numView3,
      @NonNull ItemNumBinding numView4, @NonNull ItemNumBinding numView5,
      @NonNull ItemNumBinding numView6, @NonNull ItemNumBinding numView7,
      @NonNull ItemNumBinding numView8, @NonNull ItemNumBinding numView9,
      @NonNull RecyclerView recyclerView, @NonNull ImageView topCancelView,
      @NonNull TextView topClearView, @NonNull TextView topPriceInputView,
      @NonNull TextView topPriceTitleView, @NonNull TextView topSelectView,
      @NonNull View topTipLine) {
    this.rootView = rootView;
    this.FrameLayoutRV = FrameLayoutRV;
    this.bottomCancelView = bottomCancelView;
    this.bottomClearView = bottomClearView;
    this.bottomOkView = bottomOkView;
    this.bottomPackView = bottomPackView;
    this.dialogPayTitle = dialogPayTitle;
    this.numDelLayout = numDelLayout;
    this.numInputLayout = numInputLayout;
    this.numView0 = numView0;
    this.numView1 = numView1;
    this.numView2 = numView2;
    this.numView3 = numView3;
    this.numView4 = numView4;
    this.numView5 = numView5;
    this.numView6 = numView6;
    this.numView7 = numView7;
    this.numView8 = numView8;
    this.numView9 = numView9;
    this.recyclerView = recyclerView;
    this.topCancelView = topCancelView;
    this.topClearView = topClearView;
    this.topPriceInputView = topPriceInputView;
    this.topPriceTitleView = topPriceTitleView;
    this.topSelectView = topSelectView;
    this.topTipLine = topTipLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefuseHaggleEditReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefuseHaggleEditReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root its layout parameters from the
    // parent without adding it. The addView below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_refuse_haggle_edit_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefuseHaggleEditReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order listed, and at each step id holds the id being searched. That id
      // is what the error message reports if the view is absent.
      id = R.id.FrameLayoutRV;
      FrameLayout FrameLayoutRV = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutRV == null) {
        break missingId;
      }

      id = R.id.bottomCancelView;
      Button bottomCancelView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCancelView == null) {
        break missingId;
      }

      id = R.id.bottomClearView;
      ImageView bottomClearView = ViewBindings.findChildViewById(rootView, id);
      if (bottomClearView == null) {
        break missingId;
      }

      id = R.id.bottomOkView;
      Button bottomOkView = ViewBindings.findChildViewById(rootView, id);
      if (bottomOkView == null) {
        break missingId;
      }

      id = R.id.bottomPackView;
      TextView bottomPackView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPackView == null) {
        break missingId;
      }

      // The id searched here is dialog_pay_title, which does not match the field's camel-case
      // name.
      id = R.id.dialog_pay_title;
      TextView dialogPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayTitle == null) {
        break missingId;
      }

      id = R.id.numDelLayout;
      LinearLayout numDelLayout = ViewBindings.findChildViewById(rootView, id);
      if (numDelLayout == null) {
        break missingId;
      }

      id = R.id.numInputLayout;
      LinearLayout numInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (numInputLayout == null) {
        break missingId;
      }

      // Each digit key is first found as a plain View, and only a non-null view is passed on to
      // ItemNumBinding.bind. A missing key therefore produces the missing-view message below
      // rather than a failure inside the nested bind.
      id = R.id.numView0;
      View numView0 = ViewBindings.findChildViewById(rootView, id);
      if (numView0 == null) {
        break missingId;
      }
      // The nested bind runs at once, before later ids are checked. Any exception it throws
      // therefore surfaces ahead of a missing numView1, recyclerView or top view.
      ItemNumBinding binding_numView0 = ItemNumBinding.bind(numView0);

      id = R.id.numView1;
      View numView1 = ViewBindings.findChildViewById(rootView, id);
      if (numView1 == null) {
        break missingId;
      }
      ItemNumBinding binding_numView1 = ItemNumBinding.bind(numView1);

      id = R.id.numView2;
      View numView2 = ViewBindings.findChildViewById(rootView, id);
      if (numView2 == null) {
        break missingId;
      }
      ItemNumBinding binding_numView2 = ItemNumBinding.bind(numView2);

      id = R.id.numView3;
      View numView3 = ViewBindings.findChildViewById(rootView, id);
      if (numView3 == null) {
        break missingId;
      }
      ItemNumBinding binding_numView3 = ItemNumBinding.bind(numView3);

      id = R.id.numView4;
      View numView4 = ViewBindings.findChildViewById(rootView, id);
      if (numView4 == null) {
        break missingId;
      }
      ItemNumBinding binding_numView4 = ItemNumBinding.bind(numView4);

      id = R.id.numView5;
      View numView5 = ViewBindings.findChildViewById(rootView, id);
      if (numView5 == null) {
        break missingId;
      }
      ItemNumBinding binding_numView5 = ItemNumBinding.bind(numView5);

      id = R.id.numView6;
      View numView6 = ViewBindings.findChildViewById(rootView, id);
      if (numView6 == null) {
        break missingId;
      }
      ItemNumBinding binding_numView6 = ItemNumBinding.bind(numView6);

      id = R.id.numView7;
      View numView7 = ViewBindings.findChildViewById(rootView, id);
      if (numView7 == null) {
        break missingId;
      }
      ItemNumBinding binding_numView7 = ItemNumBinding.bind(numView7);

      id = R.id.numView8;
      View numView8 = ViewBindings.findChildViewById(rootView, id);
      if (numView8 == null) {
        break missingId;
      }
      ItemNumBinding binding_numView8 = ItemNumBinding.bind(numView8);

      id = R.id.numView9;
      View numView9 = ViewBindings.findChildViewById(rootView, id);
      if (numView9 == null) {
        break missingId;
      }
      // This is the last digit key; with all ten wrapped, the remaining lookups cover the
      // RecyclerView and the top row.
      ItemNumBinding binding_numView9 = ItemNumBinding.bind(numView9);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topCancelView;
      ImageView topCancelView = ViewBindings.findChildViewById(rootView, id);
      if (topCancelView == null) {
        break missingId;
      }

      id = R.id.topClearView;
      TextView topClearView = ViewBindings.findChildViewById(rootView, id);
      if (topClearView == null) {
        break missingId;
      }

      id = R.id.topPriceInputView;
      TextView topPriceInputView = ViewBindings.findChildViewById(rootView, id);
      if (topPriceInputView == null) {
        break missingId;
      }

      id = R.id.topPriceTitleView;
      TextView topPriceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topPriceTitleView == null) {
        break missingId;
      }

      id = R.id.topSelectView;
      TextView topSelectView = ViewBindings.findChildViewById(rootView, id);
      if (topSelectView == null) {
        break missingId;
      }

      // topTipLine is looked up as a plain View, so any view type with this id satisfies the
      // check.
      id = R.id.topTipLine;
      View topTipLine = ViewBindings.findChildViewById(rootView, id);
      if (topTipLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-five lookups succeed. If the root
      // is some other type, a ClassCastException is raised rather than the missing-view message.
      return new DialogRefuseHaggleEditReasonBinding((LinearLayout) rootView, FrameLayoutRV,
          bottomCancelView, bottomClearView, bottomOkView, bottomPackView, dialogPayTitle,
          numDelLayout, numInputLayout, binding_numView0, binding_numView1, binding_numView2,
          binding_numView3, binding_numView4, binding_numView5, binding_numView6, binding_numView7,
          binding_numView8, binding_numView9, recyclerView, topCancelView, topClearView,
          topPriceInputView, topPriceTitleView, topSelectView, topTipLine);
    }
    // Reached only by a break out of the labelled block. For example, if numView0 to numView2 are
    // found but numView3 is absent, id still equals R.id.numView3 and the message ends in that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
