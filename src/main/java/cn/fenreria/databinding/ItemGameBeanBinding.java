/*
 * Provides typed references for the item_game_bean layout: a LinearLayout root with two required
 * children, the icon image and the name text. The inflate overloads inflate the layout and pass
 * the result to bind. bind looks up both children by ID. If either is missing, it throws a
 * NullPointerException that names it, so the holder it returns never has null fields.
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

public final class ItemGameBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIconIv;

  @NonNull
  public final TextView gameNameTv;

  private ItemGameBeanBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameIconIv,
      @NonNull TextView gameNameTv) {
    this.rootView = rootView;
    this.gameIconIv = gameIconIv;
    this.gameNameTv = gameNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the branch below, which
    // calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBeanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id records the current lookup, so if game_icon_iv and game_name_tv are both missing, the
    // icon's ID is the one reported.
    missingId: {
      id = R.id.game_icon_iv;
      ImageView gameIconIv = ViewBindings.findChildViewById(rootView, id);
      if (gameIconIv == null) {
        break missingId;
      }

      id = R.id.game_name_tv;
      TextView gameNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found, and throws
      // ClassCastException for any other root type.
      return new ItemGameBeanBinding((LinearLayout) rootView, gameIconIv, gameNameTv);
    }
    // getResourceName converts the stored int into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
