/*
 * Binds the order list screen layout: a toolbar with a title text and two images, a search row, an
 * options row, and a ViewPager alongside a MagicIndicator. inflate always ends in bind, which
 * confirms each of the eight ids in order and throws on the first one absent, so screen code gets
 * every view as a non-null field. This class only holds references and does not connect the
 * indicator to the pager.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSearch;

  /**
   * Type from the net.lucode.hackware.magicindicator library, bound like any other view by id.
   */
  @NonNull
  public final MagicIndicator myOrderMagicIndicator;

  @NonNull
  public final LinearLayout optionLl;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ImageView titleIv;

  /**
   * Here the toolbar id resolves to an androidx Toolbar held directly, whereas the shop detail
   * binding treats the same id as an included layout wrapped in its own binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * A plain androidx ViewPager, unlike the login screen's WrapContentHeightViewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so an instance exists only after bind has found all eight views; the argument order
   * must match the fields' order in bind's call.
   */
  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSearch, @NonNull MagicIndicator myOrderMagicIndicator,
      @NonNull LinearLayout optionLl, @NonNull ImageView searchIv, @NonNull ImageView titleIv,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.linearSearch = linearSearch;
    this.myOrderMagicIndicator = myOrderMagicIndicator;
    this.optionLl = optionLl;
    this.searchIv = searchIv;
    this.titleIv = titleIv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view unattached; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own top view for bind; passing
    // true would return the parent. parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if search_iv is absent, linear_search, my_order_magicIndicator and option_ll pass,
    // id is set to search_iv's id, and the break skips title_iv through view_pager.
    missingId: {
      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.my_order_magicIndicator;
      MagicIndicator myOrderMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (myOrderMagicIndicator == null) {
        break missingId;
      }

      id = R.id.option_ll;
      LinearLayout optionLl = ViewBindings.findChildViewById(rootView, id);
      if (optionLl == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a different root type
      // throws ClassCastException after all lookups pass.
      return new ActivityMyOrderBinding((LinearLayout) rootView, linearSearch, myOrderMagicIndicator,
          optionLl, searchIv, titleIv, toolbar, toolbarTitle, viewPager);
    }
    // Converts the id left by the break into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
