/*
 * Binds the dialog_footprint_decoration layout to typed references for six children plus the
 * LinearLayout root. inflate builds the tree and hands it to bind. bind resolves contentLayout,
 * footprintLayout, loadingTv, recyclerView, spaceView and statusBarView in that order. The first
 * null lookup breaks out of the labeled block and becomes a NullPointerException naming its id.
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
import cn.fenreria.view.SimpleRoundLayout;

public final class DialogFootprintDecorationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SimpleRoundLayout footprintLayout;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * spaceView is bound as a FrameLayout; a view of another class under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout spaceView;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup in bind.
   */
  @NonNull
  public final View statusBarView;

  private DialogFootprintDecorationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull SimpleRoundLayout footprintLayout,
      @NonNull TextView loadingTv, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout spaceView, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footprintLayout = footprintLayout;
    this.loadingTv = loadingTv;
    this.recyclerView = recyclerView;
    this.spaceView = spaceView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFootprintDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFootprintDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only sets layout params. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_footprint_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFootprintDecorationBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so it holds the one that failed when control leaves
    // missingId.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footprintLayout;
      SimpleRoundLayout footprintLayout = ViewBindings.findChildViewById(rootView, id);
      if (footprintLayout == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      FrameLayout spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed; any other root type
      // throws ClassCastException here.
      return new DialogFootprintDecorationBinding((LinearLayout) rootView, contentLayout,
          footprintLayout, loadingTv, recyclerView, spaceView, statusBarView);
    }
    // Example: if statusBarView alone is absent, five lookups pass, id is R.id.statusBarView and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
