/*
 * Binds the item_fish_pond_image layout, whose root is a SimpleRoundLayout. Unlike the
 * LinearLayout-rooted bindings in this package, itemLayout here is a separate ConstraintLayout
 * found by id, not the root. As a result, all five public fields come from lookups. inflate hands
 * the root to bind, which fails with a NullPointerException naming the first absent id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.RoundTextView;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemFishPondImageBinding implements ViewBinding {
  /**
   * Typed as SimpleRoundLayout, so getRoot returns that type and bind's final cast requires the
   * layout root to be one.
   */
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * A child under the root and distinct from getRoot; code that needs the outermost view must use
   * getRoot instead.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView onsaleView;

  @NonNull
  public final TextView priceView;

  /**
   * Declared as RoundTextView, so the view under this id must be of that type; any other type
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundTextView topView;

  private ItemFishPondImageBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView onsaleView, @NonNull TextView priceView, @NonNull RoundTextView topView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.onsaleView = onsaleView;
    this.priceView = priceView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishPondImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishPondImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the SimpleRoundLayout itself rather
    // than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fish_pond_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishPondImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order imageView, itemLayout, onsaleView, priceView, topView, and the
      // first missing one decides the reported id.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.onsaleView;
      TextView onsaleView = ViewBindings.findChildViewById(rootView, id);
      if (onsaleView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.topView;
      RoundTextView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new ItemFishPondImageBinding((SimpleRoundLayout) rootView, imageView, itemLayout,
          onsaleView, priceView, topView);
    }
    // id holds the failing lookup's value; getResourceName turns it into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
