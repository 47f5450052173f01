/*
 * Lists in-site letters in a paged RecyclerView. initData builds the MultiTypeAdapter over a
 * shared Items list and wires load-more to fetch the next page. Requests go through MsgPresenter,
 * which answers through showLettersNews, and there the loadingMore flag decides whether rows are
 * appended or replace the list. The first load happens only once msgType is 1, which is set by a
 * MsgEvent received while the fragment is started.
 */
package cn.fenreria.ui.fragment.msg;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.event.MsgEvent;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.result.LettersDetail;
import cn.fenreria.entity.result.LettersNews;
import cn.fenreria.entity.result.SystemNewsBean;
import cn.fenreria.entity.result.SystemNewsDetail;
import cn.fenreria.presenter.contract.MsgNewsView;
import cn.fenreria.presenter.MsgPresenter;
import cn.fenreria.provider.LettersNewsViewBinder;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.util.CommonUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 站内信
 */
public class LettersNewsFragment extends BaseFragment implements MsgNewsView {

    @BindView(R.id.letters_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * The adapter draws straight from items, so changes to items show only after
     * notifyDataSetChanged.
     */
    MultiTypeAdapter adapter;
    Items items;
    /**
     * Page number sent with each request. It starts at 1 and only grows, by one for each
     * load-more.
     */
    private int page = 1;
    /**
     * True while a load-more reply is pending. showLettersNews reads it to choose appending, then
     * resets it.
     */
    private boolean loadingMore;
    private MsgPresenter presenter;
    // 当前消息类型，为 1 时加载站内信
    private int msgType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_letters_msg;
    }

    @Override
    public void initData() {
        presenter=new MsgPresenter(this);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(LettersNews.class,new LettersNewsViewBinder());
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off, so only load-more at the bottom fetches.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // For example, the first load-more asks for page 2.
        page++;
        loadingMore = true;
        presenter.loadLettersNews(smartRefresh, page);
    }

    @Override
    public void initView() {
        // msgType starts at 0, so no request is made here unless a type 1 MsgEvent has already
        // arrived.
        if (msgType==1){
            presenter.loadLettersNews(smartRefresh,page);
        }
    }

    @Override
    public void initListener() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onNoMoreData() {
    }

    @Override
    public void showLettersNews(List<LettersNews> data) {
        // Non-empty data is appended on load-more and otherwise replaces the list. Empty data on
        // load-more only toasts and keeps the rows; empty data otherwise leaves a single
        // SearchEmpty placeholder.
        if (CommonUtil.isNotEmpty(data)) {
            if (loadingMore) {
                items.addAll(data);
            } else {
                loadingMore=false;
                items.clear();
                items.addAll(data);
            }
        } else {
            if (loadingMore) {
                toast("没有更多站内信了");
            } else {
                items.clear();
                items.add(new SearchEmpty(getString(R.string.letters_msg_tips)));
            }
        }
        loadingMore = false;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSystemNews(List<SystemNewsBean> data) {

    }

    @Override
    public void showLettersDetail(LettersDetail details) {

    }

    @Override
    public void showSystemNewsDetail(SystemNewsDetail details) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and removing in onStop means MsgEvents are delivered only while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getMsgEvent(MsgEvent msgEvent) {
        msgType=msgEvent.getType();
        // Requests the current page without touching loadingMore, so a non-empty reply replaces
        // the rows unless a load-more is pending.
        if (msgType==1){
            presenter.loadLettersNews(smartRefresh,page);
        }
    }
}
