/*
 * Gives typed access to 34 views of the activity_haggle_payment layout, which has a RelativeLayout
 * root. Both inflate overloads create the tree and pass its root to bind. bind looks the views up
 * one by one in a fixed order and keeps the current id, so the first absent view ends the search
 * with a NullPointerException carrying that id's resource name. Only when every lookup succeeds
 * does bind cast the root and call the constructor, so a finished binding has no null fields and
 * never changes after construction.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHagglePaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed RelativeLayout because bind casts the root to that class
   * before constructing.
   */
  private final RelativeLayout rootView;

  public final TextView abrasionView;

  public final RelativeLayout attrLayout;

  public final ImageView authIconView;

  public final RelativeLayout bottomLayout;

  public final ImageView clearView;

  public final ImageView edit60;

  /**
   * The only EditText among the bound views. The layout view with this id must be an EditText or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  public final EditText editView;

  /**
   * Typed as the CircleImageView class from the hdodenhof circleimageview library, so the layout
   * view with this id must be that class or a subclass.
   */
  public final CircleImageView headView;

  public final TextView hourMaxPriceTv;

  /**
   * SimpleRoundLayout and TagLayout come from the app's cn.fenreria.view package, so the lookups
   * for imageLayout and tagLayout require views of those classes or their subclasses.
   */
  public final SimpleRoundLayout imageLayout;

  public final ImageView imageView;

  public final RelativeLayout infoLayout;

  /**
   * Declared as plain View, so this is the one lookup that accepts a view of any class for its id.
   */
  public final View lineView;

  public final TextView lockSpanView;

  public final RelativeLayout maxLayout;

  public final TextView maxNumTv;

  public final TextView msgView;

  public final TextView nameView;

  public final TextView okView;

  public final TextView pView;

  public final TextView payPriceView;

  public final TextView priceView;

  public final TextView rmbSymbolView;

  public final TextView rmbUnitView;

  public final ImageView rulerView;

  public final RelativeLayout shopLayout;

  public final TextView shopNameView;

  public final LinearLayout stickerLayout;

  public final TagLayout tagLayout;

  public final ImageView tempView;

  public final ImageView thumbView;

  public final TextView totalPriceView;

  public final LinearLayout tradeLayout;

  public final TextView tradeView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores each one in its matching field.
   */
  private ActivityHagglePaymentBinding(RelativeLayout rootView, TextView abrasionView,
      RelativeLayout attrLayout, ImageView authIconView, RelativeLayout bottomLayout,
      ImageView clearView, ImageView edit60, EditText editView, CircleImageView headView,
      TextView hourMaxPriceTv, SimpleRoundLayout imageLayout, ImageView imageView,
      RelativeLayout infoLayout, View lineView, TextView lockSpanView, RelativeLayout maxLayout,
      TextView maxNumTv, TextView msgView, TextView nameView, TextView okView, TextView pView,
      TextView payPriceView, TextView priceView, TextView rmbSymbolView, TextView rmbUnitView,
      ImageView rulerView, RelativeLayout shopLayout, TextView shopNameView,
      LinearLayout stickerLayout, TagLayout tagLayout, ImageView tempView, ImageView thumbView,
      TextView totalPriceView, LinearLayout tradeLayout, TextView tradeView) {
    this.rootView = rootView;
    this.abrasionView = abrasionView;
    this.attrLayout = attrLayout;
    this.authIconView = authIconView;
    this.bottomLayout = bottomLayout;
    this.clearView = clearView;
    this.edit60 = edit60;
    this.editView = editView;
    this.headView = headView;
    this.hourMaxPriceTv = hourMaxPriceTv;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.lineView = lineView;
    this.lockSpanView = lockSpanView;
    this.maxLayout = maxLayout;
    this.maxNumTv = maxNumTv;
    this.msgView = msgView;
    this.nameView = nameView;
    this.okView = okView;
    this.pView = pView;
    this.payPriceView = payPriceView;
    this.priceView = priceView;
    this.rmbSymbolView = rmbSymbolView;
    this.rmbUnitView = rmbUnitView;
    this.rulerView = rulerView;
    this.shopLayout = shopLayout;
    this.shopNameView = shopNameView;
    this.stickerLayout = stickerLayout;
    this.tagLayout = tagLayout;
    this.tempView = tempView;
    this.thumbView = thumbView;
    this.totalPriceView = totalPriceView;
    this.tradeLayout = tradeLayout;
    this.tradeView = tradeView;
  }

  /**
   * Returns the same root object that bind received, now typed as RelativeLayout.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityHagglePaymentBinding inflate(LayoutInflater inflater) {
    // Shortcut with no parent: the inflater has no container to derive layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityHagglePaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly. With
    // false the tree stays detached, though it still gets layout params from parent when one is
    // given.
    View root = inflater.inflate(R.layout.activity_haggle_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, as long as all 34 ids exist beneath it and the
   * root itself is a RelativeLayout.
   */
  public static ActivityHagglePaymentBinding bind(View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed sequence, so when several views are absent only the earliest is
      // reported. If attrLayout and tagLayout were both missing, the block breaks at attrLayout
      // and the message names only that view.
      id = R.id.abrasionView;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // with this id but of another class throws ClassCastException instead of the missing-view
      // error.
      TextView abrasionView = ViewBindings.findChildViewById(rootView, id);
      if (abrasionView == null) {
        // break leaves the labeled block and skips the return, with id still set to the value just
        // tried.
        break missingId;
      }

      id = R.id.attrLayout;
      RelativeLayout attrLayout = ViewBindings.findChildViewById(rootView, id);
      if (attrLayout == null) {
        break missingId;
      }

      id = R.id.authIconView;
      ImageView authIconView = ViewBindings.findChildViewById(rootView, id);
      if (authIconView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clearView;
      ImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.edit60;
      ImageView edit60 = ViewBindings.findChildViewById(rootView, id);
      if (edit60 == null) {
        break missingId;
      }

      id = R.id.editView;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.headView;
      // Example: if every view through editView is found but headView is absent, id still equals
      // R.id.headView when control reaches the error. The later lookups are never attempted.
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.hourMaxPriceTv;
      TextView hourMaxPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (hourMaxPriceTv == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.lineView;
      // With the View type no cast can fail here, so only a missing id stops the search at this
      // step.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lockSpanView;
      TextView lockSpanView = ViewBindings.findChildViewById(rootView, id);
      if (lockSpanView == null) {
        break missingId;
      }

      id = R.id.maxLayout;
      RelativeLayout maxLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxLayout == null) {
        break missingId;
      }

      id = R.id.maxNumTv;
      TextView maxNumTv = ViewBindings.findChildViewById(rootView, id);
      if (maxNumTv == null) {
        break missingId;
      }

      id = R.id.msgView;
      TextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.pView;
      TextView pView = ViewBindings.findChildViewById(rootView, id);
      if (pView == null) {
        break missingId;
      }

      id = R.id.payPriceView;
      TextView payPriceView = ViewBindings.findChildViewById(rootView, id);
      if (payPriceView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.rmbSymbolView;
      TextView rmbSymbolView = ViewBindings.findChildViewById(rootView, id);
      if (rmbSymbolView == null) {
        break missingId;
      }

      id = R.id.rmbUnitView;
      TextView rmbUnitView = ViewBindings.findChildViewById(rootView, id);
      if (rmbUnitView == null) {
        break missingId;
      }

      id = R.id.rulerView;
      ImageView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      RelativeLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.shopNameView;
      TextView shopNameView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameView == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      LinearLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tempView;
      ImageView tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.thumbView;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.totalPriceView;
      TextView totalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceView == null) {
        break missingId;
      }

      id = R.id.tradeLayout;
      LinearLayout tradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeLayout == null) {
        break missingId;
      }

      id = R.id.tradeView;
      TextView tradeView = ViewBindings.findChildViewById(rootView, id);
      if (tradeView == null) {
        break missingId;
      }

      // Reached only after all 34 lookups return non-null. The root cast here throws
      // ClassCastException if the layout's root is not a RelativeLayout, even when every child was
      // found.
      return new ActivityHagglePaymentBinding((RelativeLayout) rootView, abrasionView, attrLayout,
          authIconView, bottomLayout, clearView, edit60, editView, headView, hourMaxPriceTv,
          imageLayout, imageView, infoLayout, lineView, lockSpanView, maxLayout, maxNumTv, msgView,
          nameView, okView, pView, payPriceView, priceView, rmbSymbolView, rmbUnitView, rulerView,
          shopLayout, shopNameView, stickerLayout, tagLayout, tempView, thumbView, totalPriceView,
          tradeLayout, tradeView);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message identifies
    // the view by its layout id rather than by the raw integer. For a null rootView the first
    // lookup yields null, and this call itself throws NullPointerException before any message is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
