/*
 * Base fragment for lease order lists. It holds the status, search key, search type and appId
 * fields that subclasses read and set, and it implements OrderFilterContact with empty defaults
 * that subclasses override as needed. searchTrack sends a search event to YG analytics, but only
 * for the ALL status and a non-empty key.
 */
package cn.fenreria.ui.personal.deal.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.footmark.YG;

public class LeaseFragment extends SmartFragment implements OrderFilterContact {
    /**
     * Starts as ALL; subclasses overwrite it from their arguments.
     */
    int status = OrderListActivity.OrderLeaseBuyStatusEnum.ALL.code;
    int searchType;
    String  search_key;
    int appId = GameAppEnum.ALL.getCode();

    protected int getResourceId() {
        return R.layout.fragment_simple;
    }

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup contentParent, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, contentParent, savedInstanceState);
    }

    @Override
    public void activityResume(int pageIndex) {

    }

    @Override
    public void setAppId(int appId) {

    }

    @Override
    public void selectOrderStatus(int orderStatus) {

    }

    @Override
    public void searchKeyChange(String search_key, int searchType) {

    }

    /**
     * Nothing is reported without a key or outside ALL. A searchType of 1 is reported as history
     * search; 0 and any other value are reported as manual input.
     */
    protected void searchTrack(boolean isNull) {
        if (TextUtils.isEmpty(this.search_key)) {
            return;
        }
        if (status == OrderListActivity.OrderLeaseBuyStatusEnum.ALL.code) {
            String source;
            if (searchType == 0) {
                source = "手动输入";
            } else if (searchType == 1) {
                source = "历史搜索";
            } else {
                source = "手动输入";
            }
            YG.searchTrack(getContext(), search_key, isNull, source,"租赁购买订单");
        }
    }
}
