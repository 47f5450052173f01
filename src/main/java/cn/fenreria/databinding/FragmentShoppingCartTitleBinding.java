/*
 * Holds the six child views of the fragment_shopping_cart_title layout, rooted in a
 * RelativeLayout, as final fields. inflate creates the tree and delegates to bind. bind looks up
 * backView through titleView in turn and builds the binding when all are found. Otherwise it
 * throws with the resource name of the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentShoppingCartTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView cartFootMark;

  @NonNull
  public final ImageView editTv;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final LinearLayout linearFoot;

  @NonNull
  public final TextView titleView;

  /**
   * Callable only from bind, so each stored reference has already been checked for null.
   */
  private FragmentShoppingCartTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backView, @NonNull ImageView cartFootMark, @NonNull ImageView editTv,
      @NonNull LinearLayout linearEdit, @NonNull LinearLayout linearFoot,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.cartFootMark = cartFootMark;
    this.editTv = editTv;
    this.linearEdit = linearEdit;
    this.linearFoot = linearFoot;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the parent can supply layout parameters; the
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_cart_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Each lookup's result takes the type of the variable it is assigned to, so a view of the
    // wrong class at one of these IDs throws ClassCastException rather than reaching the null
    // check. A break leaves id holding the absent view's ID, for example R.id.linearEdit when the
    // first three views are found and it is not.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.cartFootMark;
      ImageView cartFootMark = ViewBindings.findChildViewById(rootView, id);
      if (cartFootMark == null) {
        break missingId;
      }

      id = R.id.editTv;
      ImageView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.linearEdit;
      LinearLayout linearEdit = ViewBindings.findChildViewById(rootView, id);
      if (linearEdit == null) {
        break missingId;
      }

      id = R.id.linearFoot;
      LinearLayout linearFoot = ViewBindings.findChildViewById(rootView, id);
      if (linearFoot == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the root cast to RelativeLayout fails if the
      // layout's top view is of another type.
      return new FragmentShoppingCartTitleBinding((RelativeLayout) rootView, backView, cartFootMark,
          editTv, linearEdit, linearFoot, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
