/*
 * Binds the item_group_data layout, a LinearLayout row with a team icon, a team name and six text
 * cells, giving each a final field. inflate builds the tree and delegates to bind. bind looks up
 * all eight children in a fixed order and constructs the binding only when each one is present;
 * otherwise it throws, naming the first absent ID.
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

public final class ItemGroupDataBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The cast in bind requires the layout's root element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawView;

  @NonNull
  public final TextView loseView;

  @NonNull
  public final TextView pointView;

  @NonNull
  public final TextView rankView;

  @NonNull
  public final TextView roundView;

  @NonNull
  public final ImageView teamIconView;

  @NonNull
  public final TextView teamNameView;

  @NonNull
  public final TextView winView;

  /**
   * Reachable only through bind, after all eight lookups have returned non-null views.
   */
  private ItemGroupDataBinding(@NonNull LinearLayout rootView, @NonNull TextView drawView,
      @NonNull TextView loseView, @NonNull TextView pointView, @NonNull TextView rankView,
      @NonNull TextView roundView, @NonNull ImageView teamIconView, @NonNull TextView teamNameView,
      @NonNull TextView winView) {
    this.rootView = rootView;
    this.drawView = drawView;
    this.loseView = loseView;
    this.pointView = pointView;
    this.rankView = rankView;
    this.roundView = roundView;
    this.teamIconView = teamIconView;
    this.teamNameView = teamNameView;
    this.winView = winView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. With attachToParent true the parent must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_group_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDataBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break id still holds the failing
    // resource. For example, with drawView, loseView and pointView present but rankView absent,
    // the fourth step breaks and the message names rankView.
    missingId: {
      id = R.id.drawView;
      TextView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.loseView;
      TextView loseView = ViewBindings.findChildViewById(rootView, id);
      if (loseView == null) {
        break missingId;
      }

      id = R.id.pointView;
      TextView pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.rankView;
      TextView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.roundView;
      TextView roundView = ViewBindings.findChildViewById(rootView, id);
      if (roundView == null) {
        break missingId;
      }

      id = R.id.teamIconView;
      // teamIconView is the one ImageView here. A view of a different class under this ID makes
      // the implicit cast fail with ClassCastException rather than yield null.
      ImageView teamIconView = ViewBindings.findChildViewById(rootView, id);
      if (teamIconView == null) {
        break missingId;
      }

      id = R.id.teamNameView;
      TextView teamNameView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView == null) {
        break missingId;
      }

      id = R.id.winView;
      TextView winView = ViewBindings.findChildViewById(rootView, id);
      if (winView == null) {
        break missingId;
      }

      return new ItemGroupDataBinding((LinearLayout) rootView, drawView, loseView, pointView,
          rankView, roundView, teamIconView, teamNameView, winView);
    }
    // getResourceName yields the full package:id/name form of the failing ID for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
