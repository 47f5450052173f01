/*
 * Wraps one inflated item_team_data row so callers can reach its eight team-data blocks and its
 * list without searching the view tree each time. Either inflate overload builds the view tree and
 * passes it to bind. bind locates each required child once, wraps each block through
 * BlockTeamDataBinding.bind, and returns a holder whose fields do not change. A missing child
 * stops binding with an exception that names that child, so a returned instance always has every
 * field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Instances come only from bind, the sole caller of the private constructor, and every field is
 * final, so a holder keeps pointing at the tree it was bound to.
 */
public final class ItemTeamDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * blockLayout0 through blockLayout7 each wrap a separate child found under its own id, and bind
   * checks them in index order.
   */
  @NonNull
  public final BlockTeamDataBinding blockLayout0;

  @NonNull
  public final BlockTeamDataBinding blockLayout1;

  @NonNull
  public final BlockTeamDataBinding blockLayout2;

  @NonNull
  public final BlockTeamDataBinding blockLayout3;

  @NonNull
  public final BlockTeamDataBinding blockLayout4;

  @NonNull
  public final BlockTeamDataBinding blockLayout5;

  @NonNull
  public final BlockTeamDataBinding blockLayout6;

  @NonNull
  public final BlockTeamDataBinding blockLayout7;

  /**
   * bind requires this list to exist, so it is never null on a returned holder.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemTeamDataBinding(@NonNull LinearLayout rootView,
      @NonNull BlockTeamDataBinding blockLayout0, @NonNull BlockTeamDataBinding blockLayout1,
      @NonNull BlockTeamDataBinding blockLayout2, @NonNull BlockTeamDataBinding blockLayout3,
      @NonNull BlockTeamDataBinding blockLayout4, @NonNull BlockTeamDataBinding blockLayout5,
      @NonNull BlockTeamDataBinding blockLayout6, @NonNull BlockTeamDataBinding blockLayout7,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.blockLayout0 = blockLayout0;
    this.blockLayout1 = blockLayout1;
    this.blockLayout2 = blockLayout2;
    this.blockLayout3 = blockLayout3;
    this.blockLayout4 = blockLayout4;
    this.blockLayout5 = blockLayout5;
    this.blockLayout6 = blockLayout6;
    this.blockLayout7 = blockLayout7;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the same LinearLayout that bind received, the top of the row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout params and the
   * view is not added; adding happens below only when asked. Passing attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemTeamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is stored before each lookup, so when a lookup returns null the break leaves id naming
    // exactly that child. Lookups stop at the first miss. For example, if blockLayout0 to
    // blockLayout2 are found but blockLayout3 is not, id is R.id.blockLayout3, and blockLayout4 to
    // blockLayout7 and the list are never checked.
    missingId: {
      id = R.id.blockLayout0;
      View blockLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout0 == null) {
        break missingId;
      }
      // Reached only once the child exists, so the nested bind always receives a non-null view.
      BlockTeamDataBinding binding_blockLayout0 = BlockTeamDataBinding.bind(blockLayout0);

      id = R.id.blockLayout1;
      View blockLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout1 == null) {
        break missingId;
      }
      BlockTeamDataBinding binding_blockLayout1 = BlockTeamDataBinding.bind(blockLayout1);

      id = R.id.blockLayout2;
      View blockLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout2 == null) {
        break missingId;
      }
      BlockTeamDataBinding binding_blockLayout2 = BlockTeamDataBinding.bind(blockLayout2);

      id = R.id.blockLayout3;
      View blockLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout3 == null) {
        break missingId;
      }
      BlockTeamDataBinding binding_blockLayout3 = BlockTeamDataBinding.bind(blockLayout3);

      id = R.id.blockLayout4;
      View blockLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout4 == null) {
        break missingId;
      }
      BlockTeamDataBinding binding_blockLayout4 = BlockTeamDataBinding.bind(blockLayout4);

      id = R.id.blockLayout5;
      View blockLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout5 == null) {
        break missingId;
      }
      BlockTeamDataBinding binding_blockLayout5 = BlockTeamDataBinding.bind(blockLayout5);

      id = R.id.blockLayout6;
      View blockLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout6 == null) {
        break missingId;
      }
      BlockTeamDataBinding binding_blockLayout6 = BlockTeamDataBinding.bind(blockLayout6);

      id = R.id.blockLayout7;
      View blockLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout7 == null) {
        break missingId;
      }
      BlockTeamDataBinding binding_blockLayout7 = BlockTeamDataBinding.bind(blockLayout7);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type fails here with
      // ClassCastException rather than with the missing-id message.
      return new ItemTeamDataBinding((LinearLayout) rootView, binding_blockLayout0,
          binding_blockLayout1, binding_blockLayout2, binding_blockLayout3, binding_blockLayout4,
          binding_blockLayout5, binding_blockLayout6, binding_blockLayout7, recyclerView);
    }
    // Reached only through a break, with id holding the absent child's id; that id is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
