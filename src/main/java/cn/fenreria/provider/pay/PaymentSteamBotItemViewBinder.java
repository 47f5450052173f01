/*
 * Shows the receiving-account row for a SteamRobotName. update stores the item, then shows its
 * steam user name and limit, or a prompt to choose a receiving account with the limit hidden when
 * there is no name. A row click listener, set once in the constructor, calls the binder's
 * onItemClick only once an item has been bound; the item is not passed to the callback, and
 * onItemClick is empty here.
 */
package cn.fenreria.provider.pay;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.PayItemSteambotBinding;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

public class PaymentSteamBotItemViewBinder extends ItemViewBinder<SteamRobotName, PaymentSteamBotItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PayItemSteambotBinding binding = PayItemSteambotBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamRobotName item) {
        holder.update(item);
    }

    /**
     * Non-static so the click lambda can call the outer binder's onItemClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final PayItemSteambotBinding viewBinding;

        public ViewHolder(PayItemSteambotBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.viewBinding.getRoot().setOnClickListener((v)-> {
                // item is the holder's field declared below, read at tap time; it stays null until
                // the first update.
                if (item != null) {
                    PaymentSteamBotItemViewBinder.this.onItemClick();
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
        }
        private SteamRobotName item;
        public void update(SteamRobotName item){
            this.item = item;
            viewBinding.getRoot().getContext();
            // A null item and an empty user name both get the prompt and a hidden limit; otherwise
            // CommonUtil.setTextGone decides the limit view from getSteamLimit.
            if (Objects.isNull(item) || TextUtils.isEmpty(item.getSteamUserName())) {
                viewBinding.steamNameTv.setText("请选择收货账号");
                viewBinding.limitView.setVisibility(View.GONE);
            } else {
                viewBinding.steamNameTv.setText(item.getSteamUserName());
                CommonUtil.setTextGone(viewBinding.limitView, item.getSteamLimit());
            }

        }
    }

    public void onItemClick() {

    }
}
