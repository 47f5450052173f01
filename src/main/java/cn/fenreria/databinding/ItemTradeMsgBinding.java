/*
 * Binds the item_trade_msg layout: an OverLineTextView and four TextViews in a LinearLayout root.
 * inflate builds the view and delegates to bind, which looks up all five children in order and
 * throws a NullPointerException naming the first one absent. Callers either get every field
 * non-null or no binding at all.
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
import cn.fenreria.view.OverLineTextView;

public final class ItemTradeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as OverLineTextView, so the lookup result is cast to that class; a plain TextView with
   * this id fails with ClassCastException.
   */
  @NonNull
  public final OverLineTextView contentView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemTradeMsgBinding(@NonNull LinearLayout rootView,
      @NonNull OverLineTextView contentView, @NonNull TextView stateView,
      @NonNull TextView tagTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.stateView = stateView;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation; addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_trade_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids mix naming styles (stateView, tagTv, time_tv, title_tv). The R fields must match the
    // layout exactly, and the first unmatched one in this order is the one reported.
    missingId: {
      id = R.id.contentView;
      OverLineTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.stateView;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed.
      return new ItemTradeMsgBinding((LinearLayout) rootView, contentView, stateView,
          tagTv, timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
