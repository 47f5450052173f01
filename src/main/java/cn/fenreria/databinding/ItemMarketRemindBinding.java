/*
 * Binds a LinearLayout row with ten typed children, among them an android.widget.Switch and one
 * child typed only as View. Both inflate overloads funnel into bind. bind searches the ids in a
 * fixed order and throws NullPointerException naming the first one it cannot find. The constructor
 * runs only after every lookup has returned a view, so the public fields of a returned binding are
 * all set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMarketRemindBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView addPriceTv;

    public final LinearLayout changeMngLayout;

    public final ImageView editIv;

    /**
     * Typed as plain View, so any widget class is accepted under this id and only its presence is
     * checked.
     */
    public final View lineView;

    public final TextView priceTypeTv;

    public final TextView remindTypeTv;

    public final LinearLayout selectDelLayout;

    public final ImageView selectIv;

    /**
     * The field is an android.widget.Switch; a CheckBox under this id would fail the assignment in
     * bind with ClassCastException.
     */
    public final Switch statusCheckBox;

    public final ImageView upDownIconIv;

    private ItemMarketRemindBinding(LinearLayout rootView, TextView addPriceTv,
            LinearLayout changeMngLayout, ImageView editIv, View lineView, TextView priceTypeTv,
            TextView remindTypeTv, LinearLayout selectDelLayout, ImageView selectIv,
            Switch statusCheckBox, ImageView upDownIconIv) {
        this.rootView = rootView;
        this.addPriceTv = addPriceTv;
        this.changeMngLayout = changeMngLayout;
        this.editIv = editIv;
        this.lineView = lineView;
        this.priceTypeTv = priceTypeTv;
        this.remindTypeTv = remindTypeTv;
        this.selectDelLayout = selectDelLayout;
        this.selectIv = selectIv;
        this.statusCheckBox = statusCheckBox;
        this.upDownIconIv = upDownIconIv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMarketRemindBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the new root without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ItemMarketRemindBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout params; attaching is done below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_market_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMarketRemindBinding bind(View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // The order of these checks decides which id is reported: if both editIv and selectIv
            // are absent, only editIv is named.
            id = R.id.addPriceTv;
            TextView addPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (addPriceTv == null) {
                break missingId;
            }

            id = R.id.changeMngLayout;
            LinearLayout changeMngLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeMngLayout == null) {
                break missingId;
            }

            id = R.id.editIv;
            ImageView editIv = ViewBindings.findChildViewById(rootView, id);
            if (editIv == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.priceTypeTv;
            TextView priceTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTypeTv == null) {
                break missingId;
            }

            id = R.id.remindTypeTv;
            TextView remindTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (remindTypeTv == null) {
                break missingId;
            }

            id = R.id.selectDelLayout;
            LinearLayout selectDelLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectDelLayout == null) {
                break missingId;
            }

            id = R.id.selectIv;
            ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
            if (selectIv == null) {
                break missingId;
            }

            id = R.id.statusCheckBox;
            Switch statusCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (statusCheckBox == null) {
                break missingId;
            }

            id = R.id.upDownIconIv;
            ImageView upDownIconIv = ViewBindings.findChildViewById(rootView, id);
            if (upDownIconIv == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the layout's top element is
            // some other type.
            return new ItemMarketRemindBinding((LinearLayout) rootView, addPriceTv, changeMngLayout,
                    editIv, lineView, priceTypeTv, remindTypeTv, selectDelLayout, selectIv,
                    statusCheckBox, upDownIconIv);
        }
        // id still holds the failed lookup's value because every break leaves before the next
        // assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
