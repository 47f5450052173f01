/*
 * Binds the item_svip_voucher_group layout. It inflates a new view or accepts an already inflated
 * root, finds the list and three text views inside it, and keeps them as final fields so callers
 * need no repeated lookups. Both inflate overloads end in bind, so bind is the single place where
 * a missing or wrongly typed view is detected.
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

public final class ItemSvipVoucherGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView vipTipView1Layout;

  @NonNull
  public final TextView vipTipView2Layout;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ItemSvipVoucherGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv,
      @NonNull TextView vipTipView1Layout, @NonNull TextView vipTipView2Layout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.vipTipView1Layout = vipTipView1Layout;
    this.vipTipView2Layout = vipTipView2Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipVoucherGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipVoucherGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add happens below only on request, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_svip_voucher_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipVoucherGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found. For example, if title_tv is absent, the exception names title_tv and the
    // later ids are never checked.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vipTipView1Layout;
      TextView vipTipView1Layout = ViewBindings.findChildViewById(rootView, id);
      if (vipTipView1Layout == null) {
        break missingId;
      }

      id = R.id.vipTipView2Layout;
      TextView vipTipView2Layout = ViewBindings.findChildViewById(rootView, id);
      if (vipTipView2Layout == null) {
        break missingId;
      }

      return new ItemSvipVoucherGroupBinding((LinearLayout) rootView, recyclerView, titleTv,
          vipTipView1Layout, vipTipView2Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
