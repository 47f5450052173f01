/*
 * Gives typed access to the layout_common_field layout: a LinearLayout root with a field
 * LinearLayout, a RecyclerView and eight title rows. Each title row is wrapped in its own nested
 * ItemFieldTitleBinding. bind finds the two plain views first, then finds each title row in turn
 * and passes it to ItemFieldTitleBinding.bind, so the nested bindings are built along with the
 * outer one. If a view is missing at either level, construction stops with an exception.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class LayoutCommonFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fieldLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * titleLayout0 through titleLayout7 are eight separate nested bindings, each exposing the child
   * views of one title row.
   */
  @NonNull
  public final ItemFieldTitleBinding titleLayout0;

  @NonNull
  public final ItemFieldTitleBinding titleLayout1;

  @NonNull
  public final ItemFieldTitleBinding titleLayout2;

  @NonNull
  public final ItemFieldTitleBinding titleLayout3;

  @NonNull
  public final ItemFieldTitleBinding titleLayout4;

  @NonNull
  public final ItemFieldTitleBinding titleLayout5;

  @NonNull
  public final ItemFieldTitleBinding titleLayout6;

  @NonNull
  public final ItemFieldTitleBinding titleLayout7;

  private LayoutCommonFieldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fieldLayout, @NonNull RecyclerView recyclerView1,
      @NonNull ItemFieldTitleBinding titleLayout0, @NonNull ItemFieldTitleBinding titleLayout1,
      @NonNull ItemFieldTitleBinding titleLayout2, @NonNull ItemFieldTitleBinding titleLayout3,
      @NonNull ItemFieldTitleBinding titleLayout4, @NonNull ItemFieldTitleBinding titleLayout5,
      @NonNull ItemFieldTitleBinding titleLayout6, @NonNull ItemFieldTitleBinding titleLayout7) {
    this.rootView = rootView;
    this.fieldLayout = fieldLayout;
    this.recyclerView1 = recyclerView1;
    this.titleLayout0 = titleLayout0;
    this.titleLayout1 = titleLayout1;
    this.titleLayout2 = titleLayout2;
    this.titleLayout3 = titleLayout3;
    this.titleLayout4 = titleLayout4;
    this.titleLayout5 = titleLayout5;
    this.titleLayout6 = titleLayout6;
    this.titleLayout7 = titleLayout7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated layout's own root because attaching is done by hand. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonFieldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the last id looked up is reported.
    int id;
    // Example: if titleLayout3 is absent, the nested bindings already built for rows 0 to 2 are
    // dropped, and the exception names R.id.titleLayout3.
    missingId: {
      id = R.id.fieldLayout;
      LinearLayout fieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.titleLayout0;
      // Found as a plain View because its typed children are resolved by the nested binding on the
      // next step.
      View titleLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout0 == null) {
        break missingId;
      }
      // The nested bind runs as soon as its row is found. Any exception it throws propagates
      // directly out of this method, skipping the message built below, and the rows after it are
      // never looked up.
      ItemFieldTitleBinding binding_titleLayout0 = ItemFieldTitleBinding.bind(titleLayout0);

      id = R.id.titleLayout1;
      View titleLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout1 == null) {
        break missingId;
      }
      ItemFieldTitleBinding binding_titleLayout1 = ItemFieldTitleBinding.bind(titleLayout1);

      id = R.id.titleLayout2;
      View titleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout2 == null) {
        break missingId;
      }
      ItemFieldTitleBinding binding_titleLayout2 = ItemFieldTitleBinding.bind(titleLayout2);

      id = R.id.titleLayout3;
      View titleLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout3 == null) {
        break missingId;
      }
      ItemFieldTitleBinding binding_titleLayout3 = ItemFieldTitleBinding.bind(titleLayout3);

      id = R.id.titleLayout4;
      View titleLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout4 == null) {
        break missingId;
      }
      ItemFieldTitleBinding binding_titleLayout4 = ItemFieldTitleBinding.bind(titleLayout4);

      id = R.id.titleLayout5;
      View titleLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout5 == null) {
        break missingId;
      }
      ItemFieldTitleBinding binding_titleLayout5 = ItemFieldTitleBinding.bind(titleLayout5);

      id = R.id.titleLayout6;
      View titleLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout6 == null) {
        break missingId;
      }
      ItemFieldTitleBinding binding_titleLayout6 = ItemFieldTitleBinding.bind(titleLayout6);

      id = R.id.titleLayout7;
      View titleLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout7 == null) {
        break missingId;
      }
      ItemFieldTitleBinding binding_titleLayout7 = ItemFieldTitleBinding.bind(titleLayout7);

      // The LinearLayout cast throws ClassCastException if the root is of another class.
      return new LayoutCommonFieldBinding((LinearLayout) rootView, fieldLayout, recyclerView1,
          binding_titleLayout0, binding_titleLayout1, binding_titleLayout2, binding_titleLayout3,
          binding_titleLayout4, binding_titleLayout5, binding_titleLayout6, binding_titleLayout7);
    }
    // Reached only when one of the ten lookups returns null; id then holds that lookup's resource
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
