/*
 * Binds the item_contract_my_recipe layout, whose root is an EasySwipeMenuLayout from
 * easyswipemenulibrary, to fifteen typed fields: eight TextViews, three ImageButtons, one
 * ImageView, two LinearLayouts named content and right, and the root again as menuLayout. inflate
 * builds the tree and hands its root to bind. bind resolves each child in field order and throws a
 * NullPointerException naming the first missing id. menuLayout is not looked up at all: bind casts
 * the root for it, so menuLayout and getRoot return the same object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemContractMyRecipeBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final TextView additionalCostTv;

  @NonNull
  public final ImageButton buyCarTv;

  @NonNull
  public final TextView collectionTypePriceTv2;

  @NonNull
  public final TextView collectionTypePriceTv3;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView createNameTv;

  @NonNull
  public final ImageButton deleteTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView estimatedCostTv;

  @NonNull
  public final TextView maskTypeTv;

  /**
   * Same object as rootView, set from the root in bind and not found by id.
   */
  @NonNull
  public final EasySwipeMenuLayout menuLayout;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final ImageButton shareTv;

  private ItemContractMyRecipeBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull TextView additionalCostTv, @NonNull ImageButton buyCarTv,
      @NonNull TextView collectionTypePriceTv2, @NonNull TextView collectionTypePriceTv3,
      @NonNull LinearLayout content, @NonNull TextView createNameTv, @NonNull ImageButton deleteTv,
      @NonNull TextView editTv, @NonNull TextView estimatedCostTv, @NonNull TextView maskTypeTv,
      @NonNull EasySwipeMenuLayout menuLayout, @NonNull ImageView productIv,
      @NonNull TextView productNameTv, @NonNull LinearLayout right, @NonNull ImageButton shareTv) {
    this.rootView = rootView;
    this.additionalCostTv = additionalCostTv;
    this.buyCarTv = buyCarTv;
    this.collectionTypePriceTv2 = collectionTypePriceTv2;
    this.collectionTypePriceTv3 = collectionTypePriceTv3;
    this.content = content;
    this.createNameTv = createNameTv;
    this.deleteTv = deleteTv;
    this.editTv = editTv;
    this.estimatedCostTv = estimatedCostTv;
    this.maskTypeTv = maskTypeTv;
    this.menuLayout = menuLayout;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.right = right;
    this.shareTv = shareTv;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractMyRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractMyRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be an EasySwipeMenuLayout, since bind casts it twice. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_contract_my_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractMyRecipeBinding bind(@NonNull View rootView) {
    // id keeps the view last looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      // From here on each lookup sets id first, so a break leaves id naming the child that was not
      // found. The first failure ends the search.
      id = R.id.additionalCostTv;
      TextView additionalCostTv = ViewBindings.findChildViewById(rootView, id);
      if (additionalCostTv == null) {
        break missingId;
      }

      id = R.id.buyCarTv;
      ImageButton buyCarTv = ViewBindings.findChildViewById(rootView, id);
      if (buyCarTv == null) {
        break missingId;
      }

      // These two resource ids use snake_case names, unlike the camelCase fields they map to.
      id = R.id.collection_type_price_tv2;
      TextView collectionTypePriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypePriceTv2 == null) {
        break missingId;
      }

      id = R.id.collection_type_price_tv3;
      TextView collectionTypePriceTv3 = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypePriceTv3 == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createNameTv;
      TextView createNameTv = ViewBindings.findChildViewById(rootView, id);
      if (createNameTv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      ImageButton deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.editTv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.estimatedCostTv;
      TextView estimatedCostTv = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCostTv == null) {
        break missingId;
      }

      id = R.id.maskTypeTv;
      TextView maskTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (maskTypeTv == null) {
        break missingId;
      }

      // menuLayout needs no lookup or null check because it is the root itself; findChildViewById
      // searches only below the root and would not find it. A root of another type fails this cast
      // with ClassCastException before productIv is checked. id is not updated here, so a later
      // failure is still reported by its own id.
      EasySwipeMenuLayout menuLayout = (EasySwipeMenuLayout) rootView;

      id = R.id.productIv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      // content and right are separate LinearLayouts found below the root, and both are required
      // like every other child.
      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.shareTv;
      ImageButton shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded. The root is cast again here, the
      // same cast already done for menuLayout.
      return new ItemContractMyRecipeBinding((EasySwipeMenuLayout) rootView, additionalCostTv,
          buyCarTv, collectionTypePriceTv2, collectionTypePriceTv3, content, createNameTv,
          deleteTv, editTv, estimatedCostTv, maskTypeTv, menuLayout, productIv, productNameTv,
          right, shareTv);
    }
    // Example: if deleteTv is missing, id holds R.id.deleteTv, the lookups from editTv onward
    // never run, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
