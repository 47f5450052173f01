/*
 * Binds the activity_letters_msg layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. bind finds both by id and builds the binding only when both exist; the
 * inflate methods just create that root and pass it on.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLettersMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.letters_recyclerView, the first id checked, so it is the one reported if
   * both views are missing.
   */
  @NonNull
  public final RecyclerView lettersRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityLettersMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lettersRecyclerView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.lettersRecyclerView = lettersRecyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLettersMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLettersMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the root, not parent, comes back and can be cast to
    // LinearLayout in bind.
    View root = inflater.inflate(R.layout.activity_letters_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLettersMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.letters_recyclerView;
      RecyclerView lettersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lettersRecyclerView == null) {
        break missingId;
      }

      // Checked second and only reached once the list was found.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ActivityLettersMsgBinding((LinearLayout) rootView, lettersRecyclerView,
          smartRefresh);
    }
    // getResourceName gives the package-qualified name, so the message reads as a resource name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
