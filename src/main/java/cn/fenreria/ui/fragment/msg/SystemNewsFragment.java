/*
 * Lists system messages in a paged RecyclerView. initData sets up the MultiTypeAdapter and
 * load-more, and initView creates the MsgPresenter and requests the first page. Replies come back
 * through showSystemNews, which appends rows, replaces them or shows a placeholder depending on
 * loadingMore. A MsgEvent of type 0 received while the fragment is started reloads the current
 * page as a replacement, and onDestroy detaches the presenter.
 */
package cn.fenreria.ui.fragment.msg;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.provider.SystemNewsViewBinder;
import cn.fenreria.util.CommonUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 系统消息
 */
public class SystemNewsFragment extends BaseFragment implements MsgNewsView {

    @BindView(R.id.system_msg_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    MultiTypeAdapter adapter;
    Items items;
    /**
     * Starts at 1 and is raised only by load-more. The event-driven reload reuses its current
     * value, so after two load-mores it asks for page 3 again.
     */
    private int page = 1;
    /**
     * Set true by onLoadMore and false by the MsgEvent handler before a reload.
     */
    private boolean loadingMore;
    private MsgPresenter presenter;
    /**
     * Each of these login-form bindings is required, so the fragment_system_msg view tree must
     * contain all of these ids.
     */
    @BindView(R.id.login_username_et)
    EditText loginUsernameEt;
    @BindView(R.id.clear_username_ib)
    ImageButton clearUsernameIb;
    @BindView(R.id.login_psw_et)
    EditText loginPswEt;
    @BindView(R.id.clear_psw_ib)
    ImageButton clearPswIb;
    @BindView(R.id.login_check_read_img)
    ImageButton loginCheckReadImg;
    @BindView(R.id.login_read_tv)
    TextView loginReadTv;
    @BindView(R.id.tv_service_agreement)
    TextView tvServiceAgreement;
    @BindView(R.id.forget_psw_tv)
    TextView forgetPswTv;
    @BindView(R.id.sign_in_button)
    Button signInButton;
    @BindView(R.id.faster_login_iv)
    ImageView fasterLoginIv;
    @BindView(R.id.login_out_ll)
    LinearLayout loginOutLl;

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system_msg;
    }

    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(SystemNewsBean.class, new SystemNewsViewBinder());
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        smartRefresh.setEnableRefresh(false);
        // Pull-to-refresh is disabled, leaving load-more as the only gesture that fetches.
        smartRefresh.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Relies on presenter having been created in initView.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadingMore = true;
        presenter.loadSystemNews(smartRefresh, page);
    }

    @Override
    public void initView() {
        // The presenter is created here and not in initData, so onLoadMore, getMsgEvent and
        // onDestroy all depend on initView having run.
        presenter = new MsgPresenter(this);
        presenter.loadSystemNews(smartRefresh, page);
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void showSystemNews(List<SystemNewsBean> data) {
        // Example: with two rows shown and loadingMore true, three new items give five rows, while
        // with loadingMore false they give three. An empty reply during load-more keeps the two
        // rows and only toasts.
        if (CommonUtil.isNotEmpty(data)) {
            // 有数据的情况
            if (loadingMore) {
                items.addAll(data);
            } else {
                loadingMore = false;
                items.clear();
                items.addAll(data);
            }
        } else {
            // 数据为空
            if (loadingMore) {
                toast("没有更多消息了");
            } else {
                items.clear();
                items.add(new SearchEmpty(getString(R.string.system_msg_tips)));
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showLettersNews(List<LettersNews> data) {

    }

    @Override
    public void showLettersDetail(LettersDetail details) {

    }

    @Override
    public void showSystemNewsDetail(SystemNewsDetail details) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events reach getMsgEvent only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getMsgEvent(MsgEvent msgEvent) {
        // Only type 0 triggers a reload here. Clearing loadingMore first makes the reply replace
        // the list instead of appending to it.
        if (msgEvent.getType() == 0) {
            loadingMore = false;
            presenter.loadSystemNews(smartRefresh, page);
        }
    }
}
