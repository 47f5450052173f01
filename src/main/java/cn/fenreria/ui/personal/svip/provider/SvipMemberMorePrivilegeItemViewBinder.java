/*
 * Binds one more-privilege entry to a tile that shows its icon and name, and forwards taps on the
 * tile to onClickItem. That method does nothing in this class, so a tap has an effect only through
 * a subclass that overrides it.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSvipMorePrivilegeContentBinding;
import cn.fenreria.entity.result.SvipMemberInfoResult;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SvipMemberMorePrivilegeItemViewBinder extends ItemViewBinder<SvipMemberInfoResult.MorePrivilegeListBean, SvipMemberMorePrivilegeItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSvipMorePrivilegeContentBinding viewBinding = ItemSvipMorePrivilegeContentBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SvipMemberInfoResult.MorePrivilegeListBean morePrivilegeListBean) {
        // The listener is replaced on every bind, so a recycled tile always reports the bean it
        // currently shows.
        holder.viewBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(morePrivilegeListBean);

                // Any Throwable from the click probe is swallowed, so tracking cannot break the
                // tap after onClickItem has run.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable throwable) {
                }


            }
        });

        ImageUtil.loadViewBg(holder.viewBinding.contentIv, morePrivilegeListBean.icon, R.drawable.national_flag,null);
        holder.viewBinding.nameTv.setText(morePrivilegeListBean.name);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSvipMorePrivilegeContentBinding viewBinding;

        ViewHolder(ItemSvipMorePrivilegeContentBinding itemView) {
            super(itemView.getRoot());
            this.viewBinding = itemView;
        }

    }

    /**
     * Empty hook to override for reacting to a tap; it runs before the click is tracked.
     */
    public void onClickItem(SvipMemberInfoResult.MorePrivilegeListBean morePrivilegeListBean) {

    }

}
