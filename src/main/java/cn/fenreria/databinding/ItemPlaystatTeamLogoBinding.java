/*
 * Binds the item_playstat_team_logo layout, a LinearLayout root with a single required logo image.
 * Both inflate overloads end in bind. bind looks up teamLogoView and either returns a binding
 * holding it and the root or throws a NullPointerException naming its id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemPlaystatTeamLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView teamLogoView;

  private ItemPlaystatTeamLogoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView teamLogoView) {
    this.rootView = rootView;
    this.teamLogoView = teamLogoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaystatTeamLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaystatTeamLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_playstat_team_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaystatTeamLogoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With one lookup, a break always leaves id at R.id.teamLogoView, so the message can only name
    // that view.
    missingId: {
      id = R.id.teamLogoView;
      ImageView teamLogoView = ViewBindings.findChildViewById(rootView, id);
      if (teamLogoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even with the logo present.
      return new ItemPlaystatTeamLogoBinding((LinearLayout) rootView, teamLogoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
