/*
 * Gives typed, non-null access to the views of the activity_upload_identity1 layout under its
 * ConstraintLayout root. Callers inflate through either overload or call bind on an existing tree.
 * bind checks the five children by id in field order and builds the binding only when all are
 * found; the first absent view ends the search with an exception naming it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityUploadIdentity1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final TextView imageSizeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipView;

  /**
   * Private, so every instance has passed the checks in bind.
   */
  private ActivityUploadIdentity1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button completeBtn, @NonNull TextView imageSizeView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tipLayout,
      @NonNull TextView tipView) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.imageSizeView = imageSizeView;
    this.recyclerView = recyclerView;
    this.tipLayout = tipLayout;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadIdentity1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_* attributes are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadIdentity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only. The addView below runs just when attachToParent is
    // true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_identity1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadIdentity1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out jumps past the return to the throw, with id naming the failed lookup. If
    // recyclerView is missing, for example, tipLayout and tipView are never looked up.
    missingId: {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The cast requires activity_upload_identity1 to have a ConstraintLayout root, or it throws
      // ClassCastException.
      return new ActivityUploadIdentity1Binding((ConstraintLayout) rootView, completeBtn,
          imageSizeView, recyclerView, tipLayout, tipView);
    }
    // Resolves the int id to a readable name such as cn.fenreria:id/completeBtn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
