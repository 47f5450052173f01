/*
 * Binds the item_integral_lease_task layout, a LinearLayout row made of title, description, button
 * and list sections plus a divider, and keeps ten child views in final fields. inflate builds the
 * tree and passes the root to bind. bind looks up each child by ID in a fixed order and constructs
 * the binding only when all ten are found. A missing ID ends the lookup at once and surfaces as a
 * NullPointerException naming that ID.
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
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemIntegralLeaseTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowTagIv;

  /**
   * Typed as SimpleRoundLayout, so the lookup's implicit cast fails if the layout declares another
   * class under btn_bg_layout.
   */
  @NonNull
  public final SimpleRoundLayout btnBgLayout;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View itemIntegralLine;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private: bind is the sole caller, and it calls this only after each of the ten lookups has
   * succeeded, so no field is ever null.
   */
  private ItemIntegralLeaseTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowTagIv, @NonNull SimpleRoundLayout btnBgLayout,
      @NonNull TextView btnTv, @NonNull LinearLayout descriptionLayout,
      @NonNull TextView descriptionTv, @NonNull View itemIntegralLine, @NonNull TextView nameTv,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rightLayout,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.arrowTagIv = arrowTagIv;
    this.btnBgLayout = btnBgLayout;
    this.btnTv = btnTv;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTv = descriptionTv;
    this.itemIntegralLine = itemIntegralLine;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralLeaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralLeaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. With attachToParent true the root is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_integral_lease_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralLeaseTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if nameTv is absent, the
    // six earlier lookups have passed, id holds R.id.nameTv, and recyclerView, rightLayout and
    // title_layout are never searched.
    missingId: {
      id = R.id.arrow_tag_iv;
      ImageView arrowTagIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowTagIv == null) {
        break missingId;
      }

      id = R.id.btn_bg_layout;
      SimpleRoundLayout btnBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnBgLayout == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      // description_layout and description_tv are each looked up from the root, not from each
      // other, because findChildViewById searches the whole subtree below rootView.
      id = R.id.description_layout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.item_integral_line;
      View itemIntegralLine = ViewBindings.findChildViewById(rootView, id);
      if (itemIntegralLine == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Every argument here is non-null. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top element is of another type.
      return new ItemIntegralLeaseTaskBinding((LinearLayout) rootView, arrowTagIv, btnBgLayout,
          btnTv, descriptionLayout, descriptionTv, itemIntegralLine, nameTv, recyclerView,
          rightLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
