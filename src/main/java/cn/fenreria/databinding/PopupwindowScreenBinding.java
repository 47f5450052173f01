/*
 * Wraps the popupwindow_screen layout. inflate builds the tree and hands its root to bind, which
 * looks up a RecyclerView and two Buttons beneath the RelativeLayout root. Callers reach these
 * through public final fields that are set once in the private constructor. bind either returns a
 * binding with all three views or throws, so a caller never receives a binding with some views
 * missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PopupwindowScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button screenCommitBtn;

  @NonNull
  public final Button screenResetBtn;

  private PopupwindowScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Button screenCommitBtn,
      @NonNull Button screenResetBtn) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.screenCommitBtn = screenCommitBtn;
    this.screenResetBtn = screenResetBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the new root and bind receives it
    // rather than parent.
    View root = inflater.inflate(R.layout.popupwindow_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result carries that id out of the block. For
    // example, if only screen_reset_btn is absent, the RecyclerView and the commit button are
    // found and then dropped, and the message names screen_reset_btn.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.screen_commit_btn;
      Button screenCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (screenCommitBtn == null) {
        break missingId;
      }

      id = R.id.screen_reset_btn;
      Button screenResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (screenResetBtn == null) {
        break missingId;
      }

      return new PopupwindowScreenBinding((RelativeLayout) rootView, recyclerView, screenCommitBtn,
          screenResetBtn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
