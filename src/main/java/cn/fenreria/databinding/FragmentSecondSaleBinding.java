/*
 * Binds the fragment_second_sale layout under a LinearLayout root. inflate creates the views and
 * passes the root to bind. bind looks up seven required children in a fixed order and hands them
 * to the private constructor, or throws if any is missing. The resulting object only holds final
 * references, and getRoot returns the root that was bound.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSecondSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSell;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists.
   */
  private FragmentSecondSaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBottom, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAllCheck,
      @NonNull TextView tvCancle, @NonNull TextView tvNumber, @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.linearBottom = linearBottom;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllCheck = tvAllCheck;
    this.tvCancle = tvCancle;
    this.tvNumber = tvNumber;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; attaching, if asked for, is a
    // separate addView call.
    View root = inflater.inflate(R.layout.fragment_second_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondSaleBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup for the error message after a failed step.
    int id;
    // Lookups run in declaration order and stop at the first null. With both tv_number and tv_sell
    // absent, only tv_number is reported.
    missingId: {
      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Uses the camel-case ID smartRefreshLayout, unlike the snake-case IDs around it; the lookup
      // must match the layout exactly.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_check;
      TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // All seven lookups have succeeded when this runs, and the root must be a LinearLayout for
      // the cast.
      return new FragmentSecondSaleBinding((LinearLayout) rootView, linearBottom, recyclerView,
          smartRefreshLayout, tvAllCheck, tvCancle, tvNumber, tvSell);
    }
    // Turns the numeric ID into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
