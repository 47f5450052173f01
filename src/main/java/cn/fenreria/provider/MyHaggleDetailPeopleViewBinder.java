/*
 * Shows one HagglePersonInfo per row. The status given to the constructor decides the layout for
 * every holder: status 7 hides the select view, shows the struck-through original price and never
 * shows the auto-receipt button. Any other status shows the select view instead of the original
 * price. A click flips isSelected on the item itself, updates selectView to match and calls
 * onItemClick, which does nothing here and can be overridden. Because the selection lives on the
 * data object, update puts it back when a recycled holder is bound again.
 */
package cn.fenreria.provider;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ReceiveHaggleDetailPersonalItemBinding;
import cn.fenreria.entity.result.HagglePersonInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DateUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class MyHaggleDetailPeopleViewBinder extends ItemViewBinder<HagglePersonInfo, MyHaggleDetailPeopleViewBinder.ViewHolder> {

    /**
     * Only the constructor sets this, so it stays fixed for the binder's lifetime. The ViewHolder
     * constructor and update both read it.
     */
    private int status;

    public MyHaggleDetailPeopleViewBinder(int status) {
        this.status = status;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ReceiveHaggleDetailPersonalItemBinding binding = ReceiveHaggleDetailPersonalItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, HagglePersonInfo item) {
        holder.update(item);
    }

    /**
     * Called after the click has already flipped isSelected, so an override sees the new value.
     */
    public void onItemClick(HagglePersonInfo hagglePersonInfo) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private HagglePersonInfo hagglePersonInfo;
        private ReceiveHaggleDetailPersonalItemBinding viewBinding;

        public ViewHolder(ReceiveHaggleDetailPersonalItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // Visibility is decided once, when the holder is created, not on each bind. This is
            // enough only because status never changes after construction.
            if (status == 7) {
                this.viewBinding.selectView.setVisibility(View.GONE);
                this.viewBinding.originalPriceView.setVisibility(View.VISIBLE);

            } else {
                this.viewBinding.selectView.setVisibility(View.VISIBLE);
                this.viewBinding.originalPriceView.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hagglePersonInfo != null) {
                        // The flag is flipped on the bound data object rather than on the view, so
                        // the state outlives recycling.
                        hagglePersonInfo.isSelected = !hagglePersonInfo.isSelected;
                        viewBinding.selectView.setSelected(hagglePersonInfo.isSelected);
                        onItemClick(hagglePersonInfo);
                    }
                }
            });
        }

        public void update(HagglePersonInfo hagglePersonInfo) {
            this.hagglePersonInfo = hagglePersonInfo;

            viewBinding.selectView.setSelected(hagglePersonInfo.isSelected);

            viewBinding.timeView.setText(hagglePersonInfo.createTime);

            // When result is 0, the remaining time is added in brackets after the title, e.g.
            // "title(formatted surplus)". Any other result shows the title alone.
            if (hagglePersonInfo.result == 0) {
                String result = hagglePersonInfo.resultTitle + "(" + DateUtil.formatTime(hagglePersonInfo.surplus) + ")";
                viewBinding.resultView.setText(result);
            } else {
                viewBinding.resultView.setText(hagglePersonInfo.resultTitle);
            }
            CommonUtil.setTextColor(viewBinding.resultView, hagglePersonInfo.resultColor);

            viewBinding.dickerPriceView.setText("¥ " + MoneyFormatUtils.formatAmount(hagglePersonInfo.price));
            viewBinding.incomePriceView.setText("¥ " + MoneyFormatUtils.formatAmount(hagglePersonInfo.income));

            viewBinding.originalPriceView.setText("¥ " + MoneyFormatUtils.formatAmount(hagglePersonInfo.originPrice));
            // This runs on every bind. setFlags replaces the paint's whole flag set with
            // strike-through rather than adding to it.
            viewBinding.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            ImageUtil.loadImage(viewBinding.headView, hagglePersonInfo.avatar, R.drawable.mine_head2);

            if (!TextUtils.isEmpty(hagglePersonInfo.nickname)) {
                // If subStr returns anything other than the full nickname, the name is taken as
                // cut short and "..." is added after it.
                String name = StringUtils.subStr(hagglePersonInfo.nickname, 8);
                if (hagglePersonInfo.nickname.equals(name)) {
                    viewBinding.nicknameView.setText(name);
                } else {
                    viewBinding.nicknameView.setText(name + "...");
                }
            } else {
                // An empty or null nickname clears the text, so a recycled row does not keep the
                // previous name.
                viewBinding.nicknameView.setText("");
            }

            // Only the item flagged isLast hides its divider line.
            if (hagglePersonInfo.isLast) {
                viewBinding.lineView.setVisibility(View.GONE);
            } else {
                viewBinding.lineView.setVisibility(View.VISIBLE);
            }

            CommonUtil.setTextGone(viewBinding.buyerMsgView, hagglePersonInfo.buyerMsg);
            CommonUtil.setTextGone(viewBinding.sellerMsgView, hagglePersonInfo.rejectReason);

            // The message container is hidden on every bind, even when the buyer or seller
            // messages above were filled in.
            viewBinding.msgLayout.setVisibility(View.GONE);

            //reject_view拒绝按钮 auto_rece_view自动收货按钮、
            viewBinding.rejectView.setVisibility(hagglePersonInfo.isReject == 1 ? View.VISIBLE : View.GONE);
            // The button shows only when autoReceipt is exactly 1 and status is not 7. For
            // example, autoReceipt 1 with status 7 gives GONE.
            viewBinding.autoReceView.setVisibility(hagglePersonInfo.autoReceipt == 1 && status != 7 ? View.VISIBLE : View.GONE);
        }
    }
}
