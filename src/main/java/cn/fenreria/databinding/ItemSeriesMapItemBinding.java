/*
 * Binds the item_series_map_item layout. `inflate` builds the tree and hands the LinearLayout root
 * to `bind`, which looks up twelve required children by id. The two pkLayout children are wrapped
 * in their own ItemSeriesMapPkBinding objects before the private constructor stores everything.
 * Most per-side views come in pairs ending in 0 and 1, beside a single compareLayout, arrow, image
 * and map name. The first absent id stops `bind` with a NullPointerException naming that resource.
 * A nested pk binding that fails raises its own exception instead.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSeriesMapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout compareLayout;

  @NonNull
  public final ImageView downArrowView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView mapNameView;

  /**
   * Holds a full binding for the pk sub-layout rather than a plain view. Callers reach its flag,
   * progress and text views through this object.
   */
  @NonNull
  public final ItemSeriesMapPkBinding pkLayout0;

  @NonNull
  public final ItemSeriesMapPkBinding pkLayout1;

  @NonNull
  public final ImageView stateIconView0;

  @NonNull
  public final ImageView stateIconView1;

  @NonNull
  public final TextView timesView0;

  @NonNull
  public final TextView timesView1;

  @NonNull
  public final TextView winPercentView0;

  @NonNull
  public final TextView winPercentView1;

  /**
   * Receives the nested pk bindings already built, so no lookup or validation happens here.
   */
  private ItemSeriesMapItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout compareLayout, @NonNull ImageView downArrowView,
      @NonNull ImageView imageView, @NonNull TextView mapNameView,
      @NonNull ItemSeriesMapPkBinding pkLayout0, @NonNull ItemSeriesMapPkBinding pkLayout1,
      @NonNull ImageView stateIconView0, @NonNull ImageView stateIconView1,
      @NonNull TextView timesView0, @NonNull TextView timesView1, @NonNull TextView winPercentView0,
      @NonNull TextView winPercentView1) {
    this.rootView = rootView;
    this.compareLayout = compareLayout;
    this.downArrowView = downArrowView;
    this.imageView = imageView;
    this.mapNameView = mapNameView;
    this.pkLayout0 = pkLayout0;
    this.pkLayout1 = pkLayout1;
    this.stateIconView0 = stateIconView0;
    this.stateIconView1 = stateIconView1;
    this.timesView0 = timesView0;
    this.timesView1 = timesView1;
    this.winPercentView0 = winPercentView0;
    this.winPercentView1 = winPercentView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent is used only for layout
    // params and `bind` always receives the item's own root.
    View root = inflater.inflate(R.layout.item_series_map_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesMapItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break reports exactly the child that failed.
      // If compareLayout through mapNameView exist but pkLayout0 does not, the message names
      // pkLayout0.
      id = R.id.compareLayout;
      LinearLayout compareLayout = ViewBindings.findChildViewById(rootView, id);
      if (compareLayout == null) {
        break missingId;
      }

      id = R.id.downArrowView;
      ImageView downArrowView = ViewBindings.findChildViewById(rootView, id);
      if (downArrowView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mapNameView;
      TextView mapNameView = ViewBindings.findChildViewById(rootView, id);
      if (mapNameView == null) {
        break missingId;
      }

      id = R.id.pkLayout0;
      // Looked up as a plain View because it is the root of an included sub-layout. Its own
      // children are resolved by ItemSeriesMapPkBinding.bind on the next step.
      View pkLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (pkLayout0 == null) {
        break missingId;
      }
      // Nothing here catches a failure of the nested bind, so its NullPointerException leaves this
      // method directly. It names the id missing inside the pk layout, for example flagView,
      // rather than pkLayout0.
      ItemSeriesMapPkBinding binding_pkLayout0 = ItemSeriesMapPkBinding.bind(pkLayout0);

      id = R.id.pkLayout1;
      View pkLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (pkLayout1 == null) {
        break missingId;
      }
      // Bound separately from pkLayout0, so each side gets its own flag, progress and text views.
      ItemSeriesMapPkBinding binding_pkLayout1 = ItemSeriesMapPkBinding.bind(pkLayout1);

      id = R.id.stateIconView0;
      ImageView stateIconView0 = ViewBindings.findChildViewById(rootView, id);
      if (stateIconView0 == null) {
        break missingId;
      }

      id = R.id.stateIconView1;
      ImageView stateIconView1 = ViewBindings.findChildViewById(rootView, id);
      if (stateIconView1 == null) {
        break missingId;
      }

      id = R.id.timesView0;
      TextView timesView0 = ViewBindings.findChildViewById(rootView, id);
      if (timesView0 == null) {
        break missingId;
      }

      id = R.id.timesView1;
      TextView timesView1 = ViewBindings.findChildViewById(rootView, id);
      if (timesView1 == null) {
        break missingId;
      }

      id = R.id.winPercentView0;
      TextView winPercentView0 = ViewBindings.findChildViewById(rootView, id);
      if (winPercentView0 == null) {
        break missingId;
      }

      id = R.id.winPercentView1;
      TextView winPercentView1 = ViewBindings.findChildViewById(rootView, id);
      if (winPercentView1 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups and both nested binds succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemSeriesMapItemBinding((LinearLayout) rootView, compareLayout, downArrowView,
          imageView, mapNameView, binding_pkLayout0, binding_pkLayout1, stateIconView0,
          stateIconView1, timesView0, timesView1, winPercentView0, winPercentView1);
    }
    // id still holds the failed child's id, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
