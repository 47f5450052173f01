/*
 * Shows one past lease record as a RecyclerView row in a multitype list. onBindViewHolder
 * delegates to ViewHolder.update, which loads the item image with a scaling chosen by game and
 * formats the price. It also shows the last-updated time and an optional paint label, and it wires
 * the row click to onItemClick with the position and the item. onItemClick has an empty body here,
 * so row taps do nothing unless a subclass overrides it.
 */
package cn.fenreria.ui.market.provider;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemLeaseResaleHistoryBinding;
import cn.fenreria.entity.result.LeaseResaleListResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.StringUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/*饰品-商品详情-出租记录* */
public class LeaseResaleHistoryViewBinder extends ItemViewBinder<LeaseResaleListResult.LeaseResaleItem, LeaseResaleHistoryViewBinder.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemLeaseResaleHistoryBinding viewBinding = ItemLeaseResaleHistoryBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, LeaseResaleListResult.LeaseResaleItem item) {
        holder.update(item);
    }

    public void onItemClick(int position, LeaseResaleListResult.LeaseResaleItem item) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLeaseResaleHistoryBinding viewBinding;

        public ViewHolder(ItemLeaseResaleHistoryBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(LeaseResaleListResult.LeaseResaleItem item) {
            // DOTA2 icons are loaded with fit-XY scaling, CSGO icons go through the inspect-image
            // loader with a null inspect image, and every other game uses fit-center.
            if (item.appId == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageNoPaddingWithFitXY(viewBinding.imageView, item.iconUrl);
            } else if (item.appId == GameAppEnum.CSGO.getCode()) {
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageView, null, item.iconUrl);
            } else {
                ImageUtil.loadImageNoPaddingWithFitCenter(viewBinding.imageView, item.iconUrl);
            }
            // A null or empty price shows "0.00". In both cases the text is styled with a 15sp and
            // a 10sp size.
            if (!TextUtils.isEmpty(item.unitPrice)) {
                viewBinding.priceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.unitPrice), ScreenUtils.spToPx(15), ScreenUtils.spToPx(10)));
            } else {
                viewBinding.priceTv.setText(CommonUtil.formatMoneyStyle("0.00", ScreenUtils.spToPx(15), ScreenUtils.spToPx(10)));
            }
            CommonUtil.setText(viewBinding.timeTv, item.lastUpdated);

            // The position is read at click time through getLayoutPosition, so it stays correct
            // after rows shift; the item is the one captured at this bind.
            View.OnClickListener mOnClickListener = view -> {
                onItemClick(getLayoutPosition(), item);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            };
            viewBinding.getRoot().setOnClickListener(mOnClickListener);
            if (StringUtils.isNotEmpty(item.paintShortTitle)) {
                viewBinding.paintLayout.setVisibility(View.VISIBLE);
                // The paint color is accepted with or without a leading '#'; for example, "4B69FF"
                // and "#4B69FF" both parse to the same color. Without a paint color, the layout's
                // background is left as it was.
                if (StringUtils.isNotEmpty(item.paintColor)) {
                    viewBinding.paintLayout.setBackgroundColor(Color.parseColor(item.paintColor.contains("#")? item.paintColor : "#" + item.paintColor));
                }
                viewBinding.paintTv.setText(item.paintShortTitle);
            } else {
                viewBinding.paintLayout.setVisibility(View.GONE);
            }
        }
    }
}
