/*
 * Wraps the team_ranking_item layout, whose LinearLayout root holds two image views and three text
 * views. Both inflate overloads finish in bind, which looks up the five views in order. bind
 * returns a binding only if all are found, otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class TeamRankingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivNumber and tvNumber are separate views, one an image and one text, bound under distinct ids.
   */
  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvVal;

  private TeamRankingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNumber,
      @NonNull ImageView ivTeamLogo, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.ivNumber = ivNumber;
    this.ivTeamLogo = ivTeamLogo;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvVal = tvVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the returned view as the inflated root while letting the
    // inflater build matching LayoutParams. attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.team_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRankingItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run ivNumber, ivTeamLogo, tvName, tvNumber, tvVal and stop at the first null. If
      // tvName and tvVal are both absent, the error names tvName.
      id = R.id.ivNumber;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvVal;
      TextView tvVal = ViewBindings.findChildViewById(rootView, id);
      if (tvVal == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, and a view found under an id but of another class
      // throws ClassCastException at its assignment above.
      return new TeamRankingItemBinding((LinearLayout) rootView, ivNumber, ivTeamLogo, tvName,
          tvNumber, tvVal);
    }
    // id is left at the failed lookup, and getResourceName turns it into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
