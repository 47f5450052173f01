/*
 * Wraps the item_mine_deal layout, whose root is a LinearLayout, as a typed ViewBinding that holds
 * eight nested ItemMineContentBinding objects, one for each section view. Both inflate overloads
 * lead into bind. bind looks up each section by id, wraps it with ItemMineContentBinding.bind, and
 * only then builds the instance through the private constructor. Every field is final and is set
 * once, so a binding always reflects the view tree it was created from. If any section is absent,
 * binding stops with a NullPointerException that names that section's id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMineDealBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each section field holds the nested binding for the child view with the matching id, so
   * callers can reach that section's views without further lookups.
   */
  @NonNull
  public final ItemMineContentBinding assistantLayout;

  @NonNull
  public final ItemMineContentBinding buyOrderLayout;

  @NonNull
  public final ItemMineContentBinding dickerLayout;

  @NonNull
  public final ItemMineContentBinding incomeAndPayLayout;

  @NonNull
  public final ItemMineContentBinding leaseOrderLayout;

  @NonNull
  public final ItemMineContentBinding lessorOrderLayout;

  @NonNull
  public final ItemMineContentBinding sellOrderLayout;

  @NonNull
  public final ItemMineContentBinding wantBuyLayout;

  /**
   * Only bind calls this constructor, so every instance has passed the null checks there and holds
   * all eight section bindings.
   */
  private ItemMineDealBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMineContentBinding assistantLayout, @NonNull ItemMineContentBinding buyOrderLayout,
      @NonNull ItemMineContentBinding dickerLayout,
      @NonNull ItemMineContentBinding incomeAndPayLayout,
      @NonNull ItemMineContentBinding leaseOrderLayout,
      @NonNull ItemMineContentBinding lessorOrderLayout,
      @NonNull ItemMineContentBinding sellOrderLayout,
      @NonNull ItemMineContentBinding wantBuyLayout) {
    this.rootView = rootView;
    this.assistantLayout = assistantLayout;
    this.buyOrderLayout = buyOrderLayout;
    this.dickerLayout = dickerLayout;
    this.incomeAndPayLayout = incomeAndPayLayout;
    this.leaseOrderLayout = leaseOrderLayout;
    this.lessorOrderLayout = lessorOrderLayout;
    this.sellOrderLayout = sellOrderLayout;
    this.wantBuyLayout = wantBuyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-supplied layout parameters and stays
   * detached.
   */
  @NonNull
  public static ItemMineDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and parent is used only for layout
    // parameters. Attaching is done separately below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mine_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing section throws even when the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMineDealBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      // Sections are checked in declaration order. For example, if both dickerLayout and
      // wantBuyLayout are absent, id still holds the dickerLayout id when the block exits, so
      // dickerLayout is the one reported.
      id = R.id.assistantLayout;
      View assistantLayout = ViewBindings.findChildViewById(rootView, id);
      if (assistantLayout == null) {
        break missingId;
      }
      // The nested binding is built right after each lookup, so any exception from
      // ItemMineContentBinding.bind propagates before the later sections are searched.
      ItemMineContentBinding binding_assistantLayout = ItemMineContentBinding.bind(assistantLayout);

      id = R.id.buyOrderLayout;
      View buyOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderLayout == null) {
        break missingId;
      }
      ItemMineContentBinding binding_buyOrderLayout = ItemMineContentBinding.bind(buyOrderLayout);

      id = R.id.dickerLayout;
      View dickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dickerLayout == null) {
        break missingId;
      }
      ItemMineContentBinding binding_dickerLayout = ItemMineContentBinding.bind(dickerLayout);

      id = R.id.incomeAndPayLayout;
      View incomeAndPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeAndPayLayout == null) {
        break missingId;
      }
      ItemMineContentBinding binding_incomeAndPayLayout = ItemMineContentBinding.bind(incomeAndPayLayout);

      id = R.id.leaseOrderLayout;
      View leaseOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaseOrderLayout == null) {
        break missingId;
      }
      ItemMineContentBinding binding_leaseOrderLayout = ItemMineContentBinding.bind(leaseOrderLayout);

      id = R.id.lessorOrderLayout;
      View lessorOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessorOrderLayout == null) {
        break missingId;
      }
      ItemMineContentBinding binding_lessorOrderLayout = ItemMineContentBinding.bind(lessorOrderLayout);

      id = R.id.sellOrderLayout;
      View sellOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellOrderLayout == null) {
        break missingId;
      }
      ItemMineContentBinding binding_sellOrderLayout = ItemMineContentBinding.bind(sellOrderLayout);

      id = R.id.wantBuyLayout;
      View wantBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (wantBuyLayout == null) {
        break missingId;
      }
      ItemMineContentBinding binding_wantBuyLayout = ItemMineContentBinding.bind(wantBuyLayout);

      // This line is reached only when all eight lookups succeed. The cast assumes the layout root
      // is a LinearLayout and throws ClassCastException for any other root type.
      return new ItemMineDealBinding((LinearLayout) rootView, binding_assistantLayout,
          binding_buyOrderLayout, binding_dickerLayout, binding_incomeAndPayLayout,
          binding_leaseOrderLayout, binding_lessorOrderLayout, binding_sellOrderLayout,
          binding_wantBuyLayout);
    }
    // Converts the numeric id left by the failing step into its resource name, of the form
    // package:id/entry, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
