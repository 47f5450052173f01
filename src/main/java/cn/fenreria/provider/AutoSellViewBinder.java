/*
 * Binds one on-sale goods item (an OnSellBean.RowsBean) into a row of a MultiType list, and each
 * row holds a nested horizontal list of stickers. onCreateViewHolder inflates the row, and the
 * ViewHolder sets up its views and sticker adapter once. onBindViewHolder then sets each view's
 * visibility, text, image and colours from the item, and installs fresh click listeners every time
 * a row is shown. Tapping the row opens a web page for the product. Tapping the selection area
 * flips the item's select flag, posts an AutoSellCheckEvent and redraws the whole outer list.
 */
package cn.fenreria.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.event.AutoSellCheckEvent;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class AutoSellViewBinder extends ItemViewBinder<OnSellBean.RowsBean, AutoSellViewBinder.ViewHolder> {

    /**
     * Used only to read the screen size when placing the wear marker.
     */
    private Activity activity;

    public AutoSellViewBinder(Activity activity) {
        this.activity = activity;
    }

    /**
     * For a list hosted by a fragment; the fragment must be attached to its activity.
     */
    public AutoSellViewBinder(Fragment fragment) {
        this(fragment.getActivity());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_sell_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OnSellBean.RowsBean item) {
        Context context = holder.itemView.getContext();


        // A status of 17 is the only value that shows the status icon. Every other value hides it,
        // so a recycled row does not keep an icon from an earlier item.
        if (item.getStatus() == 17) {
            holder.ivStatus.setVisibility(View.VISIBLE);
        } else {
            holder.ivStatus.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getExterior_wear())) {
            holder.tvWear.setVisibility(View.VISIBLE);
            holder.ivWear.setVisibility(View.VISIBLE);
            holder.ivWearProgress.setVisibility(View.VISIBLE);
            // The marker's track is half the screen width less 40 dp. For example, a 1080 px
            // screen where dpToPx(40) returns 120 gives (1080 - 120) / 2 = 480 px.
            int width = (ScreenUtils.getScreenSize(activity)[0] - ScreenUtils.dpToPx(40)) / 2;

            // The marker is an 8 x 6 dp view whose left margin is the wear percentage of the
            // track. A wear_percent of 25 on the 480 px track gives a 120 px margin, while zero or
            // a negative value pins the marker to the left edge.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(8), ScreenUtils.dpToPx(6));
            double wear_p = item.getWear_percent();
            if (wear_p > 0) {
                params.leftMargin = (int) (width * (wear_p / 100f));
            } else {
                params.leftMargin = 0;
            }
            holder.ivWear.setLayoutParams(params);

        }  else {
            holder.ivWearProgress.setVisibility(View.GONE);
            holder.ivWear.setVisibility(View.GONE);
            holder.tvWear.setVisibility(View.GONE);
        }


        // App id 6 shows a quantity such as "x3" in place of the alpha block. Every other id hides
        // the quantity and shows the alpha block.
        if (item.getApp_id() == 6) {
            holder.linearAlpha.setVisibility(View.GONE);
            holder.itemGoodsStockTv.setVisibility(View.VISIBLE);
            CommonUtil.setTextViewContent(holder.itemGoodsStockTv, "x" + item.getQty());
        } else {
            holder.itemGoodsStockTv.setVisibility(View.GONE);
            holder.linearAlpha.setVisibility(View.VISIBLE);
        }

        List<StickerBean> desc = item.getDesc();
        if (CommonUtil.unEmpty(desc)) {
            // 挂售贴纸列表
            holder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }
        // Called even when the sticker list is empty, so a recycled row clears the stickers of the
        // item it showed before.
        holder.setData(desc);

        // 价格
        CommonUtil.setTextViewContent(holder.itemGoodsPriceTv, MoneyFormatUtils.formatAmount(item.getUnit_price()));

        // appid == 570的模版
        if (item.getApp_id() == 570) {
            // App id 570 uses the separate image view with fit-XY scaling and puts the rarity name
            // in the float tag. Other ids use the main icon with fit-center scaling and show the
            // exterior and type names.
            holder.ivIcon.setVisibility(View.GONE);
            holder.itemGoodsImageDota.setVisibility(View.VISIBLE);
            // 图片
            ImageUtil.loadImageWithFitXY(holder.itemGoodsImageDota, item.getIcon_url());
            // 文本
            CommonUtil.setTextViewContentGone(holder.itemFloatTv, item.getTags_rarity_name());
        } else {
            holder.itemGoodsImageDota.setVisibility(View.GONE);
            holder.ivIcon.setVisibility(View.VISIBLE);

            // 图片
            ImageUtil.loadImageWithFitCenter(holder.ivIcon, item.getIcon_url());
            // 文本
            CommonUtil.setTextViewContentGone(holder.itemFloatTv, item.getTags_exterior_name());
            CommonUtil.setTextViewContentGone(holder.iFloatCsgoTv, item.getTags_type_name());
        }

        CommonUtil.setTextViewContent(holder.tvName, item.getName());
        String color = item.getColor();

        // A colour string with no "#" anywhere gets one prefixed, so "ff0000" and "#ff0000" both
        // reach Color.parseColor as "#ff0000". A string that holds "#" at any position is passed
        // unchanged.
        if (!TextUtils.isEmpty(color)) {
            if (color.contains("#")) {
                holder.itemFloatTv.setBackgroundColor(Color.parseColor(item.getColor()));
            } else {
                holder.itemFloatTv.setBackgroundColor(Color.parseColor("#" + item.getColor()));
            }
        }
        // Applied after the item colour, so when both are set the tag shows the type colour.
        String tags_type_color = item.getTags_type_color();
        if (!TextUtils.isEmpty(tags_type_color)) {
            if (tags_type_color.contains("#")) {
                holder.itemFloatTv.setBackgroundColor(Color.parseColor(tags_type_color));
            } else {
                holder.itemFloatTv.setBackgroundColor(Color.parseColor("#" + tags_type_color));
            }
        }

        // The check overlay follows the item's own select flag, so a selection survives recycling
        // and the full redraw after a toggle.
        if (item.isSelect()) {
            holder.frameSelect.setVisibility(View.VISIBLE);
        } else {
            holder.frameSelect.setVisibility(View.GONE);
        }
        // Sets the same wear visibility as the block above and also fills in the wear text, which
        // the first block does not set.
        if (!TextUtils.isEmpty(item.getExterior_wear())) {
            holder.tvWear.setVisibility(View.VISIBLE);
            holder.ivWear.setVisibility(View.VISIBLE);
            holder.ivWearProgress.setVisibility(View.VISIBLE);
            holder.tvWear.setText("磨损值:" + item.getExterior_wear());
        } else {
            holder.ivWearProgress.setVisibility(View.GONE);
            holder.ivWear.setVisibility(View.GONE);
            holder.tvWear.setVisibility(View.GONE);
        }

        // 点击事件
        holder.itemView.setOnClickListener(v -> {
            Context c = holder.itemView.getContext();

            Intent intent = new Intent(c, WebBrowserActivity.class);
            // The browser receives the detail URL, a fixed type of 3, and the product and app ids.
            intent.putExtra("extra_url", item.getProduct_detail_url());
            intent.putExtra("type", 3);
            intent.putExtra("product_id", item.getProduct_id());
            intent.putExtra("app_id", item.getApp_id());
            holder.itemView.getContext().startActivity(intent);

            // Click tracking runs after navigation starts, and any Throwable it raises is
            // swallowed, so tracking cannot stop the tap from working.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch(Throwable e) {

            }
        });
        // Flips the selection on the item itself and shows or hides the overlay at once. It then
        // posts the event for subscribers and rebinds every row of the outer adapter.
        holder.frameSelectLayout.setOnClickListener(v -> {
            if (item.isSelect()) {
                item.setSelect(false);
                holder.frameSelect.setVisibility(View.GONE);
            } else {
                item.setSelect(true);
                holder.frameSelect.setVisibility(View.VISIBLE);
            }
            EventBus.getDefault().post(new AutoSellCheckEvent());
            getAdapter().notifyDataSetChanged();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch(Throwable e) {

            }
        });
    }

    /**
     * Holds the row's views plus its own sticker list. The sticker Items list and its adapter live
     * as long as the holder and are refilled on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Backing list for the sticker adapter. setData changes it in place, so the adapter always
         * reads this same list object.
         */
        Items items;
        MultiTypeAdapter multiTypeAdapter;

        @BindView(R.id.item_goods_image)
        ImageView ivIcon;
        // 磨损
        @BindView(R.id.tv_wear)
        TextView tvWear;
        // 贴纸recycerView
        @BindView(R.id.sticker_recyclerView)
        RecyclerView recyclerView;
        //磨损条
        @BindView(R.id.iv_wear)
        ImageView ivWear;
        /**
         * Track behind the wear marker, shown and hidden together with the marker.
         */
        @BindView(R.id.iv_wear_progress)
        ImageView ivWearProgress;

        /**
         * Hidden for app id 6 and shown for every other id.
         */
        @BindView(R.id.linear_alpha)
        LinearLayout linearAlpha;

        @BindView(R.id.tv_alpha)
        TextView tvAlpha;

        /**
         * Check overlay, visible while the item's select flag is set.
         */
        @BindView(R.id.frame_select)
        FrameLayout frameSelect;
        /**
         * Tap area that toggles the item's selection.
         */
        @BindView(R.id.frame_select_layout)
        FrameLayout frameSelectLayout;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.item_goods_rmb_tv)
        TextView itemGoodsRmbTv;
        @BindView(R.id.item_goods_price_tv)
        TextView itemGoodsPriceTv;
        @BindView(R.id.item_goods_stock_tv)
        TextView itemGoodsStockTv;
        @BindView(R.id.item_float_tv)
        TextView itemFloatTv;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.item_float_csgo_tv)
        TextView iFloatCsgoTv;
        /**
         * Shown in place of ivIcon when the app id is 570.
         */
        @BindView(R.id.item_goods_image_dota)
        ImageView itemGoodsImageDota;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the sticker list is set up, because recyclerView stays null until
            // this call fills it.
            ButterKnife.bind(this,itemView);

            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            multiTypeAdapter.register(StickerBean.class,new StickerBeanViewBinder());

            // Stickers scroll horizontally within the row.
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(multiTypeAdapter);

        }
        /**
         * Clears the list before adding, so a null or empty list leaves no stickers, and then
         * redraws the nested list.
         */
        public void setData(List<StickerBean> list){
            items.clear();
            if (CommonUtil.unEmpty(list)){
                items.addAll(list);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
