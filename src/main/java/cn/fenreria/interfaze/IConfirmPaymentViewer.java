/*
 * View contract for payment confirmation, extending IBaseViewer with two results pushed to the
 * view: whether a password exists, and the usable vouchers.
 */
package cn.fenreria.interfaze;

import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.presenter.callback.IBaseViewer;

import java.util.List;

public interface IConfirmPaymentViewer extends IBaseViewer {
    /**
     * 是否设置交易密码、支付密码
     *
     * @param flag
     */
    void havePassword(boolean flag);

    /**
     * 获取可使用抵价券
     *
     * @param voucherResults
     */
    void getVouchers(List<VoucherResult> voucherResults);

}
