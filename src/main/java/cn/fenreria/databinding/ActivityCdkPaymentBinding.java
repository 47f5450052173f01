/*
 * Binds the activity_cdk_payment layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up four required child views by id and only then calls the private
 * constructor, which stores them together with the RelativeLayout root. Because the constructor is
 * reached only from bind after every check passes, a returned instance never holds a null field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCdkPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmPaymentCommitBtn;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipView;

  private ActivityCdkPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmPaymentCommitBtn, @NonNull FrameLayout listLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.confirmPaymentCommitBtn = confirmPaymentCommitBtn;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot create layout params for the root, so the root's
    // layout_ attributes are dropped until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root, which bind expects, and not
    // the parent. The parent still supplies the root's layout params. When attachToParent is true,
    // addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_cdk_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.confirm_payment_commit_btn;
      // findChildViewById searches the children of rootView, not rootView itself.
      TextView confirmPaymentCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentCommitBtn == null) {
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

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityCdkPaymentBinding((RelativeLayout) rootView, confirmPaymentCommitBtn,
          listLayout, recyclerView, tipView);
    }
    // Example: if tipView is the only absent view, id still holds R.id.tipView here, and the
    // message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
