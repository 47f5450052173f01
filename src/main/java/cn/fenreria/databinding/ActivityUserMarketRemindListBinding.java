/*
 * Wraps the activity_user_market_remind_list layout, whose root is a LinearLayout, and exposes its
 * single RecyclerView as saleRecyclerView. inflate creates the tree and hands it to bind. bind
 * looks up that one child and throws if it is absent, so a returned instance never holds a null
 * view.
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

@SuppressWarnings("unused")
public final class ActivityUserMarketRemindListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView saleRecyclerView;

  private ActivityUserMarketRemindListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView saleRecyclerView) {
    this.rootView = rootView;
    this.saleRecyclerView = saleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMarketRemindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMarketRemindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment always happens through the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_market_remind_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMarketRemindListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      // The id uses the underscored name sale_recyclerView, while the field it fills is
      // saleRecyclerView.
      id = R.id.sale_recyclerView;
      RecyclerView saleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saleRecyclerView == null) {
        break missingId;
      }

      return new ActivityUserMarketRemindListBinding((LinearLayout) rootView, saleRecyclerView);
    }
    // Reached only when the lookup failed; the message carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
