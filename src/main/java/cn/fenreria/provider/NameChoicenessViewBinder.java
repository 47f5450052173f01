/*
 * Renders each sale item in a list row and opens a detail image screen when the row is tapped.
 * onBindViewHolder stamps the binder's app id onto the item and hands it to the holder's update.
 * update fills the image, name, mark, tags, price, stickers, wear and VIP badge. The holder keeps
 * the last updated item, and on a tap it builds a JSON list of every sale item from the rows
 * returned by getDataList. It sends that list, the tapped item's index among them and the referrer
 * to DetailImageActivity, while isVip decides the badge on each update.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.view.GraphicalLabelTextView;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class NameChoicenessViewBinder extends ItemViewBinder<GoodsSaleItem, NameChoicenessViewBinder.ViewHolder> {

    Items items;
    Context mContext;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Sent as the referrer extra with each tap; setReferrer affects taps after the call, since the
     * listener reads the field when it runs.
     */
    String referrer = "改名精选";
    /**
     * The CSGO code, written into every bound item, so update and the tap handler see that code
     * whatever app id the item arrived with.
     */
    int appId0 = GameAppEnum.CSGO.getCode();

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public NameChoicenessViewBinder(){
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_namechoice_product, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsSaleItem item) {
        // Mutates the item itself, so the changed app id stays in the shared row data after this
        // call.
        item.setApp_id(appId0);
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.itemLayout)
        ConstraintLayout itemLayout;

        @BindView(R.id.stickerLayout)
        LinearLayout stickerLayout;  //贴纸

        @BindView(R.id.wearLayout)
        LinearLayout wearLayout;//磨损

        @BindView(R.id.item_goods_image)
        ImageView iImage;
        @BindView(R.id.item_goods_name_tv)
        TextView  iNameTv;
        @BindView(R.id.item_goods_price_tv)
        TextView iPriceTv;
        @BindView(R.id.tag_list_ll)
        LinearLayout tagListLl;

        @BindView(R.id.graph_tv)
        GraphicalLabelTextView graphTv;

        @BindView(R.id.vipTagView)
        ImageView vipTagView;

        private Context context;
        private GoodsSaleItem productItem;
        //获取商品数据列表
        private List<DetailImageBean> getProductInfoList(int appId){
            // Builds one entry per GoodsSaleItem, in list order and skipping other row types, so
            // entry positions line up with getProductIndex. Every entry gets the tapped item's app
            // id.
            List<DetailImageBean> productInfoList = new ArrayList<>();
            Items items = getDataList();
            for (int i = 0; i < items.size(); i++) {
                if(!(items.get(i) instanceof GoodsSaleItem)) continue;
                GoodsSaleItem item = (GoodsSaleItem) items.get(i);
                DetailImageBean productInfo = new DetailImageBean();
                productInfo.setApp_id(appId);
                productInfo.setTrade_id(item.getTrade_id());
                productInfo.setProduct_id(item.getProduct_id());
                productInfoList.add(productInfo);
            }
            return productInfoList;
        }

        /**
         * Counts only the sale rows ahead of the target and compares by reference. For rows
         * [header, saleA, footer, saleB], target saleB gives 1, its slot in the detail list. An
         * item not in the list gives NO_POSITION (-1).
         */
        private int getProductIndex(GoodsSaleItem target) {
            Items items = getDataList();
            int index = 0;
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                if (item == target) return index;
                if (item instanceof GoodsSaleItem) index++;
            }
            return RecyclerView.NO_POSITION;
        }
        ViewHolder(View view) {
            super(view);
            context = view.getContext();
            ButterKnife.bind(this,view);
            // One listener serves the row; its switch acts only on itemLayout, but every tap ends
            // at the tracking call.
            View.OnClickListener listener = v -> {
                switch (v.getId()){
                    case R.id.itemLayout:
                        // Before the first update there is no item, so the tap is only tracked.
                        if (productItem==null){
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {
                                // tracking failures are ignored
                            }
                            return;
                        }
                        int appId = productItem.getApp_id();//获取此时的游戏id
                        //startActivity
                        // Only sale rows go to the detail list, so this is the item's index among them.
                        int position = getProductIndex(productItem);
                        Intent decoIntent = new Intent(v.getContext(), DetailImageActivity.class);
                        decoIntent.putExtra("position",position);
                        // The detail list travels as a Gson JSON string, rebuilt from the current
                        // rows on every tap.
                        decoIntent.putExtra("detailImages", new Gson().toJson(getProductInfoList(appId)));
                        decoIntent.putExtra("referrer",referrer);
                        v.getContext().startActivity(decoIntent);
                        break;
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                    // tracking failures are ignored
                }
            };
            itemLayout.setOnClickListener(listener);
        }

        public void update(GoodsSaleItem item){
            // A null item is ignored, leaving the holder showing and opening whatever it held
            // before.
            if(item==null) return;
            this.productItem = item;
            int appId = item.getApp_id();

            item.getProduct_id();

            //加载图片
            String iconUrl = item.getIcon_url();

            // The scale type is set on every update, because a recycled view may still carry the
            // other mode.
            if(appId == GameAppEnum.DOTA2.getCode()) iImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            else iImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageUtil.loadInspectImgDefault(iImage,item.getInspect_img_small(),iconUrl);
            //名称
            CommonUtil.setTextViewContent(iNameTv,item.getMarket_name());

            // The mark view is shown only with a non-empty color; Color.parseColor throws on a
            // string it cannot read.
            if(!TextUtils.isEmpty(item.getMark_color())){
                graphTv.setVisibility(View.VISIBLE);
                graphTv.setColor(Color.parseColor(item.getMark_color()));
            }else {
                graphTv.setVisibility(View.GONE);
            }

            CommonUtil.setLinearTages(context,tagListLl,item.getTag_list());//设置标签前缀
            //设置价格
            iPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmountMall(item.getUnit_price().doubleValue())));
            //贴纸徽章
            CommonUtil.setStickerList(stickerLayout,item.getDesc(),item.getApp_id());
            //磨损度
            CommonUtil.setWearPercent(wearLayout,item.getWear(),item.getWear_percent());
            //VIP用户
            if(isVip()){
                vipTagView.setVisibility(View.VISIBLE);
            }else{
                vipTagView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Public and non-final, so a subclass can supply the rows; the tap handler calls it each time
     * instead of keeping a copy.
     */
    public Items getDataList(){
        return null;
    }
    public boolean isVip(){
        return false;
    }

}
