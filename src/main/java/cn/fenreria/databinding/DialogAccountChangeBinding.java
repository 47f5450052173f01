/*
 * Gives typed access to the LinearLayout root of dialog_account_change, a TextView named editView
 * and a RecyclerView. Both inflate methods pass their new root to bind, which requires editView
 * and then recyclerView. It builds the binding only when both exist. A missing child raises a
 * NullPointerException naming it, so the public fields are never null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogAccountChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogAccountChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView editView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.editView = editView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The addView below does any attaching and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.dialog_account_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editView;
      TextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // Reached only when editView was found; if this lookup fails, id names recyclerView in the
      // message.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this throws ClassCastException.
      return new DialogAccountChangeBinding((LinearLayout) rootView, editView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
