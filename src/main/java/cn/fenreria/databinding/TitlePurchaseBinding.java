/*
 * Gives typed access to the title_purchase layout, whose root is a Toolbar holding two ImageViews,
 * a MagicIndicator, a LinearLayout and a TextView. inflate builds the tree and passes the root to
 * bind. bind looks up the five children by id in field order and throws with the resource name of
 * the first one missing. The Toolbar root is kept both as the private root behind getRoot and as
 * the public toolbar field.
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

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitlePurchaseBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView gameTypeView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView waitPayView;

  private TitlePurchaseBinding(@NonNull Toolbar rootView, @NonNull ImageView gameTypeView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView searchIv,
      @NonNull LinearLayout titleLayout, @NonNull Toolbar toolbar, @NonNull TextView waitPayView) {
    this.rootView = rootView;
    this.gameTypeView = gameTypeView;
    this.magicIndicator = magicIndicator;
    this.searchIv = searchIv;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.waitPayView = waitPayView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlePurchaseBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the first missing view.
    int id;
    // Five lookups can fail, in this order: gameTypeView, magicIndicator, search_iv, titleLayout,
    // waitPayView.
    missingId: {
      id = R.id.gameTypeView;
      ImageView gameTypeView = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Sits between lookups but makes none, so id still holds R.id.titleLayout. It is overwritten
      // before the waitPayView check, so a missing waitPayView is still reported by its own name.
      // A root that is not a Toolbar throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.waitPayView;
      TextView waitPayView = ViewBindings.findChildViewById(rootView, id);
      if (waitPayView == null) {
        break missingId;
      }

      // Every required child has been found; rootView and toolbar refer to the same object.
      return new TitlePurchaseBinding((Toolbar) rootView, gameTypeView, magicIndicator, searchIv,
          titleLayout, toolbar, waitPayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
