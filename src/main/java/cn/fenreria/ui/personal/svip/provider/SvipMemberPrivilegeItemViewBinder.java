/*
 * Binds one privilege entry to a tile that shows its icon, a name over a background loaded from
 * privilegeBg, and a receive-status label, and forwards taps to onClickItem, which does nothing in
 * this class. The label depends on two integer flags. When isVip is 0 it shows "领取" on
 * rc8_589cfb_bg. When isVip is 1 and isFree is 0 it shows "已领取" on rc8_b1cbe0_bg. When isVip is 1
 * and isFree is 1 it shows "领取" again.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSvipPrivilegeContentBinding;
import cn.fenreria.entity.result.SvipMemberInfoResult;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SvipMemberPrivilegeItemViewBinder extends ItemViewBinder<SvipMemberInfoResult.PrivilegeListBean, SvipMemberPrivilegeItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSvipPrivilegeContentBinding viewBinding = ItemSvipPrivilegeContentBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SvipMemberInfoResult.PrivilegeListBean privilegeListBean) {
        // The listener is set again on each bind, so a recycled tile reports its current bean; the
        // probe call after onClickItem swallows any Throwable.
        holder.viewBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(privilegeListBean);

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable throwable) {
                }

            }
        });


        //  领取状态
        if (privilegeListBean.isVip == 0) {
            holder.viewBinding.receiveStatusTv.setText("领取");
            holder.viewBinding.receiveStatusTv.setBackground(holder.itemView.getResources().getDrawable(R.drawable.rc8_589cfb_bg));
        } else if (privilegeListBean.isVip == 1) {
            // Any other isVip or isFree value leaves the label's text and background as a recycled
            // view last had them.
            if (privilegeListBean.isFree == 0) {
                holder.viewBinding.receiveStatusTv.setText("已领取");
                holder.viewBinding.receiveStatusTv.setBackground(holder.itemView.getResources().getDrawable(R.drawable.rc8_b1cbe0_bg));
            } else if (privilegeListBean.isFree == 1) {
                holder.viewBinding.receiveStatusTv.setText("领取");
                holder.viewBinding.receiveStatusTv.setBackground(holder.itemView.getResources().getDrawable(R.drawable.rc8_589cfb_bg));
            }
        }

        ImageUtil.loadImage(holder.viewBinding.contentIv, privilegeListBean.icon, R.drawable.national_flag);

        // The name area's background comes from the privilegeBg value, not from a fixed drawable.
        ImageUtil.loadViewBg(holder.viewBinding.nameLayout, privilegeListBean.privilegeBg);
        holder.viewBinding.nameTv.setText(privilegeListBean.name);


    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSvipPrivilegeContentBinding viewBinding;

        ViewHolder(ItemSvipPrivilegeContentBinding itemView) {
            super(itemView.getRoot());
            this.viewBinding = itemView;
        }

    }

    /**
     * Empty hook to override for reacting to taps.
     */
    public void onClickItem(SvipMemberInfoResult.PrivilegeListBean privilege) {

    }

}
