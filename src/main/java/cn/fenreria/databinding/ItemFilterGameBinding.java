/*
 * Binds the item_filter_game layout: a LinearLayout root holding an ImageView with id iv_icon and
 * a TextView with id ticket_status_name_tv. inflate creates the views and attaches them to the
 * parent only when asked. bind then resolves both children by id and throws a NullPointerException
 * with the resource name of the first one missing.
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

public final class ItemFilterGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ticketStatusNameTv;

  private ItemFilterGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView ticketStatusNameTv) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ticketStatusNameTv = ticketStatusNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; when attachToParent is true it must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_filter_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGameBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // iv_icon is checked before ticket_status_name_tv, so when both are missing the message
      // names iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ticket_status_name_tv;
      TextView ticketStatusNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemFilterGameBinding((LinearLayout) rootView, ivIcon, ticketStatusNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
