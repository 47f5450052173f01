/*
 * Binds MallPointLogResult.LogListBean entries into item_integral_task_record rows that show a
 * name, a creation time and a signed point change. The holder's fields are filled by
 * ButterKnife.bind through MallPointLogViewBinder$ViewHolder_ViewBinding.
 */
package cn.fenreria.provider.competition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.MallPointLogResult;
import cn.fenreria.util.AppThemeUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 积分记录列表页的item
 */

public class MallPointLogViewBinder extends ItemViewBinder<MallPointLogResult.LogListBean, MallPointLogViewBinder.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_integral_task_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, MallPointLogResult.LogListBean logListBean) {
        viewHolder.nameTv.setText(logListBean.name);
        viewHolder.createTimeTv.setText(logListBean.createTime);
        // Zero counts as a gain: 0 shows "+0" and 15 shows "+15" in c49C812, while -20 shows "-20"
        // in the theme's textColor0.
        if (logListBean.quantity>=0){
            viewHolder.pointTv.setText("+"+logListBean.quantity);
            viewHolder.pointTv.setTextColor(viewHolder.itemView.getResources().getColor(R.color.c49C812));
        }else {
            viewHolder.pointTv.setText("-"+Math.abs(logListBean.quantity));
            viewHolder.pointTv.setTextColor(AppThemeUtils.getColor(viewHolder.itemView.getContext(),R.attr.textColor0));
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields must stay non-private, because the binding class assigns them directly.
         */
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.point_tv)
        TextView pointTv;
        @BindView(R.id.create_time_tv)
        TextView createTimeTv;

        ViewHolder(View itemView) {
            super(itemView);
            // This must run in the constructor, so the fields are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }


}
