package cn.fenreria.ui.cdk;

import android.content.Context;
import android.view.View;

import java.util.List;

import cn.fenreria.entity.result.CdkDetailResult;
import cn.fenreria.entity.result.CdkSelectResult;
import cn.fenreria.util.ToastHelper;

/**
 * The version picker of the older CDK detail screen: the full picker CdkSelectDialog under the
 * names that screen calls. A version or delivery chosen on the picker is reported (not the ones
 * it moves to a chosen seller row, as the screen reloads the rows on each), and buy reports the
 * chosen seller row.
 */
public class CdkSelectPopup extends CdkSelectDialog {

    public interface SelectListener {
        void onPackageSelected(int pos, CdkDetailResult.PackageListBean packageListBean);

        void onDeliverySelected(int pos, CdkDetailResult.DeliveryListBean deliveryListBean);

        void onRowSelected(CdkSelectResult.RowsBean row);
    }

    private static class Relay implements CdkSelectListener {
        final Context context;
        final SelectListener listener;
        /**
         * True while a chosen seller row moves the version and delivery chips to its own.
         */
        boolean syncingToRow;

        Relay(Context context, SelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        public void selectSend(int delivery_id, CdkDetailResult.DeliveryListBean back, boolean notify) {
            if (!syncingToRow) listener.onDeliverySelected(delivery_id, back);
        }

        @Override
        public void selectVersion(int package_id, CdkDetailResult.PackageListBean back, boolean notify) {
            if (!syncingToRow) listener.onPackageSelected(package_id, back);
        }

        @Override
        public void buyProduct(CdkSelectResult.RowsBean selectItem) {
            if (selectItem == null) {
                ToastHelper.showToast(context, "请选择需要购买的商品");
                return;
            }
            listener.onRowSelected(selectItem);
        }
    }

    private final Relay relay;

    public CdkSelectPopup(Context context, SelectListener listener) {
        this(context, new Relay(context, listener));
    }

    private CdkSelectPopup(Context context, Relay relay) {
        super(context, relay);
        this.relay = relay;
    }

    @Override
    public void select(int position) {
        relay.syncingToRow = true;
        try {
            super.select(position);
        } finally {
            relay.syncingToRow = false;
        }
    }

    public void showPopup(View anchor) {
        showPopupWindow(anchor);
    }

    public void setDetailData(CdkDetailResult detailResult) {
        setCdkData(detailResult);
    }

    public void setRows(List<CdkSelectResult.RowsBean> rows) {
        setListData(rows);
    }

    public void setSellerNum(int sellerNum) {
        setSellerNumber(sellerNum);
    }
}
