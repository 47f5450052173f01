/*
 * Binds the item_bet_record_detail layout: a LinearLayout root holding eight TextViews for date,
 * odds, points, result, target, title and win points, plus a divider View. inflate produces the
 * view tree and passes its root to bind. bind resolves the nine ids in a fixed order and builds
 * the binding only when all of them are found. It throws at the first id that is missing, naming
 * it, and ignores any later ones.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemBetRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  /**
   * Typed as plain View, so the divider_line id can be on any view class without the lookup
   * failing on type.
   */
  @NonNull
  public final View dividerLineView;

  @NonNull
  public final TextView oddsView;

  /**
   * oddsView and oddsView0 come from two separate ids, oddsView and oddsView0. They are different
   * views, not one view held twice.
   */
  @NonNull
  public final TextView oddsView0;

  @NonNull
  public final TextView pointsView;

  @NonNull
  public final TextView resultView;

  @NonNull
  public final TextView targetView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView winPointsView;

  /**
   * Ten arguments: the root, then the nine children in the order bind looks them up.
   */
  private ItemBetRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView dateView,
      @NonNull View dividerLineView, @NonNull TextView oddsView, @NonNull TextView oddsView0,
      @NonNull TextView pointsView, @NonNull TextView resultView, @NonNull TextView targetView,
      @NonNull TextView tvTitle, @NonNull TextView winPointsView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.dividerLineView = dividerLineView;
    this.oddsView = oddsView;
    this.oddsView0 = oddsView0;
    this.pointsView = pointsView;
    this.resultView = resultView;
    this.targetView = targetView;
    this.tvTitle = tvTitle;
    this.winPointsView = winPointsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps attaching under the caller's control, through the flag
    // check below.
    View root = inflater.inflate(R.layout.item_bet_record_detail, parent, false);
    if (attachToParent) {
      // This fails when attachToParent is true and parent is null, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetRecordDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup first sets id, so a break always leaves id naming the view that was not found.
    missingId: {
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.dividerLineView;
      View dividerLineView = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineView == null) {
        break missingId;
      }

      id = R.id.oddsView;
      TextView oddsView = ViewBindings.findChildViewById(rootView, id);
      if (oddsView == null) {
        break missingId;
      }

      id = R.id.oddsView0;
      TextView oddsView0 = ViewBindings.findChildViewById(rootView, id);
      if (oddsView0 == null) {
        break missingId;
      }

      id = R.id.pointsView;
      TextView pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.id.resultView;
      TextView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.targetView;
      TextView targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      // tv_title is the only id in this layout spelled with an underscore. The generated field is
      // still named in camel case, as tvTitle.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.winPointsView;
      TextView winPointsView = ViewBindings.findChildViewById(rootView, id);
      if (winPointsView == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemBetRecordDetailBinding((LinearLayout) rootView, dateView, dividerLineView,
          oddsView, oddsView0, pointsView, resultView, targetView, tvTitle, winPointsView);
    }
    // For example, if the first six views are found but targetView is not, the exception names
    // R.id.targetView. tvTitle and winPointsView are never checked in that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
