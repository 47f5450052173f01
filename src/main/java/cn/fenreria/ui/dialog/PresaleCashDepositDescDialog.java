/*
 * Bottom dialog titled with the deposit description; it shows styled text from the cached protocol
 * check result and a single confirm button.
 */
package cn.fenreria.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.constant.MyConstant;
import cn.fenreria.databinding.DialogPresaleDescBinding;
import cn.fenreria.entity.result.ProtocolCheckResult;
import cn.fenreria.util.CommonUtil;

public class PresaleCashDepositDescDialog extends FrameBottomDialogFragment {
    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        setTitleText("保证金说明");
        DialogPresaleDescBinding binding = DialogPresaleDescBinding.inflate(inflater, parent, false);
        setOkButton(new DialogButton("确定"));
        ProtocolCheckResult protocolCheckResult = MyConstant.getProtocolCheckResult();
        // Without a cached result, the text view keeps its layout default; otherwise setSpan
        // applies the description together with its sub-string list.
        if (protocolCheckResult != null) {
            CommonUtil.setSpan(binding.textView, protocolCheckResult.presaleSuretyDesc, protocolCheckResult.presaleSuretyDescSubs);
        }
        return binding.getRoot();
    }
}
