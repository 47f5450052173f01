/*
 * Binds the views of the dialog_haggle_remind_reply_select layout to typed final fields, so
 * callers reach them without their own id lookups. The inflate overloads build the view tree from
 * the layout resource and hand it to bind. bind finds each required child by id, wraps the ten
 * numbered sub-layouts in ItemNumBinding objects, and builds the instance through the private
 * constructor. Every field is set once, so a binding always describes the tree it was made from
 * and must be rebuilt if that tree is replaced. If any required child is missing, bind throws
 * instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Every public field is non-null once an instance exists, because bind checks each lookup before
 * it calls the constructor.
 */
public final class DialogHaggleRemindReplySelectBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, which stays private and is reached only through getRoot
   * as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final TextView dialogPayTitle;

  /**
   * numView0 through numView9 hold nested bindings rather than raw views, so each sub-layout's own
   * children are reached through its ItemNumBinding.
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
  public final LinearLayout numberLl;

  @NonNull
  public final TextView okView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private DialogHaggleRemindReplySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelView, @NonNull ImageView clearView,
      @NonNull TextView dialogPayTitle, @NonNull ItemNumBinding numView0,
      @NonNull ItemNumBinding numView1, @NonNull ItemNumBinding numView2,
      @NonNull ItemNumBinding numView3, @NonNull ItemNumBinding numView4,
      @NonNull ItemNumBinding numView5, @NonNull ItemNumBinding numView6,
      @NonNull ItemNumBinding numView7, @NonNull ItemNumBinding numView8,
      @NonNull ItemNumBinding numView9, @NonNull LinearLayout numberLl, @NonNull TextView okView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.clearView = clearView;
    this.dialogPayTitle = dialogPayTitle;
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
    this.numberLl = numberLl;
    this.okView = okView;
    this.recyclerView = recyclerView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which matches the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent until someone
   * adds it to one.
   */
  @NonNull
  public static DialogHaggleRemindReplySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHaggleRemindReplySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot and attaches by hand below, so the call returns the layout's
    // own root rather than the parent. Passing parent still lets the inflater build layout
    // parameters that suit it.
    View root = inflater.inflate(R.layout.dialog_haggle_remind_reply_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHaggleRemindReplySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup so that after a break, id names the view that failed.
    // For example, if cancelView and clearView are found but dialog_pay_title is not, id holds
    // R.id.dialog_pay_title and no later view is looked up.
    missingId: {
      id = R.id.cancelView;
      // findChildViewById searches below rootView and returns null when no view has this id. The
      // generic result is cast on assignment, so a view of another class under this id fails with
      // ClassCastException.
      ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.clearView;
      ImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.dialog_pay_title;
      TextView dialogPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayTitle == null) {
        break missingId;
      }

      id = R.id.numView0;
      View numView0 = ViewBindings.findChildViewById(rootView, id);
      if (numView0 == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, and the constructor stores this ItemNumBinding
      // rather than the raw view.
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

      id = R.id.number_ll;
      LinearLayout numberLl = ViewBindings.findChildViewById(rootView, id);
      if (numberLl == null) {
        break missingId;
      }

      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout's root
      // element to be a LinearLayout.
      return new DialogHaggleRemindReplySelectBinding((LinearLayout) rootView, cancelView, clearView,
          dialogPayTitle, binding_numView0, binding_numView1, binding_numView2, binding_numView3,
          binding_numView4, binding_numView5, binding_numView6, binding_numView7, binding_numView8,
          binding_numView9, numberLl, okView, recyclerView);
    }
    // getResourceName turns the numeric id into its full resource name, so the thrown
    // NullPointerException names the layout entry that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
