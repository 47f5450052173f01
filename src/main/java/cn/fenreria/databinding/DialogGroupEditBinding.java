/*
 * Binds the dialog_group_edit layout, a LinearLayout root holding a text view and a
 * MaxHeightRecyclerView, to public fields. The inflate overloads build the tree and hand it to
 * bind. bind finds both children, then constructs the binding, or throws naming the first missing
 * id.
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
import cn.fenreria.view.MaxHeightRecyclerView;

public final class DialogGroupEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addGroupView;

  /**
   * Declared with the project's MaxHeightRecyclerView type, so bind casts the lookup result to
   * that class.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  private DialogGroupEditBinding(@NonNull LinearLayout rootView, @NonNull TextView addGroupView,
      @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.addGroupView = addGroupView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attaching is done by the addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.addGroupView;
      TextView addGroupView = ViewBindings.findChildViewById(rootView, id);
      if (addGroupView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup is cast here. A view with this id of any other class throws
      // ClassCastException instead of counting as missing.
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogGroupEditBinding((LinearLayout) rootView, addGroupView, recyclerView);
    }
    // Reports the id whose lookup returned null. With both children absent, only addGroupView is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
