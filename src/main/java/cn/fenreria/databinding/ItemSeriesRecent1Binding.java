/*
 * Wraps an inflated item_series_recent1 layout, whose root is a RelativeLayout, and exposes its
 * ten required child views as final fields. The inflate methods build the view tree and pass its
 * root to bind. bind looks up each child by ID and stops at the first absent one, throwing with
 * that ID's resource name; otherwise it hands all of them to the private constructor.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * View Binding类
 */
public final class ItemSeriesRecent1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so it is the very object
   * passed in.
   */
  private final RelativeLayout rootView;

  public final TextView boView;

  public final TextView dateView;

  public final TextView isNewestView;

  public final View lineView;

  public final TextView scoreFlag;

  public final LinearLayout scoreRecordLayout;

  public final TextView scoreView0;

  public final TextView scoreView1;

  public final ImageView teamLogoView;

  public final TextView teamNameView;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * for null.
   */
  private ItemSeriesRecent1Binding(RelativeLayout rootView, TextView boView, TextView dateView,
      TextView isNewestView, View lineView, TextView scoreFlag, LinearLayout scoreRecordLayout,
      TextView scoreView0, TextView scoreView1, ImageView teamLogoView, TextView teamNameView) {
    this.rootView = rootView;
    this.boView = boView;
    this.dateView = dateView;
    this.isNewestView = isNewestView;
    this.lineView = lineView;
    this.scoreFlag = scoreFlag;
    this.scoreRecordLayout = scoreRecordLayout;
    this.scoreView0 = scoreView0;
    this.scoreView1 = scoreView1;
    this.teamLogoView = teamLogoView;
    this.teamNameView = teamNameView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is attached
   * nowhere.
   */
  public static ItemSeriesRecent1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSeriesRecent1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned view is
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_series_recent1, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSeriesRecent1Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing ID, so the
    // code after the block runs only on failure. For example, if both dateView and teamNameView
    // are absent, id is R.id.dateView at exit, because dateView is checked second.
    missingId: {
      id = R.id.boView;
      TextView boView = ViewBindings.findChildViewById(rootView, id);
      if (boView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.isNewestView;
      TextView isNewestView = ViewBindings.findChildViewById(rootView, id);
      if (isNewestView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.scoreFlag;
      TextView scoreFlag = ViewBindings.findChildViewById(rootView, id);
      if (scoreFlag == null) {
        break missingId;
      }

      id = R.id.scoreRecordLayout;
      LinearLayout scoreRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreRecordLayout == null) {
        break missingId;
      }

      id = R.id.scoreView0;
      TextView scoreView0 = ViewBindings.findChildViewById(rootView, id);
      if (scoreView0 == null) {
        break missingId;
      }

      id = R.id.scoreView1;
      TextView scoreView1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreView1 == null) {
        break missingId;
      }

      id = R.id.teamLogoView;
      ImageView teamLogoView = ViewBindings.findChildViewById(rootView, id);
      if (teamLogoView == null) {
        break missingId;
      }

      id = R.id.teamNameView;
      TextView teamNameView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ItemSeriesRecent1Binding((RelativeLayout) rootView, boView, dateView, isNewestView,
          lineView, scoreFlag, scoreRecordLayout, scoreView0, scoreView1, teamLogoView,
          teamNameView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
