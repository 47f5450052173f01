/*
 * Gives typed, non-null access to nine views inside R.layout.fragment_purchase_body plus its
 * LinearLayout root. inflate creates the tree, optionally adds it to a parent, and hands it to
 * bind. bind either finds every required id and builds the object or throws naming the first
 * missing one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPurchaseBodyBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it must be a LinearLayout, or the cast in bind fails.
     */
    private final LinearLayout rootView;
    /**
     * Like the other public views, this field is filled only after bind's null check has passed,
     * so it is never null.
     */
    public final TextView cancelTv;
    public final TextView cancleCount;
    public final ImageView checkedAllIv;
    public final LinearLayout checkedAllLayout;
    public final TextView checkedCount;
    public final TextView commitTv;
    public final LinearLayout linearBottom;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Only bind calls this constructor, which stores the views it is given.
     */
    private FragmentPurchaseBodyBinding(LinearLayout rootView,
        TextView cancelTv, TextView cancleCount, ImageView checkedAllIv,
        LinearLayout checkedAllLayout, TextView checkedCount, TextView commitTv,
        LinearLayout linearBottom, RecyclerView recyclerView,
        SmartRefreshLayout smartRefreshLayout) {
      this.rootView = rootView;
      this.cancelTv = cancelTv;
      this.cancleCount = cancleCount;
      this.checkedAllIv = checkedAllIv;
      this.checkedAllLayout = checkedAllLayout;
      this.checkedCount = checkedCount;
      this.commitTv = commitTv;
      this.linearBottom = linearBottom;
      this.recyclerView = recyclerView;
      this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the result has no parent and no layout params from
     * one.
     */
    public static FragmentPurchaseBodyBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static FragmentPurchaseBodyBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
      // The inflater never attaches here, so the returned view is always the layout root that bind
      // expects, even when a parent is supplied.
      View root = inflater.inflate(R.layout.fragment_purchase_body, parent, false);
      // A null parent together with attachToParent set to true fails at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Lookups run in a fixed order, and the first one that fails ends the search. For example, if
     * cancelTv is found but cancleCount is not, id is left as R.id.cancleCount.
     */
    public static FragmentPurchaseBodyBinding bind(View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      missingId: {
        id = R.id.cancelTv;
        TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
        if (cancelTv == null) {
          break missingId;
        }

        id = R.id.cancleCount;
        TextView cancleCount = ViewBindings.findChildViewById(rootView, id);
        if (cancleCount == null) {
          break missingId;
        }

        id = R.id.checkedAllIv;
        ImageView checkedAllIv = ViewBindings.findChildViewById(rootView, id);
        if (checkedAllIv == null) {
          break missingId;
        }

        id = R.id.checkedAllLayout;
        LinearLayout checkedAllLayout = ViewBindings.findChildViewById(rootView, id);
        if (checkedAllLayout == null) {
          break missingId;
        }

        id = R.id.checkedCount;
        TextView checkedCount = ViewBindings.findChildViewById(rootView, id);
        if (checkedCount == null) {
          break missingId;
        }

        id = R.id.commitTv;
        TextView commitTv = ViewBindings.findChildViewById(rootView, id);
        if (commitTv == null) {
          break missingId;
        }

        id = R.id.linear_bottom;
        LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
        if (linearBottom == null) {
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

        // Runs only after all nine lookups have returned non-null views.
        return new FragmentPurchaseBodyBinding((LinearLayout) rootView, cancelTv, cancleCount,
            checkedAllIv, checkedAllLayout, checkedCount, commitTv, linearBottom, recyclerView,
            smartRefreshLayout);
      }
      // Converts the failing id into its resource name, giving a message such as "Missing required
      // view with ID: <package>:id/smartRefreshLayout".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
