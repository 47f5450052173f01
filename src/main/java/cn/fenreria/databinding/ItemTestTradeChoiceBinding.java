/*
 * Binds the item_test_trade_choice layout to a text view and an image view held as final fields.
 * Callers use inflate for a new view or bind for an existing one. Either way, bind checks each
 * required child in turn and throws with the name of the first one missing.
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

public final class ItemTestTradeChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testChoiceTv;

  @NonNull
  public final ImageView testStatusIv;

  private ItemTestTradeChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView testChoiceTv, @NonNull ImageView testStatusIv) {
    this.rootView = rootView;
    this.testChoiceTv = testChoiceTv;
    this.testStatusIv = testStatusIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestTradeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestTradeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root; the
    // explicit addView then attaches only when asked.
    View root = inflater.inflate(R.layout.item_test_trade_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestTradeChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, testChoiceTv then testStatusIv. If both are absent, only
    // testChoiceTv appears in the message, because the break leaves id at that value.
    missingId: {
      id = R.id.testChoiceTv;
      TextView testChoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (testChoiceTv == null) {
        break missingId;
      }

      id = R.id.testStatusIv;
      ImageView testStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (testStatusIv == null) {
        break missingId;
      }

      return new ItemTestTradeChoiceBinding((LinearLayout) rootView, testChoiceTv, testStatusIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
