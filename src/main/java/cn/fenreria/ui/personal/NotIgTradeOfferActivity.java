/*
 * Lists the non-IG trade offers of one Steam account and lets the user switch between bots through
 * a dropdown menu. onCreateScaffold sets up the bindings, the adapter over dataList and the bot
 * dialog, then calls requestData. requestData shows the loading layout and calls getDataList,
 * which posts the account's steamId to AssistantApi.notIgOffer and handles the reply on the main
 * thread. The reply fills the list, the monthly count text and the bot menu. steamId and steamRow
 * are shared by the reply handler and the selection callback: a selection changes both and fetches
 * again.
 */
package cn.fenreria.ui.personal;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityNotIgTradeOfferBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamBotInfo;
import cn.fenreria.entity.result.NotIgOffer;
import cn.fenreria.entity.result.SteamRow;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.NotIgTradeOfferViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SteamDropdownMenuDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class NotIgTradeOfferActivity extends SmartActivity {

    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityNotIgTradeOfferBinding viewBinding;

    /**
     * Backing list handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged so the adapter sees the new contents.
     */
    private final ArrayList<NotIgOffer.Rows> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Account whose offers are requested; it starts as the logged-in user's Steam uid and becomes
     * the chosen bot's steamUid on selection.
     */
    private String steamId;

    /**多个bot切换*/
    private SteamDropdownMenuDialog steamDropdownMenuDialog;
    private AssistantApi assistantApi;
    /**
     * Currently selected bot, null until the first reply that carries bots or until the user picks
     * one; its steamUid decides which menu entry is flagged isSelect.
     */
    private SteamRow steamRow;


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        steamId = UserInfoManager.getInstance().getSteamUid();
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityNotIgTradeOfferBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbarTitle.setText("非IG报价记录查询");
        setSupportToolBar(titleViewBinding.toolbar);

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(NotIgOffer.Rows.class, new NotIgTradeOfferViewBinder());
        viewBinding.commonSmartRefreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.commonSmartRefreshLayout.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.commonSmartRefreshLayout.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(this, R.drawable.divider_rise)));
        // Only pull-to-refresh is used; the list is loaded in one request with no paging.
        viewBinding.commonSmartRefreshLayout.smartRefreshLayout.setEnableLoadMore(false);
        assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);

        // On selection the old rows are cleared before fetching, so rows from the previous bot
        // never sit under the new bot's name while the request runs.
        steamDropdownMenuDialog = new SteamDropdownMenuDialog(this, new DropdownListDialog.OnActionListener<SteamRow>() {
            @Override
            public void onSelect(SteamRow entity) {
                steamId = entity.steamUid;
                steamRow = entity;
                CommonUtil.setTextInvisible(viewBinding.dropMenuView, entity.name);
                dataList.clear();
                multiTypeAdapter.notifyDataSetChanged();
                getDataList(steamId);
            }
        });
        viewBinding.dropMenuView.setOnClickListener(onClickListener);

        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();

        showLoadingLayout();
        getDataList(steamId);
    }

    /**
     * The parameter shadows the field of the same name; every call in this class passes the field.
     */
    private void getDataList(String steamId) {
        AppObserver2<BaseResult<NotIgOffer>> observer = new AppObserver2<BaseResult<NotIgOffer>>(this) {
            @Override
            public void onResponse(BaseResult<NotIgOffer> response) {
                if (response.isSuccess()) {
                    showContentLayout();
                    // The reply feeds both the list and the header, for example completeCount 3
                    // and maxCount 10 display as 本月非IG报价(3/10).
                    NotIgOffer data = response.getData();

                    // When rows are null or empty, dataList is left as it was: after a bot switch
                    // it is already empty, while on a plain refresh the earlier rows stay.
                    if (CommonUtil.unEmpty(data.rows)) {
                        dataList.clear();
                        dataList.addAll(data.rows);
                        multiTypeAdapter.notifyDataSetChanged();
                    }

                    // 设置顶部文本
                    viewBinding.noIgOfferCountView.setText("本月非IG报价("
                            + data.completeCount + "/" + data.maxCount + ")");

                    if (CommonUtil.unEmpty(data.bots)) {
                        viewBinding.dropMenuView.setVisibility(View.VISIBLE);
                        // On the first load the bot whose steamUid matches steamId becomes the
                        // selection (the first bot if none matches) and its name fills the menu,
                        // but steamId is not changed here.
                        if (steamRow == null) {
                            steamRow = data.bots.get(0);
                            for (SteamRow bot : data.bots) {
                                if (bot.steamUid.equals(steamId)) {
                                    steamRow = bot;
                                    break;
                                }
                            }
                            viewBinding.dropMenuView.setText(steamRow.name);
                        }
                        // The loop variable shadows the field, hence the qualified
                        // NotIgTradeOfferActivity.this.steamRow. The field is non-null here,
                        // because either the first-load branch or onSelect has set it. Exactly the
                        // bot with the matching steamUid is marked selected.
                        for (SteamRow steamRow : data.bots) {
                            steamRow.isSelect = steamRow.steamUid.equals(NotIgTradeOfferActivity.this.steamRow.steamUid);
                        }
                        // The menu contents are replaced on every successful reply that has bots.
                        steamDropdownMenuDialog.setMenuList(data.bots);
                    } else {
                        viewBinding.dropMenuView.setVisibility(View.GONE);
                    }

                } else {
                    // A reply that isSuccess rejects shows the server-error layout, while a
                    // transport failure reaches onException and shows the network-error layout.
                    showServerExceptionLayout();
                }
            }

            @Override
            protected void onException(String msg) {
                super.onException(msg);
                showNetworkExceptionLayout();
            }
        };

        SteamBotInfo botInfo = new SteamBotInfo(steamId);
        assistantApi.notIgOffer(botInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success or error, so the refresh indicator always stops;
                    // finishLoadMore is harmless with load-more disabled.
                    viewBinding.commonSmartRefreshLayout.smartRefreshLayout.finishLoadMore();
                    viewBinding.commonSmartRefreshLayout.smartRefreshLayout.finishRefresh();
                })
                .subscribe(observer);
    }

    /**
     * Any Throwable from the click-tracking call is caught and ignored, so tracking cannot break
     * the click.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.dropMenuView) {
                steamDropdownMenuDialog.show(viewBinding.dropMenuView);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };
}
