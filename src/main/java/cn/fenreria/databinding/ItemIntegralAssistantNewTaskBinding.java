/*
 * Holds typed references to the six child views of one inflated item layout so callers can fill
 * them in without repeated id lookups. Both inflate overloads build the view tree from the layout
 * resource and hand it to bind. bind finds each child by id, casts the root to LinearLayout and
 * stores everything in final fields. bind can also wrap a view tree built elsewhere.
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
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemIntegralAssistantNewTaskBinding implements ViewBinding {
  /**
   * The same view that was passed to bind. It stays private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundLayout btnBgLayout;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pointsTv;

  private ItemIntegralAssistantNewTaskBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout btnBgLayout, @NonNull TextView btnTv, @NonNull TextView countTv,
      @NonNull LinearLayout leftLayout, @NonNull TextView nameTv, @NonNull TextView pointsTv) {
    this.rootView = rootView;
    this.btnBgLayout = btnBgLayout;
    this.btnTv = btnTv;
    this.countTv = countTv;
    this.leftLayout = leftLayout;
    this.nameTv = nameTv;
    this.pointsTv = pointsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached to
   * one.
   */
  @NonNull
  public static ItemIntegralAssistantNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralAssistantNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it only supplies layout params for the
    // root. Attaching, when asked for, is done by the addView below, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_integral_assistant_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralAssistantNewTaskBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step sets id before its lookup. When a break leaves the block, id still names the view
    // that was not found. For example, a layout lacking btnTv leaves the block with id equal to
    // R.id.btnTv.
    missingId: {
      id = R.id.btnBgLayout;
      SimpleRoundLayout btnBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnBgLayout == null) {
        break missingId;
      }

      id = R.id.btnTv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pointsTv;
      TextView pointsTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemIntegralAssistantNewTaskBinding((LinearLayout) rootView, btnBgLayout, btnTv,
          countTv, leftLayout, nameTv, pointsTv);
    }
    // getResourceName returns the full package:type/entry name of the id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
