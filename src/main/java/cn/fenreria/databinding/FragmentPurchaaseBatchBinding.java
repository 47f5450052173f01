/*
 * Wraps the view tree inflated from R.layout.fragment_purchaase_batch in an object that holds
 * typed references to fifteen of its descendant views and to the root LinearLayout. Both inflate
 * overloads end in bind. bind looks up every id in a fixed order and calls the private constructor
 * only once all of them are found, so no partly filled object is ever returned. Callers read the
 * public final fields directly and use getRoot as the view to place on screen.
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

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPurchaaseBatchBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
     * cast to LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * Each public view field is assigned once by the constructor, and because bind checks every
     * lookup first, none of them is null in any instance.
     */
    public final TextView cancleCount;
    public final LinearLayout checkedAllLayout;
    public final TextView checkedCount;
    public final ImageView clearSearchView;
    public final TextView commitTv;
    public final ClassicsFooter footer;
    public final LinearLayout linearBottom;
    public final ImageView mallScreenIv;
    public final LinearLayout mallScreenLayout;
    public final TextView mallSearchEdt;
    public final LinearLayout optionLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final ImageView showManyCheckbox;
    public final ImageView whatIv;

    /**
     * Private, so bind is the only way to obtain an instance; the arguments are stored as given,
     * without further checks.
     */
    private FragmentPurchaaseBatchBinding(LinearLayout rootView,
        TextView cancleCount, LinearLayout checkedAllLayout, TextView checkedCount,
        ImageView clearSearchView, TextView commitTv, ClassicsFooter footer,
        LinearLayout linearBottom, ImageView mallScreenIv, LinearLayout mallScreenLayout,
        TextView mallSearchEdt, LinearLayout optionLayout, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, ImageView showManyCheckbox, ImageView whatIv) {
      this.rootView = rootView;
      this.cancleCount = cancleCount;
      this.checkedAllLayout = checkedAllLayout;
      this.checkedCount = checkedCount;
      this.clearSearchView = clearSearchView;
      this.commitTv = commitTv;
      this.footer = footer;
      this.linearBottom = linearBottom;
      this.mallScreenIv = mallScreenIv;
      this.mallScreenLayout = mallScreenLayout;
      this.mallSearchEdt = mallSearchEdt;
      this.optionLayout = optionLayout;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.showManyCheckbox = showManyCheckbox;
      this.whatIv = whatIv;
    }

    @Override
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    public static FragmentPurchaaseBatchBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static FragmentPurchaaseBatchBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
      // Passing false here keeps the inflater from attaching, while the parent still supplies
      // layout params for the root. Attaching is done by hand below, so bind receives the inflated
      // root itself and not the parent, which the inflater would return when attaching.
      View root = inflater.inflate(R.layout.fragment_purchaase_batch, parent, false);
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static FragmentPurchaaseBatchBinding bind(View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      missingId: {
        // id is set before each lookup, so that after a break it still names the view that was not
        // found.
        id = R.id.cancleCount;
        // findChildViewById searches the descendants of rootView. The generic return is cast to
        // the declared type, so a view of another class carrying this id fails with
        // ClassCastException.
        TextView cancleCount = ViewBindings.findChildViewById(rootView, id);
        if (cancleCount == null) {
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

        id = R.id.clearSearchView;
        ImageView clearSearchView = ViewBindings.findChildViewById(rootView, id);
        if (clearSearchView == null) {
          break missingId;
        }

        id = R.id.commitTv;
        TextView commitTv = ViewBindings.findChildViewById(rootView, id);
        if (commitTv == null) {
          break missingId;
        }

        id = R.id.footer;
        ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
        if (footer == null) {
          break missingId;
        }

        id = R.id.linear_bottom;
        LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
        if (linearBottom == null) {
          break missingId;
        }

        id = R.id.mallScreenIv;
        ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
        if (mallScreenIv == null) {
          break missingId;
        }

        id = R.id.mallScreenLayout;
        LinearLayout mallScreenLayout = ViewBindings.findChildViewById(rootView, id);
        if (mallScreenLayout == null) {
          break missingId;
        }

        id = R.id.mall_search_edt;
        TextView mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
        if (mallSearchEdt == null) {
          break missingId;
        }

        id = R.id.optionLayout;
        LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
        if (optionLayout == null) {
          break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
          break missingId;
        }

        id = R.id.showManyCheckbox;
        ImageView showManyCheckbox = ViewBindings.findChildViewById(rootView, id);
        if (showManyCheckbox == null) {
          break missingId;
        }

        id = R.id.whatIv;
        ImageView whatIv = ViewBindings.findChildViewById(rootView, id);
        if (whatIv == null) {
          break missingId;
        }

        // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
        // the layout's root is not a LinearLayout.
        return new FragmentPurchaaseBatchBinding((LinearLayout) rootView, cancleCount,
            checkedAllLayout, checkedCount, clearSearchView, commitTv, footer, linearBottom,
            mallScreenIv, mallScreenLayout, mallSearchEdt, optionLayout, recyclerView, refreshLayout,
            showManyCheckbox, whatIv);
      }
      // Reached only through a break. getResourceName turns the numeric id into a
      // "package:type/entry" string, so a missing footer yields "Missing required view with ID:
      // <package>:id/footer".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
