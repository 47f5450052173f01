/*
 * Callback contract a registration view implements to receive code-request and registration
 * results and to hide its progress.
 */
package cn.fenreria.presenter.callback;

import cn.fenreria.entity.BaseResult;

public interface IRegisterViewer extends IBaseViewer{

    void getRegisterCode(BaseResult baseResult);

    void doRegister(BaseResult result);

    void hideRegisterProgress();
}
