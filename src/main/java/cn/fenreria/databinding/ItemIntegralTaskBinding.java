/*
 * Holds typed references to the ten child views of one inflated item layout. Two of them are
 * SimpleRoundLayout containers: a button background and a points section. The rest are an amount
 * section, a description section, a title section and their text views. The inflate overloads
 * create the tree from the layout resource and pass it to bind. bind resolves every id in a fixed
 * order before building the binding. Because construction happens only after every lookup
 * succeeds, each public field is non-null for the life of the binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemIntegralTaskBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns this same LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  /**
   * btnBgLayout and pointsLayout share the SimpleRoundLayout type but come from different ids,
   * btn_bg_layout and pointsLayout.
   */
  @NonNull
  public final SimpleRoundLayout btnBgLayout;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SimpleRoundLayout pointsLayout;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final LinearLayout taskAmountLayout;

  @NonNull
  public final LinearLayout titleLayout;

  private ItemIntegralTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull SimpleRoundLayout btnBgLayout, @NonNull TextView btnTv,
      @NonNull LinearLayout descriptionLayout, @NonNull TextView descriptionTv,
      @NonNull TextView nameTv, @NonNull SimpleRoundLayout pointsLayout,
      @NonNull TextView pointsTv, @NonNull LinearLayout taskAmountLayout,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.btnBgLayout = btnBgLayout;
    this.btnTv = btnTv;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTv = descriptionTv;
    this.nameTv = nameTv;
    this.pointsLayout = pointsLayout;
    this.pointsTv = pointsTv;
    this.taskAmountLayout = taskAmountLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built. The addView below does
    // the attaching, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_integral_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralTaskBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups go in field order. The first one that returns null breaks out with id still holding
    // that view's id. For example, if description_tv is absent, the exception names description_tv
    // even when later views such as points_tv are also missing.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      // Most ids here are snake_case (btn_bg_layout, btn_tv, description_layout, description_tv,
      // name_tv, points_tv, title_layout) while their fields are camelCase. amountTv, pointsLayout
      // and taskAmountLayout use the same name for both. A rename in the layout must be mirrored
      // in the matching lookup.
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

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      SimpleRoundLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.points_tv;
      TextView pointsTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsTv == null) {
        break missingId;
      }

      id = R.id.taskAmountLayout;
      LinearLayout taskAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskAmountLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all ten views are found. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemIntegralTaskBinding((LinearLayout) rootView, amountTv, btnBgLayout, btnTv,
          descriptionLayout, descriptionTv, nameTv, pointsLayout, pointsTv, taskAmountLayout,
          titleLayout);
    }
    // Reports the failing id as its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
