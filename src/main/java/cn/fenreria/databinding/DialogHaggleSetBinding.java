/*
 * Gives typed access to the views of the dialog_haggle_set layout: a top group of title, price
 * input, switch and clear/cancel views, a bottom group of buttons, ten nested number sub-layouts,
 * and a RecyclerView. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind resolves twenty-seven children by id in a fixed order, wraps numView0 to numView9 as
 * ItemNumBinding objects, and only then calls the private constructor. Fields are final and set
 * once. A binding reflects one inflated tree, and any absent child aborts construction with an
 * exception naming its id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Instances are immutable holders; after construction, every field refers to a view found under
 * the root passed to bind.
 */
public final class DialogHaggleSetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field name matches its id, R.id.FrameLayoutRV, which is the id bind looks up.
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

  @NonNull
  public final TextView descTv1;

  @NonNull
  public final TextView dialogPayTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a further cast. The
   * same holds for topTipLine.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout numDelLayout;

  @NonNull
  public final LinearLayout numInputLayout;

  /**
   * Each of numView0 to numView9 stores the ItemNumBinding built from the sub-view with the
   * matching id, not the sub-view itself.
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

  /**
   * The only EditText in this binding. This class reads and checks none of its text.
   */
  @NonNull
  public final EditText topPriceInputView;

  @NonNull
  public final TextView topPriceSetTitleView;

  @NonNull
  public final TextView topPriceTitleView;

  /**
   * Typed as the framework android.widget.Switch. A switch class that does not extend it, placed
   * under this id, would fail the cast in bind with ClassCastException.
   */
  @NonNull
  public final Switch topSelectView;

  @NonNull
  public final View topTipLine;

  /**
   * Private, so the twenty-eight references arrive only from bind, after each has passed its null
   * check.
   */
  private DialogHaggleSetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout FrameLayoutRV, @NonNull Button bottomCancelView,
      @NonNull ImageView bottomClearView, @NonNull Button bottomOkView,
      @NonNull TextView bottomPackView, @NonNull TextView descTv1,
      @NonNull TextView dialogPayTitle, @NonNull View lineView, @NonNull LinearLayout numDelLayout,
      @NonNull LinearLayout numInputLayout, @NonNull ItemNumBinding numView0,
      @NonNull ItemNumBinding numView1, @NonNull ItemNumBinding numView2,
      @NonNull ItemNumBinding numView3, @NonNull ItemNumBinding numView4,
      @NonNull ItemNumBinding numView5, @NonNull ItemNumBinding numView6,
      @NonNull ItemNumBinding numView7, @NonNull ItemNumBinding numView8,
      @NonNull ItemNumBinding numView9, @NonNull RecyclerView recyclerView,
      @NonNull ImageView topCancelView, @NonNull TextView topClearView,
      @NonNull EditText topPriceInputView, @NonNull TextView topPriceSetTitleView,
      @NonNull TextView topPriceTitleView, @NonNull Switch topSelectView,
      @NonNull View topTipLine) {
    this.rootView = rootView;
    this.FrameLayoutRV = FrameLayoutRV;
    this.bottomCancelView = bottomCancelView;
    this.bottomClearView = bottomClearView;
    this.bottomOkView = bottomOkView;
    this.bottomPackView = bottomPackView;
    this.descTv1 = descTv1;
    this.dialogPayTitle = dialogPayTitle;
    this.lineView = lineView;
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
    this.topPriceSetTitleView = topPriceSetTitleView;
    this.topPriceTitleView = topPriceTitleView;
    this.topSelectView = topSelectView;
    this.topTipLine = topTipLine;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root that need a parent's layout
   * parameters are not applied at this point.
   */
  @NonNull
  public static DialogHaggleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHaggleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than parent.
    // Giving parent still lets the inflater create layout parameters of the parent's kind.
    View root = inflater.inflate(R.layout.dialog_haggle_set, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHaggleSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order listed, and id is assigned before each one. If FrameLayoutRV and
    // bottomCancelView exist but bottomClearView does not, the break leaves id as
    // R.id.bottomClearView and none of the remaining twenty-four ids is searched.
    missingId: {
      id = R.id.FrameLayoutRV;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent. The assignment casts the result, so a view of a different class under this id
      // throws ClassCastException instead.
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

      id = R.id.descTv1;
      TextView descTv1 = ViewBindings.findChildViewById(rootView, id);
      if (descTv1 == null) {
        break missingId;
      }

      id = R.id.dialog_pay_title;
      TextView dialogPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayTitle == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      id = R.id.numView0;
      View numView0 = ViewBindings.findChildViewById(rootView, id);
      if (numView0 == null) {
        break missingId;
      }
      // ItemNumBinding.bind runs right after the null check, so a nested binding is only created
      // for a sub-view that exists.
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
      EditText topPriceInputView = ViewBindings.findChildViewById(rootView, id);
      if (topPriceInputView == null) {
        break missingId;
      }

      id = R.id.topPriceSetTitleView;
      TextView topPriceSetTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topPriceSetTitleView == null) {
        break missingId;
      }

      id = R.id.topPriceTitleView;
      TextView topPriceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topPriceTitleView == null) {
        break missingId;
      }

      id = R.id.topSelectView;
      // Like every lookup here, a view of the wrong class under this id fails on assignment rather
      // than at the null check.
      Switch topSelectView = ViewBindings.findChildViewById(rootView, id);
      if (topSelectView == null) {
        break missingId;
      }

      id = R.id.topTipLine;
      View topTipLine = ViewBindings.findChildViewById(rootView, id);
      if (topTipLine == null) {
        break missingId;
      }

      // Runs only when all twenty-seven lookups found their view. The cast then needs the layout's
      // root element to be a LinearLayout.
      return new DialogHaggleSetBinding((LinearLayout) rootView, FrameLayoutRV, bottomCancelView,
          bottomClearView, bottomOkView, bottomPackView, descTv1, dialogPayTitle, lineView,
          numDelLayout, numInputLayout, binding_numView0, binding_numView1, binding_numView2,
          binding_numView3, binding_numView4, binding_numView5, binding_numView6, binding_numView7,
          binding_numView8, binding_numView9, recyclerView, topCancelView, topClearView,
          topPriceInputView, topPriceSetTitleView, topPriceTitleView, topSelectView, topTipLine);
    }
    // Converts the failing id into its resource name for the message. getResourceName itself
    // throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
