/*
 * Binds the views of the dialog_stock_lease_mall layout: a LinearLayout root holding a ViewPager,
 * a menu LinearLayout and four TextViews for the lease-resale, presale, sale-history and sale
 * entries. The inflate overloads build the tree and pass its root to bind. bind resolves each
 * child and hands them to the private constructor. An absent child stops binding with an exception
 * that names the first missing ID.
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
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

public final class DialogStockLeaseMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the name, this is a ViewPager found by lookup, not the root view.
   */
  @NonNull
  public final ViewPager contentLayout;

  @NonNull
  public final TextView leaseResaleView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView presaleView;

  @NonNull
  public final TextView saleHistoryView;

  @NonNull
  public final TextView saleView;

  /**
   * Only bind calls this, with all six children already found.
   */
  private DialogStockLeaseMallBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contentLayout, @NonNull TextView leaseResaleView,
      @NonNull LinearLayout menuLayout, @NonNull TextView presaleView,
      @NonNull TextView saleHistoryView, @NonNull TextView saleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leaseResaleView = leaseResaleView;
    this.menuLayout = menuLayout;
    this.presaleView = presaleView;
    this.saleHistoryView = saleHistoryView;
    this.saleView = saleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockLeaseMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockLeaseMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_stock_lease_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockLeaseMallBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // Cast to ViewPager; a different view class under this ID throws ClassCastException rather
      // than returning null.
      ViewPager contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.leaseResaleView;
      TextView leaseResaleView = ViewBindings.findChildViewById(rootView, id);
      if (leaseResaleView == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.presaleView;
      TextView presaleView = ViewBindings.findChildViewById(rootView, id);
      if (presaleView == null) {
        break missingId;
      }

      id = R.id.saleHistoryView;
      TextView saleHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (saleHistoryView == null) {
        break missingId;
      }

      id = R.id.saleView;
      TextView saleView = ViewBindings.findChildViewById(rootView, id);
      if (saleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails after all
      // lookups have passed.
      return new DialogStockLeaseMallBinding((LinearLayout) rootView, contentLayout, leaseResaleView,
          menuLayout, presaleView, saleHistoryView, saleView);
    }
    // If presaleView is absent, id holds R.id.presaleView and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
