/*
 * Binds the activity_new_exchange layout's two EditText inputs, two Buttons and three TextViews as
 * typed fields on a LinearLayout root. The inflate overloads create the tree and defer to bind,
 * which checks seven ids in declaration order and throws naming the first one not found. The class
 * only locates views; reading the inputs and handling clicks are left to whoever holds the fields.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityNewExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardInfoTv;

  @NonNull
  public final Button exchangeCardBtn;

  @NonNull
  public final EditText exchangeCardInputEt;

  @NonNull
  public final Button exchangeProductBtn;

  @NonNull
  public final EditText exchangeProductInputEt;

  @NonNull
  public final TextView igStoreTv;

  @NonNull
  public final TextView tipView;

  /**
   * Arguments are stored as given. The two Button fields share a type, as do the two EditText
   * fields, so the order here and in bind must line up or views would silently swap.
   */
  private ActivityNewExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView cardInfoTv,
      @NonNull Button exchangeCardBtn, @NonNull EditText exchangeCardInputEt,
      @NonNull Button exchangeProductBtn, @NonNull EditText exchangeProductInputEt,
      @NonNull TextView igStoreTv, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.cardInfoTv = cardInfoTv;
    this.exchangeCardBtn = exchangeCardBtn;
    this.exchangeCardInputEt = exchangeCardInputEt;
    this.exchangeProductBtn = exchangeProductBtn;
    this.exchangeProductInputEt = exchangeProductInputEt;
    this.igStoreTv = igStoreTv;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. The parent, when given, only shapes layout params, and
    // when attachToParent is true the root is added by hand before bind runs.
    View root = inflater.inflate(R.layout.activity_new_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so on a break id names exactly this view. A view found under a
      // different class fails its assignment with a ClassCastException instead.
      id = R.id.cardInfoTv;
      TextView cardInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoTv == null) {
        break missingId;
      }

      id = R.id.exchangeCardBtn;
      Button exchangeCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCardBtn == null) {
        break missingId;
      }

      id = R.id.exchangeCardInputEt;
      EditText exchangeCardInputEt = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCardInputEt == null) {
        break missingId;
      }

      id = R.id.exchangeProductBtn;
      Button exchangeProductBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProductBtn == null) {
        break missingId;
      }

      id = R.id.exchangeProductInputEt;
      EditText exchangeProductInputEt = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProductInputEt == null) {
        break missingId;
      }

      id = R.id.igStoreTv;
      TextView igStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (igStoreTv == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Reached only once all seven lookups have succeeded; the root cast is the last check that
      // can fail.
      return new ActivityNewExchangeBinding((LinearLayout) rootView, cardInfoTv, exchangeCardBtn,
          exchangeCardInputEt, exchangeProductBtn, exchangeProductInputEt, igStoreTv, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
