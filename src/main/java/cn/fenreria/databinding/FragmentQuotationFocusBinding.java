/*
 * Holds typed references to fifteen views inside R.layout.fragment_quotation_focus and to its root
 * LinearLayout, including a RecyclerView, a ViewFlipper and a FieldHorizontalScrollView. Creating
 * the binding runs inflate, then bind. bind walks every required id in a fixed order and
 * constructs the object only once all of them are found. A missing id stops the walk and becomes a
 * NullPointerException that carries the resource name, so callers can rely on every field being
 * set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FieldHorizontalScrollView;

public final class FragmentQuotationFocusBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to LinearLayout before storing it here.
     */
    private final LinearLayout rootView;
    public final ImageView addGroupView;
    public final FieldHorizontalScrollView fieldHorizontalScrollView;
    public final ImageView groupEditView;
    public final RecyclerView groupRecyclerView;
    public final LinearLayout itemLayout1;
    public final LinearLayout linearHeader;
    public final TextView mallSearchEdt;
    public final ImageView profitTipView;
    public final TextView profitView;
    public final FrameLayout recyclerLayout;
    public final TextView rise24hView;
    /**
     * Declared as plain View, so any view class carrying this id passes the lookup.
     */
    public final View spaceView1;
    public final TextView totalValueView;
    public final LinearLayout valueLayout2;
    public final ViewFlipper viewFlipper;

    /**
     * Reachable only from bind, which passes views that are already checked for null, in the same
     * order as the fields.
     */
    private FragmentQuotationFocusBinding(LinearLayout rootView,
        ImageView addGroupView, FieldHorizontalScrollView fieldHorizontalScrollView,
        ImageView groupEditView, RecyclerView groupRecyclerView, LinearLayout itemLayout1,
        LinearLayout linearHeader, TextView mallSearchEdt, ImageView profitTipView,
        TextView profitView, FrameLayout recyclerLayout, TextView rise24hView, View spaceView1,
        TextView totalValueView, LinearLayout valueLayout2, ViewFlipper viewFlipper) {
      this.rootView = rootView;
      this.addGroupView = addGroupView;
      this.fieldHorizontalScrollView = fieldHorizontalScrollView;
      this.groupEditView = groupEditView;
      this.groupRecyclerView = groupRecyclerView;
      this.itemLayout1 = itemLayout1;
      this.linearHeader = linearHeader;
      this.mallSearchEdt = mallSearchEdt;
      this.profitTipView = profitTipView;
      this.profitView = profitView;
      this.recyclerLayout = recyclerLayout;
      this.rise24hView = rise24hView;
      this.spaceView1 = spaceView1;
      this.totalValueView = totalValueView;
      this.valueLayout2 = valueLayout2;
      this.viewFlipper = viewFlipper;
    }

    @Override
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root has no parent.
     */
    public static FragmentQuotationFocusBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static FragmentQuotationFocusBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
      // The parent is passed only to derive layout params; attachment happens separately below, so
      // the inflater returns the layout root and not the parent.
      View root = inflater.inflate(R.layout.fragment_quotation_focus, parent, false);
      // parent must be non-null here, or addView fails.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * rootView may also come from elsewhere, but it must be a LinearLayout containing all fifteen
     * ids.
     */
    public static FragmentQuotationFocusBinding bind(View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      missingId: {
        id = R.id.addGroupView;
        ImageView addGroupView = ViewBindings.findChildViewById(rootView, id);
        if (addGroupView == null) {
          break missingId;
        }

        // Each lookup sets id first, so an early break reports exactly the view that was missing.
        id = R.id.fieldHorizontalScrollView;
        // The result is cast to FieldHorizontalScrollView; a different view class under this id
        // throws ClassCastException, not the missing-view exception.
        FieldHorizontalScrollView fieldHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
        if (fieldHorizontalScrollView == null) {
          break missingId;
        }

        id = R.id.groupEditView;
        ImageView groupEditView = ViewBindings.findChildViewById(rootView, id);
        if (groupEditView == null) {
          break missingId;
        }

        id = R.id.groupRecyclerView;
        RecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (groupRecyclerView == null) {
          break missingId;
        }

        id = R.id.itemLayout1;
        LinearLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
        if (itemLayout1 == null) {
          break missingId;
        }

        id = R.id.linear_header;
        LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
        if (linearHeader == null) {
          break missingId;
        }

        id = R.id.mall_search_edt;
        TextView mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
        if (mallSearchEdt == null) {
          break missingId;
        }

        id = R.id.profitTipView;
        ImageView profitTipView = ViewBindings.findChildViewById(rootView, id);
        if (profitTipView == null) {
          break missingId;
        }

        id = R.id.profitView;
        TextView profitView = ViewBindings.findChildViewById(rootView, id);
        if (profitView == null) {
          break missingId;
        }

        id = R.id.recyclerLayout;
        FrameLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
        if (recyclerLayout == null) {
          break missingId;
        }

        id = R.id.rise24hView;
        TextView rise24hView = ViewBindings.findChildViewById(rootView, id);
        if (rise24hView == null) {
          break missingId;
        }

        id = R.id.spaceView1;
        View spaceView1 = ViewBindings.findChildViewById(rootView, id);
        if (spaceView1 == null) {
          break missingId;
        }

        id = R.id.totalValueView;
        TextView totalValueView = ViewBindings.findChildViewById(rootView, id);
        if (totalValueView == null) {
          break missingId;
        }

        id = R.id.valueLayout2;
        LinearLayout valueLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (valueLayout2 == null) {
          break missingId;
        }

        id = R.id.viewFlipper;
        // Checked last: a layout that lacks only viewFlipper passes fourteen lookups before
        // failing here.
        ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
        if (viewFlipper == null) {
          break missingId;
        }

        // Reached only after every lookup has returned a non-null view.
        return new FragmentQuotationFocusBinding((LinearLayout) rootView, addGroupView,
            fieldHorizontalScrollView, groupEditView, groupRecyclerView, itemLayout1, linearHeader,
            mallSearchEdt, profitTipView, profitView, recyclerLayout, rise24hView, spaceView1,
            totalValueView, valueLayout2, viewFlipper);
      }
      // Only reached by a break; getResourceName maps id to a string such as
      // "<package>:id/rise24hView" for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
