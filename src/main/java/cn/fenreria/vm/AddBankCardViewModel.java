/*
 * Backs the add-bank-card screen. It loads the list of supported banks, filters that list by a
 * search word, submits a chosen card, and then polls the server until the binding is confirmed or
 * twenty ticks pass. The unfiltered response is kept in bankCardListInfo, so setSearchWord can
 * re-filter without a new request. Both the loader and the filter publish their rows through
 * updateBankCardList. Binding happens in two steps: bindBankCard stores the submit response in
 * bindInfoResult, and checkBindCardResult reads that value back, so polling does nothing until a
 * successful submit has been stored.
 */
package cn.fenreria.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.TickTimes;
import cn.fenreria.entity.result.BankCardList;
import cn.fenreria.entity.result.BindBankCardInfo;
import cn.fenreria.entity.result.BindBankCardResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver3;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.BaseView;
import com.rallerel.island.frame.LayoutState;
import com.rallerel.island.frame.ScaffoldViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 银行卡列表
 */
public class AddBankCardViewModel extends ScaffoldViewModel {
    /**
     * Holds the rows on screen. These are either the search-filtered subset of
     * bankCardListInfo.rows or that same list when no search word is set.
     */
    public MutableLiveData<List<BankCardList.Rows>> bankCardList = new MutableLiveData<>();
    /**
     * Last successful, unfiltered response, kept so that a change of search word can re-filter
     * locally.
     */
    public BankCardList bankCardListInfo;
    /**
     * Size of the full unfiltered list, so it does not shrink while a search word narrows
     * bankCardList. It is 0 until the first load.
     */
    public MutableLiveData<Integer> supportBankCount = new MutableLiveData<>(0);
    private final int count = 20;
    private String searchWord;

    /**
     * Response of the submit step. checkBindCardResult passes its data as the argument of every
     * poll request.
     */
    public MutableLiveData<BaseResult<BindBankCardInfo>> bindInfoResult = new MutableLiveData<>();
    public MutableLiveData<BaseResult<BindBankCardResult>> bindResult = new MutableLiveData<>();
    /**
     * Handle of the running poll, kept so that stopPoll can cancel it before a new poll starts.
     */
    Disposable pollDisposable;
    private final UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);

    public AddBankCardViewModel() {

    }

    /**
     * 获取银行卡列表
     */
    public void getBankCardList(BaseView baseView) {
        // The layout switches to loading first, and only a successful response moves it to
        // content. A non-successful response sets no layout state here.
        bodyLiveData.setValue(LayoutState.LOADING);
        AppObserver3<BaseResult<BankCardList>> observer3 = new AppObserver3<BaseResult<BankCardList>>(baseView) {
            @Override
            public boolean onResponse(BaseResult<BankCardList> bankCardListResult) {
                if (bankCardListResult.isSuccess()) {
                    // Stored before updateBankCardList runs, because that method reads this field
                    // rather than taking a parameter.
                    bankCardListInfo = bankCardListResult.getData();
                    updateBankCardList();
                    bodyLiveData.setValue(LayoutState.CONTENT);
                }
                return false;
            }
        };

        userApi.getBankBindList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer3);
    }

    private void updateBankCardList() {
        // Before the first successful load there is nothing to filter, so the LiveData values are
        // left as they are.
        if (bankCardListInfo == null || bankCardListInfo.rows == null) {
            return;
        }
        supportBankCount.setValue(bankCardListInfo.rows.size());

        // Matching is a plain, case-sensitive substring test on the bank name. For example, the
        // word "AB" keeps a row named "XABY" but drops "AXB". An empty or null word shows every
        // row.
        if (!TextUtils.isEmpty(searchWord)) {
            List<BankCardList.Rows> newRows = new ArrayList<>();
            for (BankCardList.Rows rows : bankCardListInfo.rows) {
                if (rows.name.contains(searchWord)) {
                    newRows.add(rows);
                }
            }
            bankCardList.setValue(newRows);
        } else {
            bankCardList.setValue(bankCardListInfo.rows);
        }
    }

    /**
     * 搜索银行
     */
    public void setSearchWord(String searchWord) {
        // TextUtils.equals treats two nulls as equal, so repeated calls with the same word, null
        // included, skip the re-filter.
        if (!TextUtils.equals(this.searchWord, searchWord)) {
            this.searchWord = searchWord;
            updateBankCardList();
        }
    }

    public void bindBankCard(BaseView baseView, BankCardList.Choices choices) {
        // The dialog is dismissed in doFinally, so it closes on success, on error and on disposal.
        ProgressDialogHelper.show(baseView.getViewActivity(),"处理中...");

        AppObserver3<BaseResult<BindBankCardInfo>> observer3 = new AppObserver3<BaseResult<BindBankCardInfo>>(baseView) {
            @Override
            public boolean onResponse(BaseResult<BindBankCardInfo> result) {
                // The response is published whether or not it succeeded; checkBindCardResult
                // checks isSuccess itself.
                bindInfoResult.setValue(result);
                return false;
            }
        };

        userApi.postUserBank(choices)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer3);
    }

    public void checkBindCardResult(BaseView baseView) {
        BaseResult<BindBankCardInfo> bindInfoResult = this.bindInfoResult.getValue();
        // Polling needs the data from a successful submit. Without one, the call returns silently
        // and shows no dialog.
        if (bindInfoResult == null || !bindInfoResult.isSuccess()) {
            return;
        }
        // Cancels any earlier poll, so two polls never write into bindResult at the same time.
        stopPoll();

        ProgressDialogHelper.show(baseView.getViewActivity(),"处理中...");

        // This local shadows the field of the same name. It bounds the poll to at most 20 ticks,
        // one per second, with the first tick immediate.
        int count = 20;
        // concatMap runs one request per tick, in order, so a slow reply delays later ticks
        // instead of overlapping them. Each reply is tagged with its tick index, from 0 to 19.
        pollDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count)
                .concatMap(l ->
                        userApi.bankBindResult(bindInfoResult.getData())
                                .map(data -> {
                                    TickTimes<BaseResult<BindBankCardResult>> tickTimes = new TickTimes<>();
                                    tickTimes.times = l;
                                    tickTimes.object = data;

                                    return tickTimes;
                                })
                                .onErrorReturn(throwable -> {
                                    TickTimes<BaseResult<BindBankCardResult>> tickTimes = new TickTimes<>();
                                    tickTimes.times = l;
                                    tickTimes.object = null;
                                    return tickTimes;
                                })
                                .subscribeOn(Schedulers.io())
                ) .takeUntil(resultTickTimes -> {
                    BaseResult<BindBankCardResult> object = resultTickTimes.object;
                    return
                            //绑卡成功
                            object != null && object.getData() != null
                                    && object.getData().bound == 1;
                }).filter(resultTickTimes -> {
                    // Only two kinds of tick reach the subscriber: a reply with bound 1, or the
                    // last tick (times 19) whatever it holds. If tick 7 reports bound 1, it is
                    // emitted and the stream ends; if no tick does, tick 19 is emitted even when
                    // it says not bound.
                    BaseResult<BindBankCardResult> object = resultTickTimes.object;
                    return
                            //绑卡成功
                            object != null && object.getData() != null
                                    && object.getData().bound == 1
                            //绑卡失败
                            || resultTickTimes.times >= count - 1;
                })
                .map(bindBankCardResultTickTimes -> bindBankCardResultTickTimes.object)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(result -> {
                            // Receives either the bound reply or the last tick's reply, so the
                            // view must check bound itself. In RxJava 2, map cannot emit null, so
                            // a last tick that failed ends in the error callback below.
                            bindResult.setValue(result);
                        },
                        throwable -> {
                            // Any stream error, including a null object at the last tick, is
                            // published as a null result.
                            bindResult.setValue(null);
                        });
    }

    private void stopPoll() {
        if (pollDisposable != null) {
            // Disposing stops the interval, so no further requests are sent, and doFinally then
            // dismisses the progress dialog.
            pollDisposable.dispose();
            pollDisposable = null;
        }
    }
}
