package cn.fenreria.pay;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkPayResult;
import cn.fenreria.entity.result.CommonPayParam;

/**购买代付押金
 *
 */
public interface OnCdkPayResultListener extends OnBasePayResultListener<BaseResult<CdkPayResult>, BaseResult<CommonPayParam>> {
}
