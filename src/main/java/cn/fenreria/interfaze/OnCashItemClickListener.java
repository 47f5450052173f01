package cn.fenreria.interfaze;

import android.view.View;

/** 收银台弹框 支付方式列表 id+子视图 点击监听 **/
public interface OnCashItemClickListener {
    /**
     * The view argument lets one callback tell apart several clickable children of an item.
     */
    void onItemClicked(int groupID,int position,View view);
}
