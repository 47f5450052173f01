/*
 * Wraps an inflated cdk_list_select_item tree so callers reach its six child views through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind resolves every
 * child by ID under the root, throws on the first one missing, and hands the views to the private
 * constructor. The instance only holds these references and never reassigns them. Callers either
 * inflate a new tree or bind an existing view, such as a reused row.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 用于绑定 R.layout.cdk_list_select_item
 */
public final class CdkListSelectItemBinding implements ViewBinding {
    /**
     * Root of the layout tree, kept private and exposed through getRoot. bind casts the passed
     * view to LinearLayout, so any other root type fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and set once by the constructor, so it always points at the
     * view found when bind ran.
     */
    @NonNull
    public final CircleImageView itemGoodsImage;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final LinearLayout reputeIconLl;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSteam;
    @NonNull
    public final TextView tvStock;

    private CdkListSelectItemBinding(@NonNull LinearLayout rootView,
                                     @NonNull CircleImageView itemGoodsImage,
                                     @NonNull ImageView ivFavorite,
                                     @NonNull LinearLayout reputeIconLl,
                                     @NonNull TextView tvPrice,
                                     @NonNull TextView tvSteam,
                                     @NonNull TextView tvStock) {
        this.rootView = rootView;
        this.itemGoodsImage = itemGoodsImage;
        this.ivFavorite = ivFavorite;
        this.reputeIconLl = reputeIconLl;
        this.tvPrice = tvPrice;
        this.tvSteam = tvSteam;
        this.tvStock = tvStock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CdkListSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's XML layout_* attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CdkListSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still build layout
        // params from it, and addView attaches it explicitly. This keeps the returned view the
        // inflated root rather than the parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.cdk_list_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CdkListSelectItemBinding bind(@NonNull View rootView) {
        // One id variable is reused for each lookup, so each throw reports the ID that was just
        // missing. Lookups run in a fixed order and stop at the first failure: if both tv_price
        // and tv_stock are absent, the message names only tv_price.
        int id;
        id = R.id.item_goods_image;
        // findChildViewById searches the views beneath rootView, not rootView itself, so each of
        // these IDs must belong to a descendant.
        CircleImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
        if (itemGoodsImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_favorite;
        ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
        if (ivFavorite == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.repute_icon_ll;
        LinearLayout reputeIconLl = ViewBindings.findChildViewById(rootView, id);
        if (reputeIconLl == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_price;
        TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvSteam;
        TextView tvSteam = ViewBindings.findChildViewById(rootView, id);
        if (tvSteam == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_stock;
        TextView tvStock = ViewBindings.findChildViewById(rootView, id);
        if (tvStock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast only after all six lookups succeed. A layout missing a child therefore
        // reports the missing ID before any ClassCastException for a wrong root type.
        return new CdkListSelectItemBinding(
                (LinearLayout) rootView,
                itemGoodsImage,
                ivFavorite,
                reputeIconLl,
                tvPrice,
                tvSteam,
                tvStock
        );
    }
}
