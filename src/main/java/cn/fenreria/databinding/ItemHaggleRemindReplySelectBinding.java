/*
 * Binds the item_haggle_remind_reply_select layout, whose root RelativeLayout is itself exposed as
 * reasonLayout alongside the reasonView text. Only reasonView needs a lookup, so bind can fail for
 * that ID alone.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemHaggleRemindReplySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view: bind assigns it from rootView rather than finding it by ID.
   */
  @NonNull
  public final RelativeLayout reasonLayout;

  @NonNull
  public final TextView reasonView;

  private ItemHaggleRemindReplySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reasonLayout, @NonNull TextView reasonView) {
    this.rootView = rootView;
    this.reasonLayout = reasonLayout;
    this.reasonView = reasonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaggleRemindReplySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaggleRemindReplySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_haggle_remind_reply_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaggleRemindReplySelectBinding bind(@NonNull View rootView) {
    // Taken from rootView directly because findChildViewById only searches the children and would
    // not match the root itself. The cast throws ClassCastException if the root is not a
    // RelativeLayout.
    RelativeLayout reasonLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.reasonView;
      TextView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      // rootView and reasonLayout are passed as the same instance, so getRoot() and reasonLayout
      // refer to one view.
      return new ItemHaggleRemindReplySelectBinding((RelativeLayout) rootView, reasonLayout,
          reasonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
