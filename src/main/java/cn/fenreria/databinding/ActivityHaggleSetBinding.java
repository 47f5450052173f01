/*
 * Binds four views of the activity_haggle_set layout under a LinearLayout root: a Switch, a
 * RecyclerView, and a SmartRefreshLayout and ClassicsFooter from the scwang smart refresh library.
 * inflate creates the tree and hands it to bind. bind resolves the ids in sequence and either
 * builds the binding with all four fields non-null or throws NullPointerException naming the first
 * absent id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHaggleSetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Switch counterOfferCheckbox;

  /**
   * Looked up separately from smartRefreshLayout, so both ids must exist under the root, however
   * the views are nested.
   */
  public final ClassicsFooter footer;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityHaggleSetBinding(LinearLayout rootView, Switch counterOfferCheckbox,
      ClassicsFooter footer, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.counterOfferCheckbox = counterOfferCheckbox;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHaggleSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHaggleSetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_haggle_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHaggleSetBinding bind(View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.counterOfferCheckbox;
      // The Switch type is checked at this assignment, so a view with this id but of another class
      // raises ClassCastException rather than the missing-view error.
      Switch counterOfferCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (counterOfferCheckbox == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups succeed, so a root of another
      // type fails here rather than earlier.
      return new ActivityHaggleSetBinding((LinearLayout) rootView, counterOfferCheckbox, footer,
          recyclerView, smartRefreshLayout);
    }
    // Example: with footer absent, id holds R.id.footer and the message ends with its full
    // resource name. recyclerView and smartRefreshLayout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
