/*
 * Binds the cart dialog layout: a LinearLayout root containing a text view and a
 * MaxHeightRecyclerView. Both inflate overloads end in bind. bind resolves the two children by ID
 * and returns a binding only when both are found. If either is absent it throws with that view's
 * resource name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.MaxHeightRecyclerView;

public final class DialogShoppingCartSteamBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNewView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  private DialogShoppingCartSteamBotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNewView, @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.addNewView = addNewView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingCartSteamBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingCartSteamBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent build layout parameters for the
    // root. The attachToParent flag then decides separately whether the root is added.
    View root = inflater.inflate(R.layout.dialog_shopping_cart_steam_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingCartSteamBotBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // addNewView is checked before recyclerView, so when both are missing only addNewView is
    // reported.
    missingId: {
      id = R.id.addNewView;
      TextView addNewView = ViewBindings.findChildViewById(rootView, id);
      if (addNewView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type fails here
      // with ClassCastException, not with the missing-view message.
      return new DialogShoppingCartSteamBotBinding((LinearLayout) rootView, addNewView,
          recyclerView);
    }
    // This is reached only through a break, so id always holds the ID whose lookup returned null.
    // getResourceName turns that ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
