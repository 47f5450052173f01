package cn.fenreria.ui.personal.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.NewsCountResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.network.AppObserver2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的消息: one row per message box (order, fishpond, trade, system and announcements) with the
 * unread count of each. Counts are fetched again every time the screen comes back, so boxes read
 * in between show their new counts.
 */
public class MsgV2Activity extends SmartActivity {

    @BindView(R.id.layout_order)
    LinearLayout layoutOrder;
    @BindView(R.id.layout_fishprond)
    LinearLayout layoutFishprond;
    @BindView(R.id.layout_trade)
    LinearLayout layoutTrade;
    @BindView(R.id.layout_system)
    LinearLayout layoutSystem;
    @BindView(R.id.personal_msg_layout)
    RelativeLayout personalMsgLayout;
    @BindView(R.id.personal_msg_count_view)
    TextView personalMsgCountView;
    @BindView(R.id.personal_msg_more_view)
    ImageView personalMsgMoreView;
    @BindView(R.id.fishprond_msg_layout)
    RelativeLayout fishprondMsgLayout;
    @BindView(R.id.fishprond_msg_count_view)
    TextView fishprondMsgCountView;
    @BindView(R.id.fishprond_msg_more_view)
    ImageView fishprondMsgMoreView;
    @BindView(R.id.trade_msg_layout)
    RelativeLayout tradeMsgLayout;
    @BindView(R.id.trade_msg_count_view)
    TextView tradeMsgCountView;
    @BindView(R.id.trade_msg_more_view)
    ImageView tradeMsgMoreView;
    @BindView(R.id.system_msg_layout)
    RelativeLayout systemMsgLayout;
    @BindView(R.id.system_msg_count_view)
    TextView systemMsgCountView;
    @BindView(R.id.system_msg_more_view)
    ImageView systemMsgMoreView;

    private Unbinder unbinder;
    private NewsApi newsApi;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setContentLayout(R.layout.activity_msg);
        unbinder = ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbar.setTitle("");
        setSupportToolBar(toolbar);
        toolbarTitle.setText(getPageTitle());

        newsApi = HttpUtil.getInstance().createApi(NewsApi.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        newsApi.getNewsCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppObserver2<BaseResult<NewsCountResult>>(this) {
                    @Override
                    public void onResponse(BaseResult<NewsCountResult> result) {
                        NewsCountResult data = result.getData();
                        if (!result.isSuccess() || data == null) return;
                        showCount(data, data.orderNewsCount, personalMsgCountView, personalMsgMoreView);
                        showCount(data, data.fishpondNewsCount, fishprondMsgCountView, fishprondMsgMoreView);
                        showCount(data, data.tradeNewsCount, tradeMsgCountView, tradeMsgMoreView);
                        showCount(data, data.commonNewsCount, systemMsgCountView, systemMsgMoreView);
                    }
                });
    }

    /**
     * A positive count replaces the arrow with the number, capped at "99+"; otherwise only the
     * arrow shows.
     */
    private void showCount(NewsCountResult data, String count, TextView countView, ImageView moreView) {
        boolean hasMsg;
        try {
            hasMsg = data.msgIsMore(count);
        } catch (NumberFormatException e) {
            hasMsg = !TextUtils.isEmpty(count);
        }
        if (hasMsg) {
            String text = count;
            try {
                if (Integer.parseInt(count) > 99) text = "99+";
            } catch (NumberFormatException ignored) {
            }
            countView.setText(text);
            countView.setVisibility(View.VISIBLE);
            moreView.setVisibility(View.GONE);
        } else {
            countView.setVisibility(View.GONE);
            moreView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.layout_order, R.id.layout_fishprond, R.id.layout_trade, R.id.layout_system, R.id.layout_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_order:
                goActivity(MsgOrderActivity.class);
                break;
            case R.id.layout_fishprond:
                goActivity(MsgFishPondActivity.class);
                break;
            case R.id.layout_trade:
                goActivity(MsgTradeActivity.class);
                break;
            case R.id.layout_system:
                goActivity(MsgSystemActivity.class);
                break;
            case R.id.layout_activity:
                goActivity(MsgNoticeActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public String getPageTitle() {
        return "我的消息";
    }
}
