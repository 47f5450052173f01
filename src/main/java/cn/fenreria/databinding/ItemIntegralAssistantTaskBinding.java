/*
 * Holds typed references to the nine child views of one inflated item layout, including a
 * RelativeLayout section and its description text. The inflate overloads build the tree from the
 * layout resource and pass it to bind. bind looks up each child by id in a fixed order and casts
 * the root to LinearLayout. The binding is then built from the root and the nine views found, and
 * every field is final, so a binding always points at one view tree. bind also accepts a tree
 * inflated elsewhere, as long as it has the same ids.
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

public final class ItemIntegralAssistantTaskBinding implements ViewBinding {
  /**
   * The view given to bind. getRoot returns it unchanged, so it is the view to add to a list or a
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundLayout btnBgLayout;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final TextView countTv;

  /**
   * Typed as RelativeLayout. The layout must use that class under this id, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout descriptionLayout;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final TextView saleTv;

  private ItemIntegralAssistantTaskBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout btnBgLayout, @NonNull TextView btnTv, @NonNull TextView countTv,
      @NonNull RelativeLayout descriptionLayout, @NonNull TextView descriptionTv,
      @NonNull LinearLayout leftLayout, @NonNull TextView nameTv, @NonNull TextView pointsTv,
      @NonNull TextView saleTv) {
    this.rootView = rootView;
    this.btnBgLayout = btnBgLayout;
    this.btnTv = btnTv;
    this.countTv = countTv;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTv = descriptionTv;
    this.leftLayout = leftLayout;
    this.nameTv = nameTv;
    this.pointsTv = pointsTv;
    this.saleTv = saleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralAssistantTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's size and margin attributes get no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralAssistantTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately in the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_integral_assistant_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralAssistantTaskBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookups run in field order and stop at the first failure. id always holds the last id
    // tried, and it names the missing view once the block is left by a break.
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

      // descriptionLayout and descriptionTv are both required. A layout variant that drops the
      // description section fails here rather than later.
      id = R.id.descriptionLayout;
      RelativeLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pointsTv;
      TextView pointsTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsTv == null) {
        break missingId;
      }

      id = R.id.saleTv;
      TextView saleTv = ViewBindings.findChildViewById(rootView, id);
      if (saleTv == null) {
        break missingId;
      }

      // Runs only when all nine views were found. If the layout's root is not a LinearLayout, the
      // cast throws ClassCastException instead of the NullPointerException below.
      return new ItemIntegralAssistantTaskBinding((LinearLayout) rootView, btnBgLayout, btnTv,
          countTv, descriptionLayout, descriptionTv, leftLayout, nameTv, pointsTv, saleTv);
    }
    // Turns the numeric id into its package:type/entry name so the exception names the missing
    // view, for example the saleTv entry when only saleTv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
