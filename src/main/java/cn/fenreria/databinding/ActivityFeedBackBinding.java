/*
 * Binds the feedback layout's nine required views to final fields: an input field, a submit
 * button, the type and update rows, a list and several labels. inflate inflates
 * R.layout.activity_feed_back and passes it to bind. bind resolves each child by id in order and
 * returns the binding, or throws a NullPointerException naming the first id it could not find. The
 * ids mix naming styles, such as back_et and completeBtn, and each field uses the camel-case form
 * of its id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final EditText backEt;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final TextView imageSizeView;

  @NonNull
  public final TextView lastUpdateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout typeLayout;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final RelativeLayout updateLayout;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
      @NonNull EditText backEt, @NonNull Button completeBtn, @NonNull TextView imageSizeView,
      @NonNull TextView lastUpdateView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout typeLayout, @NonNull TextView typeView,
      @NonNull RelativeLayout updateLayout) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.backEt = backEt;
    this.completeBtn = completeBtn;
    this.imageSizeView = imageSizeView;
    this.lastUpdateView = lastUpdateView;
    this.recyclerView = recyclerView;
    this.typeLayout = typeLayout;
    this.typeView = typeView;
    this.updateLayout = updateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root and not parent; parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in field order and stop at the first null; for example, if arrowView and
    // back_et exist but completeBtn does not, id is R.id.completeBtn when the block is left, and
    // the six later ids are not checked.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // Uses the id back_et while the field is named backEt.
      id = R.id.back_et;
      EditText backEt = ViewBindings.findChildViewById(rootView, id);
      if (backEt == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.imageSizeView;
      TextView imageSizeView = ViewBindings.findChildViewById(rootView, id);
      if (imageSizeView == null) {
        break missingId;
      }

      id = R.id.lastUpdateView;
      TextView lastUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      RelativeLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.updateLayout;
      RelativeLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      // Reached only when all nine views are present; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, arrowView, backEt, completeBtn,
          imageSizeView, lastUpdateView, recyclerView, typeLayout, typeView, updateLayout);
    }
    // Gives the message the id's resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
