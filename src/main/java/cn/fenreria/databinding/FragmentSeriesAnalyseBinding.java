/*
 * Inflates fragment_series_analyse and exposes seventeen typed child views under a
 * NestedScrollView root. Among them are a CompetitionProgressView2, a SimpleRoundLayout, several
 * AppCompat image and text views, three TextViews, a RecyclerView and a SmartRefreshLayout. The
 * inflate overloads lead to bind, which resolves each id in a fixed order and constructs the
 * binding only when all of them are found. The first absent view ends the search with a
 * NullPointerException that names its id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.CompetitionProgressView2;
import cn.fenreria.view.SimpleRoundLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * With a private constructor, inflate and bind are the only ways to get an instance, so every
 * public field is non-null on any binding a caller holds.
 */
public final class FragmentSeriesAnalyseBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than View, so getRoot can hand back that type and callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CompetitionProgressView2 competitionProgressView;

  @NonNull
  public final SimpleRoundLayout headLayout;

  /**
   * ivVs, ivZanLeft and ivZanRight require AppCompatImageView, while the two team image fields
   * below accept any ImageView. A plain ImageView under one of these ids would fail the lookup
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivVs;

  @NonNull
  public final AppCompatImageView ivZanLeft;

  @NonNull
  public final AppCompatImageView ivZanRight;

  /**
   * menuView0, menuView1 and menuView2 are three independent fields, not an array. Code that
   * selects one by index has to map the number to the field itself.
   */
  @NonNull
  public final TextView menuView0;

  @NonNull
  public final TextView menuView1;

  @NonNull
  public final TextView menuView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The left and right image and text fields are each bound to their own id; nothing in this class
   * keeps a left field and its right counterpart consistent.
   */
  @NonNull
  public final ImageView teamLeftImageView;

  @NonNull
  public final ImageView teamRightImageView;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvLeftTeam;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvRightTeam;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor's parameter order must match the argument list in bind. Several neighbours
   * share a type, such as five AppCompatTextViews and three TextViews, so a swapped pair would
   * compile and silently bind the wrong view.
   */
  private FragmentSeriesAnalyseBinding(@NonNull NestedScrollView rootView,
      @NonNull CompetitionProgressView2 competitionProgressView,
      @NonNull SimpleRoundLayout headLayout, @NonNull AppCompatImageView ivVs,
      @NonNull AppCompatImageView ivZanLeft, @NonNull AppCompatImageView ivZanRight,
      @NonNull TextView menuView0, @NonNull TextView menuView1, @NonNull TextView menuView2,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView teamLeftImageView, @NonNull ImageView teamRightImageView,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvLeftTeam,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvRightTeam,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.competitionProgressView = competitionProgressView;
    this.headLayout = headLayout;
    this.ivVs = ivVs;
    this.ivZanLeft = ivZanLeft;
    this.ivZanRight = ivZanRight;
    this.menuView0 = menuView0;
    this.menuView1 = menuView1;
    this.menuView2 = menuView2;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.teamLeftImageView = teamLeftImageView;
    this.teamRightImageView = teamRightImageView;
    this.tvLeft = tvLeft;
    this.tvLeftTeam = tvLeftTeam;
    this.tvRight = tvRight;
    this.tvRightTeam = tvRightTeam;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must insert getRoot() into a view tree and supply any
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attachment is a separate addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_series_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesAnalyseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The checks stop at the first miss. For example, with the first eight views present and the
    // RecyclerView absent, id is R.id.recyclerView at the break. smartRefreshLayout and every
    // later view go unchecked, and only recyclerView appears in the message.
    missingId: {
      id = R.id.competitionProgressView;
      // findChildViewById is generic, so the declared local type acts as a cast. If the view under
      // this id is not a CompetitionProgressView2, a ClassCastException is thrown here, not the
      // NullPointerException below.
      CompetitionProgressView2 competitionProgressView = ViewBindings.findChildViewById(rootView, id);
      if (competitionProgressView == null) {
        break missingId;
      }

      id = R.id.headLayout;
      SimpleRoundLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      AppCompatImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.iv_zan_left;
      AppCompatImageView ivZanLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivZanLeft == null) {
        break missingId;
      }

      id = R.id.iv_zan_right;
      AppCompatImageView ivZanRight = ViewBindings.findChildViewById(rootView, id);
      if (ivZanRight == null) {
        break missingId;
      }

      id = R.id.menuView0;
      TextView menuView0 = ViewBindings.findChildViewById(rootView, id);
      if (menuView0 == null) {
        break missingId;
      }

      id = R.id.menuView1;
      TextView menuView1 = ViewBindings.findChildViewById(rootView, id);
      if (menuView1 == null) {
        break missingId;
      }

      id = R.id.menuView2;
      TextView menuView2 = ViewBindings.findChildViewById(rootView, id);
      if (menuView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.teamLeftImageView;
      ImageView teamLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamLeftImageView == null) {
        break missingId;
      }

      id = R.id.teamRightImageView;
      ImageView teamRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamRightImageView == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_team;
      AppCompatTextView tvLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeam == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_team;
      AppCompatTextView tvRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeam == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed. The cast fails with ClassCastException if
      // the layout's top view is not a NestedScrollView.
      return new FragmentSeriesAnalyseBinding((NestedScrollView) rootView, competitionProgressView,
          headLayout, ivVs, ivZanLeft, ivZanRight, menuView0, menuView1, menuView2, recyclerView,
          smartRefreshLayout, teamLeftImageView, teamRightImageView, tvLeft, tvLeftTeam, tvRight,
          tvRightTeam, tvTitle);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
