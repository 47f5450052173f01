/*
 * Shows every game returned by the server in a three-column grid so the user can pick a default
 * one. The type extra from the intent is handed to GameCategoryViewBinder. The list loads once
 * from initView. Its response replaces the items, drops entries whose app name is "pubg" in any
 * letter case, and refreshes the adapter.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityAllGameBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.GameCategoryViewBinder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class AllGameActivity extends SmartActivity {

    /**
     * Stays "" only when the intent has no extras. If extras exist without a "type" key,
     * Bundle.getString returns null and that null is what the binder receives.
     */
    String type = "";
    ProductApi productApi;

    Items items;
    MultiTypeAdapter multiTypeAdapter;

    private ActivityAllGameBinding viewBinding;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityAllGameBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        initData();
        initView();
    }

    private void initData() {
        items = new Items();
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type");
        }
        multiTypeAdapter = new MultiTypeAdapter(items);
        // The binder takes type when it is registered, so the intent must be read before this
        // line.
        multiTypeAdapter.register(GameTypeResult.class, new GameCategoryViewBinder(this, type));
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
    }

    private void initView() {
        setSupportToolBar(viewBinding.toolbar.toolbar);
        viewBinding.toolbar.toolbarTitle.setTextSize(18);
        viewBinding.toolbar.toolbarTitle.setText("请选择默认游戏");
        viewBinding.gameRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.gameRecyclerView.setAdapter(multiTypeAdapter);
        getAllGame();
    }


    /**
     * 获取全部游戏
     */
    private void getAllGame() {
        AppObserver2<BaseResult<List<GameTypeResult>>> observer = new AppObserver2<BaseResult<List<GameTypeResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<GameTypeResult>> response) {
                if (response.isSuccess()){
                    // Clearing first means a reload replaces the list instead of appending to it.
                    items.clear();
                    items.addAll(response.getData());
                    for ( int  i = 0 ;i<items.size(); i++){
                        GameTypeResult bean = (GameTypeResult) items.get(i);
                        // The comparison ignores case, so "PUBG" and "Pubg" are dropped as well.
                        if (bean.getAppName().equalsIgnoreCase("pubg")){
                            items.remove(i);
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }

            }
        };
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where items and the adapter are touched.
        productApi.getAllGames().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
