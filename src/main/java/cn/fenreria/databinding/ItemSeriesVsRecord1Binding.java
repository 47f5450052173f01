/*
 * Wraps an inflated item_series_vs_record1 layout with a RelativeLayout root and exposes eleven
 * required children. These are a date, a newest flag, a divider, a score block with two score
 * texts, and a logo and name for each of two sides. The inflate methods create the tree and defer
 * to bind, which searches for each child in turn. bind throws at the first absent one or builds
 * the binding from all of them, so a returned binding never has a null field.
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
public final class ItemSeriesVsRecord1Binding implements ViewBinding {
  /**
   * The same object bind received, narrowed to RelativeLayout by a cast.
   */
  private final RelativeLayout rootView;

  public final TextView dateView;

  public final TextView isNewestView;

  public final View lineView;

  public final TextView scoreFlag;

  public final LinearLayout scoreRecordLayout;

  public final TextView scoreView0;

  public final TextView scoreView1;

  public final ImageView teamLogoView0;

  public final ImageView teamLogoView1;

  public final TextView teamNameView0;

  public final TextView teamNameView1;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private ItemSeriesVsRecord1Binding(RelativeLayout rootView, TextView dateView,
      TextView isNewestView, View lineView, TextView scoreFlag, LinearLayout scoreRecordLayout,
      TextView scoreView0, TextView scoreView1, ImageView teamLogoView0, ImageView teamLogoView1,
      TextView teamNameView0, TextView teamNameView1) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.isNewestView = isNewestView;
    this.lineView = lineView;
    this.scoreFlag = scoreFlag;
    this.scoreRecordLayout = scoreRecordLayout;
    this.scoreView0 = scoreView0;
    this.scoreView1 = scoreView1;
    this.teamLogoView0 = teamLogoView0;
    this.teamLogoView1 = teamLogoView1;
    this.teamNameView0 = teamNameView0;
    this.teamNameView1 = teamNameView1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a container are not applied and
   * nothing is attached.
   */
  public static ItemSeriesVsRecord1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSeriesVsRecord1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false in this call; attaching is done by addView below, so the value
    // passed to bind is the inflated root.
    View root = inflater.inflate(R.layout.item_series_vs_record1, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSeriesVsRecord1Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Breaking out leaves id at the first missing ID in the order below. For example, with
    // teamLogoView1 and teamNameView0 both absent, the message names teamLogoView1.
    missingId: {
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

      id = R.id.teamLogoView0;
      // The two logo and two name lookups are separate IDs, so a layout with only one side filled
      // in fails here.
      ImageView teamLogoView0 = ViewBindings.findChildViewById(rootView, id);
      if (teamLogoView0 == null) {
        break missingId;
      }

      id = R.id.teamLogoView1;
      ImageView teamLogoView1 = ViewBindings.findChildViewById(rootView, id);
      if (teamLogoView1 == null) {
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

      // Reached only when all eleven lookups succeeded; the RelativeLayout cast can still throw
      // ClassCastException.
      return new ItemSeriesVsRecord1Binding((RelativeLayout) rootView, dateView, isNewestView,
          lineView, scoreFlag, scoreRecordLayout, scoreView0, scoreView1, teamLogoView0,
          teamLogoView1, teamNameView0, teamNameView1);
    }
    // Runs only after a break, turning the saved ID into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
