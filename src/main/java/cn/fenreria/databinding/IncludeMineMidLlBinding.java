/*
 * Gives typed access to the views of the include_mine_mid_ll layout: four LinearLayout sections,
 * each paired with a TextView. inflate builds the tree and passes it to bind, which looks up every
 * child by id in a fixed order. bind builds the holder only after all of them are found. The first
 * missing id ends the lookups and is reported through a NullPointerException carrying its resource
 * name.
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

public final class IncludeMineMidLlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final TextView collectionView;

  @NonNull
  public final LinearLayout includeMineMidLl;

  @NonNull
  public final LinearLayout shoppingCartLayout;

  @NonNull
  public final TextView shoppingCartNumView;

  @NonNull
  public final LinearLayout ticketLayout;

  @NonNull
  public final TextView ticketNumView;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final TextView walletView;

  private IncludeMineMidLlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectionLayout, @NonNull TextView collectionView,
      @NonNull LinearLayout includeMineMidLl, @NonNull LinearLayout shoppingCartLayout,
      @NonNull TextView shoppingCartNumView, @NonNull LinearLayout ticketLayout,
      @NonNull TextView ticketNumView, @NonNull LinearLayout walletLayout,
      @NonNull TextView walletView) {
    this.rootView = rootView;
    this.collectionLayout = collectionLayout;
    this.collectionView = collectionView;
    this.includeMineMidLl = includeMineMidLl;
    this.shoppingCartLayout = shoppingCartLayout;
    this.shoppingCartNumView = shoppingCartNumView;
    this.ticketLayout = ticketLayout;
    this.ticketNumView = ticketNumView;
    this.walletLayout = walletLayout;
    this.walletView = walletView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineMidLlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller decides where getRoot() is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineMidLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root. The root is
    // then added to parent by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.include_mine_mid_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineMidLlBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned just before each lookup, a break leaves it pointing at the failing
    // view. For example, if ticketLayout is missing, the first five lookups succeed, id becomes
    // ticketLayout, and the message names that id rather than an earlier one.
    missingId: {
      id = R.id.collectionLayout;
      LinearLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.collectionView;
      TextView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      // includeMineMidLl is searched for by id under the root rather than taken from the root. The
      // layout must therefore contain a descendant with this id, separate from the LinearLayout
      // returned by getRoot.
      id = R.id.include_mine_mid_ll;
      LinearLayout includeMineMidLl = ViewBindings.findChildViewById(rootView, id);
      if (includeMineMidLl == null) {
        break missingId;
      }

      id = R.id.shoppingCartLayout;
      LinearLayout shoppingCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartLayout == null) {
        break missingId;
      }

      id = R.id.shoppingCartNumView;
      TextView shoppingCartNumView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartNumView == null) {
        break missingId;
      }

      id = R.id.ticketLayout;
      LinearLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayout == null) {
        break missingId;
      }

      id = R.id.ticketNumView;
      TextView ticketNumView = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumView == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.walletView;
      TextView walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed. A root of another type
      // fails here with a ClassCastException instead of the missing-view message.
      return new IncludeMineMidLlBinding((LinearLayout) rootView, collectionLayout, collectionView,
          includeMineMidLl, shoppingCartLayout, shoppingCartNumView, ticketLayout, ticketNumView,
          walletLayout, walletView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
