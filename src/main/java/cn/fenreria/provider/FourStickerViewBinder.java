/*
 * Shows sale items as list cells and opens the image detail screen when a cell is tapped.
 * onBindViewHolder writes the binder's appId0 onto each item, then calls the holder's update.
 * update fills the image, name, colour mark, tags, price, stickers, wear and VIP tag. On a tap,
 * the holder takes its last bound item and walks getDataList for two things: one DetailImageBean
 * per GoodsSaleItem, and the item's index among them. It then starts DetailImageActivity with that
 * index, the beans as JSON and the shared referrer label.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemFourstickerProductBinding;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class FourStickerViewBinder extends ItemViewBinder<GoodsSaleItem, FourStickerViewBinder.ViewHolder> {

    /**
     * Game id stamped onto every item bound through onBindViewHolder. It defaults to the CSGO
     * code, so update's DOTA2 crop branch runs for those items only if this field is changed.
     */
    int appId0 = GameAppEnum.CSGO.getCode();
    Context mContext;
    /**
     * Label sent under the "referrer" extra. Each click reads it at tap time, so calling
     * setReferrer also affects holders that already exist.
     */
    String referrer = "四联金贴";

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemFourstickerProductBinding viewBinding = ItemFourstickerProductBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsSaleItem bean) {
        // This overwrites the item's own app id. As a result, both update's image scale branch and
        // the app id in the detail beans come from appId0, not from the data.
        bean.setApp_id(appId0);
        holder.update(bean);
    }

    /**
     * The holders walk this list twice on each tap: once to build the detail entries and once to
     * find the tapped item's index. The index only lines up if both walks see the same list.
     */
    public Items getDataList() {
        return null;
    }


    /**
     * update calls this on every bind. true shows the VIP tag view and false hides it.
     */
    public boolean isVip() {
        return false;
    }


    /**
     * The holder is an inner class so its click handler can call the binder's getDataList and read
     * its referrer.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private ItemFourstickerProductBinding viewBinding;
        private Context context;
        /**
         * Set by the last update call and read by the constructor's click listener. A tap before
         * any bind only reports the click.
         */
        private GoodsSaleItem productItem;

        /**
         * Creates one bean per GoodsSaleItem in list order and skips other entry types. Each bean
         * is stamped with app0, not the item's own app id. Example: for [header, A, B], beans for
         * A and B land at indexes 0 and 1.
         */
        private List<DetailImageBean> getProductInfoList(int app0) {
            List<DetailImageBean> imageUrls = new ArrayList<>();
            Items list = getDataList();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof GoodsSaleItem) {
                    GoodsSaleItem item = (GoodsSaleItem) list.get(i);
                    DetailImageBean bean = new DetailImageBean();
                    bean.setApp_id(app0);
                    bean.setTrade_id(item.getTrade_id());
                    bean.setProduct_id(item.getProduct_id());
                    imageUrls.add(bean);
                }
            }

            return imageUrls;
        }

        /**
         * Counts only GoodsSaleItem entries ahead of the target, so the result indexes the list
         * from getProductInfoList. Example: for [header, A, B] with target B, the header is
         * skipped, A is counted, and the method returns 1.
         */
        private int getProductIndex(GoodsSaleItem target) {
            Items list = getDataList();
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                Object item = list.get(i);
                // This compares references, so an equal but distinct object does not match.
                if (item == target) return index;
                if (item instanceof GoodsSaleItem) index++;
            }
            return RecyclerView.NO_POSITION;
        }

        ViewHolder(ItemFourstickerProductBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            context = viewBinding.getRoot().getContext();
            // The listener is created once per holder but reads productItem when tapped, so it
            // always follows the item most recently bound.
            View.OnClickListener onClickListener = view -> {
                // With no bound item there is nothing to open, but the click is still reported
                // before returning.
                if (productItem == null) {
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                    return;
                }
                int app_id = productItem.getApp_id();
                // Index of the tapped item in the built list. It is NO_POSITION (-1) if the item is
                // no longer in the data list.
                int position = getProductIndex(productItem);

                Intent intent = new Intent(view.getContext(), DetailImageActivity.class);
                intent.putExtra("position", position);
                // Gson turns the bean list into a JSON string extra. Its order matches the order
                // that position counts in.
                intent.putExtra("detailImages", new Gson().toJson(getProductInfoList(app_id)));
                intent.putExtra("referrer", referrer);
                view.getContext().startActivity(intent);
                // Any error from the click tracker is caught and dropped, so tracking cannot break
                // the tap.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            };
            viewBinding.getRoot().setOnClickListener(onClickListener);
        }

        public void update(GoodsSaleItem productItem) {
            // A null item is ignored and the previous productItem is kept, so a tap still opens
            // the earlier item.
            if (productItem == null) return;
            this.productItem = productItem;

            int app_id = productItem.getApp_id();
            productItem.getProduct_id();

            // dota2 商品图片裁剪填充，其他商品完整显示
            String image_small = productItem.getIcon_url();
            if (app_id == GameAppEnum.DOTA2.getCode()) {
                viewBinding.itemGoodsImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                viewBinding.itemGoodsImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            ImageUtil.loadInspectImgDefault(viewBinding.itemGoodsImage, productItem.getInspect_img_small(), image_small);

            CommonUtil.setTextViewContent(viewBinding.itemGoodsNameTv, productItem.getMarket_name());

            // An empty or null mark colour hides the mark. A non-empty value must be a string
            // Color.parseColor accepts, or that call throws IllegalArgumentException.
            if(!TextUtils.isEmpty(productItem.getMark_color())){
                viewBinding.tagLayout.graphTv.setVisibility(View.VISIBLE);
                viewBinding.tagLayout.graphTv.setColor(Color.parseColor(productItem.getMark_color()));
            }else{
                viewBinding.tagLayout.graphTv.setVisibility(View.GONE);
            }
            CommonUtil.setLinearTages(context, viewBinding.tagLayout.tagListLl, productItem.getTag_list());

            // 设置商品价格
            viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmountMall(productItem.getUnit_price().doubleValue())));

            //设置贴纸
            CommonUtil.setStickerList(viewBinding.stickerLayout, productItem.getDesc(),productItem.getApp_id());
            //  设置磨损以及磨损度
            CommonUtil.setWearPercent(viewBinding.wearLayout.wearLayout, productItem.getWear(), productItem.getWear_percent());

            // 设置VIP标签
            if (isVip()) {
                // Visibility is set in both branches because holders are recycled. Setting only
                // VISIBLE would leave the tag showing on later non-VIP rows.
                viewBinding.vipTagView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.vipTagView.setVisibility(View.GONE);
            }
        }

    }
}
