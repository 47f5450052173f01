/*
 * Base fragment that stores a filter on/off flag in its arguments bundle and shows it on a filter
 * icon; it also has filter and search hooks that do nothing here.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;
import android.widget.ImageView;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.util.AppThemeUtils;

public class MarketItemFragment extends SmartFragment {

    /**
     * Creates the arguments bundle when it is absent, so the flag always has a home; arguments
     * travel with the fragment when it is recreated.
     */
    public void setFilterSelect(boolean flag) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }
        bundle.putBoolean("FILTER_STATE", flag);
    }

    public boolean getFilterSelect() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return false;
        }
        return bundle.getBoolean("FILTER_STATE", false);
    }

    protected void updateFilterImageView(ImageView imageView) {
        boolean state = getFilterSelect();
        // Returns early when detached, because the unselected icon needs getContext() to resolve a
        // theme attribute.
        if (!isAdded()) {
            return;
        }
        updateFilterImageView(imageView, state);
    }

    protected void updateFilterImageView(ImageView imageView, boolean state) {
        if (imageView != null) {
            if (state) {
                imageView.setImageResource(R.drawable.saixuan_selected);
            } else {
                imageView.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }
        }
    }

    protected void openFilter() {
    }

    protected void openSearch() {
    }
}
