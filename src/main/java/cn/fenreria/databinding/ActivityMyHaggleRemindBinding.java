/*
 * Turns the inflated view tree of the activity_my_haggle_remind layout into one object with a
 * typed public field per identified child, so callers reach views without their own findViewById
 * calls. Both inflate overloads end in bind. bind looks up each required id in a fixed order, lets
 * the assignment cast each result to the field's type, and hands them all to the private
 * constructor. If any lookup returns null, bind reports the first absent id by its resource name
 * and throws instead of building a half-filled object. Fields are final and set once, so a binding
 * keeps pointing at the tree it was made from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FloatingMagnetView;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private, and bind calls it only after
 * every lookup has returned a view, so all fields are filled with non-null values.
 */
public final class ActivityMyHaggleRemindBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the passed view, so a root that is not a
   * LinearLayout fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abrasionView;

  @NonNull
  public final RelativeLayout attrLayout;

  @NonNull
  public final FloatingMagnetView functionFeedBackEntry;

  @NonNull
  public final LinearLayout haggleLl;

  @NonNull
  public final TextView haggleMagTv;

  @NonNull
  public final TextView hagglelistTv;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout infoLayout;

  /**
   * Holds the same object as rootView: bind assigns it from the cast root rather than from an id
   * lookup, so it never takes part in the missing-id chain.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView lockSpanView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final LinearLayout orderBottomLl;

  @NonNull
  public final TextView pView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView priceView1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final ImageView rulerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView senghaggleTv;

  @NonNull
  public final RelativeLayout shopLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Typed as plain View, so whatever class the layout uses for this id is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout stickerLayout;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final ImageView tempView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tradeLayout;

  @NonNull
  public final TextView tradeView;

  /**
   * Stores each argument unchanged. The parameter order must match the argument order in bind,
   * because many neighbours share a type and a swap would still compile; for example, priceView
   * and priceView1 are both TextView.
   */
  private ActivityMyHaggleRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abrasionView, @NonNull RelativeLayout attrLayout,
      @NonNull FloatingMagnetView functionFeedBackEntry, @NonNull LinearLayout haggleLl,
      @NonNull TextView haggleMagTv, @NonNull TextView hagglelistTv,
      @NonNull SimpleRoundLayout imageLayout, @NonNull ImageView imageView,
      @NonNull RelativeLayout infoLayout, @NonNull LinearLayout layout,
      @NonNull LinearLayout linearBottom, @NonNull TextView lockSpanView, @NonNull TextView nameView,
      @NonNull TextView noticeTv, @NonNull LinearLayout orderBottomLl, @NonNull TextView pView,
      @NonNull TextView priceView, @NonNull TextView priceView1, @NonNull RecyclerView recyclerView,
      @NonNull TextView remindTv, @NonNull ImageView rulerView, @NonNull NestedScrollView scrollView,
      @NonNull Button sendBtn, @NonNull TextView senghaggleTv, @NonNull RelativeLayout shopLayout,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull View statusBarView,
      @NonNull LinearLayout stickerLayout, @NonNull TagLayout tagLayout,
      @NonNull ImageView tempView, @NonNull ImageView thumbView, @NonNull TextView tipsTv,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull LinearLayout tradeLayout,
      @NonNull TextView tradeView) {
    this.rootView = rootView;
    this.abrasionView = abrasionView;
    this.attrLayout = attrLayout;
    this.functionFeedBackEntry = functionFeedBackEntry;
    this.haggleLl = haggleLl;
    this.haggleMagTv = haggleMagTv;
    this.hagglelistTv = hagglelistTv;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.layout = layout;
    this.linearBottom = linearBottom;
    this.lockSpanView = lockSpanView;
    this.nameView = nameView;
    this.noticeTv = noticeTv;
    this.orderBottomLl = orderBottomLl;
    this.pView = pView;
    this.priceView = priceView;
    this.priceView1 = priceView1;
    this.recyclerView = recyclerView;
    this.remindTv = remindTv;
    this.rulerView = rulerView;
    this.scrollView = scrollView;
    this.sendBtn = sendBtn;
    this.senghaggleTv = senghaggleTv;
    this.shopLayout = shopLayout;
    this.smartRefresh = smartRefresh;
    this.statusBarView = statusBarView;
    this.stickerLayout = stickerLayout;
    this.tagLayout = tagLayout;
    this.tempView = tempView;
    this.thumbView = thumbView;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tradeLayout = tradeLayout;
    this.tradeView = tradeView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters the root declares for a container are not
   * resolved against one, and the root is left detached for the caller to attach.
   */
  @NonNull
  public static ActivityMyHaggleRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachToRoot. The parent, when non-null, only supplies
   * layout params, and attaching, if asked for, is done separately with addView before the lookups
   * run.
   */
  @NonNull
  public static ActivityMyHaggleRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_haggle_remind, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; the Nullable mark holds only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is absent the exception is thrown but the root stays
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. findChildViewById searches the
   * root's children and their descendants, so an id on the root itself is not matched, and a root
   * that is not a ViewGroup yields null on the first lookup.
   */
  @NonNull
  public static ActivityMyHaggleRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, while id
    // keeps the value set just before that lookup. Leaving the block normally happens only through
    // the return at its end.
    missingId: {
      // The order of these lookups decides which name is reported when several views are absent:
      // if both abrasionView and tradeView are gone, only the abrasionView id appears in the
      // exception.
      id = R.id.abrasionView;
      TextView abrasionView = ViewBindings.findChildViewById(rootView, id);
      if (abrasionView == null) {
        break missingId;
      }

      id = R.id.attrLayout;
      RelativeLayout attrLayout = ViewBindings.findChildViewById(rootView, id);
      if (attrLayout == null) {
        break missingId;
      }

      id = R.id.functionFeedBackEntry;
      FloatingMagnetView functionFeedBackEntry = ViewBindings.findChildViewById(rootView, id);
      if (functionFeedBackEntry == null) {
        break missingId;
      }

      id = R.id.haggle_ll;
      LinearLayout haggleLl = ViewBindings.findChildViewById(rootView, id);
      if (haggleLl == null) {
        break missingId;
      }

      id = R.id.haggle_mag_tv;
      TextView haggleMagTv = ViewBindings.findChildViewById(rootView, id);
      if (haggleMagTv == null) {
        break missingId;
      }

      id = R.id.hagglelist_tv;
      TextView hagglelistTv = ViewBindings.findChildViewById(rootView, id);
      if (hagglelistTv == null) {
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

      // Taken directly from the root instead of by id, so a cast, not a null check, is what can
      // fail here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.lockSpanView;
      TextView lockSpanView = ViewBindings.findChildViewById(rootView, id);
      if (lockSpanView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.order_bottom_ll;
      LinearLayout orderBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (orderBottomLl == null) {
        break missingId;
      }

      id = R.id.pView;
      TextView pView = ViewBindings.findChildViewById(rootView, id);
      if (pView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.priceView1;
      TextView priceView1 = ViewBindings.findChildViewById(rootView, id);
      if (priceView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.rulerView;
      ImageView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.senghaggle_tv;
      TextView senghaggleTv = ViewBindings.findChildViewById(rootView, id);
      if (senghaggleTv == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      RelativeLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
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

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The root is cast again here. It is the same object as layout, so getRoot() and layout
      // refer to one view.
      return new ActivityMyHaggleRemindBinding((LinearLayout) rootView, abrasionView, attrLayout,
          functionFeedBackEntry, haggleLl, haggleMagTv, hagglelistTv, imageLayout, imageView,
          infoLayout, layout, linearBottom, lockSpanView, nameView, noticeTv, orderBottomLl, pView,
          priceView, priceView1, recyclerView, remindTv, rulerView, scrollView, sendBtn,
          senghaggleTv, shopLayout, smartRefresh, statusBarView, stickerLayout, tagLayout, tempView,
          thumbView, tipsTv, titleTv, toolbar, tradeLayout, tradeView);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, matching the NonNull contract
    // of bind and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
