/*
 * Wraps the title_score_market layout, whose root is a Toolbar, and keeps typed references to its
 * child views so callers need no lookups of their own. Both inflate methods end in bind. bind
 * finds each required child by id and then builds the holder, or throws an exception naming the
 * first id it could not find. The references are final and set once in the private constructor, so
 * a holder always points into the single view tree it was bound from.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class TitleScoreMarketBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout scoreRecordLayout;

  @NonNull
  public final TextView scoreView;

  /**
   * The same object as rootView, reached through the id the layout gives its root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarRightIb;

  @NonNull
  public final TextView toolbarTitle;

  private TitleScoreMarketBinding(@NonNull Toolbar rootView, @NonNull LinearLayout scoreRecordLayout,
      @NonNull TextView scoreView, @NonNull Toolbar toolbar, @NonNull ImageButton toolbarRightIb,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.scoreRecordLayout = scoreRecordLayout;
    this.scoreView = scoreView;
    this.toolbar = toolbar;
    this.toolbarRightIb = toolbarRightIb;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleScoreMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into layout params, so
    // whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleScoreMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params and the view is added exactly once, just below. parent must be non-null
    // whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.title_score_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleScoreMarketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id holding the id of the view that was
    // missing. The order decides which id is reported when several are absent: with scoreView and
    // toolbar_title both gone, scoreView is named.
    missingId: {
      id = R.id.scoreRecordLayout;
      LinearLayout scoreRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreRecordLayout == null) {
        break missingId;
      }

      id = R.id.scoreView;
      TextView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the root itself is this view. A root that is
      // not a Toolbar throws ClassCastException here instead of taking the missing-id path.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_right_ib;
      ImageButton toolbarRightIb = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIb == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new TitleScoreMarketBinding((Toolbar) rootView, scoreRecordLayout, scoreView, toolbar,
          toolbarRightIb, toolbarTitle);
    }
    // The message reads "Missing required view with ID: " followed by a resource name of the form
    // package:id/scoreView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
