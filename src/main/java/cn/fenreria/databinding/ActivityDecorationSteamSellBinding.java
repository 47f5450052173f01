/*
 * Holds typed references to the views of the activity_decoration_steam_sell layout, whose root is
 * a DrawerLayout holding content, menu, title, list and price views. inflate builds the tree and
 * passes it to bind. bind casts the root and then looks up eleven children by id in a fixed order.
 * The first one absent ends the search with a NullPointerException that names it. If all are
 * found, the private constructor stores them, so every public field of an instance is non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityDecorationSteamSellBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind casts the root to DrawerLayout instead of looking it up, so this
   * id can never be the one reported missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearMenu;

  /**
   * Typed as a plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View mallParentTopView;

  @NonNull
  public final FrameLayout mallTitleFl;

  @NonNull
  public final TextView mallTitleTv;

  @NonNull
  public final ImageView rotateIv;

  @NonNull
  public final RecyclerView rvJy;

  @NonNull
  public final AppCompatImageView saleAcBack;

  @NonNull
  public final TextView steamPrice;

  /**
   * Private, so instances come only from bind after all eleven lookups have succeeded.
   */
  private ActivityDecorationSteamSellBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout linearClose, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout linearMenu, @NonNull View mallParentTopView,
      @NonNull FrameLayout mallTitleFl, @NonNull TextView mallTitleTv, @NonNull ImageView rotateIv,
      @NonNull RecyclerView rvJy, @NonNull AppCompatImageView saleAcBack,
      @NonNull TextView steamPrice) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flContainer = flContainer;
    this.linearClose = linearClose;
    this.linearContent = linearContent;
    this.linearMenu = linearMenu;
    this.mallParentTopView = mallParentTopView;
    this.mallTitleFl = mallTitleFl;
    this.mallTitleTv = mallTitleTv;
    this.rotateIv = rotateIv;
    this.rvJy = rvJy;
    this.saleAcBack = saleAcBack;
    this.steamPrice = steamPrice;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecorationSteamSellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecorationSteamSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; it happens through addView only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_decoration_steam_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecorationSteamSellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so after a break it holds the first id that found nothing.
    missingId: {
      // The cast runs before any child lookup, so a root that is not a DrawerLayout throws
      // ClassCastException even if every child exists.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // A view found under this id but of another type makes the assignment throw
      // ClassCastException, not the missing-view exception.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.linear_close;
      LinearLayout linearClose = ViewBindings.findChildViewById(rootView, id);
      if (linearClose == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_menu;
      LinearLayout linearMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearMenu == null) {
        break missingId;
      }

      id = R.id.mall_parent_top_view;
      View mallParentTopView = ViewBindings.findChildViewById(rootView, id);
      if (mallParentTopView == null) {
        break missingId;
      }

      id = R.id.mall_title_fl;
      FrameLayout mallTitleFl = ViewBindings.findChildViewById(rootView, id);
      if (mallTitleFl == null) {
        break missingId;
      }

      id = R.id.mall_title_tv;
      TextView mallTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mallTitleTv == null) {
        break missingId;
      }

      id = R.id.rotate_iv;
      ImageView rotateIv = ViewBindings.findChildViewById(rootView, id);
      if (rotateIv == null) {
        break missingId;
      }

      id = R.id.rv_jy;
      RecyclerView rvJy = ViewBindings.findChildViewById(rootView, id);
      if (rvJy == null) {
        break missingId;
      }

      id = R.id.sale_ac_back;
      AppCompatImageView saleAcBack = ViewBindings.findChildViewById(rootView, id);
      if (saleAcBack == null) {
        break missingId;
      }

      id = R.id.steam_price;
      TextView steamPrice = ViewBindings.findChildViewById(rootView, id);
      if (steamPrice == null) {
        break missingId;
      }

      // rootView and drawerLayout are passed as the same object, so getRoot and the drawerLayout
      // field return one view.
      return new ActivityDecorationSteamSellBinding((DrawerLayout) rootView, drawerLayout,
          flContainer, linearClose, linearContent, linearMenu, mallParentTopView, mallTitleFl,
          mallTitleTv, rotateIv, rvJy, saleAcBack, steamPrice);
    }
    // Example: if rv_jy is absent, the ten ids before it were found, id holds R.id.rv_jy, and the
    // message ends with its name in package:id/rv_jy form. sale_ac_back and steam_price are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
