/*
 * Binds the activity_lease_statistics_rank layout, whose root is a LinearLayout, to six typed
 * fields: a content frame, two rank text views, a tab row, a Toolbar and an image. The inflate
 * methods create the root and hand it to bind, which finds each child by id and builds the binding
 * only when all six exist. Callers then use getRoot for the screen and the fields for updates.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityLeaseStatisticsRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentViewLayout;

  @NonNull
  public final TextView leaseRankTv;

  @NonNull
  public final TextView lessorRankTv;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Typed as the AndroidX Toolbar, so the view at R.id.toolbar must be that class or a subclass; a
   * platform android.widget.Toolbar would fail the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * bind requires the view with id wordLayout to be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView wordLayout;

  private ActivityLeaseStatisticsRankBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentViewLayout, @NonNull TextView leaseRankTv,
      @NonNull TextView lessorRankTv, @NonNull LinearLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView wordLayout) {
    this.rootView = rootView;
    this.contentViewLayout = contentViewLayout;
    this.leaseRankTv = leaseRankTv;
    this.lessorRankTv = lessorRankTv;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.wordLayout = wordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaseStatisticsRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout params from the XML are not applied until
    // the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseStatisticsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lease_statistics_rank, parent, false);
    // attachToParent true with a null parent throws NullPointerException at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaseStatisticsRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contentViewLayout;
      FrameLayout contentViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentViewLayout == null) {
        break missingId;
      }

      id = R.id.leaseRankTv;
      TextView leaseRankTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseRankTv == null) {
        break missingId;
      }

      id = R.id.lessorRankTv;
      TextView lessorRankTv = ViewBindings.findChildViewById(rootView, id);
      if (lessorRankTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment, not the missing-view exception.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wordLayout;
      ImageView wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      return new ActivityLeaseStatisticsRankBinding((LinearLayout) rootView, contentViewLayout,
          leaseRankTv, lessorRankTv, tabLayout, toolbar, wordLayout);
    }
    // If, for example, tabLayout is absent, id still holds R.id.tabLayout, the toolbar and
    // wordLayout lookups never run, and the message names tabLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
