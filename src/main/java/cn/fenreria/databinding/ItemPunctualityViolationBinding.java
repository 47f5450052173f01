/*
 * Gives typed access to the views of the item_punctuality_violation layout, whose root is a
 * LinearLayout. Each inflate path builds the view tree and passes its root to bind. bind looks up
 * eight child views by id in a fixed order and gives them to the private constructor only when all
 * of them are present. Otherwise it throws, naming the first id it could not find. All fields are
 * final, so a binding stays tied to the one view tree it was built from.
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

public final class ItemPunctualityViolationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyerOfferTimeTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView deliveryTimeTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView leaseOrderIdTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTypeTv;

  /**
   * The constructor is private, so bind is the only way to create a binding, and bind passes only
   * views it has checked are non-null.
   */
  private ItemPunctualityViolationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyerOfferTimeTv, @NonNull TextView createTimeTv,
      @NonNull RelativeLayout dateLayout, @NonNull TextView deliveryTimeTv,
      @NonNull TextView descTv, @NonNull TextView leaseOrderIdTv, @NonNull TextView timeTv,
      @NonNull TextView titleTypeTv) {
    this.rootView = rootView;
    this.buyerOfferTimeTv = buyerOfferTimeTv;
    this.createTimeTv = createTimeTv;
    this.dateLayout = dateLayout;
    this.deliveryTimeTv = deliveryTimeTv;
    this.descTv = descTv;
    this.leaseOrderIdTv = leaseOrderIdTv;
    this.timeTv = timeTv;
    this.titleTypeTv = titleTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctualityViolationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctualityViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching is done only by the addView below. The
    // parent is still passed in for layout params. When attachToParent is true, parent.addView is
    // called, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_punctuality_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctualityViolationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the view that failed
    // and skips every later lookup. For example, if descTv is absent, the first four views are
    // found and id ends as R.id.descTv.
    missingId: {
      id = R.id.buyerOfferTimeTv;
      TextView buyerOfferTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferTimeTv == null) {
        break missingId;
      }

      id = R.id.createTimeTv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTv;
      TextView deliveryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.leaseOrderIdTv;
      TextView leaseOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseOrderIdTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTypeTv;
      TextView titleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTypeTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another view class fails here with
      // ClassCastException.
      return new ItemPunctualityViolationBinding((LinearLayout) rootView, buyerOfferTimeTv,
          createTimeTv, dateLayout, deliveryTimeTv, descTv, leaseOrderIdTv, timeTv, titleTypeTv);
    }
    // getResourceName turns the numeric id into a readable name for the message, so the failure
    // names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
