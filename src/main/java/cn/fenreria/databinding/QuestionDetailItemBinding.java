/*
 * Wraps the question_detail_item layout: a ConstraintLayout root holding four ImageViews, eight
 * TextViews and two plain Views. inflate builds the tree and passes its root to bind. bind looks
 * up the fourteen children one by one in a fixed order, stops at the first one it cannot find, and
 * otherwise passes all of them with the root to the private constructor. Each public final field
 * is then set once and is never null. A missing child or a root that is not a ConstraintLayout
 * makes bind throw.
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

import cn.fenreria.R;

public final class QuestionDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeftVictory;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightVictory;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvQuestionDes0;

  @NonNull
  public final TextView tvQuestionDes1;

  @NonNull
  public final TextView tvQuestionDes2;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightValue;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final View vLeftBg;

  @NonNull
  public final View vRightBg;

  /**
   * The constructor arguments follow the same order as the arguments in bind's final call. Many
   * are TextViews, so swapping two of them would still compile and would silently wire the wrong
   * view to a field.
   */
  private QuestionDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivLeftVictory, @NonNull ImageView ivRight,
      @NonNull ImageView ivRightVictory, @NonNull TextView tvLeftName,
      @NonNull TextView tvLeftValue, @NonNull TextView tvQuestionDes0,
      @NonNull TextView tvQuestionDes1, @NonNull TextView tvQuestionDes2,
      @NonNull TextView tvRightName, @NonNull TextView tvRightValue, @NonNull TextView tvVs,
      @NonNull View vLeftBg, @NonNull View vRightBg) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivLeftVictory = ivLeftVictory;
    this.ivRight = ivRight;
    this.ivRightVictory = ivRightVictory;
    this.tvLeftName = tvLeftName;
    this.tvLeftValue = tvLeftValue;
    this.tvQuestionDes0 = tvQuestionDes0;
    this.tvQuestionDes1 = tvQuestionDes1;
    this.tvQuestionDes2 = tvQuestionDes2;
    this.tvRightName = tvRightName;
    this.tvRightValue = tvRightValue;
    this.tvVs = tvVs;
    this.vLeftBg = vLeftBg;
    this.vRightBg = vRightBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned root is the ConstraintLayout itself rather
    // than parent; the code below adds it to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.question_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in field order, from ivLeft through vRightBg. For example, if tvQuestionDes1
    // is the first absent view, the seven views already found are dropped and the exception names
    // tvQuestionDes1, even if later views are missing too.
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivLeftVictory;
      ImageView ivLeftVictory = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftVictory == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRightVictory;
      ImageView ivRightVictory = ViewBindings.findChildViewById(rootView, id);
      if (ivRightVictory == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvLeftValue;
      TextView tvLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftValue == null) {
        break missingId;
      }

      id = R.id.tvQuestionDes0;
      TextView tvQuestionDes0 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDes0 == null) {
        break missingId;
      }

      id = R.id.tvQuestionDes1;
      TextView tvQuestionDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDes1 == null) {
        break missingId;
      }

      id = R.id.tvQuestionDes2;
      TextView tvQuestionDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDes2 == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tvRightValue;
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      id = R.id.tvVs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // vLeftBg and vRightBg are looked up as plain View, so any view type carrying these ids is
      // accepted.
      id = R.id.vLeftBg;
      View vLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBg == null) {
        break missingId;
      }

      id = R.id.vRightBg;
      View vRightBg = ViewBindings.findChildViewById(rootView, id);
      if (vRightBg == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A wrong root type is therefore
      // reported only when every child is present.
      return new QuestionDetailItemBinding((ConstraintLayout) rootView, ivLeft, ivLeftVictory,
          ivRight, ivRightVictory, tvLeftName, tvLeftValue, tvQuestionDes0, tvQuestionDes1,
          tvQuestionDes2, tvRightName, tvRightValue, tvVs, vLeftBg, vRightBg);
    }
    // getResourceName turns the int id left from the failed step into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
