/*
 * Gives typed access to the bottom_contract_view layout, whose RelativeLayout root is also exposed
 * as the rlBottom field. inflate builds the tree and passes it to bind. bind finds two FrameLayout
 * children by id, reuses the root for rlBottom and builds the binding, or else throws a
 * NullPointerException naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Binding for {@link RelativeLayout} layout resource {@code bottom_contract_view}.
 */
public final class BottomContractViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout llBottomTitle;

  /**
   * The same object that getRoot returns; it is set from the root, not found among the children.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final FrameLayout rlBottomEnd;

  private BottomContractViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout llBottomTitle, @NonNull RelativeLayout rlBottom,
      @NonNull FrameLayout rlBottomEnd) {
    this.rootView = rootView;
    this.llBottomTitle = llBottomTitle;
    this.rlBottom = rlBottom;
    this.rlBottomEnd = rlBottomEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomContractViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false this call returns the new root; parent only supplies layout params
    // here, and it is dereferenced by addView when attachToParent is true, so it must then be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_contract_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomContractViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_bottom_title;
      FrameLayout llBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTitle == null) {
        break missingId;
      }

      // No lookup is made here: the root view is taken as rlBottom, so this step cannot break out
      // and fails only by ClassCastException when the root is not a RelativeLayout.
      RelativeLayout rlBottom = (RelativeLayout) rootView;

      id = R.id.rl_bottom_end;
      FrameLayout rlBottomEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomEnd == null) {
        break missingId;
      }

      return new BottomContractViewBinding((RelativeLayout) rootView, llBottomTitle, rlBottom,
          rlBottomEnd);
    }
    // id still holds the lookup that failed, either ll_bottom_title or rl_bottom_end, because the
    // rlBottom step never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
