/*
 * Binds the item_fish_pond_elite_head layout, which nests the item_fish_pond_item_head views under
 * the fishPondLayout id. bind looks up ids in a fixed order: first commentLayout, then the nested
 * root, then replyRecyclerView and tipView. It hands the nested root to
 * ItemFishPondItemHeadBinding.bind. Callers reach the nested views through fishPondLayout's own
 * fields; they are not copied into this class.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemFishPondEliteHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  /**
   * A child binding rather than a view; its getRoot is the view found under the fishPondLayout id.
   */
  @NonNull
  public final ItemFishPondItemHeadBinding fishPondLayout;

  @NonNull
  public final RecyclerView replyRecyclerView;

  @NonNull
  public final TextView tipView;

  private ItemFishPondEliteHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull ItemFishPondItemHeadBinding fishPondLayout,
      @NonNull RecyclerView replyRecyclerView, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.fishPondLayout = fishPondLayout;
    this.replyRecyclerView = replyRecyclerView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishPondEliteHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishPondEliteHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fish_pond_elite_head, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishPondEliteHeadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.fishPondLayout;
      // Held as a plain View because it is only passed on to the nested bind, which casts it to
      // LinearLayout.
      View fishPondLayout = ViewBindings.findChildViewById(rootView, id);
      if (fishPondLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups. If one of them fails, it throws its own
      // NullPointerException naming the nested id, before replyRecyclerView and tipView are looked
      // up here.
      ItemFishPondItemHeadBinding binding_fishPondLayout = ItemFishPondItemHeadBinding.bind(fishPondLayout);

      id = R.id.replyRecyclerView;
      RecyclerView replyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerView == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      return new ItemFishPondEliteHeadBinding((LinearLayout) rootView, commentLayout,
          binding_fishPondLayout, replyRecyclerView, tipView);
    }
    // id can only be commentLayout, fishPondLayout, replyRecyclerView or tipView. Failures inside
    // the nested layout are reported by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
