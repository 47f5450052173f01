/*
 * Wraps the layout activity_fish_pond_comment in a typed holder for its RelativeLayout root, an
 * EditText, a RecyclerView and a SmartRefreshLayout. Callers either inflate the layout or bind an
 * existing tree. bind resolves the three children in order and builds the holder only when all are
 * present; otherwise it throws with the name of the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFishPondCommentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText editView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityFishPondCommentBinding(RelativeLayout rootView, EditText editView,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.editView = editView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Overrides the View-returning interface method with the RelativeLayout type, so callers need no
   * cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityFishPondCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFishPondCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; the separate addView step decides whether the root is
    // attached.
    View root = inflater.inflate(R.layout.activity_fish_pond_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFishPondCommentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.editView;
      EditText editView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when editView and recyclerView were both found. A missing refresh layout
      // leaves id set to R.id.smartRefreshLayout for the message below.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityFishPondCommentBinding((RelativeLayout) rootView, editView, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
