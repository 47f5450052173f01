/*
 * Collects the views of the item_score_goods layout into one object, with a final field for each
 * view, so callers reach every child without repeated lookups. Either inflate overload builds the
 * layout and hands its root to bind. bind can also be called directly on a view that already holds
 * this layout. It finds each required child by id in a fixed order and throws on the first one
 * that is absent. The root must be a SimpleRoundLayout; it is exposed both through getRoot and
 * through rootLayout, which hold the same object.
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
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemScoreGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same instance in rootLayout.
   */
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView desInfoView;

  @NonNull
  public final RelativeLayout detailInfoLayout;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView fullNameView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView needPointView;

  @NonNull
  public final TextView okView;

  @NonNull
  public final TextView pointView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameView;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is always the object
   * getRoot returns.
   */
  @NonNull
  public final SimpleRoundLayout rootLayout;

  @NonNull
  public final ImageView vocherIconView;

  /**
   * Only bind calls this, after every lookup has returned a view, so each public field is non-null
   * once construction ends and never changes afterwards.
   */
  private ItemScoreGoodsBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView cancelView,
      @NonNull TextView desInfoView, @NonNull RelativeLayout detailInfoLayout,
      @NonNull TextView durationView, @NonNull TextView fullNameView,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout infoLayout, @NonNull TextView nameView,
      @NonNull TextView needPointView, @NonNull TextView okView, @NonNull TextView pointView,
      @NonNull ImageView productImageView, @NonNull TextView productNameView,
      @NonNull SimpleRoundLayout rootLayout, @NonNull ImageView vocherIconView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelView = cancelView;
    this.desInfoView = desInfoView;
    this.detailInfoLayout = detailInfoLayout;
    this.durationView = durationView;
    this.fullNameView = fullNameView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.nameView = nameView;
    this.needPointView = needPointView;
    this.okView = okView;
    this.pointView = pointView;
    this.productImageView = productImageView;
    this.productNameView = productNameView;
    this.rootLayout = rootLayout;
    this.vocherIconView = vocherIconView;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout parameters from,
   * and nothing gets attached.
   */
  @NonNull
  public static ItemScoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout parameters, with attaching forced off;
   * attaching is done by addView when attachToParent is true. A true flag therefore needs a
   * non-null parent.
   */
  @NonNull
  public static ItemScoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_score_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below the new root rather than below parent, so ids found in other children of
    // parent cannot be picked up by mistake.
    return bind(root);
  }

  /**
   * Any failed lookup breaks out of the labeled block, and later ids are never checked. Example:
   * if the layout lacks cancelView, buttonLayout is found, id becomes R.id.cancelView, and the
   * lookup returns null. The break then leaves id at that value, and the exception message names
   * cancelView.
   */
  @NonNull
  public static ItemScoreGoodsBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // The labeled block lets every failed lookup skip the constructor call with one break, keeping
    // the error path in a single place after the block.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.desInfoView;
      TextView desInfoView = ViewBindings.findChildViewById(rootView, id);
      if (desInfoView == null) {
        break missingId;
      }

      id = R.id.detailInfoLayout;
      RelativeLayout detailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoLayout == null) {
        break missingId;
      }

      id = R.id.durationView;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.fullNameView;
      TextView fullNameView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.needPointView;
      TextView needPointView = ViewBindings.findChildViewById(rootView, id);
      if (needPointView == null) {
        break missingId;
      }

      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.pointView;
      TextView pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameView;
      TextView productNameView = ViewBindings.findChildViewById(rootView, id);
      if (productNameView == null) {
        break missingId;
      }

      // The root's own id is not searched for; the root is cast instead. A root that is not a
      // SimpleRoundLayout fails here with ClassCastException, before vocherIconView is checked.
      SimpleRoundLayout rootLayout = (SimpleRoundLayout) rootView;

      id = R.id.vocherIconView;
      ImageView vocherIconView = ViewBindings.findChildViewById(rootView, id);
      if (vocherIconView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the second cast of rootView makes the private
      // root and rootLayout the same object.
      return new ItemScoreGoodsBinding((SimpleRoundLayout) rootView, buttonLayout, cancelView,
          desInfoView, detailInfoLayout, durationView, fullNameView, imageLayout, imageView,
          infoLayout, nameView, needPointView, okView, pointView, productImageView, productNameView,
          rootLayout, vocherIconView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
