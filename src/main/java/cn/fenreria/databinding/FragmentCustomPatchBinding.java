/*
 * Holds typed references to the four required children of the fragment_custom_patch layout (two
 * TextViews, a RecyclerView and a LinearLayout) together with its LinearLayout root. inflate
 * builds the tree and hands it to bind, which finds each child by id before the private
 * constructor runs, so no field is ever null.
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

public final class FragmentCustomPatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customPatchView;

  @NonNull
  public final TextView patchNumView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchGunLayout;

  private FragmentCustomPatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customPatchView, @NonNull TextView patchNumView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchGunLayout) {
    this.rootView = rootView;
    this.customPatchView = customPatchView;
    this.patchNumView = patchNumView;
    this.recyclerView = recyclerView;
    this.searchGunLayout = searchGunLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomPatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomPatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the parent's layout params while
    // deciding attachment here; parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_patch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomPatchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.customPatchView;
      TextView customPatchView = ViewBindings.findChildViewById(rootView, id);
      if (customPatchView == null) {
        break missingId;
      }

      id = R.id.patchNumView;
      TextView patchNumView = ViewBindings.findChildViewById(rootView, id);
      if (patchNumView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A RecyclerView subclass also satisfies this assignment, but a view of another class under
      // this id throws ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchGunLayout;
      LinearLayout searchGunLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchGunLayout == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout.
      return new FragmentCustomPatchBinding((LinearLayout) rootView, customPatchView, patchNumView,
          recyclerView, searchGunLayout);
    }
    // If, say, patchNumView is missing, id still holds R.id.patchNumView here, so the message
    // names that entry and recyclerView and searchGunLayout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
