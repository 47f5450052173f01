/*
 * Binds a competition title layout with a LinearLayout root holding three ImageViews, a
 * RelativeLayout, a nested LinearLayout, a Toolbar and a MagicIndicator from the magicindicator
 * library. The inflate overloads create the tree and hand it to bind. bind looks up all seven
 * views by id in a fixed order and returns a holder with final fields. The first view that cannot
 * be found aborts bind with a NullPointerException naming its id, so callers never see partially
 * bound fields.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitleCompetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView betRecordView;

  @NonNull
  public final ImageView gameTypeView;

  @NonNull
  public final ImageView ivBetRank;

  @NonNull
  public final RelativeLayout linearTitle;

  /**
   * Obtained through the generic lookup, so a view of another class registered under
   * magicIndicator fails with ClassCastException in bind rather than with the missing-id message.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout teamLayout;

  /**
   * A descendant found by id, not the root. Contrast ToolbarGameLayoutBinding, whose root is the
   * Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private TitleCompetitionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView betRecordView, @NonNull ImageView gameTypeView,
      @NonNull ImageView ivBetRank, @NonNull RelativeLayout linearTitle,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout teamLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.betRecordView = betRecordView;
    this.gameTypeView = gameTypeView;
    this.ivBetRank = ivBetRank;
    this.linearTitle = linearTitle;
    this.magicIndicator = magicIndicator;
    this.teamLayout = teamLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params because attachToRoot is false. addView below
    // attaches the root when attachToParent is true, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.title_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCompetitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view's id is reported below.
    int id;
    // Each null result breaks out of this block to the throw, skipping the remaining lookups and
    // the return. For example, if the first five views exist but teamLayout is missing, id holds
    // R.id.teamLayout and the toolbar lookup never runs.
    missingId: {
      id = R.id.betRecordView;
      ImageView betRecordView = ViewBindings.findChildViewById(rootView, id);
      if (betRecordView == null) {
        break missingId;
      }

      id = R.id.gameTypeView;
      ImageView gameTypeView = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeView == null) {
        break missingId;
      }

      id = R.id.ivBetRank;
      ImageView ivBetRank = ViewBindings.findChildViewById(rootView, id);
      if (ivBetRank == null) {
        break missingId;
      }

      id = R.id.linearTitle;
      RelativeLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      LinearLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The root is still cast, so a
      // non-LinearLayout root throws ClassCastException here.
      return new TitleCompetitionBinding((LinearLayout) rootView, betRecordView, gameTypeView,
          ivBetRank, linearTitle, magicIndicator, teamLayout, toolbar);
    }
    // The resource name of the failing id makes the exception identify which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
