/*
 * Requests a contract formula by id and turns the returned material groups into one flat list of
 * Material items for the view, along with whether type_id equals 1. The observer is built on the
 * first request and reused by later ones. Responses arrive on the main thread and are dropped once
 * the view has detached. transToMaterials walks each group's item list in order and maps each
 * item's numeric source code to a SourceType.
 */
package cn.fenreria.presenter.contract;

import cn.fenreria.entity.request.ContractFormulaOperation;
import cn.fenreria.entity.result.ContracFormulaInfoResult;
import cn.fenreria.entity.result.ContractSkinBoxBean;
import cn.fenreria.http.api.ContractApi;
import cn.fenreria.mvp.base.BasePresenter;
import cn.fenreria.mvp.contract.ReplacementContract;
import cn.fenreria.network.AppToastObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReplacementContractPresenter extends BasePresenter<ReplacementContract.ReplacementContractView> implements ReplacementContract.IReplacementContractPresenter {

    private AppToastObserver<ContracFormulaInfoResult> infoObserver;

    @Override
    public void getContractFormulaInfo(int contract_id) {
        // Built lazily once, so the context it captures is the one from the first call, and every
        // later request reports through this same instance.
        if (infoObserver == null)
            infoObserver = new AppToastObserver<ContracFormulaInfoResult>(getContext()) {
                @Override
                protected void onSuccess(ContracFormulaInfoResult data) {
                    // A response that arrives after the view has gone is discarded instead of
                    // dereferencing a missing view.
                    if (ReplacementContractPresenter.this.isViewNull()) return;
                    // The flag is true only when type_id is exactly 1; any other value, including
                    // 0, gives false.
                    ReplacementContractPresenter.this.getView().initFormulaMaterials(
                            ReplacementContractPresenter.this.transToMaterials(data.material), data.type_id == 1);
                }
            };
        ContractFormulaOperation operation = new ContractFormulaOperation();
        operation.contract_id = contract_id;
        getApi(ContractApi.class)
                .contractFormulaInfo(operation)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(infoObserver);
    }

    private List<ReplacementContract.Material> transToMaterials(List<ContractSkinBoxBean> skinBoxBeans) {
        List<ReplacementContract.Material> cards = new ArrayList<>();
        // Null or empty input yields an empty list, never null, so the view can iterate the result
        // directly.
        if (skinBoxBeans == null || skinBoxBeans.size() == 0) return cards;
        for (int i = 0; i < skinBoxBeans.size(); i++) {
            ContractSkinBoxBean boxBean = skinBoxBeans.get(i);
            // Null groups and groups with a null list are skipped, because the condition fails
            // before the first item is read. Example: groups holding 3 items, null, and 2 items
            // give 5 materials in that order.
            for (int j = 0; boxBean != null && boxBean.list != null && j < boxBean.list.size(); j++) {
                ContractSkinBoxBean.ContractSkinBoxItem boxItem = boxBean.list.get(j);
                // An item whose source matches none of the three codes keeps a null type but is
                // still added to the list.
                ReplacementContract.SourceType type = null;
                if (boxItem.source == ReplacementContract.SourceType.TYPE_STOCK.getCode()) type = ReplacementContract.SourceType.TYPE_STOCK;
                else if (boxItem.source == ReplacementContract.SourceType.TYPE_CUSTOM.getCode()) type = ReplacementContract.SourceType.TYPE_CUSTOM;
                else if (boxItem.source == ReplacementContract.SourceType.TYPE_MALL_DETAIL.getCode())
                    type = ReplacementContract.SourceType.TYPE_MALL_DETAIL;
                ReplacementContract.Material card = new ReplacementContract.Material(type, boxItem, boxItem);
                cards.add(card);
            }
        }
        return cards;
    }
}
