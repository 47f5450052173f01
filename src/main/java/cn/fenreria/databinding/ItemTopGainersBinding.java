/*
 * Binds the item_top_gainers layout, a LinearLayout root with four text views and an image view,
 * keeping each as a final field. Both inflate overloads delegate to bind, which looks up the five
 * children one after another and throws at the first one that is absent. A successfully built
 * instance therefore has all five fields non-null.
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

public final class ItemTopGainersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qualityColorTv;

  @NonNull
  public final TextView rowIndexPercent;

  @NonNull
  public final TextView rowIndexPrice;

  @NonNull
  public final TextView rowIndexText;

  @NonNull
  public final ImageView rowInexIcon;

  /**
   * Reached only from bind after every lookup has succeeded.
   */
  private ItemTopGainersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qualityColorTv, @NonNull TextView rowIndexPercent,
      @NonNull TextView rowIndexPrice, @NonNull TextView rowIndexText,
      @NonNull ImageView rowInexIcon) {
    this.rootView = rootView;
    this.qualityColorTv = qualityColorTv;
    this.rowIndexPercent = rowIndexPercent;
    this.rowIndexPrice = rowIndexPrice;
    this.rowIndexText = rowIndexText;
    this.rowInexIcon = rowInexIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopGainersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopGainersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params without attaching; the addView below attaches only on
    // request.
    View root = inflater.inflate(R.layout.item_top_gainers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopGainersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress. If row_index_price is missing, for example, the
    // break leaves id at R.id.row_index_price; quality_color_tv and row_index_percent have already
    // been found, and row_index_text and row_inex_icon are never searched.
    missingId: {
      id = R.id.quality_color_tv;
      TextView qualityColorTv = ViewBindings.findChildViewById(rootView, id);
      if (qualityColorTv == null) {
        break missingId;
      }

      id = R.id.row_index_percent;
      TextView rowIndexPercent = ViewBindings.findChildViewById(rootView, id);
      if (rowIndexPercent == null) {
        break missingId;
      }

      id = R.id.row_index_price;
      TextView rowIndexPrice = ViewBindings.findChildViewById(rootView, id);
      if (rowIndexPrice == null) {
        break missingId;
      }

      id = R.id.row_index_text;
      TextView rowIndexText = ViewBindings.findChildViewById(rootView, id);
      if (rowIndexText == null) {
        break missingId;
      }

      id = R.id.row_inex_icon;
      ImageView rowInexIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowInexIcon == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only after all five children
      // are found.
      return new ItemTopGainersBinding((LinearLayout) rootView, qualityColorTv, rowIndexPercent,
          rowIndexPrice, rowIndexText, rowInexIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
