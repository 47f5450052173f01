/*
 * Binds the item_playstat_team layout: a LinearLayout root with five player entries and a team
 * logo image. Each player entry is an included layout, so bind finds its root view by id and hands
 * it to ItemPlaystatPlayerBinding.bind, storing the nested binding rather than the raw view. The
 * inflate overloads feed the inflated tree into bind. The private constructor is reached only when
 * all five nested bindings and the logo exist.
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

public final class ItemPlaystatTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each player field is a full nested binding, so its views are reached as player0.nameView and
   * so on; player0.getRoot() is the view found under R.id.player0.
   */
  @NonNull
  public final ItemPlaystatPlayerBinding player0;

  @NonNull
  public final ItemPlaystatPlayerBinding player1;

  @NonNull
  public final ItemPlaystatPlayerBinding player2;

  @NonNull
  public final ItemPlaystatPlayerBinding player3;

  @NonNull
  public final ItemPlaystatPlayerBinding player4;

  @NonNull
  public final ImageView teamLogoView;

  private ItemPlaystatTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPlaystatPlayerBinding player0, @NonNull ItemPlaystatPlayerBinding player1,
      @NonNull ItemPlaystatPlayerBinding player2, @NonNull ItemPlaystatPlayerBinding player3,
      @NonNull ItemPlaystatPlayerBinding player4, @NonNull ImageView teamLogoView) {
    this.rootView = rootView;
    this.player0 = player0;
    this.player1 = player1;
    this.player2 = player2;
    this.player3 = player3;
    this.player4 = player4;
    this.teamLogoView = teamLogoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaystatTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaystatTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; attachToParent true with a null
    // parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_playstat_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaystatTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: with all player views present but one lacking its own nameView, the nested bind
    // throws naming nameView's id. The failure therefore surfaces from
    // ItemPlaystatPlayerBinding.bind, not from this block, and later slots and teamLogoView are
    // never checked.
    missingId: {
      id = R.id.player0;
      View player0 = ViewBindings.findChildViewById(rootView, id);
      if (player0 == null) {
        break missingId;
      }
      // Binding happens right after each lookup, so a problem inside player0's own children is
      // thrown before player1 is even looked up. The nested bind also casts the found view to
      // ConstraintLayout.
      ItemPlaystatPlayerBinding binding_player0 = ItemPlaystatPlayerBinding.bind(player0);

      id = R.id.player1;
      View player1 = ViewBindings.findChildViewById(rootView, id);
      if (player1 == null) {
        break missingId;
      }
      ItemPlaystatPlayerBinding binding_player1 = ItemPlaystatPlayerBinding.bind(player1);

      id = R.id.player2;
      View player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }
      ItemPlaystatPlayerBinding binding_player2 = ItemPlaystatPlayerBinding.bind(player2);

      id = R.id.player3;
      View player3 = ViewBindings.findChildViewById(rootView, id);
      if (player3 == null) {
        break missingId;
      }
      ItemPlaystatPlayerBinding binding_player3 = ItemPlaystatPlayerBinding.bind(player3);

      id = R.id.player4;
      View player4 = ViewBindings.findChildViewById(rootView, id);
      if (player4 == null) {
        break missingId;
      }
      ItemPlaystatPlayerBinding binding_player4 = ItemPlaystatPlayerBinding.bind(player4);

      // Checked last, after all five nested bindings have succeeded.
      id = R.id.teamLogoView;
      ImageView teamLogoView = ViewBindings.findChildViewById(rootView, id);
      if (teamLogoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemPlaystatTeamBinding((LinearLayout) rootView, binding_player0, binding_player1,
          binding_player2, binding_player3, binding_player4, teamLogoView);
    }
    // The id reported here is only ever one of this layout's own ids, player0 to player4 or
    // teamLogoView; ids of missing views inside a player are reported by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
