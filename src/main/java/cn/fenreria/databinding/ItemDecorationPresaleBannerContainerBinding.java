/*
 * Binds the item_decoration_presale_banner_container layout, whose root is a LinearLayout, to four
 * typed fields including a Banner. inflate builds the tree and passes it to bind. bind looks up
 * each child by id and, if any is absent, throws with that view's resource name; otherwise it
 * builds the instance through the private constructor.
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
import cn.fenreria.banner.Banner;

public final class ItemDecorationPresaleBannerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final LinearLayout onTimeLL;

  @NonNull
  public final ImageView onTimeTextIv;

  /**
   * Banner is a project class; bind only finds and casts it by id and does no other setup on it.
   */
  @NonNull
  public final Banner presaleBannerContainer;

  private ItemDecorationPresaleBannerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreTv, @NonNull LinearLayout onTimeLL, @NonNull ImageView onTimeTextIv,
      @NonNull Banner presaleBannerContainer) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.onTimeLL = onTimeLL;
    this.onTimeTextIv = onTimeTextIv;
    this.presaleBannerContainer = presaleBannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationPresaleBannerContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationPresaleBannerContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only on request, so bind always receives the layout
    // root. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_decoration_presale_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationPresaleBannerContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after breaking out.
    int id;
    missingId: {
      id = R.id.moreTv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.onTimeLL;
      LinearLayout onTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (onTimeLL == null) {
        break missingId;
      }

      id = R.id.onTimeTextIv;
      ImageView onTimeTextIv = ViewBindings.findChildViewById(rootView, id);
      if (onTimeTextIv == null) {
        break missingId;
      }

      id = R.id.presale_banner_container;
      Banner presaleBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (presaleBannerContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups, so a root of another type
      // passes the lookups and then throws ClassCastException.
      return new ItemDecorationPresaleBannerContainerBinding((LinearLayout) rootView, moreTv,
          onTimeLL, onTimeTextIv, presaleBannerContainer);
    }
    // If onTimeTextIv were the first view not found, id would still hold R.id.onTimeTextIv here,
    // and its name would go into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
