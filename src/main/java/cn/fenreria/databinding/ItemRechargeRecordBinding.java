/*
 * Gives typed access to the item_recharge_record row layout: a LinearLayout root holding a nested
 * LinearLayout, four text views and an image view. The root is also exposed as recordRl. Both
 * inflate overloads build the tree and pass it to bind. bind resolves six children by id in field
 * order, takes recordRl from the root without a lookup, and throws with the first missing child's
 * resource name.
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

public final class ItemRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a different view from the root and from
   * recordRl.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView recordMethodTv;

  @NonNull
  public final TextView recordMoneyTv;

  /**
   * The same object as the root, because bind casts rather than looks this up.
   */
  @NonNull
  public final LinearLayout recordRl;

  @NonNull
  public final ImageView recordStatusIv;

  @NonNull
  public final TextView recordStatusTv;

  @NonNull
  public final TextView recordTimeTv;

  private ItemRechargeRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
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
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only provides layout parameters and the returned
    // view is the layout's own root.
    View root = inflater.inflate(R.layout.item_recharge_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A break therefore leaves it naming the first view not found,
    // and the later lookups never run.
    missingId: {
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

      // Taken from the root by cast, so this step sets no id and cannot reach the missing-view
      // branch. A non-LinearLayout root throws ClassCastException here, before the status and time
      // views are checked.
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

      // rootView is cast a second time here and passed both as the root and, through recordRl, as
      // a field.
      return new ItemRechargeRecordBinding((LinearLayout) rootView, ll, recordMethodTv,
          recordMoneyTv, recordRl, recordStatusIv, recordStatusTv, recordTimeTv);
    }
    // For example, if record_time_tv were absent, every earlier lookup would succeed and the
    // message would end with id/record_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
