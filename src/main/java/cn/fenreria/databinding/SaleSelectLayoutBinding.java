/*
 * Binds the sale_select_layout tree, a LinearLayout root holding two buttons and a RecyclerView.
 * inflate builds the tree and passes it to bind, which looks up the three children in turn. bind
 * throws a NullPointerException naming the first id not found; otherwise it builds the holder
 * through the private constructor.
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

public final class SaleSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button screenCommitBtn;

  @NonNull
  public final Button screenResetBtn;

  @NonNull
  public final RecyclerView screenRightRecycler;

  /**
   * Only bind calls this, after checking all three views, so none of the public fields is ever
   * null.
   */
  private SaleSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button screenCommitBtn, @NonNull Button screenResetBtn,
      @NonNull RecyclerView screenRightRecycler) {
    this.rootView = rootView;
    this.screenCommitBtn = screenCommitBtn;
    this.screenResetBtn = screenResetBtn;
    this.screenRightRecycler = screenRightRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to the
    // parent in the next step, so the parent must not be null.
    View root = inflater.inflate(R.layout.sale_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleSelectLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; break out with the id of the first one missing.
    int id;
    // Example: if screen_reset_btn is absent, the commit button is found first, then the break
    // happens with id set to R.id.screen_reset_btn, and the recycler is never searched.
    missingId: {
      id = R.id.screen_commit_btn;
      Button screenCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (screenCommitBtn == null) {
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

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new SaleSelectLayoutBinding((LinearLayout) rootView, screenCommitBtn, screenResetBtn,
          screenRightRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
