/*
 * Holds typed references to the views of the fragment_sale1 layout, so callers reach them without
 * repeated lookups. An instance comes from one of the inflate methods, which inflate the layout
 * and pass its root to bind, or from calling bind directly on a root that is already inflated.
 * bind looks up the eleven child views by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Only when every lookup succeeds does it build the
 * object, whose fields then stay fixed for its lifetime.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenreria.R;
import cn.fenreria.view.MaxHeightRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSale1Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to FrameLayout, so a layout with
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearMallGame;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout mallOrderCount;

  @NonNull
  public final LinearLayout mallTitleFl;

  @NonNull
  public final ImageView mallTitleIv;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout steamLayout;

  @NonNull
  public final TextView tvOrderCount;

  /**
   * Typed as ViewPager2, while FragmentSaleBinding binds the same id as the older ViewPager, so
   * code written against one binding's pager cannot take the other's.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after all eleven views have been found.
   */
  private FragmentSale1Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout linearMallGame, @NonNull MagicIndicator magicIndicator,
      @NonNull FrameLayout mallOrderCount, @NonNull LinearLayout mallTitleFl,
      @NonNull ImageView mallTitleIv, @NonNull MaxHeightRecyclerView recyclerView,
      @NonNull View statusBarView, @NonNull LinearLayout steamLayout,
      @NonNull TextView tvOrderCount, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.linearMallGame = linearMallGame;
    this.magicIndicator = magicIndicator;
    this.mallOrderCount = mallOrderCount;
    this.mallTitleFl = mallTitleFl;
    this.mallTitleIv = mallTitleIv;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.steamLayout = steamLayout;
    this.tvOrderCount = tvOrderCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view bind received. Callers of the ViewBinding interface use it as the
    // layout's top-level view.
    return rootView;
  }

  @NonNull
  public static FragmentSale1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSale1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With it false, inflate returns the layout's own
    // root rather than the parent, and that root is what bind needs. The parent, when given, only
    // supplies layout params here, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_sale1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSale1Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the
    // missing view's id. The return at the end runs only when every lookup succeeds.
    missingId: {
      id = R.id.linear_content;
      // A null result means no view with this id exists beneath rootView. A view that exists but
      // has another class makes this assignment throw a ClassCastException instead.
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linearMallGame;
      LinearLayout linearMallGame = ViewBindings.findChildViewById(rootView, id);
      if (linearMallGame == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.mallOrderCount;
      FrameLayout mallOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (mallOrderCount == null) {
        break missingId;
      }

      id = R.id.mall_title_fl;
      LinearLayout mallTitleFl = ViewBindings.findChildViewById(rootView, id);
      if (mallTitleFl == null) {
        break missingId;
      }

      id = R.id.mallTitleIv;
      ImageView mallTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (mallTitleIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.steamLayout;
      LinearLayout steamLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentSale1Binding((FrameLayout) rootView, linearContent, linearMallGame,
          magicIndicator, mallOrderCount, mallTitleFl, mallTitleIv, recyclerView, statusBarView,
          steamLayout, tvOrderCount, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // …:id/tv_order_count, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field, so a returned binding
    // never holds an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
