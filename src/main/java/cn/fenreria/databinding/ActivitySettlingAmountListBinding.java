/*
 * Binds the views of the activity_settling_amount_list layout, rooted in a LinearLayout, to typed
 * final fields. Both inflate overloads end in bind, which resolves four ids in a fixed order and
 * either builds the binding or throws naming the first absent id. The one-argument inflate passes
 * a null parent, so the caller must attach the returned root itself.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivitySettlingAmountListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout rather than
   * as View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cookieInvalidLayout;

  @NonNull
  public final TextView cookieInvalidTextView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so instances come only from bind, after each argument has been found non-null.
   */
  private ActivitySettlingAmountListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cookieInvalidLayout, @NonNull TextView cookieInvalidTextView,
      @NonNull TextView descTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cookieInvalidLayout = cookieInvalidLayout;
    this.cookieInvalidTextView = cookieInvalidTextView;
    this.descTv = descTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlingAmountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets that parent supply the root's layout params while
   * leaving the root detached. Attaching happens through addView, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivitySettlingAmountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settling_amount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlingAmountListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order decides which id is reported: if both descTv and recyclerView are absent, the
    // block is left at descTv and the message names it.
    missingId: {
      id = R.id.cookieInvalidLayout;
      FrameLayout cookieInvalidLayout = ViewBindings.findChildViewById(rootView, id);
      if (cookieInvalidLayout == null) {
        break missingId;
      }

      id = R.id.cookieInvalidTextView;
      TextView cookieInvalidTextView = ViewBindings.findChildViewById(rootView, id);
      if (cookieInvalidTextView == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivitySettlingAmountListBinding((LinearLayout) rootView, cookieInvalidLayout,
          cookieInvalidTextView, descTv, recyclerView);
    }
    // Gives the full resource name, for example "cn.fenreria:id/descTv", so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
