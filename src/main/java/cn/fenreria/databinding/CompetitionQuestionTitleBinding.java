/*
 * Binds the views of the competition_question_title layout, whose children are inflated straight
 * into a caller-supplied parent. That parent then serves as the binding's root. inflate therefore
 * always attaches, and bind searches the given view for seven required children, throwing at the
 * first one missing. Because the root is the parent, getRoot returns a plain View rather than a
 * layout type.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * {@link ViewBinding} Class for {@code R.layout.competition_question_title}.
 */
public final class CompetitionQuestionTitleBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the parent container itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView resultView;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private CompetitionQuestionTitleBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivClose, @NonNull TextView resultView, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.resultView = resultView;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails at once with the message "parent", before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the layout's views to parent. bind then runs on parent, so the seven
    // IDs are searched among parent's descendants.
    inflater.inflate(R.layout.competition_question_title, parent);
    return bind(parent);
  }

  @NonNull
  public static CompetitionQuestionTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The order is imageView, ivClose, resultView, tvState, tvTime, tvTitle, vLine. For example,
    // if only tvTime is missing, the first four lookups succeed and the exception names tvTime.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.resultView;
      TextView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is bound as a plain View, so any view type under that ID is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // No cast is needed because the root type is View; any view containing all seven children
      // can be bound.
      return new CompetitionQuestionTitleBinding(rootView, imageView, ivClose, resultView, tvState,
          tvTime, tvTitle, vLine);
    }
    // Produces the package:id/name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
