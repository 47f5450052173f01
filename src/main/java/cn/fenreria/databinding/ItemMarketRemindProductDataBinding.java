/*
 * Binds a LinearLayout with thirteen children: text and image views, a RelativeLayout, a
 * SimpleRoundLayout, a TagLayout, a RecyclerView, and one child wrapped in a further binding,
 * WidgetHorizontalWearStickerBinding. ItemMarketRemindProductBinding calls bind here for its
 * productLayout child, and this class can also inflate the layout on its own. bind checks the ids
 * in a fixed order, then binds the nested sticker layout. It casts the root last, so a returned
 * binding has every field non-null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

public final class ItemMarketRemindProductDataBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Field names are camel-cased from the ids: detailLl comes from detail_ll, ivIcon from iv_icon
     * and tvConsultTip from tv_consult_tip, so a search of the layout must use the underscored
     * form.
     */
    public final RelativeLayout detailLl;

    public final ImageView estimateIv;

    public final ImageView gradientImageView;

    public final SimpleRoundLayout imageLayout;

    public final ImageView ivIcon;

    public final TextView miniPriceTv;

    public final TextView nameTv;

    public final LinearLayout styleLayout;

    public final TextView styleNameTv;

    /**
     * Only located here; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView styleRecyclerView;

    public final TagLayout tagLayout;

    public final TextView tvConsultTip;

    /**
     * A nested binding whose root is the view found under the wearStickerLayout id.
     */
    public final WidgetHorizontalWearStickerBinding wearStickerLayout;

    private ItemMarketRemindProductDataBinding(LinearLayout rootView, RelativeLayout detailLl,
            ImageView estimateIv, ImageView gradientImageView, SimpleRoundLayout imageLayout,
            ImageView ivIcon, TextView miniPriceTv, TextView nameTv, LinearLayout styleLayout,
            TextView styleNameTv, RecyclerView styleRecyclerView, TagLayout tagLayout,
            TextView tvConsultTip, WidgetHorizontalWearStickerBinding wearStickerLayout) {
        this.rootView = rootView;
        this.detailLl = detailLl;
        this.estimateIv = estimateIv;
        this.gradientImageView = gradientImageView;
        this.imageLayout = imageLayout;
        this.ivIcon = ivIcon;
        this.miniPriceTv = miniPriceTv;
        this.nameTv = nameTv;
        this.styleLayout = styleLayout;
        this.styleNameTv = styleNameTv;
        this.styleRecyclerView = styleRecyclerView;
        this.tagLayout = tagLayout;
        this.tvConsultTip = tvConsultTip;
        this.wearStickerLayout = wearStickerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMarketRemindProductDataBinding inflate(LayoutInflater inflater) {
        // Without a parent the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static ItemMarketRemindProductDataBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the next step, which dereferences parent, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_market_remind_product_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMarketRemindProductDataBinding bind(View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // The first null among these lookups stops the sequence, so if iv_icon and tagLayout
            // are both absent, only iv_icon is named.
            id = R.id.detail_ll;
            RelativeLayout detailLl = ViewBindings.findChildViewById(rootView, id);
            if (detailLl == null) {
                break missingId;
            }

            id = R.id.estimateIv;
            ImageView estimateIv = ViewBindings.findChildViewById(rootView, id);
            if (estimateIv == null) {
                break missingId;
            }

            id = R.id.gradientImageView;
            ImageView gradientImageView = ViewBindings.findChildViewById(rootView, id);
            if (gradientImageView == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.miniPriceTv;
            TextView miniPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (miniPriceTv == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.styleLayout;
            LinearLayout styleLayout = ViewBindings.findChildViewById(rootView, id);
            if (styleLayout == null) {
                break missingId;
            }

            id = R.id.styleNameTv;
            TextView styleNameTv = ViewBindings.findChildViewById(rootView, id);
            if (styleNameTv == null) {
                break missingId;
            }

            id = R.id.styleRecyclerView;
            RecyclerView styleRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (styleRecyclerView == null) {
                break missingId;
            }

            id = R.id.tagLayout;
            // TagLayout is an app view class; the layout must declare it, or a subclass, under
            // this id for the assignment to succeed.
            TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.tv_consult_tip;
            TextView tvConsultTip = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultTip == null) {
                break missingId;
            }

            id = R.id.wearStickerLayout;
            // Found as a plain View so that the sticker binding's own bind can check and type its
            // children.
            View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (wearStickerLayout == null) {
                break missingId;
            }
            // The nested bind runs only after every direct child has passed; if it throws, its
            // exception leaves this method unchanged.
            WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

            // The cast to LinearLayout is the last check and throws ClassCastException for any
            // other root type.
            return new ItemMarketRemindProductDataBinding((LinearLayout) rootView, detailLl,
                    estimateIv, gradientImageView, imageLayout, ivIcon, miniPriceTv, nameTv,
                    styleLayout, styleNameTv, styleRecyclerView, tagLayout, tvConsultTip,
                    binding_wearStickerLayout);
        }
        // For a missing styleNameTv, getResourceName returns its qualified package:type/entry
        // name, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
