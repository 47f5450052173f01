/*
 * Binds the item_case_product layout, a LinearLayout root with ten required children, to final
 * fields. inflate inflates the layout and passes the root to bind, which resolves each id in order
 * and throws a NullPointerException naming the first one missing. The fields expose a name view,
 * an image view, minimum and maximum price text views and the views under the layout_special and
 * specialView ids for a caller to fill. getRoot returns the root.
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
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemCaseProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * content is a LinearLayout here, while ItemCaseDesBinding binds an id of the same name as a
   * RelativeLayout; each binding casts the lookup to its own type.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SimpleRoundImageView ivGoods;

  @NonNull
  public final LinearLayout layoutSpecial;

  @NonNull
  public final TextView specialView;

  @NonNull
  public final TextView tvLine;

  /**
   * tvMaxProductPrice, tvMaxRmb, tvMinProductPrice and tvMinRmb come from snake_case ids such as
   * tv_max_rmb, while ivGoods and specialView use camelCase ids; renaming an id in the layout
   * means updating the matching lookup in bind.
   */
  @NonNull
  public final TextView tvMaxProductPrice;

  @NonNull
  public final TextView tvMaxRmb;

  @NonNull
  public final TextView tvMinProductPrice;

  @NonNull
  public final TextView tvMinRmb;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private, and bind is the only caller; since most parameters share the TextView or LinearLayout
   * type, the argument order there must match this list.
   */
  private ItemCaseProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull SimpleRoundImageView ivGoods, @NonNull LinearLayout layoutSpecial,
      @NonNull TextView specialView, @NonNull TextView tvLine, @NonNull TextView tvMaxProductPrice,
      @NonNull TextView tvMaxRmb, @NonNull TextView tvMinProductPrice, @NonNull TextView tvMinRmb,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.content = content;
    this.ivGoods = ivGoods;
    this.layoutSpecial = layoutSpecial;
    this.specialView = specialView;
    this.tvLine = tvLine;
    this.tvMaxProductPrice = tvMaxProductPrice;
    this.tvMaxRmb = tvMaxRmb;
    this.tvMinProductPrice = tvMinProductPrice;
    this.tvMinRmb = tvMinRmb;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; addView then attaches it only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_case_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in declaration order: with tv_min_rmb and tv_product_name both absent, the eight
      // earlier lookups pass and the block breaks with id set to tv_min_rmb.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      SimpleRoundImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layout_special;
      LinearLayout layoutSpecial = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecial == null) {
        break missingId;
      }

      id = R.id.specialView;
      TextView specialView = ViewBindings.findChildViewById(rootView, id);
      if (specialView == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_max_product_price;
      TextView tvMaxProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_max_rmb;
      TextView tvMaxRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRmb == null) {
        break missingId;
      }

      id = R.id.tv_min_product_price;
      TextView tvMinProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_min_rmb;
      TextView tvMinRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRmb == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root is cast to LinearLayout here, so a root of another
      // type throws ClassCastException.
      return new ItemCaseProductBinding((LinearLayout) rootView, content, ivGoods, layoutSpecial,
          specialView, tvLine, tvMaxProductPrice, tvMaxRmb, tvMinProductPrice, tvMinRmb,
          tvProductName);
    }
    // getResourceName expands the failed id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
