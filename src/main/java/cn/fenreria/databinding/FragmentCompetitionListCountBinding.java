/*
 * Binds the fragment_competition_list_count layout, whose root must be a LinearLayout holding a
 * RecyclerView with the id recyclerView. Both inflate overloads end in bind, which either returns
 * a holder with that list and the root or throws an exception naming the missing id.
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

public final class FragmentCompetitionListCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCompetitionListCountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionListCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and its XML layout params are not applied
    // because there is no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionListCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by hand
    // below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_competition_list_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionListCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after the list was found. The cast then requires the root itself to be a
      // LinearLayout.
      return new FragmentCompetitionListCountBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
