/*
 * Wraps the item_focus_field_image_text layout, whose root is a RelativeLayout, in a holder with
 * typed fields for its views. inflate creates the layout and passes it to bind. bind finds five
 * child views by ID, and for goodsItemLayout it reuses the root instead of searching. If a
 * required child is absent, bind stops with a NullPointerException that names the missing
 * resource.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemFocusFieldImageTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the root it receives.
   */
  @NonNull
  public final RelativeLayout goodsItemLayout;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView qualityColorView;

  @NonNull
  public final TextView totalView;

  private ItemFocusFieldImageTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout goodsItemLayout, @NonNull SimpleRoundLayout imageLayout,
      @NonNull ImageView imageView, @NonNull TextView labelView, @NonNull TextView nameView,
      @NonNull TextView qualityColorView, @NonNull TextView totalView) {
    this.rootView = rootView;
    this.goodsItemLayout = goodsItemLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.labelView = labelView;
    this.nameView = nameView;
    this.qualityColorView = qualityColorView;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusFieldImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no parent layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusFieldImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_focus_field_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusFieldImageTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The root is cast instead of searched for, because findChildViewById only looks at
      // descendants and would never return the root. If the root has another type, this cast
      // throws ClassCastException before any child lookup runs.
      RelativeLayout goodsItemLayout = (RelativeLayout) rootView;

      // Lookups run in field order, so when several children are missing, only the earliest one is
      // reported, starting with imageLayout.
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

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.qualityColorView;
      TextView qualityColorView = ViewBindings.findChildViewById(rootView, id);
      if (qualityColorView == null) {
        break missingId;
      }

      id = R.id.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as goodsItemLayout.
      return new ItemFocusFieldImageTextBinding((RelativeLayout) rootView, goodsItemLayout,
          imageLayout, imageView, labelView, nameView, qualityColorView, totalView);
    }
    // The numeric ID left in id is resolved to its resource name, so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
