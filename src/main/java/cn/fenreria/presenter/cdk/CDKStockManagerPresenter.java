/*
 * Drives the CDK stock management screen. It picks a layout from a sale's delivery name, then
 * loads, adds and deletes stock items and changes stock counts through CdkApi. It also counts the
 * total and selected stock rows in the list items. Each network call subscribes on the io
 * scheduler and delivers on the main thread, and each kind of call reuses one observer created on
 * first use. The add path and its observer share repeatStocks: a failed add stores the entries the
 * server flagged, and a later add with cover set strips those entries before resending.
 */
package cn.fenreria.presenter.cdk;

import android.text.TextUtils;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ChangeStockCountsRequest;
import cn.fenreria.entity.request.StockItems;
import cn.fenreria.entity.request.StockItemsAdd;
import cn.fenreria.entity.request.StockItemsDelete;
import cn.fenreria.entity.result.CdkSellerStockResult;
import cn.fenreria.entity.result.StockAddResult;
import cn.fenreria.entity.result.StockItemsResult;
import cn.fenreria.event.CdkUpdateSellEvent;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.mvp.base.BasePresenter;
import cn.fenreria.mvp.cdk.CDKStockManager;
import cn.fenreria.network.AppToastObserver;
import cn.fenreria.util.CommonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.EventBus;

public class CDKStockManagerPresenter extends BasePresenter<CDKStockManager.ICDKStockManagerView> implements CDKStockManager.ICDKStockManagerPresenter {
    /**
     * Each observer is created on first use and reused for later requests of the same kind.
     */
    private AppToastObserver<StockItemsResult> reqObserver;
    private AppToastObserver<StockAddResult> addObserver;
    private AppToastObserver delObserver;
    private AppToastObserver changeObserver;

    /**
     * Entries the server flagged in the last failed add, set only from error types 1 and 2. It
     * stays null until the first such failure and is read by the next add that has cover set.
     */
    private List<String> repeatStocks;

    @Override
    public void dealRowsBean(CdkSellerStockResult.RowsBean data) {
        // Only the four listed delivery names change the layout; any other name leaves the view
        // untouched.
        if (data == null || isViewNull()) return;
        //根据详情判断展示页面
        if ("卖家代发".equals(data.getDelivery_name())) {
            getView().initTypeSellerView();
        } else if ("账号信息".equals(data.getDelivery_name())) {
            getView().initTypeAccountView();
        } else if ("礼物链接".equals(data.getDelivery_name()) || "CDK直发".equals(data.getDelivery_name())) {
            getView().initTypeCDkView();
        }
    }

    @Override
    public void reqStock(StockItems data) {
        // A null request sends nothing and leaves the view as it is.
        if (data == null) return;
        if (reqObserver == null) {
            reqObserver = new AppToastObserver<StockItemsResult>(getContext()) {
                @Override
                protected void onSuccess(StockItemsResult data) {
                    if (isViewNull()) return;
                    getView().showStockItems(data);
                }
            };
        }
        getApi(CdkApi.class).stockItems(data).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(reqObserver);
    }

    /**
     * Upload stops with a message and sends no request when the input is empty, when any line
     * repeats, or when more than 800 unique lines remain. It also stops when covering removes
     * every line, and that case shows the repeat dialog.
     */
    @Override
    public void addStock(int sale_id, String items, boolean cover) {
        //1.去重
        if (TextUtils.isEmpty(items)) {
            if (!isViewNull())
                getView().toast("请输入添加内容");
            return;
        }

        // Lines are compared exactly as typed, so "a" and "a " count as different. For example,
        // "x\ny\nx" fails on the third line as a duplicate.
        String[] split = items.split("\\n");
        Set<String> set = new HashSet<>();
        for (int i = 0; i < split.length; i++) {
            if (set.contains(split[i])) {
                if (!isViewNull())
                    getView().toast("存在重复库存，请检验后再提交");
                return;
            }
            set.add(split[i]);
        }
        // With cover set, lines the server flagged earlier are dropped instead of rejected. For
        // example, {a, b, c} minus the flagged [b] uploads only a and c.
        if (cover && repeatStocks != null) {
            set.removeAll(repeatStocks);
            if (set.size() == 0 && !isViewNull()) {
                getView().showRepeatDialog(new ArrayList<>(), "已进行去重处理，上传库存不能为空！", 1);
                return;
            }
        }
        // The 800 limit is checked after covered entries are removed. So 801 lines with one
        // flagged entry removed leave 800 and pass.
        if (set.size() > 800) {
            if (!isViewNull())
                getView().toast("一次最多只允许上传800条");
            return;
        }

        if (addObserver == null) {
            addObserver = new AppToastObserver<StockAddResult>(getContext()) {
                @Override
                protected void onSuccess(StockAddResult data) {
                }

                // onResponse is overridden so that failed results are handled here, which is why
                // onSuccess is empty. Error types 1 and 2 both replace repeatStocks with the
                // server's error_list and pass the matching dialog mode. Any other failure only
                // shows the message.
                @Override
                public void onResponse(BaseResult<StockAddResult> result) {
                    if (result.isSuccess()) {
                        if (isViewNull()) return;
                        getView().addSuccess(result.getMessage());
                        return;
                    }

                    if (result.getData() != null && result.getData().getError_type() == 1) {
                        if (isViewNull()) return;
                        repeatStocks = result.getData().getError_list();
                        getView().showRepeatDialog(repeatStocks, result.getMessage(), 1);
                    } else if (result.getData() != null && result.getData().getError_type() == 2) {
                        if (isViewNull()) return;
                        repeatStocks = result.getData().getError_list();
                        getView().showRepeatDialog(repeatStocks, result.getMessage(), 2);
                    } else {
                        if (isViewNull()) return;
                        getView().toast(result.getMessage());
                    }
                }
            };
        }
        StockItemsAdd data = new StockItemsAdd();
        data.sale_id = sale_id;
        // The lines are joined from a HashSet, so they may be uploaded in a different order from
        // the one typed.
        String join = TextUtils.join("\n", set);
        data.items = join;

        getApi(CdkApi.class).stockItemsAdd(data).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(addObserver);
    }

    @Override
    public void changeStockCounts(int sale_id, int counts, int contact_type, String contact_info) {
        if (changeObserver == null) {
            changeObserver = new AppToastObserver(getContext()) {
                @Override
                protected void onSuccess(Object data) {
                    // The update event is posted before the view check, so other subscribers
                    // refresh even when this screen is gone. The screen then shows a message and
                    // closes.
                    EventBus.getDefault().post(new CdkUpdateSellEvent());
                    if (!isViewNull()) {
                        getView().toast("修改成功");
                        getView().finish();
                    }
                }
            };
        }
        ChangeStockCountsRequest request = new ChangeStockCountsRequest();
        request.sale_id = sale_id;
        request.quantity = counts;
        request.contact_type = contact_type;
        request.contact_info = contact_info;
        getApi(CdkApi.class).changeStockCounts(request).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(changeObserver);
    }

    @Override
    public void deleteStock(StockItemsDelete data) {
        if (delObserver == null) {
            delObserver = new AppToastObserver(getContext()) {
                @Override
                protected void onSuccess(Object data) {
                    if (isViewNull()) return;
                    getView().deleteSuccess();
                }
            };
        }
        getApi(CdkApi.class).stockItemsDelete(data).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(delObserver);
    }

    @Override
    public ArrayList<StockItemsResult.RowsBean> getSelectDatas(Items items) {
        // Keeps only checked RowsBean entries and ignores any other item types in the list. Empty
        // input yields an empty list.
        ArrayList<StockItemsResult.RowsBean> results = new ArrayList<>();
        if (!CommonUtil.unEmpty(items)) return results;
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof StockItemsResult.RowsBean)) continue;
            if (((StockItemsResult.RowsBean) items.get(i)).isSelected())
                results.add((StockItemsResult.RowsBean) items.get(i));
        }

        return results;
    }

    @Override
    public int getAllNumber(Items items) {
        // Counts RowsBean entries only, so other item types do not raise the total; empty input
        // yields 0.
        int all = 0;
        if (!CommonUtil.unEmpty(items)) return all;
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof StockItemsResult.RowsBean)) continue;
            all++;
        }
        return all;
    }

    @Override
    public int getSelectNumber(Items items) {
        int out = 0;
        if (!CommonUtil.unEmpty(items)) return out;
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof StockItemsResult.RowsBean)) continue;
            if (((StockItemsResult.RowsBean) items.get(i)).isSelected())
                out++;
        }
        return out;
    }
}
