/*
 * Binds a dialog layout, a FrameLayout root holding a TextView and a RecyclerView, to public final
 * fields. Both inflate overloads end in bind, which looks up okView and then recyclerView and
 * throws naming the first one it cannot find. The binding sets no adapter on the RecyclerView; it
 * only holds the views.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogCreditCheckResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView okView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogCreditCheckResultBinding(@NonNull FrameLayout rootView, @NonNull TextView okView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.okView = okView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent contributes only layout params. The addView below attaches the
    // root, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_credit_check_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditCheckResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded. The root is cast to FrameLayout, which throws if the layout root
      // has another type.
      return new DialogCreditCheckResultBinding((FrameLayout) rootView, okView, recyclerView);
    }
    // id equals R.id.okView or R.id.recyclerView, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
