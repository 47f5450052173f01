/*
 * Contract for a CDK detail screen: the presenter loads the detail from a JSON body and a
 * selection list from a request object, and passes each wrapped BaseResult to the view.
 */
package cn.fenreria.mvp.cdk;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkSelectRequest;
import cn.fenreria.entity.result.CdkDetailResult;
import cn.fenreria.entity.result.CdkSelectResult;
import cn.fenreria.mvp.base.IPresenter;
import cn.fenreria.mvp.base.IView;

import com.google.gson.JsonObject;

public interface CdkDetail {

    interface ICdkDetailPresenter extends IPresenter<ICdkDetailView> {
        void getCdkDetail(JsonObject jsonObject);

        void getCdkSelectList(CdkSelectRequest cdkSelectRequest);
    }

    interface ICdkDetailView extends IView {
        void dealCdkDetail(BaseResult<CdkDetailResult> cdkDetailResult);

        void dealCdkSelectList(BaseResult<CdkSelectResult> cdkSelectResult);

        void finishRefresh();
    }
}
