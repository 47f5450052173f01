/*
 * Holds typed references to the root and seven children of the item_ip_manager layout: one
 * ImageView, a RecyclerView and five TextViews. inflate builds the tree from that layout and
 * passes it to bind. bind resolves every child by id in a fixed order and either returns a binding
 * whose fields are all non-null or throws naming the first id it could not find. The fields are
 * final and set once by the private constructor, so a binding stays tied to the tree it was
 * created from.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemIpManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDownView;

  @NonNull
  public final TextView botNumView;

  @NonNull
  public final TextView expireDateView;

  @NonNull
  public final TextView ipAddressView;

  @NonNull
  public final TextView ipView;

  /**
   * Exposed as the concrete RecyclerView type, so callers can set an adapter or layout manager on
   * it without casting.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView renewView;

  private ItemIpManagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowDownView,
      @NonNull TextView botNumView, @NonNull TextView expireDateView,
      @NonNull TextView ipAddressView, @NonNull TextView ipView,
      @NonNull RecyclerView recyclerView, @NonNull TextView renewView) {
    this.rootView = rootView;
    this.arrowDownView = arrowDownView;
    this.botNumView = botNumView;
    this.expireDateView = expireDateView;
    this.ipAddressView = ipAddressView;
    this.ipView = ipView;
    this.recyclerView = recyclerView;
    this.renewView = renewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ip_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order matters only for the error message. If arrowDownView is present but botNumView is
      // absent, the break leaves id = R.id.botNumView, and the exception text becomes the prefix
      // plus a name of the form package:id/botNumView.
      id = R.id.arrowDownView;
      ImageView arrowDownView = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownView == null) {
        break missingId;
      }

      id = R.id.botNumView;
      TextView botNumView = ViewBindings.findChildViewById(rootView, id);
      if (botNumView == null) {
        break missingId;
      }

      id = R.id.expireDateView;
      TextView expireDateView = ViewBindings.findChildViewById(rootView, id);
      if (expireDateView == null) {
        break missingId;
      }

      id = R.id.ipAddressView;
      TextView ipAddressView = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressView == null) {
        break missingId;
      }

      id = R.id.ipView;
      TextView ipView = ViewBindings.findChildViewById(rootView, id);
      if (ipView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.renewView;
      TextView renewView = ViewBindings.findChildViewById(rootView, id);
      if (renewView == null) {
        break missingId;
      }

      return new ItemIpManagerBinding((RelativeLayout) rootView, arrowDownView, botNumView,
          expireDateView, ipAddressView, ipView, recyclerView, renewView);
    }
    // getResourceName turns the numeric id into its readable resource name. This line is reached
    // only after a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
