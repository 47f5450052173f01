/*
 * Binds the dialog_desc layout to six typed child references plus its LinearLayout root. inflate
 * creates the tree and hands it to bind. bind resolves ivAdd, llAdd, recyclerView, tvALl, tvAdd
 * and tvChange in that order. It throws NullPointerException naming the first missing id instead
 * of returning a partial binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Spelled like the layout id R.id.tvALl that bind looks up; the id, not this field name, decides
   * which view is found.
   */
  @NonNull
  public final TextView tvALl;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvChange;

  private DialogDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llAdd, @NonNull RecyclerView recyclerView, @NonNull TextView tvALl,
      @NonNull TextView tvAdd, @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llAdd = llAdd;
    this.recyclerView = recyclerView;
    this.tvALl = tvALl;
    this.tvAdd = tvAdd;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is left to addView below,
    // which throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvALl;
      TextView tvALl = ViewBindings.findChildViewById(rootView, id);
      if (tvALl == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. If the layout root were another type, bind would throw
      // ClassCastException only after every child lookup had passed.
      return new DialogDescBinding((LinearLayout) rootView, ivAdd, llAdd, recyclerView, tvALl, tvAdd,
          tvChange);
    }
    // Example: with ivAdd and llAdd present but recyclerView missing, id equals R.id.recyclerView
    // and the exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
