/*
 * Shows one sticker per row in a picker: market name, icon, and the lowest price or a no-price
 * note. Tapping the row posts a StampSelectEvent on the default EventBus that carries the bean and
 * the row's icon view. onBindViewHolder passes each item straight to the holder's update.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSelectStampBinding;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.event.StampSelectEvent;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class SelectStampViewBinder extends ItemViewBinder<StickerListResult.RowsBean, SelectStampViewBinder.ViewHolder> {

    private OnRecyclerItemClickListener listener;

    /**
     * The listener passed in here is only stored; the holder below is static and posts its clicks
     * on the EventBus.
     */
    public SelectStampViewBinder(OnRecyclerItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSelectStampBinding binding = ItemSelectStampBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StickerListResult.RowsBean item) {
        holder.update(item);
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder{
        ItemSelectStampBinding viewBinding;
        ViewHolder(ItemSelectStampBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(StickerListResult.RowsBean bean) {
            viewBinding.tvName.setText(bean.getMarket_name());
            ImageUtil.loadImage(viewBinding.ivSticker,bean.getIcon_url());
            // A minimum price of zero or less shows the no-price note; otherwise the amount is
            // formatted and put after "¥ ".
            if (bean.getMin_price()<=0){
                viewBinding.tvPrice.setText("暂无价格");
            }else {
                viewBinding.tvPrice.setText("¥ "+MoneyFormatUtils.formatAmount(bean.getMin_price()));
            }
            // A new listener is set on each bind so the event carries the current bean.
            viewBinding.stickerItemLayout.setOnClickListener(v->{
                StampSelectEvent stampSelectEvent = new StampSelectEvent();
                stampSelectEvent.setRowsBean(bean);
                // The event holds the live ImageView, so a subscriber can work with the icon as it
                // is shown on screen.
                stampSelectEvent.setImageView(viewBinding.ivSticker);
                EventBus.getDefault().post(stampSelectEvent);
                try {
                    // Errors from click tracking are swallowed, so they never stop the event from
                    // being posted.
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });
        }
    }
}
