/*
 * Binds the item_competition_window_bean layout, a LinearLayout root with a collect ImageView, a
 * game icon ImageView and a game name TextView. inflate builds the tree and passes its root to
 * bind. bind looks up the three children in that order and throws with the first missing id.
 * Callers reach the children through the public fields and the root through getRoot().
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

public final class ItemCompetitionWindowBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectView;

  @NonNull
  public final ImageView gameIconIv;

  @NonNull
  public final TextView gameNameTv;

  private ItemCompetitionWindowBeanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectView, @NonNull ImageView gameIconIv, @NonNull TextView gameNameTv) {
    this.rootView = rootView;
    this.collectView = collectView;
    this.gameIconIv = gameIconIv;
    this.gameNameTv = gameNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionWindowBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionWindowBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_competition_window_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionWindowBeanBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked first, so if both collectView and game_name_tv are missing, the error names
      // collectView.
      id = R.id.collectView;
      ImageView collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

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

      // The cast needs a LinearLayout root; any other root type throws ClassCastException, but
      // only after all three lookups have succeeded.
      return new ItemCompetitionWindowBeanBinding((LinearLayout) rootView, collectView, gameIconIv,
          gameNameTv);
    }
    // id holds the id of the lookup that broke out, turned into a name of the form
    // package:id/game_icon_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
