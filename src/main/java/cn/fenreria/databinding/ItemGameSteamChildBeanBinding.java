/*
 * Ties the item_game_steam_child_bean layout to a holder that exposes its ConstraintLayout root
 * and one TextView. Callers either inflate the layout through inflate, which always ends in bind,
 * or pass an already inflated view to bind directly. bind finds the child by id and throws a
 * NullPointerException naming the id when it is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemGameSteamChildBeanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameChildNameTv;

  private ItemGameSteamChildBeanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameChildNameTv) {
    this.rootView = rootView;
    this.gameChildNameTv = gameChildNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSteamChildBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSteamChildBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // Attaching happens separately below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_game_steam_child_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSteamChildBeanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView gameChildNameTv = ViewBindings.findChildViewById(rootView, R.id.game_child_name_tv);
      if (gameChildNameTv == null) {
        id = R.id.game_child_name_tv;
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing child is reported before a
      // root that is not a ConstraintLayout can raise ClassCastException.
      return new ItemGameSteamChildBeanBinding((ConstraintLayout) rootView, gameChildNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
