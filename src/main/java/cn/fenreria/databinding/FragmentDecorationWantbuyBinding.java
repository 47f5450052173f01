/*
 * Holds typed references to the children of the fragment_decoration_wantbuy layout, whose root is
 * a LinearLayout. inflate builds the tree and passes it to bind. bind finds six views in order and
 * wraps the included banner in ItemBannerMsgBinding. It throws a NullPointerException naming the
 * first missing id instead of returning a partly filled binding.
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

public final class FragmentDecorationWantbuyBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind casts the given view to this type, so it must
   * be the layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBannerMsgBinding bannerMsgView;

  @NonNull
  public final LinearLayout linearTempCsgo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Here the refresh layout is a child of the root and is found by id, so it is a different object
   * from rootView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView styleView;

  @NonNull
  public final TextView wearView;

  private FragmentDecorationWantbuyBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBannerMsgBinding bannerMsgView, @NonNull LinearLayout linearTempCsgo,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView styleView, @NonNull TextView wearView) {
    this.rootView = rootView;
    this.bannerMsgView = bannerMsgView;
    this.linearTempCsgo = linearTempCsgo;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.styleView = styleView;
    this.wearView = wearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecorationWantbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationWantbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_decoration_wantbuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecorationWantbuyBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the throw after the labeled block can report which view
    // was absent.
    int id;
    missingId: {
      id = R.id.bannerMsgView;
      View bannerMsgView = ViewBindings.findChildViewById(rootView, id);
      if (bannerMsgView == null) {
        break missingId;
      }
      // Resolves the banner's own children right after its root is found, before linearTempCsgo is
      // searched.
      ItemBannerMsgBinding bindingBannerMsgView = ItemBannerMsgBinding.bind(bannerMsgView);

      id = R.id.linear_temp_csgo;
      LinearLayout linearTempCsgo = ViewBindings.findChildViewById(rootView, id);
      if (linearTempCsgo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.styleView;
      TextView styleView = ViewBindings.findChildViewById(rootView, id);
      if (styleView == null) {
        break missingId;
      }

      id = R.id.wearView;
      TextView wearView = ViewBindings.findChildViewById(rootView, id);
      if (wearView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentDecorationWantbuyBinding((LinearLayout) rootView, bindingBannerMsgView,
          linearTempCsgo, recyclerView, smartRefreshLayout, styleView, wearView);
    }
    // For example, a layout without wearView leaves id at R.id.wearView, and the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
