/*
 * Binds the activity_shop_home_page layout, whose root is a RelativeLayout, to 26 typed final
 * fields. These cover image and text views, nested layouts, a DanMuLayout, a MagicIndicator and a
 * ViewPager. inflate builds the tree detached from any parent, adds it to the parent only when
 * attachToParent is true, and passes it to bind. bind resolves every id one after another in the
 * alphabetical order of the field names. The first absent id ends the search and is reported in a
 * NullPointerException, so a binding exists only when all 26 views were found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.view.DanMuLayout;
import cn.fenreria.view.SimpleRoundImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityShopHomePageBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, and bind casts the incoming view to that class
   * before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addFishpondView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView collectView;

  @NonNull
  public final TextView danMuCountView;

  /**
   * DanMuLayout comes from the app's own cn.fenreria.view package; the view under this id must be
   * of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DanMuLayout danMuLayout;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView fansCountView;

  @NonNull
  public final ImageView gameIconView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivUp;

  /**
   * Declared as plain View, so the lookup accepts any view class under this id and bind checks
   * only that the id is present.
   */
  @NonNull
  public final View lineView;

  /**
   * MagicIndicator comes from the net.lucode.hackware library; a view of a different class under
   * this id makes bind throw ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final TextView shopDescView;

  @NonNull
  public final SimpleRoundImageView shopHeadView;

  @NonNull
  public final LinearLayout shopInfoLayout;

  @NonNull
  public final TextView shopManagerView;

  @NonNull
  public final TextView shopNameView;

  @NonNull
  public final ImageView stateView;

  /**
   * Also a plain View, like lineView, so bind checks only that the id exists.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The androidx ViewPager class; the layout must declare a view of this class under this id for
   * bind to succeed.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView vipCrownView;

  /**
   * Private; bind is the only caller, and it passes views it has already confirmed non-null, in
   * the same order as the fields.
   */
  private ActivityShopHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addFishpondView, @NonNull ImageView backView, @NonNull ImageView bgView,
      @NonNull TextView collectView, @NonNull TextView danMuCountView,
      @NonNull DanMuLayout danMuLayout, @NonNull TextView descView, @NonNull TextView fansCountView,
      @NonNull ImageView gameIconView, @NonNull RelativeLayout headLayout,
      @NonNull RelativeLayout infoLayout, @NonNull ImageView ivAuth, @NonNull ImageView ivUp,
      @NonNull View lineView, @NonNull MagicIndicator magicIndicator, @NonNull ImageView shareView,
      @NonNull TextView shopDescView, @NonNull SimpleRoundImageView shopHeadView,
      @NonNull LinearLayout shopInfoLayout, @NonNull TextView shopManagerView,
      @NonNull TextView shopNameView, @NonNull ImageView stateView, @NonNull View statusBarView,
      @NonNull RelativeLayout titleLayout, @NonNull ViewPager viewPager,
      @NonNull ImageView vipCrownView) {
    this.rootView = rootView;
    this.addFishpondView = addFishpondView;
    this.backView = backView;
    this.bgView = bgView;
    this.collectView = collectView;
    this.danMuCountView = danMuCountView;
    this.danMuLayout = danMuLayout;
    this.descView = descView;
    this.fansCountView = fansCountView;
    this.gameIconView = gameIconView;
    this.headLayout = headLayout;
    this.infoLayout = infoLayout;
    this.ivAuth = ivAuth;
    this.ivUp = ivUp;
    this.lineView = lineView;
    this.magicIndicator = magicIndicator;
    this.shareView = shareView;
    this.shopDescView = shopDescView;
    this.shopHeadView = shopHeadView;
    this.shopInfoLayout = shopInfoLayout;
    this.shopManagerView = shopManagerView;
    this.shopNameView = shopNameView;
    this.stateView = stateView;
    this.statusBarView = statusBarView;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
    this.vipCrownView = vipCrownView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, and the caller must attach
   * the root itself, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityShopHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the tree detached while letting the parent supply layout params.
    // The addView below does the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopHomePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before looking it up, so on a break id names the view that failed.
    // For example, a layout lacking both danMuLayout and viewPager reports danMuLayout, the one
    // checked earlier.
    missingId: {
      id = R.id.addFishpondView;
      ImageView addFishpondView = ViewBindings.findChildViewById(rootView, id);
      if (addFishpondView == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bgView;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.collectView;
      TextView collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.danMuCountView;
      TextView danMuCountView = ViewBindings.findChildViewById(rootView, id);
      if (danMuCountView == null) {
        break missingId;
      }

      id = R.id.danMuLayout;
      DanMuLayout danMuLayout = ViewBindings.findChildViewById(rootView, id);
      if (danMuLayout == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.fansCountView;
      TextView fansCountView = ViewBindings.findChildViewById(rootView, id);
      if (fansCountView == null) {
        break missingId;
      }

      id = R.id.gameIconView;
      ImageView gameIconView = ViewBindings.findChildViewById(rootView, id);
      if (gameIconView == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivAuth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.ivUp;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.lineView;
      // The generic result is assigned to View here, so no cast can fail on this step; only a
      // missing id stops it.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.shareView;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.shopDescView;
      TextView shopDescView = ViewBindings.findChildViewById(rootView, id);
      if (shopDescView == null) {
        break missingId;
      }

      id = R.id.shopHeadView;
      // SimpleRoundImageView from cn.fenreria.view here, whereas the shop head views in the info
      // and head body bindings are CircleImageView; each binding follows the view classes of its
      // own layout.
      SimpleRoundImageView shopHeadView = ViewBindings.findChildViewById(rootView, id);
      if (shopHeadView == null) {
        break missingId;
      }

      id = R.id.shopInfoLayout;
      LinearLayout shopInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoLayout == null) {
        break missingId;
      }

      id = R.id.shopManagerView;
      TextView shopManagerView = ViewBindings.findChildViewById(rootView, id);
      if (shopManagerView == null) {
        break missingId;
      }

      id = R.id.shopNameView;
      TextView shopNameView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameView == null) {
        break missingId;
      }

      id = R.id.stateView;
      ImageView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vipCrownView;
      ImageView vipCrownView = ViewBindings.findChildViewById(rootView, id);
      if (vipCrownView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all 26
      // lookups have passed.
      return new ActivityShopHomePageBinding((RelativeLayout) rootView, addFishpondView, backView,
          bgView, collectView, danMuCountView, danMuLayout, descView, fansCountView, gameIconView,
          headLayout, infoLayout, ivAuth, ivUp, lineView, magicIndicator, shareView, shopDescView,
          shopHeadView, shopInfoLayout, shopManagerView, shopNameView, stateView, statusBarView,
          titleLayout, viewPager, vipCrownView);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, so a mismatch between the layout XML
    // and this binding fails at bind time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
