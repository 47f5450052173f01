/*
 * Binds the skin-box dialog layout, whose FrameLayout root holds fourteen child views: two image
 * views, a ScrollView, a WebView, nine text views and a plain View. Both inflate overloads funnel
 * into bind, and bind can also wrap an already inflated tree. Each child is looked up by ID in
 * declaration order. A binding is built only when every lookup succeeds; otherwise bind throws
 * with the first missing view's resource name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogSkinBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivTopEnd;

  @NonNull
  public final ScrollView svScroll;

  /**
   * Despite the tv prefix, this is a WebView. The lookup in bind assigns it as a WebView, so a
   * layout view of another type with this ID fails with ClassCastException at that assignment.
   */
  @NonNull
  public final WebView tvBoxDec;

  @NonNull
  public final TextView tvBoxDecHint;

  @NonNull
  public final TextView tvBoxHint;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvQualityHint;

  @NonNull
  public final TextView tvSkinName;

  /**
   * Typed as a plain View, so any view with the view_line ID satisfies the lookup regardless of
   * its class.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private: construction only happens in bind after all fourteen lookups returned non-null views.
   */
  private DialogSkinBoxBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBox,
      @NonNull ImageView ivTopEnd, @NonNull ScrollView svScroll, @NonNull WebView tvBoxDec,
      @NonNull TextView tvBoxDecHint, @NonNull TextView tvBoxHint, @NonNull TextView tvBoxName,
      @NonNull TextView tvCategory, @NonNull TextView tvPrice, @NonNull TextView tvPriceHint,
      @NonNull TextView tvQuality, @NonNull TextView tvQualityHint, @NonNull TextView tvSkinName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.ivTopEnd = ivTopEnd;
    this.svScroll = svScroll;
    this.tvBoxDec = tvBoxDec;
    this.tvBoxDecHint = tvBoxDecHint;
    this.tvBoxHint = tvBoxHint;
    this.tvBoxName = tvBoxName;
    this.tvCategory = tvCategory;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvQuality = tvQuality;
    this.tvQualityHint = tvQualityHint;
    this.tvSkinName = tvSkinName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkinBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkinBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to provide layout parameters, with attach set to false. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_skin_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkinBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Suppose iv_box, iv_top_end and sv_scroll are found but tv_box_dec is missing. Then id holds
    // tv_box_dec when the block exits, the message names it, and the ten later lookups never run.
    missingId: {
      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_top_end;
      ImageView ivTopEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTopEnd == null) {
        break missingId;
      }

      id = R.id.sv_scroll;
      ScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tv_box_dec;
      // If a view with this ID exists but is not a WebView, the implicit generic cast on this
      // assignment throws ClassCastException instead of reaching the missing-view branch.
      WebView tvBoxDec = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxDec == null) {
        break missingId;
      }

      id = R.id.tv_box_dec_hint;
      TextView tvBoxDecHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxDecHint == null) {
        break missingId;
      }

      id = R.id.tv_box_hint;
      TextView tvBoxHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxHint == null) {
        break missingId;
      }

      id = R.id.tv_box_name;
      TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_quality_hint;
      TextView tvQualityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityHint == null) {
        break missingId;
      }

      id = R.id.tv_skin_name;
      TextView tvSkinName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, which is also the type
      // getRoot returns.
      return new DialogSkinBoxBinding((FrameLayout) rootView, ivBox, ivTopEnd, svScroll, tvBoxDec,
          tvBoxDecHint, tvBoxHint, tvBoxName, tvCategory, tvPrice, tvPriceHint, tvQuality,
          tvQualityHint, tvSkinName, viewLine);
    }
    // Only reachable by break, so id names a lookup that returned null. getResourceName gives the
    // readable resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
