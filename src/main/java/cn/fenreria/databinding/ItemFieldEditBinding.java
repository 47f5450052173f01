/*
 * Binds the item_field_edit layout, a LinearLayout holding text, image, edit, list, tag and
 * sticker views for one editable entry. inflate builds the tree and hands it to bind, which looks
 * up seventeen child views by ID in a fixed order and wraps the last one in its own
 * WidgetHorizontalWearStickerBinding. All results go into final public fields, so callers reach
 * the children directly instead of calling findViewById. Binding either returns a complete object
 * or throws, and the constructor is only reached with every argument non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.SpecialEditText;
import cn.fenreria.view.TagLayout;

public final class ItemFieldEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyPriceView;

  @NonNull
  public final TextView buyRecordView;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final SpecialEditText editView;

  @NonNull
  public final ImageView holdDayClearView;

  @NonNull
  public final TextView holdDayEditView;

  @NonNull
  public final RelativeLayout holdDayLayout;

  @NonNull
  public final TextView holdDayView;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rpView;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView totalView;

  /**
   * Unlike the other fields, this one holds a nested binding rather than a view. Its root is the
   * view found under R.id.wearStickerLayout.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  private ItemFieldEditBinding(@NonNull LinearLayout rootView, @NonNull TextView buyPriceView,
      @NonNull TextView buyRecordView, @NonNull ImageView clearView,
      @NonNull SpecialEditText editView, @NonNull ImageView holdDayClearView,
      @NonNull TextView holdDayEditView, @NonNull RelativeLayout holdDayLayout,
      @NonNull TextView holdDayView, @NonNull SimpleRoundLayout imageLayout,
      @NonNull ImageView imageView, @NonNull TextView nameView, @NonNull TextView priceView,
      @NonNull RecyclerView recyclerView, @NonNull TextView rpView, @NonNull TagLayout tagLayout,
      @NonNull TextView totalView, @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.buyPriceView = buyPriceView;
    this.buyRecordView = buyRecordView;
    this.clearView = clearView;
    this.editView = editView;
    this.holdDayClearView = holdDayClearView;
    this.holdDayEditView = holdDayEditView;
    this.holdDayLayout = holdDayLayout;
    this.holdDayView = holdDayView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.recyclerView = recyclerView;
    this.rpView = rpView;
    this.tagLayout = tagLayout;
    this.totalView = totalView;
    this.wearStickerLayout = wearStickerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching is done below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_field_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldEditBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same pattern: set id, search under rootView, and break out on
    // null. Because id is reassigned before each search, the exception reports the first missing
    // view in this order. For example, if both clearView and totalView are absent, only clearView
    // is named.
    missingId: {
      id = R.id.buyPriceView;
      TextView buyPriceView = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceView == null) {
        break missingId;
      }

      id = R.id.buyRecordView;
      TextView buyRecordView = ViewBindings.findChildViewById(rootView, id);
      if (buyRecordView == null) {
        break missingId;
      }

      id = R.id.clearView;
      ImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.editView;
      // The lookup is generic, so the found view is assigned to SpecialEditText without an
      // explicit cast. A view of another class under this ID fails with ClassCastException rather
      // than taking the missing-view path.
      SpecialEditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.holdDayClearView;
      ImageView holdDayClearView = ViewBindings.findChildViewById(rootView, id);
      if (holdDayClearView == null) {
        break missingId;
      }

      id = R.id.holdDayEditView;
      TextView holdDayEditView = ViewBindings.findChildViewById(rootView, id);
      if (holdDayEditView == null) {
        break missingId;
      }

      id = R.id.holdDayLayout;
      RelativeLayout holdDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdDayLayout == null) {
        break missingId;
      }

      id = R.id.holdDayView;
      TextView holdDayView = ViewBindings.findChildViewById(rootView, id);
      if (holdDayView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rpView;
      TextView rpView = ViewBindings.findChildViewById(rootView, id);
      if (rpView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      // This one is fetched as a plain View because it is the nested binding below, not this
      // class, that gives it typed fields.
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // This runs outside the break path, so any exception thrown by the nested bind passes
      // through unchanged instead of reaching the message built below.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // The root is cast to LinearLayout only now, after every lookup, so a wrongly typed root
      // surfaces as ClassCastException only when all children are present.
      return new ItemFieldEditBinding((LinearLayout) rootView, buyPriceView, buyRecordView,
          clearView, editView, holdDayClearView, holdDayEditView, holdDayLayout, holdDayView,
          imageLayout, imageView, nameView, priceView, recyclerView, rpView, tagLayout, totalView,
          binding_wearStickerLayout);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message, such as the name of R.id.rpView if that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
