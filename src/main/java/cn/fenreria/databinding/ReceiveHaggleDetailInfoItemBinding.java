/*
 * Holds typed references to the views of the receive_haggle_detail_info_item layout, so callers
 * reach them without their own id lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind can also be called directly on a root that is already
 * inflated. It finds each required child by id and hands them all to the private constructor. Once
 * built the instance does not change, and getRoot returns the same LinearLayout that bind
 * received.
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
import cn.fenreria.view.TagLayout;

public final class ReceiveHaggleDetailInfoItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor and is never null, because bind throws
   * before constructing when any lookup fails.
   */
  @NonNull
  public final TextView abrasionView;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView lockSpanView;

  @NonNull
  public final TextView maxPriceView;

  @NonNull
  public final TextView pView;

  @NonNull
  public final TextView rmbUnitView;

  @NonNull
  public final ImageView rulerView;

  @NonNull
  public final LinearLayout stickerLayout;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final ImageView tempView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tradeView;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the references are stored as given.
   */
  private ReceiveHaggleDetailInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abrasionView, @NonNull SimpleRoundLayout imageLayout,
      @NonNull ImageView imageView, @NonNull RelativeLayout infoLayout,
      @NonNull TextView lockSpanView, @NonNull TextView maxPriceView, @NonNull TextView pView,
      @NonNull TextView rmbUnitView, @NonNull ImageView rulerView,
      @NonNull LinearLayout stickerLayout, @NonNull TagLayout tagLayout,
      @NonNull ImageView tempView, @NonNull ImageView thumbView, @NonNull TextView titleView,
      @NonNull TextView tradeView) {
    this.rootView = rootView;
    this.abrasionView = abrasionView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.lockSpanView = lockSpanView;
    this.maxPriceView = maxPriceView;
    this.pView = pView;
    this.rmbUnitView = rmbUnitView;
    this.rulerView = rulerView;
    this.stickerLayout = stickerLayout;
    this.tagLayout = tagLayout;
    this.tempView = tempView;
    this.thumbView = thumbView;
    this.titleView = titleView;
    this.tradeView = tradeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveHaggleDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container,
    // and the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveHaggleDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's own root, which bind needs,
    // rather than the parent; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.receive_haggle_detail_info_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout whose descendants carry every required id with the
   * expected class, otherwise this throws NullPointerException or ClassCastException.
   */
  @NonNull
  public static ReceiveHaggleDetailInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Checks run in alphabetical order of id name and stop at the first miss, so only one id is
      // reported; with pView and tagLayout both absent, the message names pView. Each result is
      // cast to its declared type on assignment, so a view of another class under the id throws
      // ClassCastException.
      id = R.id.abrasionView;
      TextView abrasionView = ViewBindings.findChildViewById(rootView, id);
      if (abrasionView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.lockSpanView;
      TextView lockSpanView = ViewBindings.findChildViewById(rootView, id);
      if (lockSpanView == null) {
        break missingId;
      }

      id = R.id.maxPriceView;
      TextView maxPriceView = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceView == null) {
        break missingId;
      }

      id = R.id.pView;
      TextView pView = ViewBindings.findChildViewById(rootView, id);
      if (pView == null) {
        break missingId;
      }

      id = R.id.rmbUnitView;
      TextView rmbUnitView = ViewBindings.findChildViewById(rootView, id);
      if (rmbUnitView == null) {
        break missingId;
      }

      id = R.id.rulerView;
      ImageView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      LinearLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tempView;
      ImageView tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.thumbView;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tradeView;
      TextView tradeView = ViewBindings.findChildViewById(rootView, id);
      if (tradeView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this cast fails if the layout's root is not a
      // LinearLayout.
      return new ReceiveHaggleDetailInfoItemBinding((LinearLayout) rootView, abrasionView,
          imageLayout, imageView, infoLayout, lockSpanView, maxPriceView, pView, rmbUnitView,
          rulerView, stickerLayout, tagLayout, tempView, thumbView, titleView, tradeView);
    }
    // Turns the numeric id into a name like "cn.fenreria:id/tradeView", so the message names the view
    // instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because inflate calls bind, this failure also surfaces at inflation time rather than at
    // first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
