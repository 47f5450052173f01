/*
 * Binds the dialog_expired_favorite layout to typed references: a Button, an ImageView, a
 * TextView, a MaxHeightRecyclerView and the LinearLayout root. inflate creates the tree and passes
 * it to bind. bind resolves the four children by id in order and throws NullPointerException
 * naming the first absent one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.MaxHeightRecyclerView;

public final class DialogExpiredFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView isNewestView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * rootLayout is not a separate child: bind sets it to the root view itself, so this field and
   * getRoot() return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private DialogExpiredFavoriteBinding(@NonNull LinearLayout rootView, @NonNull Button clearView,
      @NonNull ImageView closeView, @NonNull TextView isNewestView,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.closeView = closeView;
    this.isNewestView = isNewestView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpiredFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpiredFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. addView attaches when
    // requested and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_expired_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpiredFavoriteBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break out of missingId, it names the view
    // that could not be found.
    int id;
    missingId: {
      id = R.id.clearView;
      Button clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.isNewestView;
      TextView isNewestView = ViewBindings.findChildViewById(rootView, id);
      if (isNewestView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed here because the root is cast directly; a root that is not a
      // LinearLayout throws ClassCastException at this line, once all four children were found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogExpiredFavoriteBinding((LinearLayout) rootView, clearView, closeView,
          isNewestView, recyclerView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
