/*
 * Collects the views of the header_decoration_detail layout into one object, so code that fills
 * this header reaches them through typed fields. These include a project RoundImageView and a
 * Lottie LottieAnimationView. As in the other bindings here, the inflate overloads create the
 * layout and bind does the work. bind looks up twenty-three children by id in a fixed order,
 * throws on the first one that is absent, and passes all of them with the root to the private
 * constructor. linearHeader is not looked up: it is the root itself, so it and getRoot() refer to
 * the same view.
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
import cn.fenreria.view.RoundImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class HeaderDecorationDetailBinding implements ViewBinding {
  /**
   * The same object as linearHeader; both come from the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivCase;

  /**
   * Typed as the project's RoundImageView, so the view with id iv_decoration must be that class or
   * a subclass, or bind throws ClassCastException at its cast.
   */
  @NonNull
  public final RoundImageView ivDecoration;

  @NonNull
  public final ImageView ivDecorationCsgo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout ivVideo;

  @NonNull
  public final LinearLayout linearCkDib;

  @NonNull
  public final LinearLayout linearDib;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearHeaderContent;

  /**
   * The view with id playingView must be a LottieAnimationView; any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView playingView;

  @NonNull
  public final TextView tvBatchBuy;

  @NonNull
  public final TextView tvCurrentPurchase;

  @NonNull
  public final TextView tvCurrentSale;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvDollarPrice;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMctag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateName;

  @NonNull
  public final TextView tvWantBuy;

  /**
   * viewDib and viewHeader are plain View fields: bind accepts whatever view carries those ids
   * without a cast, so their class in the layout can change without touching this code.
   */
  @NonNull
  public final View viewDib;

  @NonNull
  public final View viewHeader;

  /**
   * Twenty-five parameters in field order; bind passes the root twice, as rootView and as
   * linearHeader.
   */
  private HeaderDecorationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivCase, @NonNull RoundImageView ivDecoration,
      @NonNull ImageView ivDecorationCsgo, @NonNull ImageView ivPlay,
      @NonNull LinearLayout ivVideo, @NonNull LinearLayout linearCkDib,
      @NonNull LinearLayout linearDib, @NonNull LinearLayout linearHeader,
      @NonNull LinearLayout linearHeaderContent, @NonNull LottieAnimationView playingView,
      @NonNull TextView tvBatchBuy, @NonNull TextView tvCurrentPurchase,
      @NonNull TextView tvCurrentSale, @NonNull TextView tvCut, @NonNull TextView tvDollarPrice,
      @NonNull TextView tvGold, @NonNull TextView tvMarketPrice, @NonNull TextView tvMctag,
      @NonNull TextView tvName, @NonNull TextView tvRate, @NonNull TextView tvRateName,
      @NonNull TextView tvWantBuy, @NonNull View viewDib, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.ivCase = ivCase;
    this.ivDecoration = ivDecoration;
    this.ivDecorationCsgo = ivDecorationCsgo;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.linearCkDib = linearCkDib;
    this.linearDib = linearDib;
    this.linearHeader = linearHeader;
    this.linearHeaderContent = linearHeaderContent;
    this.playingView = playingView;
    this.tvBatchBuy = tvBatchBuy;
    this.tvCurrentPurchase = tvCurrentPurchase;
    this.tvCurrentSale = tvCurrentSale;
    this.tvCut = tvCut;
    this.tvDollarPrice = tvDollarPrice;
    this.tvGold = tvGold;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMctag = tvMctag;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvRateName = tvRateName;
    this.tvWantBuy = tvWantBuy;
    this.viewDib = viewDib;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDecorationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDecorationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here; attachToParent true requires a
    // non-null parent for the addView call, and bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.header_decoration_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDecorationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the last id tried, and checks run in field order, so the first missing view
    // wins the message; for instance, with iv_play and tv_gold both absent, the exception names
    // iv_play because it is checked earlier.
    missingId: {
      id = R.id.iv_case;
      LinearLayout ivCase = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivCase == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      RoundImageView ivDecoration = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.iv_decoration_csgo;
      ImageView ivDecorationCsgo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDecorationCsgo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      LinearLayout ivVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.linear_ck_dib;
      LinearLayout linearCkDib = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCkDib == null) {
        break missingId;
      }

      id = R.id.linear_dib;
      LinearLayout linearDib = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearDib == null) {
        break missingId;
      }

      // Taken from the root rather than from a lookup, so no id is recorded for it and it can
      // never be the view reported as missing; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout linearHeader = (LinearLayout) rootView;

      id = R.id.linear_header_content;
      LinearLayout linearHeaderContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearHeaderContent == null) {
        break missingId;
      }

      id = R.id.playingView;
      LottieAnimationView playingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (playingView == null) {
        break missingId;
      }

      id = R.id.tv_batch_buy;
      TextView tvBatchBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatchBuy == null) {
        break missingId;
      }

      id = R.id.tv_current_purchase;
      TextView tvCurrentPurchase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPurchase == null) {
        break missingId;
      }

      id = R.id.tv_current_sale;
      TextView tvCurrentSale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSale == null) {
        break missingId;
      }

      id = R.id.tv_cut;
      TextView tvCut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.tv_dollar_price;
      TextView tvDollarPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDollarPrice == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_mctag;
      TextView tvMctag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMctag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_name;
      TextView tvRateName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateName == null) {
        break missingId;
      }

      id = R.id.tv_want_buy;
      TextView tvWantBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWantBuy == null) {
        break missingId;
      }

      id = R.id.view_dib;
      // No cast here or for view_header below; only presence is required, so any View subclass
      // carrying this id is accepted.
      View viewDib = ViewBindings.findChildViewById(rootView, id);
      if (viewDib == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // Every one of the twenty-three looked-up children is non-null here, and the root is cast
      // again for the rootView argument, giving the same object as linearHeader.
      return new HeaderDecorationDetailBinding((LinearLayout) rootView, ivCase, ivDecoration,
          ivDecorationCsgo, ivPlay, ivVideo, linearCkDib, linearDib, linearHeader, linearHeaderContent,
          playingView, tvBatchBuy, tvCurrentPurchase, tvCurrentSale, tvCut, tvDollarPrice, tvGold,
          tvMarketPrice, tvMctag, tvName, tvRate, tvRateName, tvWantBuy, viewDib, viewHeader);
    }
    // Reached only by a break from the block; the resource name, such as cn.fenreria:id/iv_case,
    // tells which of the twenty-three checked ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
