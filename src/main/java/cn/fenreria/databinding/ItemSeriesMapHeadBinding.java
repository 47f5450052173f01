/*
 * Binds the item_series_map_head layout to typed fields. `inflate` builds the view tree and hands
 * its root to `bind`. `bind` looks up the five required children by id, and the private
 * constructor stores them next to the RelativeLayout root. `bind` also works on a view tree that
 * already exists, such as a recycled item view. A missing child stops `bind` at the first gap in
 * lookup order, so any returned object has every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSeriesMapHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mapWin;

  @NonNull
  public final ImageView teamIconView0;

  @NonNull
  public final ImageView teamIconView1;

  @NonNull
  public final TextView worldRankView0;

  @NonNull
  public final TextView worldRankView1;

  /**
   * Only stores references, because every null check has already happened in `bind` before this
   * constructor is reached.
   */
  private ItemSeriesMapHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView mapWin,
      @NonNull ImageView teamIconView0, @NonNull ImageView teamIconView1,
      @NonNull TextView worldRankView0, @NonNull TextView worldRankView1) {
    this.rootView = rootView;
    this.mapWin = mapWin;
    this.teamIconView0 = teamIconView0;
    this.teamIconView1 = teamIconView1;
    this.worldRankView0 = worldRankView0;
    this.worldRankView1 = worldRankView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesMapHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesMapHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for
    // that parent without adding the view. Attaching is done by hand below, which keeps `root` as
    // the layout's own root rather than the parent that a true flag would return.
    View root = inflater.inflate(R.layout.item_series_map_head, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesMapHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that the break leaves it holding the child that failed.
      // For example, if mapWin and teamIconView0 are found but teamIconView1 is not, the message
      // names teamIconView1.
      id = R.id.mapWin;
      TextView mapWin = ViewBindings.findChildViewById(rootView, id);
      if (mapWin == null) {
        break missingId;
      }

      id = R.id.teamIconView0;
      ImageView teamIconView0 = ViewBindings.findChildViewById(rootView, id);
      if (teamIconView0 == null) {
        break missingId;
      }

      id = R.id.teamIconView1;
      ImageView teamIconView1 = ViewBindings.findChildViewById(rootView, id);
      if (teamIconView1 == null) {
        break missingId;
      }

      id = R.id.worldRankView0;
      TextView worldRankView0 = ViewBindings.findChildViewById(rootView, id);
      if (worldRankView0 == null) {
        break missingId;
      }

      id = R.id.worldRankView1;
      TextView worldRankView1 = ViewBindings.findChildViewById(rootView, id);
      if (worldRankView1 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the root to be a
      // RelativeLayout and throws ClassCastException for any other type.
      return new ItemSeriesMapHeadBinding((RelativeLayout) rootView, mapWin, teamIconView0,
          teamIconView1, worldRankView0, worldRankView1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
