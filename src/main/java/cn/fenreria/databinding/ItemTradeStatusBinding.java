/*
 * Binds the item_trade_status layout into a holder whose one image view and one text view are
 * reachable as final fields. inflate creates the tree and forwards it to bind. bind can also take
 * a tree inflated elsewhere, and either way it returns a holder only after both IDs resolve.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemTradeStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tradeStatusIv;

  @NonNull
  public final TextView tradeStatusTv;

  private ItemTradeStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView tradeStatusIv,
      @NonNull TextView tradeStatusTv) {
    this.rootView = rootView;
    this.tradeStatusIv = tradeStatusIv;
    this.tradeStatusTv = tradeStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no parent to build parameters
    // from, and the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trade_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.trade_status_iv;
      // Lookups run in field order and stop at the first miss. If trade_status_iv is absent, the
      // text view is never searched for, and id still names trade_status_iv when the exception is
      // built.
      ImageView tradeStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatusIv == null) {
        break missingId;
      }

      id = R.id.trade_status_tv;
      TextView tradeStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatusTv == null) {
        break missingId;
      }

      return new ItemTradeStatusBinding((LinearLayout) rootView, tradeStatusIv, tradeStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
