/*
 * Binds the dialog_trade_status layout: a RelativeLayout root holding two images, a RecyclerView
 * and a TextView. Callers get an instance from an inflate overload or from bind on an existing
 * root. bind looks up the four children in order and throws, naming the first absent id, rather
 * than return a partial binding.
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

public final class DialogTradeStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleCheckTv;

  /**
   * Reached only from bind, after every lookup is non-null.
   */
  private DialogTradeStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView loadingIv, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleCheckTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.loadingIv = loadingIv;
    this.recyclerView = recyclerView;
    this.titleCheckTv = titleCheckTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTradeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.dialog_trade_status, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTradeStatusBinding bind(@NonNull View rootView) {
    // Stays set to the last id tried, which is the missing one if the block is left by a break.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_check_tv;
      TextView titleCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogTradeStatusBinding((RelativeLayout) rootView, closeIv, loadingIv,
          recyclerView, titleCheckTv);
    }
    // For example, a missing closeIv is reported as package:id/close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
