/*
 * Binds the edit_layout views: an AppCompatEditText, two AppCompat image views, a LinearLayout,
 * two RecyclerViews and a plain View, all under a ConstraintLayout root. Both inflate overloads
 * end in bind, which can also be called on an existing root. bind checks the seven children in
 * order and throws, naming the first missing id, so a returned binding always has every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class EditLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatImageView ivChange;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewGroup;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View vHeight;

  /**
   * Called only from bind after every lookup has returned a view.
   */
  private EditLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText edit,
      @NonNull AppCompatImageView ivChange, @NonNull AppCompatImageView ivSend,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewGroup, @NonNull View vHeight) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivChange = ivChange;
    this.ivSend = ivSend;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.recyclerViewGroup = recyclerViewGroup;
    this.vHeight = vHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.edit_layout, parent, false);
    // A null parent here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_change;
      AppCompatImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_send;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A separate id from recyclerView, so the two RecyclerView fields always refer to different
      // views.
      id = R.id.recyclerView_group;
      RecyclerView recyclerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroup == null) {
        break missingId;
      }

      id = R.id.v_height;
      View vHeight = ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new EditLayoutBinding((ConstraintLayout) rootView, edit, ivChange, ivSend, llBottom,
          recyclerView, recyclerViewGroup, vHeight);
    }
    // For example, a missing vHeight is reported as package:id/v_height.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
