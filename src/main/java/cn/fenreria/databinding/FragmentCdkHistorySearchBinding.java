/*
 * Binds the fragment_cdk_history_search layout, a LinearLayout root holding a clear icon, a
 * FlowLayout and a ScrollView. inflate inflates the layout and calls bind, which looks up the
 * three children by id and wraps them with the root, or throws naming the first id that is
 * missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;

public final class FragmentCdkHistorySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ScrollView historySearchView;

  private FragmentCdkHistorySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearView, @NonNull FlowLayout flowLayout,
      @NonNull ScrollView historySearchView) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.flowLayout = flowLayout;
    this.historySearchView = historySearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCdkHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdkHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cdk_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCdkHistorySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each break leaves id on the failing lookup. For example, if flowLayout is missing, id is
    // R.id.flowLayout and the already found clearView is dropped.
    missingId: {
      id = R.id.clearView;
      ImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.historySearchView;
      ScrollView historySearchView = ViewBindings.findChildViewById(rootView, id);
      if (historySearchView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all three lookups succeed.
      return new FragmentCdkHistorySearchBinding((LinearLayout) rootView, clearView, flowLayout,
          historySearchView);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
