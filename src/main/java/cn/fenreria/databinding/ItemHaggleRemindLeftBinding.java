/*
 * Binds the item_haggle_remind_left layout, a LinearLayout root with five required children,
 * including a CircleImageView and a RelativeLayout container. inflate builds the root and passes
 * it to bind. bind checks arrowIv, headView, hintView, layout and reasonView in that order and
 * builds the binding only when all of them are present. On the first miss it throws
 * NullPointerException naming that view's resource.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHaggleRemindLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final ImageView hintView;

  /**
   * Bound only in this left variant; ItemHaggleRemindRightBinding has no matching field, and the
   * two classes share no type beyond ViewBinding, so code that handles both must treat them
   * separately.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView reasonView;

  private ItemHaggleRemindLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull CircleImageView headView, @NonNull ImageView hintView,
      @NonNull RelativeLayout layout, @NonNull TextView reasonView) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.headView = headView;
    this.hintView = hintView;
    this.layout = layout;
    this.reasonView = reasonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaggleRemindLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaggleRemindLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; parent must be non-null when attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_haggle_remind_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaggleRemindLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.headView;
      // The assignment casts the found view to CircleImageView, so a view of another class under
      // this id fails with ClassCastException instead of the missing-view error.
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.hintView;
      ImageView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.reasonView;
      TextView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new ItemHaggleRemindLeftBinding((LinearLayout) rootView, arrowIv, headView, hintView,
          layout, reasonView);
    }
    // id still holds the value assigned just before the failed lookup. For example, if hintView is
    // absent, arrowIv and headView were found and the message names hintView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
