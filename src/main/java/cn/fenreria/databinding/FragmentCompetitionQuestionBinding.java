/*
 * Binds the fragment_competition_question layout to sixteen typed fields: image views, text views,
 * plain background and divider views, and a ViewPager2, all under a ConstraintLayout root. inflate
 * creates the tree and defers to bind. bind looks up each child by id in a fixed order, stopping
 * at the first one missing and throwing with that id's name. Only when all sixteen are found does
 * it call the private constructor, which copies each into a final field. An instance therefore
 * never holds a null child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class FragmentCompetitionQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTicket;

  /**
   * Typed as SimpleRoundImageView rather than ImageView. The lookup in bind therefore also
   * requires the view with this id to be that class.
   */
  @NonNull
  public final SimpleRoundImageView ivUser;

  @NonNull
  public final TextView tvChampionForecast;

  @NonNull
  public final TextView tvCompetitionQuestion;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTicket;

  /**
   * These four are typed only as View, so bind checks their presence and nothing else about their
   * class.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vLeftBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vRightBg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call at the end of bind, since most parameters share a type and a swap would
   * still compile.
   */
  private FragmentCompetitionQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivFlag, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivTicket,
      @NonNull SimpleRoundImageView ivUser, @NonNull TextView tvChampionForecast,
      @NonNull TextView tvCompetitionQuestion, @NonNull TextView tvDiamond, @NonNull TextView tvName,
      @NonNull TextView tvTicket, @NonNull View vBg, @NonNull View vLeftBg, @NonNull View vLine,
      @NonNull View vRightBg, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.ivFlag = ivFlag;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTicket = ivTicket;
    this.ivUser = ivUser;
    this.tvChampionForecast = tvChampionForecast;
    this.tvCompetitionQuestion = tvCompetitionQuestion;
    this.tvDiamond = tvDiamond;
    this.tvName = tvName;
    this.tvTicket = tvTicket;
    this.vBg = vBg;
    this.vLeftBg = vLeftBg;
    this.vLine = vLine;
    this.vRightBg = vRightBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container. The root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The view is added to parent below solely when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_competition_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run top to bottom and each one sets id first, so only the first absent view is
    // reported. For example, if ivDiamond and ivFlag exist but ivLeft does not, id holds
    // R.id.ivLeft at the break, the message names it, and the remaining lookups never run.
    missingId: {
      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTicket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.ivUser;
      // findChildViewById returns the requested type by an unchecked cast. A view with this id
      // that is not a SimpleRoundImageView fails here with ClassCastException, not with the
      // missing-view exception.
      SimpleRoundImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvChampionForecast;
      TextView tvChampionForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionForecast == null) {
        break missingId;
      }

      id = R.id.tvCompetitionQuestion;
      TextView tvCompetitionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionQuestion == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vLeftBg;
      View vLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBg == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vRightBg;
      View vRightBg = ViewBindings.findChildViewById(rootView, id);
      if (vRightBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The last lookup. Only after it succeeds does control reach construction below.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout fails here
      // after all children were found.
      return new FragmentCompetitionQuestionBinding((ConstraintLayout) rootView, ivDiamond, ivFlag,
          ivLeft, ivRight, ivTicket, ivUser, tvChampionForecast, tvCompetitionQuestion, tvDiamond,
          tvName, tvTicket, vBg, vLeftBg, vLine, vRightBg, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
