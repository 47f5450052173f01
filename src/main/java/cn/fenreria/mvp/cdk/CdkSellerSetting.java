/*
 * Contract for a CDK seller settings screen: the presenter fetches the seller info for
 * showSellerInfo and requests a refund of the ensure money.
 */
package cn.fenreria.mvp.cdk;

import cn.fenreria.entity.result.CdkSellerInfo;
import cn.fenreria.mvp.base.IPresenter;
import cn.fenreria.mvp.base.IView;

public interface CdkSellerSetting {

    interface ICdkSettingPresenter extends IPresenter<ICdkSettingView> {
        void getSellerInfo();

        void refundEnsureMoney();
    }

    interface ICdkSettingView extends IView {

        void showSellerInfo(CdkSellerInfo data);
    }
}
