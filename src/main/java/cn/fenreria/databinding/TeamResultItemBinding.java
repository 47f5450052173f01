/*
 * Wraps the team_result_item layout, whose root is a SimpleRoundLayout holding two image views,
 * two TableRows and a title text view. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves the five children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class TeamResultItemBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout root, this root is a SimpleRoundLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final ImageView ivTeamBottom;

  @NonNull
  public final ImageView ivTeamTop;

  /**
   * The two TableRows are bound only as containers. Any cells inside them have no fields here and
   * must be reached through the rows themselves.
   */
  @NonNull
  public final TableRow trBottom;

  @NonNull
  public final TableRow trTop;

  @NonNull
  public final TextView tvTitle;

  private TeamResultItemBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull ImageView ivTeamBottom, @NonNull ImageView ivTeamTop, @NonNull TableRow trBottom,
      @NonNull TableRow trTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTeamBottom = ivTeamBottom;
    this.ivTeamTop = ivTeamTop;
    this.trBottom = trBottom;
    this.trTop = trTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent. The manual addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.team_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamResultItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Checked in the order iv_team_bottom, iv_team_top, tr_bottom, tr_top, tv_title. If both
      // TableRows are absent, the error names tr_bottom.
      id = R.id.iv_team_bottom;
      ImageView ivTeamBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamBottom == null) {
        break missingId;
      }

      id = R.id.iv_team_top;
      ImageView ivTeamTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamTop == null) {
        break missingId;
      }

      id = R.id.tr_bottom;
      TableRow trBottom = ViewBindings.findChildViewById(rootView, id);
      if (trBottom == null) {
        break missingId;
      }

      id = R.id.tr_top;
      TableRow trTop = ViewBindings.findChildViewById(rootView, id);
      if (trTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a SimpleRoundLayout, otherwise ClassCastException is thrown even after
      // all five children were found.
      return new TeamResultItemBinding((SimpleRoundLayout) rootView, ivTeamBottom, ivTeamTop,
          trBottom, trTop, tvTitle);
    }
    // id still holds the lookup that returned null, and it is resolved to its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
