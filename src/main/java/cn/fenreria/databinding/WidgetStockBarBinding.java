/*
 * Binds the widget_stock_bar layout, whose LinearLayout root carries three image flags and three
 * text views. bind performs six id lookups in a fixed order and takes the root itself as
 * stockBarLayout. It returns a binding only when every lookup succeeds; otherwise it throws naming
 * the first id missing. Both inflate overloads funnel into bind, so the same check applies whether
 * the view is inflated here or supplied from elsewhere.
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

public final class WidgetStockBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityFlag;

  @NonNull
  public final ImageView ivMarkupFlag;

  @NonNull
  public final ImageView ivNotTrade;

  /**
   * The root itself, identical to rootView, not a separately found child.
   */
  @NonNull
  public final LinearLayout stockBarLayout;

  @NonNull
  public final TextView tvPreLease;

  @NonNull
  public final TextView waitReturnView;

  @NonNull
  public final TextView waitSendVieww;

  private WidgetStockBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActivityFlag,
      @NonNull ImageView ivMarkupFlag, @NonNull ImageView ivNotTrade,
      @NonNull LinearLayout stockBarLayout, @NonNull TextView tvPreLease,
      @NonNull TextView waitReturnView, @NonNull TextView waitSendVieww) {
    this.rootView = rootView;
    this.ivActivityFlag = ivActivityFlag;
    this.ivMarkupFlag = ivMarkupFlag;
    this.ivNotTrade = ivNotTrade;
    this.stockBarLayout = stockBarLayout;
    this.tvPreLease = tvPreLease;
    this.waitReturnView = waitReturnView;
    this.waitSendVieww = waitSendVieww;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStockBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind always receives the layout root. When
    // attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.widget_stock_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ivActivityFlag, ivMarkupFlag, ivNotTrade, tvPreLease, waitReturnView,
    // waitSendVieww. id is reset before each one, so the value left after a break always matches
    // the view that returned null.
    missingId: {
      id = R.id.ivActivityFlag;
      ImageView ivActivityFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityFlag == null) {
        break missingId;
      }

      id = R.id.ivMarkupFlag;
      ImageView ivMarkupFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkupFlag == null) {
        break missingId;
      }

      id = R.id.ivNotTrade;
      ImageView ivNotTrade = ViewBindings.findChildViewById(rootView, id);
      if (ivNotTrade == null) {
        break missingId;
      }

      // Taking the root needs no lookup and leaves id untouched. If the root is not a
      // LinearLayout, the cast throws ClassCastException rather than reaching the missing-id
      // message.
      LinearLayout stockBarLayout = (LinearLayout) rootView;

      id = R.id.tvPreLease;
      TextView tvPreLease = ViewBindings.findChildViewById(rootView, id);
      if (tvPreLease == null) {
        break missingId;
      }

      id = R.id.waitReturnView;
      TextView waitReturnView = ViewBindings.findChildViewById(rootView, id);
      if (waitReturnView == null) {
        break missingId;
      }

      // The field and id keep the spelling waitSendVieww. Renaming one side alone would break the
      // R.id reference or the public field name callers use.
      id = R.id.waitSendVieww;
      TextView waitSendVieww = ViewBindings.findChildViewById(rootView, id);
      if (waitSendVieww == null) {
        break missingId;
      }

      return new WidgetStockBarBinding((LinearLayout) rootView, ivActivityFlag, ivMarkupFlag,
          ivNotTrade, stockBarLayout, tvPreLease, waitReturnView, waitSendVieww);
    }
    // For example, if only waitReturnView is absent, id still holds R.id.waitReturnView here. The
    // message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
