/*
 * Gives typed access to the dialog_champion_forecast layout, a ConstraintLayout root holding a
 * RecyclerView, a MaxHeightScrollView, three TextViews, a plain View and an included item that is
 * exposed as its own ChampionForecastItemBinding. Both inflate overloads end in bind, which
 * resolves each id in order, wraps the included view in its nested binding as soon as it is found,
 * and calls the constructor only after all seven lookups pass. The binding keeps only final
 * references and sets no state on the views.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.MaxHeightScrollView;

public final class DialogChampionForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the included layout's views are reached through
   * that binding's members, not through this class.
   */
  @NonNull
  public final ChampionForecastItemBinding addLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTeam;

  /**
   * Kept as a plain View, so any view class declared for vLine1 passes the lookup without a cast
   * error.
   */
  @NonNull
  public final View vLine1;

  private DialogChampionForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChampionForecastItemBinding addLayout, @NonNull RecyclerView recyclerView,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView tvConfirm,
      @NonNull TextView tvLook, @NonNull TextView tvTeam, @NonNull View vLine1) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvLook = tvLook;
    this.tvTeam = tvTeam;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChampionForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChampionForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_champion_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChampionForecastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addLayout;
      View addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, that happens before
      // recyclerView or any later id is checked, and the message comes from that class, not from
      // the throw below.
      ChampionForecastItemBinding binding_addLayout = ChampionForecastItemBinding.bind(addLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
      // another type, even after every child was found.
      return new DialogChampionForecastBinding((ConstraintLayout) rootView, binding_addLayout,
          recyclerView, scrollView, tvConfirm, tvLook, tvTeam, vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
