/*
 * Shows one weekly ranking list, whose variant is TYPE_1, TYPE_2 or TYPE_3, loaded in a single
 * request with pull-to-refresh. create puts the type and page title into the arguments, and
 * onCreateScaffoldView reads them back, gives the type to the item binder and starts the first
 * load right away. changeType switches the variant in place by updating the binder and the hint
 * text, and it reloads if the fragment has loaded. Every request shares one observer, created on
 * first use, that rewrites dataList and stops the refresh indicator.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentForecastRankBinding;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.RankParam;
import cn.fenreria.entity.result.RankResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppToastObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.ForecastRankingItemBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class ForecastRankingFragment extends SmartFragment {
    ContestApi contestApi;
    public static final int TYPE_1 = 1; // 龙虎榜(周)
    public static final int TYPE_2 = 2; // 脸黑榜(周)
    public static final int TYPE_3 = 3; // 胜率榜(周)

    /**
     * Current ranking variant, sent with every request and also given to itemBinder. It is 0 when
     * the fragment has no arguments.
     */
    int type;
    private ForecastRankingItemBinder itemBinder;
    private FragmentForecastRankBinding viewBinding;
    private ArrayList<Object> dataList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private String pageTitle;
    protected AppToastObserver<RankResult> appToastObserver;

    /**
     * The type and title go into the arguments rather than fields, so they come back if the system
     * recreates the fragment.
     */
    public static ForecastRankingFragment create(int type, String pageTitle) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("pageTitle", pageTitle);
        ForecastRankingFragment fragment = new ForecastRankingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type",0);
            pageTitle = arguments.getString("pageTitle","");
        }

        viewBinding = FragmentForecastRankBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);
        adapter = new MultiTypeAdapter(dataList);

        // The binder gets the type so rows are drawn for the current variant; changeType keeps the
        // two in step later.
        itemBinder = new ForecastRankingItemBinder(type);
        adapter.register(RankResult.Row.class, itemBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_rise)));
        viewBinding.recyclerView.setAdapter(adapter);
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        // Only TYPE_3 gets the win-rate hint here. The other types keep the hint the view starts
        // with until changeType or a response's tips change it.
        if (type == TYPE_3) {
            viewBinding.tvHint.setText("注：该榜单统计数据为每周内，预测超过5次的玩家胜率排序；");
        }
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getForecastRank();
            }
        });
        // The first load starts as soon as the view is built, not on a later lazy-load call.
        getForecastRank();
    }

    /**
     * Each type gets a fixed hint text here, which a later response can overwrite again with its
     * tips.
     */
    public void changeType(int type) {
        this.type = type;
        if (itemBinder != null) {itemBinder.setType(type);}
        if (type == TYPE_3) {
            viewBinding.tvHint.setText("注：该榜单统计数据为每周内，预测超过5次的玩家胜率排序；");
        } else {
            viewBinding.tvHint.setText("注：该榜单每日更新一次，每周为一个周期进行统计；");
        }
        // Reloads only when isLoad is true. Otherwise the new type is only stored, and the next
        // getForecastRank sends it.
        if (isLoad()) {
            getForecastRank();
        }
    }

    /**
     * One observer is created on first use and reused for every request, refresh and type change
     * alike.
     */
    protected void initObserver() {
        if (appToastObserver == null) {
            appToastObserver = new AppToastObserver<RankResult>(getContext()) {
                @Override
                protected void onSuccess(RankResult baseBeanT) {
                    // The list is cleared first, so each response replaces the previous rows. A
                    // null result leaves the list empty.
                    dataList.clear();
                    if (baseBeanT == null) {
                        adapter.notifyDataSetChanged();
                        viewBinding.smartRefreshLayout.finishRefresh();
                        return;
                    }
                    // The response's tips replace the hint text set by changeType or at creation.
                    CommonUtil.setText(viewBinding.tvHint, baseBeanT.tips);
                    // A missing or empty rows list becomes a single DataEmpty1 placeholder, which
                    // the registered empty binder draws.
                    if (baseBeanT.getRows() == null || baseBeanT.getRows().size() == 0) {
                        dataList.add(new DataEmpty1());
                    } else {
                        dataList.addAll(baseBeanT.getRows());
                    }
                    adapter.notifyDataSetChanged();
                    viewBinding.smartRefreshLayout.finishRefresh();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On error the earlier rows are kept. The placeholder is added only when the
                    // list is empty, so a failed refresh does not wipe a loaded ranking.
                    if (dataList.size() == 0) {
                        dataList.add(new DataEmpty1());
                    }
                    adapter.notifyDataSetChanged();
                    viewBinding.smartRefreshLayout.finishRefresh();
                }
            };
        }
    }

    protected void getForecastRank() {
        RankParam param = new RankParam();
        param.type = type;
        // The observer must exist before subscribe, so it is created here on the first call.
        initObserver();
        // Subscribing and unsubscribing run on io threads, and results come back on the main
        // thread, where the observer updates the adapter and views.
        contestApi.getForecastRank(param).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appToastObserver);
    }

    /**
     * Returns the title from the arguments: an empty string when the key is missing, and null when
     * the fragment has no arguments.
     */
    @Override
    public String getPageTitle() {
        return pageTitle;
    }

}
