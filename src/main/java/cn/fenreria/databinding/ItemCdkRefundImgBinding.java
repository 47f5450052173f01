/*
 * Binds the refund-image row, whose root view is itself a SimpleRoundLayout holding a proof image.
 * inflate builds the tree and passes its root to bind, which reuses that root as imgLayout and
 * looks up only the ImageView beneath it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemCdkRefundImgBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final SimpleRoundLayout imgLayout;

  @NonNull
  public final ImageView proofImgIv;

  /**
   * bind passes the same object for rootView and imgLayout, so getRoot() and imgLayout refer to
   * one view.
   */
  private ItemCdkRefundImgBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull SimpleRoundLayout imgLayout, @NonNull ImageView proofImgIv) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.proofImgIv = proofImgIv;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdkRefundImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdkRefundImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Attaching here would return the parent,
    // which the cast in bind would then reject.
    View root = inflater.inflate(R.layout.item_cdk_refund_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdkRefundImgBinding bind(@NonNull View rootView) {
    // The root itself is the image layout; only the proof image is looked up as a child.
    SimpleRoundLayout imgLayout = (SimpleRoundLayout) rootView;

    // The root cast happens before the lookup, so a root of the wrong type fails with
    // ClassCastException before any missing-ID check.
    int id;
    // id is set before the lookup so the error path below can name R.id.proofImgIv if the image is
    // absent.
    missingId: {
      id = R.id.proofImgIv;
      ImageView proofImgIv = ViewBindings.findChildViewById(rootView, id);
      if (proofImgIv == null) {
        break missingId;
      }

      // Passing imgLayout twice fills both the private root and the public field with the root
      // view.
      return new ItemCdkRefundImgBinding(imgLayout, imgLayout, proofImgIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
