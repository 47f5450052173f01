/*
 * Binds the fragment_sell layout: a LinearLayout root with banner and count text views, a
 * SimpleRoundLayout, a RelativeLayout, and an included layout exposed as its own
 * FragmentSimpleBinding. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by ID in order, binds the included layout recursively, and throws for the
 * first ID it cannot find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

import com.luck.picture.lib.widget.MarqueeTextView;

public final class FragmentSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MarqueeTextView comes from the picture selector library; the view with this ID must be of that
   * type, or bind fails with ClassCastException.
   */
  @NonNull
  public final MarqueeTextView bannerMsgTv;

  @NonNull
  public final TextView closeBannerMsgTv;

  @NonNull
  public final TextView countTv;

  /**
   * A nested binding rather than a View; its own root is the view found under R.id.listLayout, and
   * its children are reached through this object.
   */
  @NonNull
  public final FragmentSimpleBinding listLayout;

  @NonNull
  public final SimpleRoundLayout tipBannerMsgLayout;

  @NonNull
  public final RelativeLayout warningLl;

  private FragmentSellBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextView bannerMsgTv, @NonNull TextView closeBannerMsgTv,
      @NonNull TextView countTv, @NonNull FragmentSimpleBinding listLayout,
      @NonNull SimpleRoundLayout tipBannerMsgLayout, @NonNull RelativeLayout warningLl) {
    this.rootView = rootView;
    this.bannerMsgTv = bannerMsgTv;
    this.closeBannerMsgTv = closeBannerMsgTv;
    this.countTv = countTv;
    this.listLayout = listLayout;
    this.tipBannerMsgLayout = tipBannerMsgLayout;
    this.warningLl = warningLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually afterwards; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child, checked
    // in the order below.
    missingId: {
      id = R.id.bannerMsgTv;
      MarqueeTextView bannerMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerMsgTv == null) {
        break missingId;
      }

      id = R.id.closeBannerMsgTv;
      TextView closeBannerMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (closeBannerMsgTv == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.listLayout;
      // Looked up as a plain View because it is passed on to the nested binding instead of being
      // stored directly.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // FragmentSimpleBinding.bind does its own lookups inside the included root; if one of them
      // fails, its exception reaches the caller directly and names an ID from that layout, not one
      // from this layout.
      FragmentSimpleBinding binding_listLayout = FragmentSimpleBinding.bind(listLayout);

      id = R.id.tipBannerMsgLayout;
      SimpleRoundLayout tipBannerMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipBannerMsgLayout == null) {
        break missingId;
      }

      id = R.id.warning_ll;
      RelativeLayout warningLl = ViewBindings.findChildViewById(rootView, id);
      if (warningLl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSellBinding((LinearLayout) rootView, bannerMsgTv, closeBannerMsgTv,
          countTv, binding_listLayout, tipBannerMsgLayout, warningLl);
    }
    // Reports only IDs searched in this method; a missing warning_ll, for example, yields a
    // message ending in id/warning_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
