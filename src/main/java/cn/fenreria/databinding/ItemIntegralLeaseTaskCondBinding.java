/*
 * Gives typed access to the five child views of one inflated item layout: a button background and
 * its text, a count, a name and a title section. The inflate overloads create the tree from the
 * layout resource and always end in bind. bind resolves each id in turn and fails fast on the
 * first one that is absent. A binding is only ever built when every view exists, so callers never
 * see null fields.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemIntegralLeaseTaskCondBinding implements ViewBinding {
  /**
   * The view passed to bind, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundLayout btnBgLayout;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout titleLayout;

  private ItemIntegralLeaseTaskCondBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout btnBgLayout, @NonNull TextView btnTv, @NonNull TextView countTv,
      @NonNull TextView nameTv, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.btnBgLayout = btnBgLayout;
    this.btnTv = btnTv;
    this.countTv = countTv;
    this.nameTv = nameTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralLeaseTaskCondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralLeaseTaskCondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The explicit addView below does the attaching,
    // and it throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_integral_lease_task_cond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralLeaseTaskCondBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break leaves this block with id still set to the lookup that failed. That value is what
    // the error message reports.
    missingId: {
      id = R.id.btnBgLayout;
      SimpleRoundLayout btnBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnBgLayout == null) {
        break missingId;
      }

      id = R.id.btnTv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The field is titleLayout but the id is title_layout. Renaming the id in the layout
      // requires changing this reference too.
      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new ItemIntegralLeaseTaskCondBinding((LinearLayout) rootView, btnBgLayout, btnTv,
          countTv, nameTv, titleLayout);
    }
    // Uses the resource name rather than the integer id, so the message reads as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
