/*
 * Gives typed access to the views of the item_haggle_remind_system_right layout. Its fields,
 * lookup order and failure handling match the left-hand remind binding, only with a different
 * layout resource. Inflating always goes through bind, which checks each of the six required
 * children by ID. If any child is absent it throws an exception naming that child, so no partially
 * filled binding is ever returned.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHaggleRemindSystemRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final ImageView hintView;

  @NonNull
  public final LinearLayout systemCard;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemHaggleRemindSystemRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIv, @NonNull CircleImageView headView,
      @NonNull ImageView hintView, @NonNull LinearLayout systemCard, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.headView = headView;
    this.hintView = hintView;
    this.systemCard = systemCard;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached root, with no container to size it against.
   */
  @NonNull
  public static ItemHaggleRemindSystemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaggleRemindSystemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so that the root's layout params come from it. Attachment
    // happens separately and depends on parent being non-null when attachToParent is set.
    View root = inflater.inflate(R.layout.item_haggle_remind_system_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaggleRemindSystemRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step stores the ID before searching, then leaves the labelled block on the first null.
    // The code after the block can then report exactly which view was missing; later lookups are
    // not attempted.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.hintView;
      ImageView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.systemCard;
      LinearLayout systemCard = ViewBindings.findChildViewById(rootView, id);
      if (systemCard == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. The root must be a LinearLayout or the cast
      // fails.
      return new ItemHaggleRemindSystemRightBinding((LinearLayout) rootView, arrowIv, headView,
          hintView, systemCard, tvPrice, tvTitle);
    }
    // The resource name of the last ID tried becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
