/*
 * Binds one privilege entry of the membership info result: its icon, its name, a new badge, and a
 * claim-status button chosen from isVip and isFree. Taps on the item layout are forwarded to
 * onClickItem.
 */
package cn.fenreria.ui.personal.svip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSvipPrivilegeContentBinding;
import cn.fenreria.entity.result.SvipMemberInfoResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SvipMemberPrivilegeItemViewBinder extends ItemViewBinder<SvipMemberInfoResult.PrivilegeListBean, SvipMemberPrivilegeItemViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemSvipPrivilegeContentBinding binding = ItemSvipPrivilegeContentBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SvipMemberInfoResult.PrivilegeListBean rowsBean) {
        // A fresh listener capturing this bean is set on every bind, so a recycled view reports
        // the bean it currently shows; probe failures are swallowed by catch Throwable.
        holder.viewBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(rowsBean);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
        // isVip 0, and isVip 1 with isFree 1, both show the claim-now text on the blue background
        // and hide the expiry line; only isVip 1 with isFree 0 shows the claimed state plus
        // expirePrompt. Any other value leaves the button and expiry line as the recycled view
        // last had them.
        if(rowsBean.isVip == 0){
            holder.viewBinding.receiveStatusTv.setText("立即领取");
            holder.viewBinding.receiveStatusTv.setBackground(holder.itemView.getResources().getDrawable(R.drawable.rc8_589cfb_bg));
            // INVISIBLE rather than GONE, so the expiry line keeps its space in the layout.
            holder.viewBinding.expireDayTv.setVisibility(View.INVISIBLE);
        }else if(rowsBean.isVip == 1){
            if(rowsBean.isFree == 0){
                holder.viewBinding.receiveStatusTv.setText("已领取");
                holder.viewBinding.receiveStatusTv.setBackground(holder.itemView.getResources().getDrawable(R.drawable.rc8_b1cbe0_bg));
                holder.viewBinding.expireDayTv.setVisibility(View.VISIBLE);
                CommonUtil.setText(holder.viewBinding.expireDayTv,rowsBean.expirePrompt);
            }else if(rowsBean.isFree == 1){
                holder.viewBinding.expireDayTv.setVisibility(View.INVISIBLE);
                holder.viewBinding.receiveStatusTv.setText("立即领取");
                holder.viewBinding.receiveStatusTv.setBackground(holder.itemView.getResources().getDrawable(R.drawable.rc8_589cfb_bg));
            }
        }
        if(rowsBean.isNew()){
            holder.viewBinding.newIcon.setVisibility(View.VISIBLE);
        }else{
            holder.viewBinding.newIcon.setVisibility(View.GONE);
        }
        // national_flag is passed to ImageUtil as the default drawable for this icon url.
        ImageUtil.loadImage(holder.viewBinding.contentIv,rowsBean.icon, R.drawable.national_flag);
        holder.viewBinding.nameTv.setText(rowsBean.name);
    }

    /**
     * Empty here; the click listener calls it with the tapped bean, so an overriding subclass
     * receives the click.
     */
    public void onClickItem(SvipMemberInfoResult.PrivilegeListBean rowsBean) {

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSvipPrivilegeContentBinding viewBinding;

        ViewHolder(@NonNull ItemSvipPrivilegeContentBinding viewBinding) {
            super(viewBinding.getRoot());

            this.viewBinding = viewBinding;
        }
    }

}
