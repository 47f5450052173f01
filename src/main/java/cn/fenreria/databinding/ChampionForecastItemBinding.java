/*
 * Gives typed access to the champion_forecast_item layout's views: a ConstraintLayout Group, three
 * ImageViews and two TextViews. inflate creates the tree and passes its root to bind. bind
 * resolves all six IDs in order and throws at the first one missing. The root ConstraintLayout is
 * exposed through getRoot.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * {@link ViewBinding} Class for {@code R.layout.champion_forecast_item}.
 */
public final class ChampionForecastItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivVictory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so every instance has passed bind's checks for all six views.
   */
  private ChampionForecastItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView imageView, @NonNull ImageView ivAdd, @NonNull ImageView ivVictory,
      @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.ivAdd = ivAdd;
    this.ivVictory = ivVictory;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChampionForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChampionForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens only through addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.champion_forecast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChampionForecastItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before every lookup, so after a break it names the failed view. If group is found
    // but imageView is missing, the exception reports imageView and the remaining four IDs are
    // never searched.
    missingId: {
      id = R.id.group;
      // A Group is a ConstraintLayout helper, yet it is looked up and required like any other
      // child view.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivVictory;
      ImageView ivVictory = ViewBindings.findChildViewById(rootView, id);
      if (ivVictory == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // All six lookups succeeded at this point. The root must be a ConstraintLayout for the cast
      // to work.
      return new ChampionForecastItemBinding((ConstraintLayout) rootView, group, imageView, ivAdd,
          ivVictory, tvName, tvValue);
    }
    // Turns the numeric ID into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
