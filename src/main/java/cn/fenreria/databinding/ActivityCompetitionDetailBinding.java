/*
 * Inflates the activity_competition_detail layout, or wraps a tree already inflated from it, and
 * holds nineteen typed child references plus the RelativeLayout root. Both inflate overloads
 * delegate to bind. bind looks each child up by id in the order written and casts it to its
 * field's type. The view with id headLayout is handed to its own binding class, so that field
 * holds a nested binding, not a view. Any id that resolves to null ends bind with a
 * NullPointerException naming it. The private constructor runs only once all lookups have
 * succeeded.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.view.BulletView;
import cn.fenreria.view.FixedWebView;
import cn.fenreria.view.IGXEEditView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCompetitionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so the layout's top view
   * must be that class or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as the project's BulletView, so the view under bulletChatView must be that class or a
   * subclass for bind's cast to pass.
   */
  @NonNull
  public final BulletView bulletChatView;

  /**
   * bulletEditView and editView share the IGXEEditView type but are separate views found under
   * separate ids.
   */
  @NonNull
  public final IGXEEditView bulletEditView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final IGXEEditView editView;

  /**
   * Typed as the project's FixedWebView. A plain WebView under fw_paly_video would fail the cast
   * in bind.
   */
  @NonNull
  public final FixedWebView fwPalyVideo;

  /**
   * Holds the binding produced from the view with id headLayout, so its children are reached
   * through this object rather than by further lookups.
   */
  @NonNull
  public final ActivityCompetitionDetailHeadBinding headLayout;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView scoreCenter;

  @NonNull
  public final TextView titleScoreView0;

  @NonNull
  public final TextView titleScoreView1;

  @NonNull
  public final ImageView titleTeamIconView0;

  @NonNull
  public final ImageView titleTeamIconView1;

  @NonNull
  public final TextView titleView;

  /**
   * This is the androidx.appcompat Toolbar. A platform android.widget.Toolbar under the same id
   * would fail bind's cast with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances exist only after bind has found every view; this keeps each NonNull
   * field true.
   */
  private ActivityCompetitionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BulletView bulletChatView,
      @NonNull IGXEEditView bulletEditView, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull IGXEEditView editView,
      @NonNull FixedWebView fwPalyVideo, @NonNull ActivityCompetitionDetailHeadBinding headLayout,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llTitle,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView scoreCenter,
      @NonNull TextView titleScoreView0, @NonNull TextView titleScoreView1,
      @NonNull ImageView titleTeamIconView0, @NonNull ImageView titleTeamIconView1,
      @NonNull TextView titleView, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bulletChatView = bulletChatView;
    this.bulletEditView = bulletEditView;
    this.collapsing = collapsing;
    this.coordinatorLayout = coordinatorLayout;
    this.editView = editView;
    this.fwPalyVideo = fwPalyVideo;
    this.headLayout = headLayout;
    this.ivLoading = ivLoading;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.scoreCenter = scoreCenter;
    this.titleScoreView0 = titleScoreView0;
    this.titleScoreView1 = titleScoreView1;
    this.titleTeamIconView0 = titleTeamIconView0;
    this.titleTeamIconView1 = titleTeamIconView1;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done by hand below. A
    // true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_competition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Nineteen lookups follow. Each one stores its id before searching, so a break always leaves
    // the id that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bulletChatView;
      BulletView bulletChatView = ViewBindings.findChildViewById(rootView, id);
      if (bulletChatView == null) {
        break missingId;
      }

      id = R.id.bulletEditView;
      IGXEEditView bulletEditView = ViewBindings.findChildViewById(rootView, id);
      if (bulletEditView == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.editView;
      IGXEEditView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.fw_paly_video;
      FixedWebView fwPalyVideo = ViewBindings.findChildViewById(rootView, id);
      if (fwPalyVideo == null) {
        break missingId;
      }

      id = R.id.headLayout;
      // Kept as a plain View because only its presence is checked here. Its typed children are
      // resolved by the nested bind on the next line.
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // Runs only after headLayout is known to be non-null, so the nested bind never receives
      // null.
      ActivityCompetitionDetailHeadBinding binding_headLayout = ActivityCompetitionDetailHeadBinding.bind(headLayout);

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.scoreCenter;
      TextView scoreCenter = ViewBindings.findChildViewById(rootView, id);
      if (scoreCenter == null) {
        break missingId;
      }

      id = R.id.titleScoreView0;
      TextView titleScoreView0 = ViewBindings.findChildViewById(rootView, id);
      if (titleScoreView0 == null) {
        break missingId;
      }

      id = R.id.titleScoreView1;
      TextView titleScoreView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleScoreView1 == null) {
        break missingId;
      }

      id = R.id.titleTeamIconView0;
      ImageView titleTeamIconView0 = ViewBindings.findChildViewById(rootView, id);
      if (titleTeamIconView0 == null) {
        break missingId;
      }

      id = R.id.titleTeamIconView1;
      ImageView titleTeamIconView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTeamIconView1 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup result is cast to the androidx Toolbar at this assignment, so a wrong
      // class throws here rather than breaking out.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The RelativeLayout cast of the root also happens
      // here, after all children have been found.
      return new ActivityCompetitionDetailBinding((RelativeLayout) rootView, appbar, bulletChatView,
          bulletEditView, collapsing, coordinatorLayout, editView, fwPalyVideo, binding_headLayout,
          ivLoading, llTitle, magicIndicator, scoreCenter, titleScoreView0, titleScoreView1,
          titleTeamIconView0, titleTeamIconView1, titleView, toolbar, viewPager);
    }
    // Only reached through a break, with id set to the first missing view. For example, if the
    // lookups up to fw_paly_video succeed and headLayout is absent, the message names headLayout,
    // and the eleven later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
