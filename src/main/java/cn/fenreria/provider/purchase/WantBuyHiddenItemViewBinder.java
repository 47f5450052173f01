/*
 * Binds WantBuyItem entries into rows inflated from the item_want_buy layout. The ViewHolder
 * constructor hands itself and the row to ButterKnife, which fills the annotated view fields.
 * onBindViewHolder then fills in the publish time, tag list, mark color label and image from the
 * item.
 */
package cn.fenreria.provider.purchase;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.WantBuyItem;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.view.GraphicalLabelTextView;

import me.drakeet.multitype.ItemViewBinder;

public class WantBuyHiddenItemViewBinder extends ItemViewBinder<WantBuyItem, WantBuyHiddenItemViewBinder.ViewHolder> {
    String referrer;


    public WantBuyHiddenItemViewBinder(String referrer) {
        this.referrer = referrer;
    }

    @NonNull
    @Override
    protected WantBuyHiddenItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.item_want_buy, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);


        return viewHolder;
    }

    /**
     * Sets only the time, tags, mark color and image on each bind. The status, name, style, count,
     * price and buttons are not touched here.
     */
    @Override
    protected void onBindViewHolder(@NonNull WantBuyHiddenItemViewBinder.ViewHolder holder, @NonNull WantBuyItem item) {
        //更新内容
        holder.mTitleTime.setText(item.getPublic_time());
        CommonUtil.setLinearTages(holder.linearTag.getContext(), holder.linearTag, item.getTag_list());

        // An empty or null mark color hides the label. Otherwise parseColor is applied directly,
        // and it throws IllegalArgumentException for a string it cannot parse.
        if (!TextUtils.isEmpty(item.getMark_color())) {
            holder.graphTv.setVisibility(View.VISIBLE);
            holder.graphTv.setColor(Color.parseColor(item.getMark_color()));
        } else {
            holder.graphTv.setVisibility(View.GONE);
        }

        // DOTA2 images are stretched to fill the view with FIT_XY, while all other apps keep their
        // aspect ratio with FIT_CENTER. The scale type is set before loading so the new image uses
        // it.
        if (item.getApp_id() == GameAppEnum.DOTA2.getCode()) {
            holder.mImageIv.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            holder.mImageIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        ImageUtil.loadImage(holder.mImageIv, item.getIcon_url());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_want_buy_title_time)
        TextView mTitleTime;
        @BindView(R.id.item_want_buy_status_tv)
        TextView mStatusTv;
        @BindView(R.id.item_want_buy_image_iv)
        ImageView mImageIv;
        @BindView(R.id.item_want_buy_goods_name_tv)
        TextView mGoodsNameTv;
        @BindView(R.id.styleView)
        TextView styleView;
        @BindView(R.id.totalNoView)
        TextView totalNoView;
        @BindView(R.id.item_want_buy_price)
        TextView mPrice;
        @BindView(R.id.tag_list_ll)
        LinearLayout linearTag;
        @BindView(R.id.graph_tv)
        GraphicalLabelTextView graphTv;
        @BindView(R.id.termination_btn)
        Button terminationBtn;
        @BindView(R.id.change_buy_btn)
        Button changeBuyBtn;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
