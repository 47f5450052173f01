/*
 * Wraps the BalanceOrderSetDialog used to put a balance on sale, take it off sale or change its
 * sale settings. The constructor builds one listener per action, each showing a progress dialog
 * and calling the view model. show hands these listeners to the dialog together with the item, and
 * the activity's observers call dismiss when a result succeeds.
 */
package cn.fenreria.ui.personal.steam.balance;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.entity.result.SteamBalanceList;
import cn.fenreria.entity.result.SteamBalanceSaleParam;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.vm.SteamBalanceViewModel;

public class SteamOrderDialogHelper {
    private BalanceOrderSetDialog balanceOrderSetDialog;

    private OnConfirmListener<SteamBalanceSaleParam> onSaleListener = null;
    private OnConfirmListener<SteamBalanceSaleParam> downSaleListener = null;
    private OnConfirmListener<SteamBalanceSaleParam> changeSaleListener = null;

    /**
     * Each listener captures the view model given here and uses its current view context for the
     * progress dialog.
     */
    public SteamOrderDialogHelper(SteamBalanceViewModel viewModel) {
        onSaleListener = param -> {
            ProgressDialogHelper.show(viewModel.getView().getViewContext(), "处理中...");
            viewModel.steamOnSaleBalance(param);
        };
        downSaleListener = param -> {
            ProgressDialogHelper.show(viewModel.getView().getViewContext(), "处理中...");
            viewModel.steamDownSaleBalance(param);
        };
        changeSaleListener = param -> {
            ProgressDialogHelper.show(viewModel.getView().getViewContext(), "处理中...");
            //更改订单状态
            viewModel.steamChangeSaleBalance(param);
        };
    }

    public void show(SteamBalanceList.Item item, FragmentManager fragmentManager) {
        balanceOrderSetDialog = CommonUtil.findFragment(fragmentManager, BalanceOrderSetDialog.class);
        balanceOrderSetDialog.setData(item, onSaleListener, downSaleListener, changeSaleListener);
        balanceOrderSetDialog.show(fragmentManager);
    }

    /**
     * Needs a prior show call; isDialogNull lets callers check that first.
     */
    public boolean isVisible() {
        return balanceOrderSetDialog.isVisible();
    }

    public boolean isDialogNull() {
        return balanceOrderSetDialog == null;
    }

    /**
     * Does nothing before show, since the dialog field is still null then.
     */
    public void dismiss() {
        if (balanceOrderSetDialog != null)
            balanceOrderSetDialog.dismiss();
    }
}
