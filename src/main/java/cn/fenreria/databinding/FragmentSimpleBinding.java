/*
 * Exposes five child views of the fragment_simple layout, under a LinearLayout root, through final
 * fields. Inflation goes through bind, which finds the children in declaration order and
 * constructs the binding only if none is absent. The first missing child ends binding with an
 * exception that names it. getRoot returns the top LinearLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optingLayout;

  @NonNull
  public final Button productBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView steamHintTv;

  /**
   * Private; bind is its only caller, so each argument is known to be non-null.
   */
  private FragmentSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optingLayout, @NonNull Button productBtn,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView steamHintTv) {
    this.rootView = rootView;
    this.optingLayout = optingLayout;
    this.productBtn = productBtn;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.steamHintTv = steamHintTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the full overload with no parent and no attachment, leaving the caller to add
   * getRoot to a container.
   */
  @NonNull
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call, so parent only shapes layout parameters; the root is
    // added on the next line when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id keeps the last ID tried, so a break reports the right one; if productBtn is absent, only
    // optingLayout has been found and the message names R.id.productBtn.
    missingId: {
      id = R.id.optingLayout;
      LinearLayout optingLayout = ViewBindings.findChildViewById(rootView, id);
      if (optingLayout == null) {
        break missingId;
      }

      id = R.id.productBtn;
      Button productBtn = ViewBindings.findChildViewById(rootView, id);
      if (productBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.steamHintTv;
      TextView steamHintTv = ViewBindings.findChildViewById(rootView, id);
      if (steamHintTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated root is some other view
      // type.
      return new FragmentSimpleBinding((LinearLayout) rootView, optingLayout, productBtn,
          recyclerView, smartRefresh, steamHintTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
