/*
 * Holds the SimpleRoundLayout root of the dialog_linkage layout together with an ImageView, a
 * Material Components TabLayout and a NoScrollViewPager. inflate produces the tree and forwards it
 * to bind, which looks the three views up in the order iv_close, tl_linkage_title, vp_linkage and
 * creates the binding only when all of them exist. The first absent view ends bind with a
 * NullPointerException carrying that view's resource name.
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
import cn.fenreria.view.NoScrollViewPager;
import cn.fenreria.view.SimpleRoundLayout;

import com.google.android.material.tabs.TabLayout;

public final class DialogLinkageBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tlLinkageTitle;

  @NonNull
  public final NoScrollViewPager vpLinkage;

  private DialogLinkageBinding(@NonNull SimpleRoundLayout rootView, @NonNull ImageView ivClose,
      @NonNull TabLayout tlLinkageTitle, @NonNull NoScrollViewPager vpLinkage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tlLinkageTitle = tlLinkageTitle;
    this.vpLinkage = vpLinkage;
  }

  /**
   * Returns the root as a SimpleRoundLayout, narrowing ViewBinding.getRoot, so no cast is needed
   * to reach its own methods.
   */
  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is passed to addView.
   */
  @NonNull
  public static DialogLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, which bind casts to
    // SimpleRoundLayout.
    View root = inflater.inflate(R.layout.dialog_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing ID behind for the message after the
    // block.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tl_linkage_title;
      TabLayout tlLinkageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlLinkageTitle == null) {
        break missingId;
      }

      id = R.id.vp_linkage;
      NoScrollViewPager vpLinkage = ViewBindings.findChildViewById(rootView, id);
      if (vpLinkage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is of another class.
      return new DialogLinkageBinding((SimpleRoundLayout) rootView, ivClose, tlLinkageTitle,
          vpLinkage);
    }
    // If iv_close and tl_linkage_title exist but vp_linkage does not, id is R.id.vp_linkage here
    // and its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
