/*
 * Binds the item_competition_list_troop1 layout, a LinearLayout root that holds four child item
 * views, each wrapped in its own ItemCompetitionListTroopBinding. A caller either calls inflate,
 * which builds the view tree and passes its root to bind, or calls bind on a root it already has.
 * bind resolves the children in order, itemView0 to itemView3, and hands each one to the nested
 * bind, so the result gives typed access to every child's icon and name. The root must be a
 * LinearLayout and all four ids must resolve, or bind throws before any binding object exists.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemCompetitionListTroop1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the child found under itemView0, and its ivIcon and tvName come from the nested binding;
   * the other three fields follow the same pattern for their own ids.
   */
  @NonNull
  public final ItemCompetitionListTroopBinding itemView0;

  @NonNull
  public final ItemCompetitionListTroopBinding itemView1;

  @NonNull
  public final ItemCompetitionListTroopBinding itemView2;

  @NonNull
  public final ItemCompetitionListTroopBinding itemView3;

  private ItemCompetitionListTroop1Binding(@NonNull LinearLayout rootView,
      @NonNull ItemCompetitionListTroopBinding itemView0,
      @NonNull ItemCompetitionListTroopBinding itemView1,
      @NonNull ItemCompetitionListTroopBinding itemView2,
      @NonNull ItemCompetitionListTroopBinding itemView3) {
    this.rootView = rootView;
    this.itemView0 = itemView0;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionListTroop1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionListTroop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params, and attaching is done
    // by hand below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_competition_list_troop1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionListTroop1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      View itemView0;
      id = R.id.itemView0;
      itemView0 = ViewBindings.findChildViewById(rootView, id);
      if (itemView0 == null) {
        break missingId;
      }
      // The nested bind searches inside this child only; if the child lacks iv_icon or tv_name,
      // that call throws with the inner id and never reaches the error below.
      ItemCompetitionListTroopBinding binding_itemView0 = ItemCompetitionListTroopBinding.bind(itemView0);

      View itemView1;
      id = R.id.itemView1;
      itemView1 = ViewBindings.findChildViewById(rootView, id);
      if (itemView1 == null) {
        break missingId;
      }
      ItemCompetitionListTroopBinding binding_itemView1 = ItemCompetitionListTroopBinding.bind(itemView1);

      View itemView2;
      id = R.id.itemView2;
      itemView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemView2 == null) {
        break missingId;
      }
      ItemCompetitionListTroopBinding binding_itemView2 = ItemCompetitionListTroopBinding.bind(itemView2);

      View itemView3;
      id = R.id.itemView3;
      itemView3 = ViewBindings.findChildViewById(rootView, id);
      if (itemView3 == null) {
        break missingId;
      }
      ItemCompetitionListTroopBinding binding_itemView3 = ItemCompetitionListTroopBinding.bind(itemView3);

      return new ItemCompetitionListTroop1Binding((LinearLayout) rootView, binding_itemView0,
          binding_itemView1, binding_itemView2, binding_itemView3);
    }
    // Only reached by a break, so id holds the last id looked up. For example, if itemView0 and
    // itemView1 are found but itemView2 is missing, id is R.id.itemView2 and the message ends with
    // a name of the form package:id/itemView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
