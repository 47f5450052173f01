/*
 * Binds the activity_punctuallity_set layout, giving typed access to its five required child
 * views. inflate builds the tree and passes its root to bind. bind looks up each id in order and
 * throws naming the first one absent; otherwise it stores all of them, with the LinearLayout root,
 * through the private constructor.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityPunctuallitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is android.widget.Switch, the platform widget, so its state is read through the
   * CompoundButton API such as isChecked.
   */
  @NonNull
  public final Switch autoStatusSwitch;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final LinearLayout timeSetLayout;

  @NonNull
  public final TextView tipTv;

  /**
   * Reachable only from bind, so each field holds a view that has already been found.
   */
  private ActivityPunctuallitySetBinding(@NonNull LinearLayout rootView,
      @NonNull Switch autoStatusSwitch, @NonNull TextView endTimeView,
      @NonNull TextView startTimeView, @NonNull LinearLayout timeSetLayout,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.autoStatusSwitch = autoStatusSwitch;
    this.endTimeView = endTimeView;
    this.startTimeView = startTimeView;
    this.timeSetLayout = timeSetLayout;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunctuallitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuallitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout's root. The parent, if any, only
    // provides layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_punctuallity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuallitySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id still set to the missing view's id; the block ends in a
    // return, so it is left only that way or by a break.
    missingId: {
      id = R.id.autoStatusSwitch;
      Switch autoStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoStatusSwitch == null) {
        break missingId;
      }

      id = R.id.endTimeView;
      TextView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.startTimeView;
      TextView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.timeSetLayout;
      LinearLayout timeSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSetLayout == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is of another
      // type, even though every child lookup passed.
      return new ActivityPunctuallitySetBinding((LinearLayout) rootView, autoStatusSwitch,
          endTimeView, startTimeView, timeSetLayout, tipTv);
    }
    // Turns the numeric id into its resource name; if only the last lookup failed, the message
    // ends with id/tipTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
