/*
 * Binds the item_series_map_pk layout, which ItemSeriesMapItemBinding wraps twice through `bind`.
 * Its five required children sit under a RelativeLayout root: a flag text, two
 * CompetitionProgressView2 instances and two text views. `inflate` builds the tree and passes its
 * root to `bind`. `bind` can also run on an existing view, which is how the parent binding reaches
 * the pk layouts already in its tree. A missing child stops `bind` with a NullPointerException
 * naming the first absent id in lookup order.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.CompetitionProgressView2;

public final class ItemSeriesMapPkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flagView;

  /**
   * Typed as the custom progress view, so its own methods are reachable without a cast.
   */
  @NonNull
  public final CompetitionProgressView2 progressView0;

  @NonNull
  public final CompetitionProgressView2 progressView1;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  private ItemSeriesMapPkBinding(@NonNull RelativeLayout rootView, @NonNull TextView flagView,
      @NonNull CompetitionProgressView2 progressView0,
      @NonNull CompetitionProgressView2 progressView1, @NonNull TextView textView0,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.flagView = flagView;
    this.progressView0 = progressView0;
    this.progressView1 = progressView1;
    this.textView0 = textView0;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesMapPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesMapPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so `bind` gets the pk
    // layout's own root.
    View root = inflater.inflate(R.layout.item_series_map_pk, parent, false);
    // A true flag with a null parent fails on addView, so callers must pass a parent when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesMapPkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Setting id before each lookup lets the break report the child that failed. If flagView and
      // progressView0 exist but progressView1 does not, the message names progressView1.
      id = R.id.flagView;
      TextView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.progressView0;
      CompetitionProgressView2 progressView0 = ViewBindings.findChildViewById(rootView, id);
      if (progressView0 == null) {
        break missingId;
      }

      id = R.id.progressView1;
      CompetitionProgressView2 progressView1 = ViewBindings.findChildViewById(rootView, id);
      if (progressView1 == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. When this binding comes from an included layout,
      // that means the included tag's root must be a RelativeLayout.
      return new ItemSeriesMapPkBinding((RelativeLayout) rootView, flagView, progressView0,
          progressView1, textView0, textView1);
    }
    // The numeric id is turned into its resource name so the failure names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
