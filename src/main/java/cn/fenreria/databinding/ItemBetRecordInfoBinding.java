/*
 * Wraps the view tree of R.layout.item_bet_record_info and exposes its seven id-tagged children as
 * final fields, from betListLayout through the two team name views. The inflate overloads inflate
 * the layout and delegate to bind. bind checks the children one by one and builds the binding only
 * when all are present; otherwise it throws an exception naming the first absent id. The lookup
 * order therefore decides which id is reported when several are missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemBetRecordInfoBinding implements ViewBinding {
  /**
   * Private root, exposed as RelativeLayout through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout betListLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView startDateView;

  @NonNull
  public final ImageView teamIconView0;

  @NonNull
  public final ImageView teamIconView1;

  @NonNull
  public final TextView teamNameView0;

  @NonNull
  public final TextView teamNameView1;

  private ItemBetRecordInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout betListLayout, @NonNull LinearLayout headLayout,
      @NonNull TextView startDateView, @NonNull ImageView teamIconView0,
      @NonNull ImageView teamIconView1, @NonNull TextView teamNameView0,
      @NonNull TextView teamNameView1) {
    this.rootView = rootView;
    this.betListLayout = betListLayout;
    this.headLayout = headLayout;
    this.startDateView = startDateView;
    this.teamIconView0 = teamIconView0;
    this.teamIconView1 = teamIconView1;
    this.teamNameView0 = teamNameView0;
    this.teamNameView1 = teamNameView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies parent's layout params yet returns the layout root rather
    // than parent. The separate addView then attaches it when asked, and that step requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_bet_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetRecordInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the view that failed. For
    // example, if betListLayout is found but headLayout is not, the second step breaks with id =
    // R.id.headLayout.
    missingId: {
      id = R.id.betListLayout;
      LinearLayout betListLayout = ViewBindings.findChildViewById(rootView, id);
      if (betListLayout == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.startDateView;
      TextView startDateView = ViewBindings.findChildViewById(rootView, id);
      if (startDateView == null) {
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

      id = R.id.teamNameView0;
      TextView teamNameView0 = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView0 == null) {
        break missingId;
      }

      id = R.id.teamNameView1;
      TextView teamNameView1 = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemBetRecordInfoBinding((RelativeLayout) rootView, betListLayout, headLayout,
          startDateView, teamIconView0, teamIconView1, teamNameView0, teamNameView1);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be
    // identified from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
