/*
 * Shows the asset-proof entry of a credit info object: its name and a formatted balance. Data may
 * arrive before or after the view is built. For that reason both setData and onCreateScaffoldView
 * call updateView, which does nothing until both the binding and the data exist.
 */
package cn.fenreria.ui.personal.credit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.databinding.FragmentCreditAssetBinding;
import cn.fenreria.entity.result.CreditInfo;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.StringUtils;

import java.util.Objects;

public class CreditAssetFragment extends AbstractCreditDataFragment {
    private CreditInfo data;
    FragmentCreditAssetBinding viewBinding;

    @Override
    protected void onCreateScaffoldView(View mainView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(mainView, inflater, container, savedInstanceState);
        viewBinding = FragmentCreditAssetBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        // This call covers the case where setData ran before the view existed.
        updateView();

    }

    @Override
    public void setData(CreditInfo data) {
        this.data = data;
        updateView();
    }

    private void updateView() {
        if (this.data == null) {
            return;
        }
        if (Objects.nonNull(viewBinding)&&Objects.nonNull(data) && CollectionUtil.unEmpty(data.assets)) {
            // Picks the asset of type TYPE_8. If there is none, the views keep whatever they
            // showed before.
            CreditInfo.Asset asset = data.getAssetType(CreditInfo.CreditTypeEnum.TYPE_8.getType());
            if (!Objects.nonNull(asset)) {
                return;
            }
            viewBinding.assetTv.setText(asset.name);
            // An empty balance leaves balanceTv unchanged rather than clearing it.
            if (StringUtils.unEmpty(asset.balance)) {
                viewBinding.balanceTv.setText(MoneyFormatUtils.formatAmount(asset.balance));
            }
        }
    }

    @Override
    public String getPageTitle() {
        return "额度提升-资产证明";
    }
}
