/*
 * Renders a cash withdrawal record: amount with fee, HTML status text, channel, update time and a
 * status icon. Tapping a record whose comment type is non-negative passes that type and the
 * comment to the WalletFailedListener. Every tap is also reported to the click-tracking probe.
 */
package cn.fenreria.provider;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemCashRecordBinding;
import cn.fenreria.entity.result.CashRecord;
import cn.fenreria.interfaze.WalletFailedListener;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class CashRecordViewBinder extends ItemViewBinder<CashRecord.RowsBean, CashRecordViewBinder.ViewHolder> {
    private WalletFailedListener listener;
    public CashRecordViewBinder(WalletFailedListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemCashRecordBinding inflate = ItemCashRecordBinding.inflate(inflater,parent,false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CashRecord.RowsBean item) {
        holder.update(item);
    }

    /**
     * A non-static inner class, so each holder can reach the binder's listener field from its
     * click handler.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCashRecordBinding viewBinding;
        ViewHolder(ItemCashRecordBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(CashRecord.RowsBean item){

            // Amount and fee are joined as-is with full-width parentheses; amount "100" and fee
            // "2" give "¥100（2）".
            viewBinding.recordMoneyTv.setText("¥" + item.getAmount() + "（" +item.getCash_fee()+"）");

            //状态2时显示查看原因
            if (item.getStatus() == 2) {
                // Status 2 gets the "(查看原因)" suffix in a colored font tag. status_alias is itself
                // parsed as HTML in both branches.
                viewBinding.recordStatusTv.setText(Html.fromHtml(item.getStatus_alias() + "<font color='#FF2200'>(查看原因)</font>"));
            }else{
                viewBinding.recordStatusTv.setText(Html.fromHtml(item.getStatus_alias()));
            }

            viewBinding.recordMethodTv.setText(item.getChannel_alias());
            viewBinding.recordTimeTv.setText(item.getUpdated());

            // Statuses 1 to 4 use the update_price_fail drawable and 5 to 6 use update_price_suc.
            // Any other status hides the icon.
            switch (item.getStatus()) {
                case 1:
                case 2:
                case 3:
                case 4:
                    viewBinding.recordStatusIv.setImageResource(R.drawable.update_price_fail);
                    break;
                case 5:
                case 6:
                    viewBinding.recordStatusIv.setImageResource(R.drawable.update_price_suc);
                    break;
                default:
                    viewBinding.recordStatusIv.setVisibility(View.INVISIBLE);
                    break;
            }

            viewBinding.getRoot().setOnClickListener(view -> {
                // A negative comment type means the tap only reaches the tracking call; zero or
                // above forwards the comment.
                if (item.getComment_type() >= 0) {
                    String comment = item.getComment();
                    listener.cashFailedBack(item.getComment_type(),comment);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                }catch (Throwable throwable){}
            });
        }
    }
}
