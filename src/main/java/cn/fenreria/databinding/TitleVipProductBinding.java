/*
 * Wraps the title_vip_product layout, whose root is a LinearLayout, and holds typed final
 * references to four of its children. Both inflate methods end in bind. bind searches for each
 * child by id in a fixed order and, once all four are found, builds the holder. The first child it
 * fails to find causes an exception carrying that view's resource name.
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

public final class TitleVipProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView gameTypeView;

  /**
   * A child RelativeLayout found by its own id; unlike several sibling layouts, no field here
   * aliases the root.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleView;

  private TitleVipProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull ImageView gameTypeView, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.gameTypeView = gameTypeView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the add happens only once, below; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.title_vip_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleVipProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is set before each search, the code after the block knows which view was absent.
    // The order is backView, gameTypeView, titleLayout, titleView. If only gameTypeView and
    // titleView are missing, gameTypeView is named.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.gameTypeView;
      ImageView gameTypeView = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This is the only place the root is cast. A root that is not a LinearLayout fails here with
      // ClassCastException, after all four children have been found.
      return new TitleVipProductBinding((LinearLayout) rootView, backView, gameTypeView,
          titleLayout, titleView);
    }
    // Converts id to a name like package:id/titleView for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
