/*
 * Binds the item_lease_resale_history layout, a LinearLayout root with six looked-up children, to
 * final typed fields. inflate creates the view and passes it to bind. bind finds each child in
 * field order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first absent id.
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
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemLeaseResaleHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundImageView imageView;

  @NonNull
  public final SimpleRoundLayout paintLayout;

  @NonNull
  public final TextView paintTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  private ItemLeaseResaleHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundImageView imageView, @NonNull SimpleRoundLayout paintLayout,
      @NonNull TextView paintTv, @NonNull TextView priceTv, @NonNull TextView timeTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.paintLayout = paintLayout;
    this.paintTv = paintTv;
    this.priceTv = priceTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaseResaleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseResaleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent. The
    // parent, when given, only supplies LayoutParams, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_lease_resale_history, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaseResaleHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If imageView is missing, id equals R.id.imageView at the break, and the other five lookups
      // never run.
      id = R.id.imageView;
      SimpleRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.paintLayout;
      SimpleRoundLayout paintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paintLayout == null) {
        break missingId;
      }

      id = R.id.paintTv;
      TextView paintTv = ViewBindings.findChildViewById(rootView, id);
      if (paintTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout. Any other root throws
      // ClassCastException here, even though all six lookups succeeded.
      return new ItemLeaseResaleHistoryBinding((LinearLayout) rootView, imageView, paintLayout,
          paintTv, priceTv, timeTv, typeTv);
    }
    // id still holds the id that broke out of the block, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
