/*
 * Binds a purchase listing row: its name, highest purchase price, mark color, tags, image,
 * auto-receipt badge, wear bar and sticker icons. update rebuilds each part on every bind and sets
 * visibility in both branches, so recycled holders keep nothing from the previous item. A tap on
 * the row opens the detail screen when the item has a positive product id. A tap on the purchase
 * button goes to supply, an empty hook a subclass overrides. ViewHolder is an inner class so it
 * can reach supply and the binder's context.
 */
package cn.fenreria.provider.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemPurchaseSelfBinding;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.SteamProductUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class PurchaseSelfItemViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, PurchaseSelfItemViewBinder.ViewHolder> {
    /**
     * Context given at construction. It is used for the tag and sticker views rather than each
     * row's own view context.
     */
    private Context context;


    public PurchaseSelfItemViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected PurchaseSelfItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPurchaseSelfBinding viewBinding = ItemPurchaseSelfBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull PurchaseSelfItemViewBinder.ViewHolder holder, @NonNull SteamGoodsResult.RowsBean rowsBean) {
        holder.update(rowsBean);
    }

    /**
     * Does nothing here; it is called with the row's item when the purchase button is tapped.
     */
    public void supply(SteamGoodsResult.RowsBean rowsBean) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPurchaseSelfBinding viewBinding;

        public ViewHolder(ItemPurchaseSelfBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(SteamGoodsResult.RowsBean item) {
            viewBinding.nameTv.setText(item.getMarket_name());
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items without a positive product id do nothing on tap apart from click
                    // tracking. The detail screen receives both the app id and the product id as
                    // extras.
                    if (item.getProduct_id() > 0) {
                        Intent intent = new Intent(viewBinding.getRoot().getContext(),
                                DecorationDetailActivity.class);
                        intent.putExtra("app_id", item.getApp_id());
                        intent.putExtra("product_id", item.getProduct_id());
                        viewBinding.getRoot().getContext().startActivity(intent);
                    }
                    // Tracking failures of any kind are swallowed so they cannot break the tap.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
            viewBinding.priceTv.setText(MoneyFormatUtils.formatAmount(item.getPurchase_max_price()));
            // A non-empty mark color shows the label. parseColor runs only when the string
            // contains '#'; otherwise the label keeps the color it already had.
            if (!TextUtils.isEmpty(item.getMark_color())) {
                viewBinding.tagLayout.graphTv.setVisibility(View.VISIBLE);
                if (item.getMark_color() != null && item.getMark_color().contains("#")) {
                    viewBinding.tagLayout.graphTv.setColor(Color.parseColor(item.getMark_color()));
                }
            } else {
                viewBinding.tagLayout.graphTv.setVisibility(View.GONE);
            }
            CommonUtil.setLinearTages(context, viewBinding.tagLayout.tagListLl, item.getTag_list());

            // DOTA2 images are center-cropped; every other app id is fit-centered.
            if (item.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageWithCenterCrop(viewBinding.ivGoodsBack, item.getIcon_url());
            } else {
                ImageUtil.loadImageWithFitCenter(viewBinding.ivGoodsBack, item.getIcon_url());
            }

            if (item.getAuto_receipt() == 1) {
                viewBinding.autoReceiptTv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.autoReceiptTv.setVisibility(View.GONE);
            }

            // The wear text is shown as is when it contains 读取; otherwise it is prefixed with the
            // 磨损 label.
            if (!TextUtils.isEmpty(item.getWear())) {
                viewBinding.linearWear.setVisibility(View.VISIBLE);
                if (item.getWear().contains("读取")) {
                    CommonUtil.setTextViewContent(viewBinding.tvWear, item.getWear());
                } else {
                    CommonUtil.setTextViewContent(viewBinding.tvWear, "磨损：" + item.getWear());
                }

                float dp6 = viewBinding.linearWear.getResources().getDimension(R.dimen.dp_6);
                float dp180 = viewBinding.linearWear.getResources().getDimension(R.dimen.dp_180);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.ivWear.getLayoutParams();
                // The marker's left margin is its position along a bar dp_180 wide, minus half of
                // dp_6. For example, with dp_180 at 180 px, dp_6 at 6 px and a wear percent of 25,
                // the margin is 180 * 25 / 100 - 3 = 42 px. A percent of 0 gives (int) -6 / 2 =
                // -3.
                if (item.getWear_percent() != 0) {
                    layoutParams.leftMargin = (int) (dp180 * item.getWear_percent() / 100 - dp6 / 2);
                } else {
                    layoutParams.leftMargin = (int) -dp6 / 2;
                }
                // setLayoutParams makes the new margin trigger a fresh layout of the marker.
                viewBinding.ivWear.setLayoutParams(layoutParams);
            } else {
                viewBinding.linearWear.setVisibility(View.GONE);
            }

            // CSGO stickers line up on the right; DOTA2 and all other apps line up on the left.
            if (item.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                viewBinding.linearIcon.setGravity(Gravity.LEFT);
            } else if (item.getApp_id() == GameAppEnum.CSGO.getCode()) {
                viewBinding.linearIcon.setGravity(Gravity.RIGHT);
            } else {
                viewBinding.linearIcon.setGravity(Gravity.LEFT);

            }
            // The cast requires getDesc to return an ArrayList or null; any other List type throws
            // ClassCastException.
            ArrayList<StickerBean> stickerBeans = (ArrayList<StickerBean>) item.getDesc();
            // Old stickers are removed before appending; otherwise a recycled holder would add the
            // new item's stickers after the previous item's.
            viewBinding.linearIcon.removeAllViews();
            if (CommonUtil.unEmpty(stickerBeans)) {
                viewBinding.linearIcon.setVisibility(View.VISIBLE);
                SteamProductUtil.stickerAppend(viewBinding.linearIcon, context, stickerBeans);
            } else {
                viewBinding.linearIcon.setVisibility(View.GONE);
            }

            viewBinding.goPurchaseTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    supply(item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }


    }
}
