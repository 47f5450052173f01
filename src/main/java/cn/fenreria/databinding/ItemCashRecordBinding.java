/*
 * Binds the item_cash_record layout. inflate creates the tree and calls bind. bind finds six views
 * by ID under the LinearLayout root and also takes the root itself as recordRl, then stores all of
 * these in one final holder. Because recordRl is the root rather than a looked-up child, getRoot
 * and recordRl return the same object.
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

public final class ItemCashRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same view in as recordRl too.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by the ID ll, separate from the root.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView recordMethodTv;

  @NonNull
  public final TextView recordMoneyTv;

  /**
   * This is not a child lookup. It holds the root view itself, so it can never be missing and
   * never causes the exception below.
   */
  @NonNull
  public final LinearLayout recordRl;

  @NonNull
  public final ImageView recordStatusIv;

  @NonNull
  public final TextView recordStatusTv;

  @NonNull
  public final TextView recordTimeTv;

  private ItemCashRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView recordMethodTv, @NonNull TextView recordMoneyTv,
      @NonNull LinearLayout recordRl, @NonNull ImageView recordStatusIv,
      @NonNull TextView recordStatusTv, @NonNull TextView recordTimeTv) {
    this.rootView = rootView;
    this.ll = ll;
    this.recordMethodTv = recordMethodTv;
    this.recordMoneyTv = recordMoneyTv;
    this.recordRl = recordRl;
    this.recordStatusIv = recordStatusIv;
    this.recordStatusTv = recordStatusTv;
    this.recordTimeTv = recordTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation. A true attachToParent requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_cash_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in order, and the first null result breaks out with id left at that view's
      // ID.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.record_method_tv;
      TextView recordMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (recordMethodTv == null) {
        break missingId;
      }

      id = R.id.record_money_tv;
      TextView recordMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (recordMoneyTv == null) {
        break missingId;
      }

      // No id is assigned for this step, because the root is used directly. If the next lookup
      // fails, id is R.id.record_status_iv, not an ID for recordRl.
      LinearLayout recordRl = (LinearLayout) rootView;

      id = R.id.record_status_iv;
      ImageView recordStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (recordStatusIv == null) {
        break missingId;
      }

      id = R.id.record_status_tv;
      TextView recordStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (recordStatusTv == null) {
        break missingId;
      }

      id = R.id.record_time_tv;
      TextView recordTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as recordRl. All six looked-up
      // children are non-null by this point.
      return new ItemCashRecordBinding((LinearLayout) rootView, ll, recordMethodTv, recordMoneyTv,
          recordRl, recordStatusIv, recordStatusTv, recordTimeTv);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
