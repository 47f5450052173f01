/*
 * Binds the activity_cash_account layout to typed fields: a LinearLayout root, the RecyclerView
 * under rv_account, and a ToolbarLayoutBinding wrapped around the titleLayout child. Both inflate
 * overloads end in bind, which either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it cannot find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCashAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final ToolbarLayoutBinding titleLayout;

  private ActivityCashAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAccount, @NonNull ToolbarLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.rvAccount = rvAccount;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means bind always receives the inflated root, not the parent. Attaching
    // happens afterwards by hand, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cash_account, parent  , false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_titleLayout = ToolbarLayoutBinding.bind(titleLayout);

      return new ActivityCashAccountBinding((LinearLayout) rootView, rvAccount,
          binding_titleLayout);
    }
    // id still holds the last ID tried. For example, if rv_account resolves but titleLayout does
    // not, the message names titleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
