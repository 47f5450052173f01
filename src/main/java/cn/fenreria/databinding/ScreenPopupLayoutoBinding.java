/*
 * Binds the screen_popup_layouto view tree, whose root must be a LinearLayout, to a holder with
 * two Button fields and two RecyclerView fields. The inflate overloads create the tree and pass
 * its root to bind. bind then finds each child by ID and builds the holder, or throws with the
 * resource name of the first ID it cannot find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ScreenPopupLayoutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button screenCommitBtn;

  @NonNull
  public final RecyclerView screenLeftRecycler;

  @NonNull
  public final Button screenResetBtn;

  @NonNull
  public final RecyclerView screenRightRecycler;

  private ScreenPopupLayoutoBinding(@NonNull LinearLayout rootView,
      @NonNull Button screenCommitBtn, @NonNull RecyclerView screenLeftRecycler,
      @NonNull Button screenResetBtn, @NonNull RecyclerView screenRightRecycler) {
    this.rootView = rootView;
    this.screenCommitBtn = screenCommitBtn;
    this.screenLeftRecycler = screenLeftRecycler;
    this.screenResetBtn = screenResetBtn;
    this.screenRightRecycler = screenRightRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPopupLayoutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPopupLayoutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. The parent only supplies layout params, and
    // addView attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_popup_layouto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPopupLayoutoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: commit button, left list, reset button, right list. If two views
    // are absent, the message names whichever comes first in that order.
    missingId: {
      id = R.id.screen_commit_btn;
      Button screenCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (screenCommitBtn == null) {
        break missingId;
      }

      id = R.id.screen_left_recycler;
      RecyclerView screenLeftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (screenLeftRecycler == null) {
        break missingId;
      }

      id = R.id.screen_reset_btn;
      Button screenResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (screenResetBtn == null) {
        break missingId;
      }

      id = R.id.screen_right_recycler;
      RecyclerView screenRightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (screenRightRecycler == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the given root is not a LinearLayout.
      return new ScreenPopupLayoutoBinding((LinearLayout) rootView, screenCommitBtn,
          screenLeftRecycler, screenResetBtn, screenRightRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
