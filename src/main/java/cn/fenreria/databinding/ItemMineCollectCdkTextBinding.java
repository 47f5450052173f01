/*
 * Binds the small item_mine_collect_cdk_text layout, a LinearLayout root holding one TextView, and
 * fails with a NullPointerException naming nameItemIv if that view is absent.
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

public final class ItemMineCollectCdkTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameItemIv;

  private ItemMineCollectCdkTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameItemIv) {
    this.rootView = rootView;
    this.nameItemIv = nameItemIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCollectCdkTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCollectCdkTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_collect_cdk_text, parent, false);
    // The root is inflated against parent but added only here, so a true flag with a null parent
    // fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCollectCdkTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, id is R.id.nameItemIv whenever the throw below is reached.
      id = R.id.nameItemIv;
      TextView nameItemIv = ViewBindings.findChildViewById(rootView, id);
      if (nameItemIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; no child
      // check covers the root itself.
      return new ItemMineCollectCdkTextBinding((LinearLayout) rootView, nameItemIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
