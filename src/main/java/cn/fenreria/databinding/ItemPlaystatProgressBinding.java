/*
 * Binds the item_playstat_progress layout, which holds an attribute name, two
 * CompetitionProgressView bars, two value texts and a guideline inside a ConstraintLayout.
 * Inflating goes through bind, which resolves all six children in a fixed order. The first absent
 * child aborts with a NullPointerException carrying its resource name. Otherwise the private
 * constructor stores the views in final fields that the caller fills and updates.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.CompetitionProgressView;

public final class ItemPlaystatProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attrNameView;

  /**
   * A ConstraintLayout Guideline, which is laid out but never drawn. Callers can move it through
   * this field, for example with setGuidelinePercent, which shifts every view constrained to it.
   */
  @NonNull
  public final Guideline gLine;

  @NonNull
  public final CompetitionProgressView progressView0;

  @NonNull
  public final CompetitionProgressView progressView1;

  @NonNull
  public final TextView valueView0;

  @NonNull
  public final TextView valueView1;

  private ItemPlaystatProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attrNameView, @NonNull Guideline gLine,
      @NonNull CompetitionProgressView progressView0,
      @NonNull CompetitionProgressView progressView1, @NonNull TextView valueView0,
      @NonNull TextView valueView1) {
    this.rootView = rootView;
    this.attrNameView = attrNameView;
    this.gLine = gLine;
    this.progressView0 = progressView0;
    this.progressView1 = progressView1;
    this.valueView0 = valueView0;
    this.valueView1 = valueView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaystatProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container, and it is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaystatProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; the addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playstat_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaystatProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run attrNameView, gLine, progressView0, progressView1, valueView0, valueView1. For
    // example, with both progress views missing, only progressView0's id is reported, because the
    // block exits at the first null.
    missingId: {
      id = R.id.attrNameView;
      TextView attrNameView = ViewBindings.findChildViewById(rootView, id);
      if (attrNameView == null) {
        break missingId;
      }

      id = R.id.gLine;
      Guideline gLine = ViewBindings.findChildViewById(rootView, id);
      if (gLine == null) {
        break missingId;
      }

      id = R.id.progressView0;
      CompetitionProgressView progressView0 = ViewBindings.findChildViewById(rootView, id);
      if (progressView0 == null) {
        break missingId;
      }

      id = R.id.progressView1;
      CompetitionProgressView progressView1 = ViewBindings.findChildViewById(rootView, id);
      if (progressView1 == null) {
        break missingId;
      }

      id = R.id.valueView0;
      TextView valueView0 = ViewBindings.findChildViewById(rootView, id);
      if (valueView0 == null) {
        break missingId;
      }

      id = R.id.valueView1;
      TextView valueView1 = ViewBindings.findChildViewById(rootView, id);
      if (valueView1 == null) {
        break missingId;
      }

      // All six children are non-null here; a root other than ConstraintLayout makes this cast
      // throw ClassCastException instead.
      return new ItemPlaystatProgressBinding((ConstraintLayout) rootView, attrNameView, gLine,
          progressView0, progressView1, valueView0, valueView1);
    }
    // Reached only after a break. NullPointerException is the type thrown for any missing child,
    // carrying the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
