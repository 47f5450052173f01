/*
 * Fills eight view fields of a SearchProductFragment from a root view the caller passes in, and
 * sets them back to null when unbind() is called. There is no activity constructor, so the caller
 * must supply the fragment's own view. Each lookup is required: a missing id or a view of the
 * wrong class fails here with a message naming the field, instead of failing later at first use.
 * No click listeners are attached, so unbind() only clears the fields.
 */
package cn.fenreria.ui.market;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SearchProductFragment_ViewBinding implements Unbinder {
    private SearchProductFragment target;

    /**
     * The source must contain every listed id; the lookups stop at the first one that fails.
     */
    public SearchProductFragment_ViewBinding(SearchProductFragment target, View source) {
        this.target = target;

        target.screenLinear = Utils.findRequiredViewAsType(source, R.id.mall_screen_linear, "field 'screenLinear'", LinearLayout.class);
        target.mallSearchView = Utils.findRequiredViewAsType(source, R.id.mallSearchView, "field 'mallSearchView'", EditText.class);
        target.clearTextView = Utils.findRequiredViewAsType(source, R.id.clearTextView, "field 'clearTextView'", ImageView.class);
        target.keywordSearchListView = Utils.findRequiredViewAsType(source, R.id.keywordSearchListView, "field 'keywordSearchListView'", RecyclerView.class);
        target.resultLayout = Utils.findRequiredViewAsType(source, R.id.resultLayout, "field 'resultLayout'", FrameLayout.class);
        target.scanView = Utils.findRequiredViewAsType(source, R.id.scanView, "field 'scanView'", ImageView.class);
        target.mallScreenIv = Utils.findRequiredViewAsType(source, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
        target.mallPriceTv = Utils.findRequiredViewAsType(source, R.id.mall_price_tv, "field 'mallPriceTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are, so a second call hits the guard above.
        this.target = null;

        target.screenLinear = null;
        target.mallSearchView = null;
        target.clearTextView = null;
        target.keywordSearchListView = null;
        target.resultLayout = null;
        target.scanView = null;
        target.mallScreenIv = null;
        target.mallPriceTv = null;
    }
}
