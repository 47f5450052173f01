/*
 * Search screen that shows saved keyword history for a page type, polls the input every 500 ms for
 * autocomplete suggestions, and lets the user favorite or unfavorite suggested products. A keyword
 * can be chosen by the IME search key, a suggestion click or a history chip. Each of these stores
 * it through KeywordHelper, posts the KeywordItem on EventBus for the caller, and finishes.
 * inputKeyword is written by the text watcher and read by both the polling loop and the list
 * binder. The polling loop compares it with lastInputKeyword so only changed input triggers a
 * request.
 */
package cn.fenreria.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.database.KeywordHelper;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.KeywordSearchLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.request.MarketKeywordSearchParam;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.MarketKeywordSearchList;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.MarketKeywordSearchViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * des: 关键字查询(搜索行为)
 */
public class KeywordSearchActivity extends SmartActivity {
    /**
     * Intent extra holding the page type. It scopes history queries, saves and deletes in
     * KeywordHelper; -1 means none was given.
     */
    public static final String TAG_PAGE_TYPE="PAGE_TYPE";
    /**
     * Intent extra holding the initial text put into the search box.
     */
    public static final String TAG_KEYWORD="KEYWORD";

    private KeywordSearchLayoutBinding viewBinding;

    private int searchType=-1;

    private String keyword="";//默认查询
    private HomeApi homeApi;

    /**
     * 关注接口
     */
    private FavoriteApi favoriteApi;
    /**
     * Trimmed current input, set in afterTextChanged. It is also returned to the list binder
     * through getKeyWord.
     */
    private String inputKeyword;
    /**
     * Last value sent for autocomplete. Comparing it with inputKeyword keeps the 500 ms poll from
     * repeating the same request.
     */
    private String lastInputKeyword;
    private MultiTypeAdapter multiTypeAdapter;


    /**
     * The adapter is built on this very list, so its contents are cleared and refilled in place
     * rather than replaced.
     */
    private ArrayList<MarketKeywordSearchList.Rows> keywordList = new ArrayList<MarketKeywordSearchList.Rows>();

    private final TextWatcher textWatcher = new TextWatcher(){
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {
            inputKeyword = s.toString().trim();
            // Empty input hides both the clear button and the suggestion list. Results that arrive
            // later are also kept hidden, because getKeywordSearchList checks the box text again.
            if (TextUtils.isEmpty(inputKeyword)) {
                viewBinding.clearSearchView.setVisibility(View.INVISIBLE);
                viewBinding.keywordSearchListView.setVisibility(View.GONE);

            } else {
                viewBinding.clearSearchView.setVisibility(View.VISIBLE);
            }
        }
    };


    private final TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean res=false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The raw, untrimmed text is used here. It is saved to history only when
                // non-empty, but it is posted even when empty.
                String searchKeyword=viewBinding.searchTitleEdt.getText().toString();
                KeywordItem item = new KeywordItem(searchType,searchKeyword);
                if (!TextUtils.isEmpty(searchKeyword)) {
                    KeywordHelper.getInstance().createOrUpdate(item);
                }
                // The item is saved with the page's searchType, then set to 0 before posting.
                // Listeners therefore see 0 for a typed or suggested keyword.
                item.searchType = 0;
                EventBus.getDefault().post(item);
                finish();
                CommonUtil.closeSoft(KeywordSearchActivity.this);
                // Returning true only for the search action leaves other IME actions to the
                // default handling.
                res= true;
            }
            return res;
        }
    };



    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        //1搜索类型,type=-1代表不存在
        searchType = getIntent().getIntExtra(TAG_PAGE_TYPE, -1);
        //2外部参数
        this.keyword=getIntent().getStringExtra(TAG_KEYWORD);
        // A missing extra becomes "" so setText and the watcher never see null.
        if(this.keyword==null){
            this.keyword="";
        }

        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);

        //3初始化布局
        viewBinding = KeywordSearchLayoutBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        viewBinding.searchTitleEdt.addTextChangedListener(textWatcher);
        viewBinding.searchTitleEdt.setOnEditorActionListener(onEditorActionListener);
        viewBinding.clearSearchView.setOnClickListener(onClickListener);
        viewBinding.cancelView.setOnClickListener(onClickListener);
        viewBinding.clearView.setOnClickListener(onClickListener);

        // Sets the initial text after the watcher is attached, so the watcher fills inputKeyword
        // from the extra.
        viewBinding.searchTitleEdt.setText(keyword);
        viewBinding.searchTitleEdt.requestFocus();
        CommonUtil.openEditText(viewBinding.searchTitleEdt);
        // History chips are built before the suggestion list and the polling loop are set up.
        loadHistory();
        multiTypeAdapter = new MultiTypeAdapter(keywordList);
        multiTypeAdapter.register(MarketKeywordSearchList.Rows.class, new MarketKeywordSearchViewBinder(){
            @Override
            public void onItemClick(String item, MarketKeywordSearchList.Rows rows) {
                super.onItemClick(item, rows);
                KeywordItem mItem = new KeywordItem(searchType, item);
                if (!TextUtils.isEmpty(item)) {
                    KeywordHelper.getInstance().createOrUpdate(mItem);
                }
                mItem.searchType = 0;
                EventBus.getDefault().post(mItem);
                finish();
                CommonUtil.closeSoft(KeywordSearchActivity.this);
            }

            @Override
            public String getKeyWord() {
                return KeywordSearchActivity.this.inputKeyword;
            }

            @Override
            public void onItemCollect(MarketKeywordSearchList.Rows rows) {
                // A positive fav_id marks the product as already favorited, so the click removes
                // it; zero or less adds it. After a successful call the row's fav_id is updated,
                // so the next click toggles the other way.
                if(rows.fav_id > 0){
                    cancleFavorite(rows);
                }else{
                    AddFavorite(rows);
                }

            }
        });
        viewBinding.keywordSearchListView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.keywordSearchListView.setAdapter(multiTypeAdapter);
        sendInputKeyword();
    }

    public void AddFavorite(MarketKeywordSearchList.Rows item) {
        Action action = () -> ProgressDialogHelper.dismiss();
        AppObserver2<BaseResult<FavoriteResultBean>> observer = new AppObserver2<BaseResult<FavoriteResultBean>>(KeywordSearchActivity.this) {
            @Override
            public void onResponse(BaseResult<FavoriteResultBean> data) {
                if(data.isSuccess()){
                    ToastHelper.showToast(MyApplication.getContext(), data.getMessage());
                    // The favorite id from the server is stored on the row. This lets a later
                    // cancelFavorite send it, and lets the binder redraw the row as favorited.
                    item.fav_id = data.getData().getFavorite_id();
                    multiTypeAdapter.notifyDataSetChanged();
                }else{
                    ToastHelper.showToast(MyApplication.getContext(), data.getMessage());
                }
            }
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastHelper.showToast(MyApplication.getContext(), R.string.networkError);
        }
    };

        AddFavoriteBean favBean = new AddFavoriteBean();
        // Type 1 and the row's product_id identify the item to favorite.
        favBean.setType(1);
        favBean.setItem_id(item.product_id);

        favoriteApi.addFavorite(favBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(observer);

        // The subscription is registered with the activity so it can be disposed with it.
        addDisposable(observer.getDisposable());
    }

    public void cancleFavorite(MarketKeywordSearchList.Rows item) {
        Action action = () -> ProgressDialogHelper.dismiss();
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(KeywordSearchActivity.this) {
            @Override
            public void onResponse(BaseResult data) {
                if (data.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), data.getMessage());
                    // Resetting to 0 makes the next collect click add the favorite again.
                    item.fav_id = 0;
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), R.string.networkError);
            }
        };

        JsonObject json = new JsonObject();
        // Cancelling uses the favorite id saved on the row, not the product id.
        json.addProperty("favorite_id", item.fav_id);
        favoriteApi.cancelFavorite(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(observer);

        addDisposable(observer.getDisposable());
    }


    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.clearSearchView) {
                // Clearing the text goes through the text watcher, which hides the clear button
                // and the suggestion list.
                viewBinding.searchTitleEdt.setText("");

            } else if (v == viewBinding.cancelView) {
                // Cancel posts an item with an empty keyword only when the box is empty, so
                // listeners can reset their search. With text present it just closes.
                if (TextUtils.isEmpty(viewBinding.searchTitleEdt.getText())) {
                    KeywordItem item = new KeywordItem(searchType, "");
                    EventBus.getDefault().post(item);
                }
                CommonUtil.closeSoft(KeywordSearchActivity.this);
                finish();
            } else if (v == viewBinding.clearView) {
                // Deletes every stored keyword for this page type, then rebuilds the chips so the
                // empty state shows at once.
                KeywordHelper.getInstance().delAll(searchType);
                loadHistory();
            }
            try {
                // The click is reported to ASMProbeHelp. Any throwable from it is swallowed so
                // tracking cannot break the click.
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };


    private void loadHistory() {
        // Existing chips are removed first, so calling this again after delAll does not duplicate
        // them.
        viewBinding.flowLayout.removeAllViews();
        List<KeywordItem> list = KeywordHelper.getInstance().query(searchType);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                KeywordItem item = list.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.search_item, null);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // History picks get searchType 1 before they are saved and posted. This
                        // sets them apart from typed or suggested picks, which post 0.
                        item.searchType = 1;
                        KeywordHelper.getInstance().createOrUpdate(item);
                        EventBus.getDefault().post(item);
                        finish();
                        CommonUtil.closeSoft(KeywordSearchActivity.this);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                });
                // The search_item layout root is cast to TextView, so that layout's root has to be
                // a TextView.
                TextView textView = (TextView) view;
                textView.setText(item.keyword);
                viewBinding.flowLayout.addView(textView);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the soft keyboard opened by openEditText in onCreateScaffold.
        CommonUtil.closeSoft(this);
    }


    /**
     * 每隔0.5s检查输入是否变化，变化时发送自动补全请求
     */
    private void sendInputKeyword() {
        // Polls every 500 ms instead of sending on each keystroke. Fast typing therefore sends at
        // most one request per tick, using the latest text. The disposable is handed to
        // addDisposable in onSubscribe.
        Observable.interval(500, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Long aLong) {
                // TextUtils.equals treats two nulls as equal, while "" and null differ. For
                // example, if the watcher has set inputKeyword to "" and lastInputKeyword is still
                // null, the first tick sends a request for "".
                if (!TextUtils.equals(inputKeyword, lastInputKeyword)) {
                    lastInputKeyword = inputKeyword;
                    getKeywordSearchList(KeywordSearchActivity.this, lastInputKeyword);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }

        });
    }

    /**
     * 获取自动补全列表
     *
     * @param marketName 输入框内容
     */
    private void getKeywordSearchList(Context context, String marketName) {
        AppObserver2<BaseResult<MarketKeywordSearchList>> observer2 = new AppObserver2<BaseResult<MarketKeywordSearchList>>(KeywordSearchActivity.this) {
            @Override
            public void onResponse(BaseResult<MarketKeywordSearchList> data) {
                if (data.isSuccess()) {
                    // Visibility follows the box's current text, not the query that produced this
                    // response. A late reply for an old keyword therefore stays hidden once the
                    // box is empty.
                    if (TextUtils.isEmpty(viewBinding.searchTitleEdt.getText().toString().trim())) {
                        viewBinding.keywordSearchListView.setVisibility(View.GONE);
                    } else {
                        viewBinding.keywordSearchListView.setVisibility(View.VISIBLE);
                    }
                    // Old rows are always cleared. An empty or missing rows list leaves an empty
                    // suggestion list.
                    keywordList.clear();
                    if(CommonUtil.unEmpty(data.getData().rows)){
                        keywordList.addAll(data.getData().rows);
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };
        MarketKeywordSearchParam mParam = new MarketKeywordSearchParam();
        mParam.marketName=marketName;
        // The request carries the input as marketName together with a fixed appId.
        mParam.appId = 730;
        homeApi.getMarketKeywordSearchList(mParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);

    }


    @Override
    public void finish() {
        // Every finish path gets the same exit animation, including search, history, suggestion
        // and cancel.
        super.finish();
        overridePendingTransition(R.animator.fake_anim, R.animator.search_up_out);
    }
}
