/*
 * Shop variant of the fish-pond list that picks what to show from a shop status. onLazyLoad and
 * requestDataList both run bindViewWithData once the fragment is added. Status 1 shows the title,
 * enables refresh and paging, and requests real data. Statuses 2, 4 and 7 turn both off and
 * replace the list with one DataEmpty1 placeholder that holds a message.
 */
package cn.fenreria.ui.fragment.shop;

import android.view.View;

import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.ui.fishpond.FishPondListFragment;

public class ShopFishPondListFragment extends FishPondListFragment{
    /**
     * Set this before the first lazy load; setStatus by itself does not reload the list.
     */
    private int status;
    public void setStatus(int status){
        this.status = status;
    }
    /**
     * The page is shown for the first time: it loads by status, as requestDataList does.
     */
    @Override
    public void onLazyLoad() {
        requestDataList();
    }

    public void requestDataList() {
        if(this.isAdded()){
            if(smartRefreshLayout!=null){
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.setEnableRefresh(true);
            }
            bindViewWithData();
        }
    }

    private void bindViewWithData(){
        // Any status but 1 turns both gestures off, overriding what requestDataList has just
        // enabled. A status not listed below also leaves the title and the list unchanged.
        if(status==1){
            smartRefreshLayout.setEnableRefresh(true);
            smartRefreshLayout.setEnableLoadMore(true);
        }else{
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadMore(false);
        }
        if(status==1){
            titleLayout.setVisibility(View.VISIBLE);
            requestData();
        }else if(status==2){
            //打烊中
            titleLayout.setVisibility(View.GONE);
            // Each placeholder branch clears the list first, so only its single tip row shows:
            // shop closed (2), not public (7) or shop not found (4).
            DataEmpty1 emptyBean = new DataEmpty1();
            emptyBean.setTips("店铺打烊中");
            dataList.clear();
            dataList.add(emptyBean);
            adapter.notifyDataSetChanged();
        }else if(status==7){
            //不公开
            titleLayout.setVisibility(View.GONE);
            DataEmpty1 emptyBean =  new DataEmpty1();
            emptyBean.setTips("该店铺未公开展示哦~");
            dataList.clear();
            dataList.add(emptyBean);
            adapter.notifyDataSetChanged();
        }else if(status==4){
            //未找到店铺信息
            titleLayout.setVisibility(View.GONE);
            DataEmpty1 emptyBean = new DataEmpty1();
            emptyBean.setTips("没有找到相应的店铺信息");
            dataList.clear();
            dataList.add(emptyBean);
            adapter.notifyDataSetChanged();
        }

    }
}
