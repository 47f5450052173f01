/*
 * Binds the nine view fields of a NameChoicenessViewBinder.ViewHolder by resource id in its
 * constructor and clears them in unbind. Binding must happen before update reads any field. unbind
 * can run only once because it nulls the stored target.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.GraphicalLabelTextView;

public class NameChoicenessViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private NameChoicenessViewBinder.ViewHolder target;

    @UiThread
    public NameChoicenessViewBinder$ViewHolder_ViewBinding(NameChoicenessViewBinder.ViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class makes the constructor
        // throw, naming the field from the quoted string.
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", ConstraintLayout.class);
        target.stickerLayout = Utils.findRequiredViewAsType(source, R.id.stickerLayout, "field 'stickerLayout'", LinearLayout.class);
        target.wearLayout = Utils.findRequiredViewAsType(source, R.id.wearLayout, "field 'wearLayout'", LinearLayout.class);
        target.iImage = Utils.findRequiredViewAsType(source, R.id.item_goods_image, "field 'iImage'", ImageView.class);
        target.iNameTv = Utils.findRequiredViewAsType(source, R.id.item_goods_name_tv, "field 'iNameTv'", TextView.class);
        target.iPriceTv = Utils.findRequiredViewAsType(source, R.id.item_goods_price_tv, "field 'iPriceTv'", TextView.class);
        target.tagListLl = Utils.findRequiredViewAsType(source, R.id.tag_list_ll, "field 'tagListLl'", LinearLayout.class);
        // graphTv must be a GraphicalLabelTextView, since update calls its setColor.
        target.graphTv = Utils.findRequiredViewAsType(source, R.id.graph_tv, "field 'graphTv'", GraphicalLabelTextView.class);
        target.vipTagView = Utils.findRequiredViewAsType(source, R.id.vipTagView, "field 'vipTagView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NameChoicenessViewBinder.ViewHolder target = this.target;
        // The target is read and cleared before the fields are nulled, so a repeated unbind fails
        // here rather than touching a released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemLayout = null;
        target.stickerLayout = null;
        target.wearLayout = null;
        target.iImage = null;
        target.iNameTv = null;
        target.iPriceTv = null;
        target.tagListLl = null;
        target.graphTv = null;
        target.vipTagView = null;
    }
}
