/*
 * Binds the fourteen child views of the dialog_function_feedback layout to public final fields.
 * These are an EditText, three numbered sets of ImageView, TextView and LinearLayout, and a few
 * more text and image views. The inflate overloads build the tree and pass its root to bind. bind
 * resolves each child id in a fixed order, throws on the first that is absent, and calls the
 * private constructor only when all fourteen are found. There is no public field for the root
 * RelativeLayout, so it is reached only through getRoot.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogFunctionFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held privately and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final ImageView feedbackCommentIv1;

  @NonNull
  public final ImageView feedbackCommentIv2;

  @NonNull
  public final ImageView feedbackCommentIv3;

  /**
   * This is the only EditText in this binding. Its exact type lets callers read and edit its text
   * without casting.
   */
  @NonNull
  public final EditText feedbackET;

  @NonNull
  public final LinearLayout feedbackLL1;

  @NonNull
  public final LinearLayout feedbackLL2;

  @NonNull
  public final LinearLayout feedbackLL3;

  @NonNull
  public final TextView feedbackTv1;

  @NonNull
  public final TextView feedbackTv2;

  @NonNull
  public final TextView feedbackTv3;

  @NonNull
  public final TextView limitNumTv;

  @NonNull
  public final TextView topTextTv;

  /**
   * Only stores references. It is private, so every instance comes from bind, which has already
   * checked each child for null.
   */
  private DialogFunctionFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelView, @NonNull TextView commitTv,
      @NonNull ImageView feedbackCommentIv1, @NonNull ImageView feedbackCommentIv2,
      @NonNull ImageView feedbackCommentIv3, @NonNull EditText feedbackET,
      @NonNull LinearLayout feedbackLL1, @NonNull LinearLayout feedbackLL2,
      @NonNull LinearLayout feedbackLL3, @NonNull TextView feedbackTv1,
      @NonNull TextView feedbackTv2, @NonNull TextView feedbackTv3, @NonNull TextView limitNumTv,
      @NonNull TextView topTextTv) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.commitTv = commitTv;
    this.feedbackCommentIv1 = feedbackCommentIv1;
    this.feedbackCommentIv2 = feedbackCommentIv2;
    this.feedbackCommentIv3 = feedbackCommentIv3;
    this.feedbackET = feedbackET;
    this.feedbackLL1 = feedbackLL1;
    this.feedbackLL2 = feedbackLL2;
    this.feedbackLL3 = feedbackLL3;
    this.feedbackTv1 = feedbackTv1;
    this.feedbackTv2 = feedbackTv2;
    this.feedbackTv3 = feedbackTv3;
    this.limitNumTv = limitNumTv;
    this.topTextTv = topTextTv;
  }

  /**
   * Returns RelativeLayout instead of View, which narrows the ViewBinding contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFunctionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and built without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFunctionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and attaching happens through addView below. Setting
    // the flag to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_function_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFunctionFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cancelView;
      // findChildViewById returns null when rootView is not a ViewGroup. A leaf view passed to
      // bind therefore fails at this first lookup and is reported as a missing cancelView.
      ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.commitTv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.feedbackCommentIv1;
      ImageView feedbackCommentIv1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCommentIv1 == null) {
        break missingId;
      }

      id = R.id.feedbackCommentIv2;
      ImageView feedbackCommentIv2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCommentIv2 == null) {
        break missingId;
      }

      id = R.id.feedbackCommentIv3;
      ImageView feedbackCommentIv3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCommentIv3 == null) {
        break missingId;
      }

      id = R.id.feedbackET;
      // The generic result is cast at this assignment. A view with this id that is not an EditText
      // throws ClassCastException and never reaches the null check.
      EditText feedbackET = ViewBindings.findChildViewById(rootView, id);
      if (feedbackET == null) {
        break missingId;
      }

      id = R.id.feedbackLL1;
      LinearLayout feedbackLL1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLL1 == null) {
        break missingId;
      }

      id = R.id.feedbackLL2;
      LinearLayout feedbackLL2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLL2 == null) {
        break missingId;
      }

      id = R.id.feedbackLL3;
      LinearLayout feedbackLL3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLL3 == null) {
        break missingId;
      }

      id = R.id.feedbackTv1;
      TextView feedbackTv1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv1 == null) {
        break missingId;
      }

      id = R.id.feedbackTv2;
      TextView feedbackTv2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv2 == null) {
        break missingId;
      }

      id = R.id.feedbackTv3;
      TextView feedbackTv3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv3 == null) {
        break missingId;
      }

      id = R.id.limitNumTv;
      TextView limitNumTv = ViewBindings.findChildViewById(rootView, id);
      if (limitNumTv == null) {
        break missingId;
      }

      id = R.id.topTextTv;
      TextView topTextTv = ViewBindings.findChildViewById(rootView, id);
      if (topTextTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fourteen lookups succeed. A root of
      // another type that holds every child passes each lookup and then fails here with
      // ClassCastException.
      return new DialogFunctionFeedbackBinding((RelativeLayout) rootView, cancelView, commitTv,
          feedbackCommentIv1, feedbackCommentIv2, feedbackCommentIv3, feedbackET, feedbackLL1,
          feedbackLL2, feedbackLL3, feedbackTv1, feedbackTv2, feedbackTv3, limitNumTv, topTextTv);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry. If
    // feedbackLL2 and topTextTv are both absent, the search stops at feedbackLL2, and that is the
    // only name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
