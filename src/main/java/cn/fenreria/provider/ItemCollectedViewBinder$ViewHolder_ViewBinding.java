/*
 * Connects the eight view fields of an ItemCollectedViewBinder.ViewHolder to views looked up by id
 * under a source view, and releases them on unbind. The constructor fills every field before the
 * holder uses any of them. unbind nulls the same fields and the stored target, so it can be called
 * only once.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ItemCollectedViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private ItemCollectedViewBinder.ViewHolder target;

    @UiThread
    public ItemCollectedViewBinder$ViewHolder_ViewBinding(ItemCollectedViewBinder.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted field name goes into that error message.
        target.productIv = Utils.findRequiredViewAsType(source, R.id.collection_product_iv, "field 'productIv'", ImageView.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.collection_product_name_tv, "field 'productNameTv'", TextView.class);
        target.minPriceTv = Utils.findRequiredViewAsType(source, R.id.collection_min_price_tv, "field 'minPriceTv'", TextView.class);
        target.maxPriceTv2 = Utils.findRequiredViewAsType(source, R.id.collection_max_price_tv2, "field 'maxPriceTv2'", TextView.class);
        target.productLl = Utils.findRequiredViewAsType(source, R.id.collection_product_ll, "field 'productLl'", LinearLayout.class);
        target.nowQualityTv = Utils.findRequiredViewAsType(source, R.id.now_quality_tv, "field 'nowQualityTv'", TextView.class);
        target.maxQualityTv = Utils.findRequiredViewAsType(source, R.id.max_quality_tv, "field 'maxQualityTv'", TextView.class);
        target.tagLl = Utils.findRequiredViewAsType(source, R.id.collection_tag_ll, "field 'tagLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemCollectedViewBinder.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, because the first call clears it
        // right away below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productIv = null;
        target.productNameTv = null;
        target.minPriceTv = null;
        target.maxPriceTv2 = null;
        target.productLl = null;
        target.nowQualityTv = null;
        target.maxQualityTv = null;
        target.tagLl = null;
    }
}
