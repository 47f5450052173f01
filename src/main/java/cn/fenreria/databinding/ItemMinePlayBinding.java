/*
 * Binds the item_mine_play layout, a LinearLayout root with eight section views, each wrapped by
 * ItemMinePlayContentBinding. bind finds each section by id and passes it straight to
 * ItemMinePlayContentBinding.bind, which casts it to FrameLayout and checks its seven children. A
 * completed instance therefore has all eight sections and every view inside them present. The
 * inflate overloads route through bind, and the private constructor only stores the results.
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

public final class ItemMinePlayBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each section field is a full ItemMinePlayContentBinding, so callers reach a section's views as
   * boxLayout.rollTv and so on, with no further lookups.
   */
  @NonNull
  public final ItemMinePlayContentBinding boxLayout;

  @NonNull
  public final ItemMinePlayContentBinding changeLayout;

  @NonNull
  public final ItemMinePlayContentBinding igbLayout;

  @NonNull
  public final ItemMinePlayContentBinding mineActivityCenterLayout;

  @NonNull
  public final ItemMinePlayContentBinding officialOpenLayout;

  @NonNull
  public final ItemMinePlayContentBinding stickerLayout;

  @NonNull
  public final ItemMinePlayContentBinding taskCenterLayout;

  @NonNull
  public final ItemMinePlayContentBinding taskMallLayout;

  /**
   * Only bind calls this constructor, after every section and its children have been resolved.
   */
  private ItemMinePlayBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMinePlayContentBinding boxLayout,
      @NonNull ItemMinePlayContentBinding changeLayout,
      @NonNull ItemMinePlayContentBinding igbLayout,
      @NonNull ItemMinePlayContentBinding mineActivityCenterLayout,
      @NonNull ItemMinePlayContentBinding officialOpenLayout,
      @NonNull ItemMinePlayContentBinding stickerLayout,
      @NonNull ItemMinePlayContentBinding taskCenterLayout,
      @NonNull ItemMinePlayContentBinding taskMallLayout) {
    this.rootView = rootView;
    this.boxLayout = boxLayout;
    this.changeLayout = changeLayout;
    this.igbLayout = igbLayout;
    this.mineActivityCenterLayout = mineActivityCenterLayout;
    this.officialOpenLayout = officialOpenLayout;
    this.stickerLayout = stickerLayout;
    this.taskCenterLayout = taskCenterLayout;
    this.taskMallLayout = taskMallLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so no attach is attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters only. The explicit
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_mine_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      // Sections are resolved in declaration order, so the first absent section in this sequence
      // is the one reported.
      id = R.id.boxLayout;
      View boxLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxLayout == null) {
        break missingId;
      }
      // A section view that is not a FrameLayout, or that lacks one of its seven children, fails
      // inside ItemMinePlayContentBinding.bind. For a missing child, the exception names that
      // child's id, such as rollTv, rather than this section's id.
      ItemMinePlayContentBinding binding_boxLayout = ItemMinePlayContentBinding.bind(boxLayout);

      id = R.id.changeLayout;
      View changeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }
      ItemMinePlayContentBinding binding_changeLayout = ItemMinePlayContentBinding.bind(changeLayout);

      id = R.id.igbLayout;
      View igbLayout = ViewBindings.findChildViewById(rootView, id);
      if (igbLayout == null) {
        break missingId;
      }
      ItemMinePlayContentBinding binding_igbLayout = ItemMinePlayContentBinding.bind(igbLayout);

      id = R.id.mineActivityCenterLayout;
      View mineActivityCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineActivityCenterLayout == null) {
        break missingId;
      }
      ItemMinePlayContentBinding binding_mineActivityCenterLayout = ItemMinePlayContentBinding.bind(mineActivityCenterLayout);

      id = R.id.officialOpenLayout;
      View officialOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (officialOpenLayout == null) {
        break missingId;
      }
      ItemMinePlayContentBinding binding_officialOpenLayout = ItemMinePlayContentBinding.bind(officialOpenLayout);

      id = R.id.stickerLayout;
      View stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }
      ItemMinePlayContentBinding binding_stickerLayout = ItemMinePlayContentBinding.bind(stickerLayout);

      id = R.id.taskCenterLayout;
      View taskCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterLayout == null) {
        break missingId;
      }
      ItemMinePlayContentBinding binding_taskCenterLayout = ItemMinePlayContentBinding.bind(taskCenterLayout);

      id = R.id.taskMallLayout;
      View taskMallLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskMallLayout == null) {
        break missingId;
      }
      ItemMinePlayContentBinding binding_taskMallLayout = ItemMinePlayContentBinding.bind(taskMallLayout);

      // The cast requires the inflated root to be a LinearLayout. Any other type throws
      // ClassCastException after all sections were bound.
      return new ItemMinePlayBinding((LinearLayout) rootView, binding_boxLayout,
          binding_changeLayout, binding_igbLayout, binding_mineActivityCenterLayout,
          binding_officialOpenLayout, binding_stickerLayout, binding_taskCenterLayout,
          binding_taskMallLayout);
    }
    // Here id holds the section id whose lookup returned null. Nested child failures never reach
    // this line because they throw inside the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
