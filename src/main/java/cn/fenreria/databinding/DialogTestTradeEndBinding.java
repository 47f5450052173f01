/*
 * Binds the dialog_test_trade_end layout, a LinearLayout root with three required TextViews:
 * contentTv, honorTv and scoreTv. inflate builds the view tree and passes its root to bind. bind
 * looks up each TextView by id in a fixed order and returns a binding only if all three are found.
 * Otherwise it throws an exception that names the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogTestTradeEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView honorTv;

  @NonNull
  public final TextView scoreTv;

  private DialogTestTradeEndBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView honorTv, @NonNull TextView scoreTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.honorTv = honorTv;
    this.scoreTv = scoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestTradeEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestTradeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToParent false sets layout params without attaching. The single
    // addView below runs only when the caller asks for it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_test_trade_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestTradeEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is contentTv, honorTv, scoreTv. If both honorTv and scoreTv are absent,
      // the exception names honorTv, because the block stops at the first miss.
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.honorTv;
      TextView honorTv = ViewBindings.findChildViewById(rootView, id);
      if (honorTv == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new DialogTestTradeEndBinding((LinearLayout) rootView, contentTv, honorTv, scoreTv);
    }
    // getResourceName turns the stored id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
