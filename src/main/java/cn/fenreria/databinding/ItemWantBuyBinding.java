/*
 * Wraps the item_want_buy layout, a RelativeLayout root whose subtree holds twenty-seven bound
 * views: text fields, buttons, image views, nested layouts, a plain View and instances of
 * Round2TextView, SimpleRoundLayout and TagLayout. Callers get an instance from inflate, which
 * inflates the layout and calls bind, or from bind directly on a root they inflated themselves.
 * bind resolves each id in a fixed sequence and stops at the first one absent, so an instance
 * exists only when all twenty-seven lookups succeeded. The public final fields are then fixed for
 * the binding's life, while the views they refer to stay mutable.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.Round2TextView;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

public final class ItemWantBuyBinding implements ViewBinding {
  /**
   * The root itself, kept private and exposed through getRoot; every public field is a view found
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView botNameTv;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button changeBuyBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final TextView exteriorRangeTv;

  @NonNull
  public final Button hiddenShowBtn;

  @NonNull
  public final TextView highestPriceTv;

  /**
   * Typed as SimpleRoundLayout, so the view declared under imageLayout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final LinearLayout imageProductLayout;

  @NonNull
  public final TextView itemWantBuyGoodsNameTv;

  /**
   * Field names are camel-case forms of the ids; this one comes from item_want_buy_image_iv, and
   * itemWantBuyTitleTime comes from item_want_buy_title_time.
   */
  @NonNull
  public final ImageView itemWantBuyImageIv;

  @NonNull
  public final TextView itemWantBuyPrice;

  @NonNull
  public final TextView itemWantBuyPriceUnitTv;

  @NonNull
  public final TextView itemWantBuyTitleTime;

  /**
   * Bound as a plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView rankWarnIv;

  @NonNull
  public final LinearLayout rankWarnLayout;

  /**
   * Typed as ImageView, which has no checked state, so any on or off state has to be tracked by
   * the caller and shown through the image.
   */
  @NonNull
  public final ImageView showManyCheckbox;

  @NonNull
  public final Round2TextView styleRankTv;

  @NonNull
  public final TextView styleView;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final Button terminationBtn;

  @NonNull
  public final TextView totalNoView;

  @NonNull
  public final ImageView whatWarnIv;

  @NonNull
  public final LinearLayout whatWarnLayout;

  /**
   * Private and only called from bind after every lookup succeeded, so each parameter is non-null.
   * Arguments must follow this exact order; many neighbours share a type, so swapping, say,
   * botNameTv and exteriorRangeTv would still compile but bind the wrong views.
   */
  private ItemWantBuyBinding(@NonNull RelativeLayout rootView, @NonNull TextView botNameTv,
      @NonNull LinearLayout btnLayout, @NonNull Button changeBuyBtn,
      @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout dateLayout,
      @NonNull Button editBtn, @NonNull TextView exteriorRangeTv, @NonNull Button hiddenShowBtn,
      @NonNull TextView highestPriceTv, @NonNull SimpleRoundLayout imageLayout,
      @NonNull LinearLayout imageProductLayout, @NonNull TextView itemWantBuyGoodsNameTv,
      @NonNull ImageView itemWantBuyImageIv, @NonNull TextView itemWantBuyPrice,
      @NonNull TextView itemWantBuyPriceUnitTv, @NonNull TextView itemWantBuyTitleTime,
      @NonNull View lineView, @NonNull ImageView rankWarnIv, @NonNull LinearLayout rankWarnLayout,
      @NonNull ImageView showManyCheckbox, @NonNull Round2TextView styleRankTv,
      @NonNull TextView styleView, @NonNull TagLayout tagLayout, @NonNull Button terminationBtn,
      @NonNull TextView totalNoView, @NonNull ImageView whatWarnIv,
      @NonNull LinearLayout whatWarnLayout) {
    this.rootView = rootView;
    this.botNameTv = botNameTv;
    this.btnLayout = btnLayout;
    this.changeBuyBtn = changeBuyBtn;
    this.contentLayout = contentLayout;
    this.dateLayout = dateLayout;
    this.editBtn = editBtn;
    this.exteriorRangeTv = exteriorRangeTv;
    this.hiddenShowBtn = hiddenShowBtn;
    this.highestPriceTv = highestPriceTv;
    this.imageLayout = imageLayout;
    this.imageProductLayout = imageProductLayout;
    this.itemWantBuyGoodsNameTv = itemWantBuyGoodsNameTv;
    this.itemWantBuyImageIv = itemWantBuyImageIv;
    this.itemWantBuyPrice = itemWantBuyPrice;
    this.itemWantBuyPriceUnitTv = itemWantBuyPriceUnitTv;
    this.itemWantBuyTitleTime = itemWantBuyTitleTime;
    this.lineView = lineView;
    this.rankWarnIv = rankWarnIv;
    this.rankWarnLayout = rankWarnLayout;
    this.showManyCheckbox = showManyCheckbox;
    this.styleRankTv = styleRankTv;
    this.styleView = styleView;
    this.tagLayout = tagLayout;
    this.terminationBtn = terminationBtn;
    this.totalNoView = totalNoView;
    this.whatWarnIv = whatWarnIv;
    this.whatWarnLayout = whatWarnLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, narrowed to RelativeLayout by the covariant return
    // type.
    return rootView;
  }

  @NonNull
  public static ItemWantBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWantBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done separately below so bind always receives the layout's own root rather than the parent
    // the inflater would return when attaching.
    View root = inflater.inflate(R.layout.item_want_buy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null, so callers
      // passing true must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWantBuyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still set, and the
    // return inside the block is the only way past it.
    missingId: {
      id = R.id.botNameTv;
      // The generic result of findChildViewById is cast to the declared type, so a view of the
      // wrong class under this id raises ClassCastException instead of returning null.
      TextView botNameTv = ViewBindings.findChildViewById(rootView, id);
      if (botNameTv == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.changeBuyBtn;
      Button changeBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBuyBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.editBtn;
      Button editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.exteriorRangeTv;
      TextView exteriorRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (exteriorRangeTv == null) {
        break missingId;
      }

      id = R.id.hiddenShowBtn;
      Button hiddenShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (hiddenShowBtn == null) {
        break missingId;
      }

      id = R.id.highestPriceTv;
      TextView highestPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (highestPriceTv == null) {
        break missingId;
      }

      // Same cast rule as for every field: the view found here must be a SimpleRoundLayout.
      id = R.id.imageLayout;
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageProductLayout;
      LinearLayout imageProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageProductLayout == null) {
        break missingId;
      }

      id = R.id.itemWantBuyGoodsNameTv;
      TextView itemWantBuyGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWantBuyGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.item_want_buy_image_iv;
      ImageView itemWantBuyImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWantBuyImageIv == null) {
        break missingId;
      }

      id = R.id.itemWantBuyPrice;
      TextView itemWantBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemWantBuyPrice == null) {
        break missingId;
      }

      id = R.id.itemWantBuyPriceUnitTv;
      TextView itemWantBuyPriceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWantBuyPriceUnitTv == null) {
        break missingId;
      }

      id = R.id.item_want_buy_title_time;
      TextView itemWantBuyTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (itemWantBuyTitleTime == null) {
        break missingId;
      }

      // Any View class satisfies this lookup, since the field type is View itself.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rankWarnIv;
      ImageView rankWarnIv = ViewBindings.findChildViewById(rootView, id);
      if (rankWarnIv == null) {
        break missingId;
      }

      id = R.id.rankWarnLayout;
      LinearLayout rankWarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankWarnLayout == null) {
        break missingId;
      }

      id = R.id.showManyCheckbox;
      ImageView showManyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (showManyCheckbox == null) {
        break missingId;
      }

      id = R.id.styleRankTv;
      Round2TextView styleRankTv = ViewBindings.findChildViewById(rootView, id);
      if (styleRankTv == null) {
        break missingId;
      }

      id = R.id.styleView;
      TextView styleView = ViewBindings.findChildViewById(rootView, id);
      if (styleView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.terminationBtn;
      Button terminationBtn = ViewBindings.findChildViewById(rootView, id);
      if (terminationBtn == null) {
        break missingId;
      }

      id = R.id.totalNoView;
      TextView totalNoView = ViewBindings.findChildViewById(rootView, id);
      if (totalNoView == null) {
        break missingId;
      }

      id = R.id.whatWarnIv;
      ImageView whatWarnIv = ViewBindings.findChildViewById(rootView, id);
      if (whatWarnIv == null) {
        break missingId;
      }

      id = R.id.whatWarnLayout;
      LinearLayout whatWarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatWarnLayout == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type fails with ClassCastException
      // even after all twenty-seven children were found.
      return new ItemWantBuyBinding((RelativeLayout) rootView, botNameTv, btnLayout, changeBuyBtn,
          contentLayout, dateLayout, editBtn, exteriorRangeTv, hiddenShowBtn, highestPriceTv,
          imageLayout, imageProductLayout, itemWantBuyGoodsNameTv, itemWantBuyImageIv,
          itemWantBuyPrice, itemWantBuyPriceUnitTv, itemWantBuyTitleTime, lineView, rankWarnIv,
          rankWarnLayout, showManyCheckbox, styleRankTv, styleView, tagLayout, terminationBtn,
          totalNoView, whatWarnIv, whatWarnLayout);
    }
    // id holds the lookup that failed. If both editBtn and tagLayout are absent, the message names
    // editBtn, because it is checked sixth and tagLayout twenty-third.
    String missingId = rootView.getResources().getResourceName(id);
    // The name has the package:type/entry form from getResourceName, ending in :id/editBtn in that
    // example; the exception is unchecked and propagates to whatever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
