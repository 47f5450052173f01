/*
 * Gives typed access to the lease_banner tree: a rounded container, a Banner and hint and
 * zero-count rows with their texts. The inflate overloads produce the tree, and bind resolves all
 * six children in a fixed order, so a binding exists only when every one is present. A missing
 * child turns into a NullPointerException that carries the resource name of the first ID not
 * found.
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
import cn.fenreria.banner.Banner;
import cn.fenreria.view.SimpleRoundLayout;

public final class LeaseBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as SimpleRoundLayout, so the view with this ID must be that class. The unchecked
   * result of findChildViewById is cast on assignment, and a view of another class throws
   * ClassCastException there.
   */
  @NonNull
  public final SimpleRoundLayout bannerContainer;

  @NonNull
  public final Banner bannerLayout;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llZeroLeaseCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvZeroLeaseCount;

  private LeaseBannerBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout bannerContainer, @NonNull Banner bannerLayout,
      @NonNull LinearLayout llHint, @NonNull LinearLayout llZeroLeaseCount,
      @NonNull TextView tvContent, @NonNull TextView tvZeroLeaseCount) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.llHint = llHint;
    this.llZeroLeaseCount = llZeroLeaseCount;
    this.tvContent = tvContent;
    this.tvZeroLeaseCount = tvZeroLeaseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from the parent when one is given, but attachment waits for the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lease_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaseBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The six lookups run top to bottom. Example: if llHint and tvContent are both absent, id
    // still holds R.id.llHint when the break fires, so the message names llHint only.
    missingId: {
      id = R.id.bannerContainer;
      SimpleRoundLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      Banner bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.llHint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.llZeroLeaseCount;
      LinearLayout llZeroLeaseCount = ViewBindings.findChildViewById(rootView, id);
      if (llZeroLeaseCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvZeroLeaseCount;
      TextView tvZeroLeaseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroLeaseCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. If rootView is not a ViewGroup at all,
      // every lookup returns null, and the first break fires before the cast is reached.
      return new LeaseBannerBinding((LinearLayout) rootView, bannerContainer, bannerLayout, llHint,
          llZeroLeaseCount, tvContent, tvZeroLeaseCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
