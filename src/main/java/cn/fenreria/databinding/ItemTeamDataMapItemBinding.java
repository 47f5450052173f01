/*
 * Gives typed access to the twelve child views of one item_team_data_map_item row: seven
 * TextViews, two ImageViews, two RelativeLayout containers and a CompetitionProgressView2. inflate
 * creates the row from its layout and passes it to bind. bind looks up each child once, in
 * declaration order, and builds a holder with final fields, or throws a NullPointerException that
 * names the first absent child. Callers that already hold an inflated view can call bind directly,
 * and the same checks apply.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.CompetitionProgressView2;

/**
 * The root and all twelve child fields are final and come only from bind through the private
 * constructor, so none is null on a returned instance.
 */
public final class ItemTeamDataMapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView banCountView;

  @NonNull
  public final TextView centerView;

  /**
   * Typed as RelativeLayout. The value returned by the lookup is cast to this type on assignment,
   * so a different view class under this id fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout compareLayout;

  @NonNull
  public final ImageView downArrowView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView pickCountView;

  @NonNull
  public final TextView pickView;

  /**
   * The layout must declare CompetitionProgressView2, or a subclass of it, under progressView;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CompetitionProgressView2 progressView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView winPercentView;

  private ItemTeamDataMapItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView banCountView, @NonNull TextView centerView,
      @NonNull RelativeLayout compareLayout, @NonNull ImageView downArrowView,
      @NonNull ImageView imageView, @NonNull RelativeLayout mapLayout, @NonNull TextView nameView,
      @NonNull TextView pickCountView, @NonNull TextView pickView,
      @NonNull CompetitionProgressView2 progressView, @NonNull TextView timeView,
      @NonNull TextView winPercentView) {
    this.rootView = rootView;
    this.banCountView = banCountView;
    this.centerView = centerView;
    this.compareLayout = compareLayout;
    this.downArrowView = downArrowView;
    this.imageView = imageView;
    this.mapLayout = mapLayout;
    this.nameView = nameView;
    this.pickCountView = pickCountView;
    this.pickView = pickView;
    this.progressView = progressView;
    this.timeView = timeView;
    this.winPercentView = winPercentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind.
    return rootView;
  }

  @NonNull
  public static ItemTeamDataMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params because attachToRoot is always false; attachToParent
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemTeamDataMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_data_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamDataMapItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress. For example, if banCountView through
    // pickView are found but progressView is missing, the break leaves id as R.id.progressView,
    // the message names it, and timeView and winPercentView are never looked up.
    missingId: {
      id = R.id.banCountView;
      TextView banCountView = ViewBindings.findChildViewById(rootView, id);
      if (banCountView == null) {
        break missingId;
      }

      id = R.id.centerView;
      TextView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.compareLayout;
      RelativeLayout compareLayout = ViewBindings.findChildViewById(rootView, id);
      if (compareLayout == null) {
        break missingId;
      }

      id = R.id.downArrowView;
      ImageView downArrowView = ViewBindings.findChildViewById(rootView, id);
      if (downArrowView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.pickCountView;
      TextView pickCountView = ViewBindings.findChildViewById(rootView, id);
      if (pickCountView == null) {
        break missingId;
      }

      id = R.id.pickView;
      TextView pickView = ViewBindings.findChildViewById(rootView, id);
      if (pickView == null) {
        break missingId;
      }

      id = R.id.progressView;
      CompetitionProgressView2 progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.winPercentView;
      TextView winPercentView = ViewBindings.findChildViewById(rootView, id);
      if (winPercentView == null) {
        break missingId;
      }

      // Every child was found by this point; the root still has to be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemTeamDataMapItemBinding((LinearLayout) rootView, banCountView, centerView,
          compareLayout, downArrowView, imageView, mapLayout, nameView, pickCountView, pickView,
          progressView, timeView, winPercentView);
    }
    // Only a break reaches here. The id of the first absent child is converted to its resource
    // name and placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
