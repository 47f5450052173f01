/*
 * Wraps a banner row: a scrolling MarqueeTextView message, a separate TextView for closing, and a
 * SimpleRoundLayout root that is also exposed as tipBannerMsgLayout. Both inflate overloads
 * inflate the layout detached and delegate to bind. bind checks the two children in order and
 * throws, naming the first id it could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

import com.luck.picture.lib.widget.MarqueeTextView;

public final class ItemBannerMsgBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final MarqueeTextView bannerMsgTv;

  @NonNull
  public final TextView closeBannerMsgTv;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final SimpleRoundLayout tipBannerMsgLayout;

  private ItemBannerMsgBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull MarqueeTextView bannerMsgTv, @NonNull TextView closeBannerMsgTv,
      @NonNull SimpleRoundLayout tipBannerMsgLayout) {
    this.rootView = rootView;
    this.bannerMsgTv = bannerMsgTv;
    this.closeBannerMsgTv = closeBannerMsgTv;
    this.tipBannerMsgLayout = tipBannerMsgLayout;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bannerMsgTv is checked first, so if both children are absent the message names bannerMsgTv.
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

      // ViewBindings.findChildViewById searches only the children of rootView, so an id on the
      // root itself would never match; the root is cast directly instead.
      SimpleRoundLayout tipBannerMsgLayout = (SimpleRoundLayout) rootView;

      return new ItemBannerMsgBinding((SimpleRoundLayout) rootView, bannerMsgTv, closeBannerMsgTv,
          tipBannerMsgLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
