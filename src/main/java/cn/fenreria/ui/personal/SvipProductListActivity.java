/*
 * Hosts a VipProductListFragment under a title bar whose game picker is limited to the app ids in
 * idArr. The game list comes from the view model's cached data when present; otherwise it is
 * fetched, stored in the view model, and filtered again. initGameItem picks the user's default
 * game, or the first game, and setSelectGame shows its icon and passes its appId to the fragment.
 * The fragment is created only on the first selection, and later selections just change its appId.
 */
package cn.fenreria.ui.personal;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.FragmentVipProductListBinding;
import cn.fenreria.databinding.TitleVipProductBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.GameDropdownListDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

public class SvipProductListActivity extends SmartActivity {

    private TitleVipProductBinding titleViewBinding;
    private FragmentVipProductListBinding viewBinding;
    private GameDropdownListDialog selectGameDialog;
    private AppViewModel appViewModel;

    /**
     * The same list object is handed to selectGameDialog, so refills use clear/addAll to keep the
     * dialog's view of it current.
     */
    private ArrayList<GameTypeResult> gameTypeList = new ArrayList<>();
    private GameTypeResult selectGameItem;
    /**
     * -1 until onCreateScaffold reads the stored default game; no game has this id, so the first
     * list entry wins.
     */
    private int defaultAppId = -1;
    private VipProductListFragment vipProductListFragment;
    /**
     * Filter passed to cloneGameList so only these games are offered.
     */
    private final int[] idArr = new int[]{
            GameAppEnum.CSGO.getCode(),
            GameAppEnum.DOTA2.getCode()
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        titleViewBinding = TitleVipProductBinding.inflate(getLayoutInflater());
        viewBinding = FragmentVipProductListBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        defaultAppId = UserInfoManager.getInstance().getDefaultGameAppId();
        // Created before loadGameList fills gameTypeList; it relies on seeing later additions to
        // the shared list.
        selectGameDialog = new GameDropdownListDialog(this, onGameSelectListener, gameTypeList);


        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        loadGameList();

        titleViewBinding.backView.setOnClickListener(onClickListener);
        titleViewBinding.gameTypeView.setOnClickListener(onClickListener);
    }

    @Override
    public void requestData() {
        // A reload also reruns initGameItem, which resets the selection to the default game.
        super.requestData();
        loadGameList();
    }

    private void loadGameList() {
        // A cache hit fills the list synchronously. A miss fetches the list, shows the loading
        // layout meanwhile, saves the result with setGameList, then filters it through
        // cloneGameList again.
        List<GameTypeResult> gameTypeResults = appViewModel.appData.cloneGameList(idArr);
        if (CommonUtil.unEmpty(gameTypeResults)) {
            this.gameTypeList.clear();
            this.gameTypeList.addAll(gameTypeResults);
            initGameItem();
        } else {
            AppObserver<BaseResult<List<GameTypeResult>>> o = new AppObserver<BaseResult<List<GameTypeResult>>>(this) {
                @Override
                public void onResponse(BaseResult<List<GameTypeResult>> listBaseResult) {
                    if (listBaseResult.isSuccess()) {
                        showContentLayout();
                        if (CommonUtil.unEmpty(listBaseResult.getData())) {
                            List<GameTypeResult> result = listBaseResult.getData();
                            appViewModel.setGameList(result);
                            gameTypeList.clear();
                            gameTypeList.addAll(appViewModel.appData.cloneGameList(idArr));
                            // Guard needed because initGameItem reads index 0 and would throw on
                            // an empty list.
                            if (!gameTypeList.isEmpty()) {
                                initGameItem();
                            }
                        }
                    } else {
                        // A failed result shows the exception layout; a success with empty data
                        // leaves the content shown with no game selected.
                        showNetworkExceptionLayout();
                    }
                }
            };
            appViewModel.getGameList(o);
            showLoadingLayout();
        }

    }

    /**
     * Requires a non-empty gameTypeList. For example, with [CSGO, DOTA2] and defaultAppId equal to
     * DOTA2's code, DOTA2 is chosen; with defaultAppId -1 no item matches, so CSGO, the first
     * entry, stays selected.
     */
    private void initGameItem() {
        selectGameItem = gameTypeList.get(0);
        for (GameTypeResult item : gameTypeList) {
            if (item.getAppId() == defaultAppId) {
                selectGameItem = item;
                break;
            }
        }
        setSelectGame(selectGameItem);
    }

    private DropdownListDialog.OnActionListener<GameTypeResult> onGameSelectListener = new DropdownListDialog.OnActionListener<GameTypeResult>() {
        @Override
        public void onSelect(GameTypeResult gameTypeResult) {
            // Picking the game already shown is ignored, so the fragment is not told to reload the
            // same appId.
            if (selectGameItem == null || selectGameItem.getAppId() != gameTypeResult.getAppId()) {
                selectGameItem = gameTypeResult;
                setSelectGame(gameTypeResult);
            }
        }
    };

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == titleViewBinding.backView) {
                finish();
            } else if (v == titleViewBinding.gameTypeView) {
                // The dropdown is anchored below the title layout.
                selectGameDialog.show(titleViewBinding.titleLayout);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * The first call creates the fragment and adds it to contentLayout with
     * commitAllowingStateLoss, which does not throw if state was already saved. Later calls only
     * update the appId on the existing fragment.
     */
    private void setSelectGame(GameTypeResult item) {
        ImageUtil.loadImage(titleViewBinding.gameTypeView, item.getAppIconCircular());

        if (vipProductListFragment == null) {
            vipProductListFragment = new VipProductListFragment();
            vipProductListFragment.setAppId(item.getAppId());
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.contentLayout, vipProductListFragment);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            vipProductListFragment.setAppId(item.getAppId());
        }
    }

}
