/*
 * Exposes the views of the shopping cart payment layout as typed fields, so callers need no
 * lookups of their own. Both inflate overloads end in bind, which searches the inflated root for
 * eight required ids in a fixed order. An instance is built only once all eight are found. The
 * first id that is missing stops the search and is reported by name in a NullPointerException, so
 * a half-filled binding is never returned.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityShoppingCartPaymentBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out through getRoot. bind casts the view it
   * receives to RelativeLayout, so a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView combinedPayTextView;

  @NonNull
  public final LinearLayout confirmPaymentLayout;

  @NonNull
  public final Button confirmPaymentView;

  @NonNull
  public final TextView limitView;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout steamLayout;

  @NonNull
  public final TextView steamNameTv;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private ActivityShoppingCartPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView combinedPayTextView, @NonNull LinearLayout confirmPaymentLayout,
      @NonNull Button confirmPaymentView, @NonNull TextView limitView,
      @NonNull FrameLayout listLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout steamLayout, @NonNull TextView steamNameTv) {
    this.rootView = rootView;
    this.combinedPayTextView = combinedPayTextView;
    this.confirmPaymentLayout = confirmPaymentLayout;
    this.confirmPaymentView = confirmPaymentView;
    this.limitView = limitView;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.steamLayout = steamLayout;
    this.steamNameTv = steamNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityShoppingCartPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that passes attachToParent as true must also pass a non-null parent, because addView
   * is then called on it.
   */
  @NonNull
  public static ActivityShoppingCartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching is left to
    // the explicit addView below, so the inflater returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_shopping_cart_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order. For example, if both limitView and steamNameTv are absent,
   * only limitView is reported, because the search stops at the first gap.
   */
  @NonNull
  public static ActivityShoppingCartPaymentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.combinedPayTextView;
      TextView combinedPayTextView = ViewBindings.findChildViewById(rootView, id);
      if (combinedPayTextView == null) {
        break missingId;
      }

      id = R.id.confirmPaymentLayout;
      LinearLayout confirmPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentLayout == null) {
        break missingId;
      }

      id = R.id.confirmPaymentView;
      Button confirmPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentView == null) {
        break missingId;
      }

      id = R.id.limitView;
      TextView limitView = ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
        break missingId;
      }

      id = R.id.listLayout;
      FrameLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.steamLayout;
      RelativeLayout steamLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamLayout == null) {
        break missingId;
      }

      id = R.id.steamNameTv;
      TextView steamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (steamNameTv == null) {
        break missingId;
      }

      return new ActivityShoppingCartPaymentBinding((RelativeLayout) rootView, combinedPayTextView,
          confirmPaymentLayout, confirmPaymentView, limitView, listLayout, recyclerView,
          steamLayout, steamNameTv);
    }
    // Reached only through a break, so id still holds the id that failed; its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
