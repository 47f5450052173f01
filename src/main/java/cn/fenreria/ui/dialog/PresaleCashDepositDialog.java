/*
 * Bottom dialog explaining the presale deposit. createBody sets the title and an OK button,
 * inflates the body, and fills the body text from the cached protocol check result.
 */
package cn.fenreria.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.constant.MyConstant;
import cn.fenreria.databinding.DialogPresaleDescBinding;
import cn.fenreria.entity.result.ProtocolCheckResult;
import cn.fenreria.util.CommonUtil;

public class PresaleCashDepositDialog extends FrameBottomDialogFragment {
    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        setTitleText("保证金说明");
        DialogPresaleDescBinding viewBinding = DialogPresaleDescBinding.inflate(inflater, container, false);
        setOkButton(new DialogButton("确定"));
        ProtocolCheckResult protocolCheckResult = MyConstant.getProtocolCheckResult();
        // With no cached result the text view keeps the layout's own content. Otherwise the
        // description and its sub-spans are applied through setSpan.
        if (protocolCheckResult != null) {
            CommonUtil.setSpan(viewBinding.textView,protocolCheckResult.presaleSuretyDesc,protocolCheckResult.presaleSuretyDescSubs);
        }
        return viewBinding.getRoot();
    }
}
