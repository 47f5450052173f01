/*
 * Binds the nine child views of one inflated item layout, including an arrow icon, a description
 * button text and left and right layout sections. The inflate overloads build the view tree and
 * pass it straight to bind. bind resolves each required view by id in a fixed order, then wraps
 * the root, cast to LinearLayout, together with those views in an object with final fields. Any
 * missing id stops construction with an exception naming that id. The id names mix camelCase and
 * snake_case, so the field names do not always match the id names.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemIntegralLeaseTaskV2Binding implements ViewBinding {
  /**
   * The root view handed to bind. getRoot exposes it for adding the item to its container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageView in the layout, because bind assigns the lookup result to this type.
   */
  @NonNull
  public final ImageView arrowIconIv;

  @NonNull
  public final SimpleRoundLayout btnBgLayout;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView descBtnTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout titleLayout;

  private ItemIntegralLeaseTaskV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIconIv, @NonNull SimpleRoundLayout btnBgLayout,
      @NonNull TextView btnTv, @NonNull TextView countTv, @NonNull TextView descBtnTv,
      @NonNull TextView descriptionTv, @NonNull TextView nameTv, @NonNull LinearLayout rightLayout,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.arrowIconIv = arrowIconIv;
    this.btnBgLayout = btnBgLayout;
    this.btnTv = btnTv;
    this.countTv = countTv;
    this.descBtnTv = descBtnTv;
    this.descriptionTv = descriptionTv;
    this.nameTv = nameTv;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralLeaseTaskV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralLeaseTaskV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_integral_lease_task_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralLeaseTaskV2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is updated before each lookup. After a break it identifies the first view that was not
    // found, for example R.id.descBtnTv when every view before it exists but that one does not.
    missingId: {
      id = R.id.arrowIconIv;
      ImageView arrowIconIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconIv == null) {
        break missingId;
      }

      // The field btnBgLayout reads from the snake_case id btn_bg_layout, and titleLayout further
      // down reads from title_layout. Changing either id in the layout means changing it here too.
      id = R.id.btn_bg_layout;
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

      id = R.id.descBtnTv;
      TextView descBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (descBtnTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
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

      // Runs only once all nine views exist. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemIntegralLeaseTaskV2Binding((LinearLayout) rootView, arrowIconIv, btnBgLayout,
          btnTv, countTv, descBtnTv, descriptionTv, nameTv, rightLayout, titleLayout);
    }
    // The full package:type/entry name of the failing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
