/*
 * Binds the item_series_recent0 layout. `inflate` builds the tree and passes its LinearLayout root
 * to `bind`, which finds the info text, a RecyclerView and the team name text by id. The private
 * constructor then stores them. `bind` also works on a view inflated elsewhere. It throws a
 * NullPointerException naming the first of the three ids it cannot find.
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

public final class ItemSeriesRecent0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoView;

  /**
   * Only the view reference is kept; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView teamNameView;

  private ItemSeriesRecent0Binding(@NonNull LinearLayout rootView, @NonNull TextView infoView,
      @NonNull RecyclerView recyclerView, @NonNull TextView teamNameView) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.recyclerView = recyclerView;
    this.teamNameView = teamNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesRecent0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesRecent0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Attaching is done below, so `bind` receives this
    // layout's own root.
    View root = inflater.inflate(R.layout.item_series_recent0, parent, false);
    // Needs a non-null parent when true, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesRecent0Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup so a break reports the child that failed. If infoView
      // exists but recyclerView does not, the message names recyclerView.
      id = R.id.infoView;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.teamNameView;
      TextView teamNameView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast requires a LinearLayout root.
      return new ItemSeriesRecent0Binding((LinearLayout) rootView, infoView, recyclerView,
          teamNameView);
    }
    // The numeric id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
