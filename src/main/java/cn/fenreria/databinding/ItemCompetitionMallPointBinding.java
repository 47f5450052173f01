/*
 * Binds the item_competition_mall_point layout, whose root is a SimpleRoundLayout, to typed fields
 * for its buttons, texts, images and nested layouts. inflate creates the view tree and passes the
 * root to bind. bind checks 17 child ids in a fixed order, stops at the first missing one and
 * throws with its resource name. The root is exposed twice, through getRoot() and through the
 * rootLayout field, and both hold the same object. Every field is final and set once in the
 * private constructor, so an instance exists only when every lookup succeeded.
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

public final class ItemCompetitionMallPointBinding implements ViewBinding {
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
  public final LinearLayout durationLayout;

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
   * Not looked up by id, because findChildViewById searches only below the root, so bind casts the
   * root itself into this field.
   */
  @NonNull
  public final SimpleRoundLayout rootLayout;

  @NonNull
  public final ImageView vocherIconView;

  /**
   * Arguments follow the field order, and rootView and rootLayout receive the same view, so
   * changing one list means changing the call in bind to match.
   */
  private ItemCompetitionMallPointBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView cancelView,
      @NonNull TextView desInfoView, @NonNull RelativeLayout detailInfoLayout,
      @NonNull LinearLayout durationLayout, @NonNull TextView durationView,
      @NonNull TextView fullNameView, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout infoLayout, @NonNull TextView nameView,
      @NonNull TextView needPointView, @NonNull TextView okView, @NonNull TextView pointView,
      @NonNull ImageView productImageView, @NonNull TextView productNameView,
      @NonNull SimpleRoundLayout rootLayout, @NonNull ImageView vocherIconView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelView = cancelView;
    this.desInfoView = desInfoView;
    this.detailInfoLayout = detailInfoLayout;
    this.durationLayout = durationLayout;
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

  @NonNull
  public static ItemCompetitionMallPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionMallPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_competition_mall_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionMallPointBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the order shown and stop at the first failure, so only one missing id is
      // ever reported. For example, if cancelView and okView are both absent, the error names
      // cancelView because it is checked earlier.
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

      id = R.id.durationLayout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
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

      // The cast runs before the vocherIconView check, so a root that is not a SimpleRoundLayout
      // throws ClassCastException even if vocherIconView is also missing.
      SimpleRoundLayout rootLayout = (SimpleRoundLayout) rootView;

      id = R.id.vocherIconView;
      ImageView vocherIconView = ViewBindings.findChildViewById(rootView, id);
      if (vocherIconView == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the cast into rootLayout above
      // already succeeded.
      return new ItemCompetitionMallPointBinding((SimpleRoundLayout) rootView, buttonLayout,
          cancelView, desInfoView, detailInfoLayout, durationLayout, durationView, fullNameView,
          imageLayout, imageView, infoLayout, nameView, needPointView, okView, pointView,
          productImageView, productNameView, rootLayout, vocherIconView);
    }
    // Only a break reaches this line, so id is the id of the missing view, and getResourceName
    // turns it into a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
