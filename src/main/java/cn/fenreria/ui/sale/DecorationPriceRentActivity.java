/*
 * Screen for setting rent prices on items. Its behaviour comes from one IDecorationPriceRent
 * implementation, picked from boolean intent flags. Callers pass rows in through the static
 * setDatas before starting it. The static helpers can fetch those rows from LeaseApi first: each
 * shows a progress dialog, runs the request on the io scheduler and gives the non-null data to a
 * listener on the main thread. onCreateScaffold builds the toolbar and content bindings, picks the
 * implementation, and hands it the static rows before initView. The activity stays registered with
 * EventBus until onDestroy, so membership updates reach the base implementation.
 */
package cn.fenreria.ui.sale;

import android.content.Context;
import android.os.Bundle;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ActivityRentDecorationBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.request.LeaseRequest;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.LeaseTradeInfo;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.SvipValidUpdateEvent1;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.interfaze.IDecorationPriceRent;
import cn.fenreria.presenter.BaseDecorationPriceRent;
import cn.fenreria.presenter.EntrustDecorationPriceRent;
import cn.fenreria.presenter.PreLeaseDecorationPriceRent;
import cn.fenreria.presenter.UpdateContinueDecorationPriceRent;
import cn.fenreria.presenter.UpdateDecorationPriceRent;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.tencent.bugly.crashreport.BuglyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 饰品设置租金activity
 */
public class DecorationPriceRentActivity extends SmartActivity {
    /**
     * Set once in onCreateScaffold; the rows, the view setup and membership events all go through
     * this object.
     */
    private IDecorationPriceRent iDecorationPriceRent;
    /**
     * Intent extra keys. The four mode flags below are checked in the order pre, entrust, change,
     * continue change, and the first true one wins; IS_MERGE is passed to whichever implementation
     * is built.
     */
    public static final String IS_MERGE = "is_merge";
    public static final String IS_PRE = "is_pre";
    public static final String IS_ENTRUST="is_entrust";
    public static final String IS_CHANGE="is_change";
    public static final String IS_CONTINUE_CHANGE="is_continue_change";
    /**
     * Static hand-off of rows from the caller. Set it through setDatas before starting this
     * activity. initDecorationPriceRent reads it and onDestroy clears it once the screen finishes,
     * so a screen recreated after a configuration change reads it again. Statics do not survive
     * process death, so an activity recreated after that gets null.
     */
    private static List<SteamGoodsResult.RowsBean> rowsBeanList;

    /**
     * Logs the size, or -1 for null, and then keeps this same list object, so the caller's later
     * changes to it are seen by the screen.
     */
    public static void setDatas( List<SteamGoodsResult.RowsBean> rowsBeanList) {
        BuglyLog.i("DecorationPriceRentActivity-setDatas", rowsBeanList==null?"-1":String.valueOf(rowsBeanList.size()));
        DecorationPriceRentActivity.rowsBeanList = rowsBeanList;
    }

    /**
     * Rejects a null context or listener and a null or empty list with a toast. Otherwise it sends
     * one request for all items; for example, items with ids 5 and 9 give ids [5, 9] under the
     * CSGO app id. Each id is narrowed with an int cast.
     */
    public static void setGoods(Context context, List<GoodsLeaseItem> leaseItemList,  OnChangeDataListener changeDataListener) {
        if (context == null || leaseItemList==null || leaseItemList.isEmpty()|| changeDataListener == null) {
            ToastHelper.showToast(MyApplication.getContext(), "数据错误");
            return;
        }
        LeaseRequest leaseRequest = new LeaseRequest();
        leaseRequest.app_id = GameAppEnum.CSGO.getCode();
        leaseRequest.ids = new ArrayList<>();
        for(int i=0;i<leaseItemList.size();i++){
            GoodsLeaseItem item = leaseItemList.get(i);
            leaseRequest.ids.add((int)item.id);
        }
        getChangeData(context, leaseRequest, changeDataListener);
    }

    /**
     * Same request as setGoods but for a single trade; a tradeId of 0 or below is rejected with a
     * toast before any network call.
     */
    public static void setTradeInfo(Context context, LeaseTradeInfo leaseTradeInfo, OnChangeDataListener changeDataListener) {
        if (context == null ||leaseTradeInfo==null || leaseTradeInfo.tradeId <=0 || changeDataListener == null) {
            ToastHelper.showToast(MyApplication.getContext(), "数据错误");
            return;
        }
        LeaseRequest leaseRequest = new LeaseRequest();
        leaseRequest.app_id = GameAppEnum.CSGO.getCode();
        leaseRequest.ids = Arrays.asList(leaseTradeInfo.tradeId);
        getChangeData(context, leaseRequest, changeDataListener);
    }

    /**
     * Shared loader for setGoods and setTradeInfo. Success with data calls the listener. Success
     * with null data, and any non-success result, end in a toast instead, and the listener is not
     * called. Errors raised by the stream go to HttpError.
     */
    public static void getChangeData(Context context, LeaseRequest leaseRequest, OnChangeDataListener changeDataListener) {
        if (context == null || leaseRequest==null || changeDataListener == null) {
            ToastHelper.showToast(MyApplication.getContext(), "数据错误");
            return;
        }
        ProgressDialogHelper.show(context, "加载中...");
        HttpUtil.getInstance().createApi(LeaseApi.class)
                .getUserSaleList(leaseRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        SteamGoodsResult data=result.getData();
                        if (data==null){
                            ToastHelper.showToast(MyApplication.getContext(),"数据错误");
                            return;
                        }
                        changeDataListener.onChangeData(data);
                    } else {
                        ToastHelper.showToast(MyApplication.getContext() , result.getMessage());
                    }
                }, new HttpError());
    }
    /**
     * Receives the loaded data on the main thread; it is never called with null data.
     */
    public interface OnChangeDataListener{
        void onChangeData(SteamGoodsResult steamGoodsResult);
    }

    /**
     * Same flow as getChangeData, but it queries getLessorAfootOrdersList for one lease id, and an
     * id of 0 or below is rejected up front.
     */
    public static void getContinueChangeData(Context context,int leaseId, OnContinueChangeDataListener changeDataListener) {
        if (context == null || leaseId <=0 || changeDataListener == null) {
            ToastHelper.showToast(MyApplication.getContext(), "数据错误");
            return;
        }
        LeaseRequest request = new LeaseRequest();
        request.app_id = GameAppEnum.CSGO.getCode();
        request.ids=Arrays.asList(leaseId);
        ProgressDialogHelper.show(context, "加载中...");
        HttpUtil.getInstance().createApi(LeaseApi.class).getLessorAfootOrdersList(request).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss).subscribe(result ->{
            if (result.isSuccess()) {
                SteamGoodsResult data=result.getData();
                if (data==null){
                    ToastHelper.showToast(MyApplication.getContext(),"数据错误");
                    return;
                }
                changeDataListener.onContinueChangeData(data);
            } else {
                ToastHelper.showToast(MyApplication.getContext() , result.getMessage());
            }
        }
                , new HttpError());
    }

    public interface OnContinueChangeDataListener {
        void onContinueChangeData(SteamGoodsResult steamGoodsResult);
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // Registration here is paired with unregister in onDestroy. Without that pairing, EventBus
        // would keep delivering to, and holding, a destroyed activity.
        EventBus.getDefault().register(this);
        ToolbarLayoutBinding topBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        ActivityRentDecorationBinding contentBinding = ActivityRentDecorationBinding.inflate(getLayoutInflater());
        setTitleBar(topBinding);
        setSupportToolBar(topBinding.toolbar);
        setContentLayout(contentBinding);
        // Every flag defaults to false, so an intent with no flags gets BaseDecorationPriceRent.
        boolean isMerge = getIntent().getBooleanExtra(IS_MERGE, false);
        boolean isPre = getIntent().getBooleanExtra(IS_PRE, false);
        boolean isEntrust=getIntent().getBooleanExtra(IS_ENTRUST,false);
        boolean isChange=getIntent().getBooleanExtra(IS_CHANGE,false);
        boolean isContinueChange=getIntent().getBooleanExtra(IS_CONTINUE_CHANGE,false);
        // Priority example: with both IS_PRE and IS_CHANGE set, only the pre-lease implementation
        // is built.
        if (isPre) {
            iDecorationPriceRent = new PreLeaseDecorationPriceRent(topBinding, contentBinding, getSupportFragmentManager(), isMerge);
        } else if(isEntrust){
            iDecorationPriceRent = new EntrustDecorationPriceRent(topBinding, contentBinding, getSupportFragmentManager(), isMerge);
        } else if(isChange){
            iDecorationPriceRent = new UpdateDecorationPriceRent(topBinding, contentBinding, getSupportFragmentManager(), isMerge);
        }else if(isContinueChange){
            iDecorationPriceRent = new UpdateContinueDecorationPriceRent(topBinding, contentBinding, getSupportFragmentManager(), isMerge);
        } else {
            iDecorationPriceRent = new BaseDecorationPriceRent(topBinding, contentBinding, getSupportFragmentManager(), isMerge);
        }
        initDecorationPriceRent();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtil.closeSoft(this);
    }

    /**
     * init receives the static rows, which may be null, before initView builds the views; the size
     * is logged, or -1 for null.
     */
    private void initDecorationPriceRent() {
        BuglyLog.i("DecorationPriceRentActivity-initDecorationPriceRent", rowsBeanList==null?"-1":String.valueOf(rowsBeanList.size()));
        iDecorationPriceRent.init(rowsBeanList);
        iDecorationPriceRent.initView();
    }

    /**
     * 监听会员状态刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSvipValidUpdate(SvipValidUpdateEvent1 event) {
        // Only an implementation that is a BaseDecorationPriceRent gets the event; any other
        // implementation ignores it.
        if (iDecorationPriceRent instanceof  BaseDecorationPriceRent){
            ((BaseDecorationPriceRent) iDecorationPriceRent).onSvipValidUpdate(event);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static rows so a later launch does not see this screen's data. A screen
        // recreated after a configuration change still needs them.
        if (isFinishing()) rowsBeanList=null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
