/*
 * Wraps the layout activity_fish_pond_item_detal_body in a typed holder for a RelativeLayout root
 * with an EditText, a RecyclerView and a SmartRefreshLayout. It uses the same ids as the comment
 * screen's holder but a different layout resource. The inflate overloads build the tree and pass
 * it to bind, which checks each id in turn and constructs the holder through the private
 * constructor.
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

public final class ActivityFishPondItemDetalBodyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText editView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityFishPondItemDetalBodyBinding(RelativeLayout rootView, EditText editView,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.editView = editView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityFishPondItemDetalBodyBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout params are left to whatever container it is later
    // added to.
    return inflate(inflater, null, false);
  }

  public static ActivityFishPondItemDetalBodyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fish_pond_item_detal_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches beneath rootView, so the three ids must belong to descendants of
   * the root, not to the root itself.
   */
  public static ActivityFishPondItemDetalBodyBinding bind(View rootView) {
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityFishPondItemDetalBodyBinding((RelativeLayout) rootView, editView,
          recyclerView, smartRefreshLayout);
    }
    // A null result from any of the three lookups lands here. For instance, if only recyclerView
    // is absent, the message names recyclerView and smartRefreshLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
