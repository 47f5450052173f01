/*
 * Shows a full-screen, bottom-anchored dialog for entering a new nickname, with the user's
 * identityIdNumber displayed. A tap on the backdrop or the left button dismisses it, while the
 * right button passes the edit box text to OnNameModifyListener and leaves the dialog open.
 * setUserInfo must be called before the view is created, since onCreateView reads userInfo.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogModifyUserNameBinding;
import cn.fenreria.entity.result.UserInfoSecurity;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**
 * 修改昵称对话框
 */
public class ModifyUserNameDialog extends CommonDialogFragment {

    private DialogModifyUserNameBinding viewBinding;
    private UserInfoSecurity userInfo;
    /**
     * Optional; when null, the confirm button does nothing.
     */
    private OnNameModifyListener onNameModifyListener;

    public void setUserInfo(UserInfoSecurity userInfo) {
        this.userInfo = userInfo;
    }

    public void setOnNameModifyListener(OnNameModifyListener onNameModifyListener) {
        this.onNameModifyListener = onNameModifyListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DialogModifyUserNameBinding.inflate(inflater, container, false);

        // frameLayout gets its own do-nothing click handler so taps inside the card are consumed
        // and never reach rootLayout, whose click dismisses.
        viewBinding.rootLayout.setOnClickListener(onClickListener);
        viewBinding.frameLayout.setOnClickListener(onClickListener);
        viewBinding.leftView.setOnClickListener(onClickListener);
        viewBinding.rightView.setOnClickListener(onClickListener);

        CommonUtil.setText(viewBinding.idView, userInfo.identityIdNumber);

        return viewBinding.getRoot();
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams attributes) {
        super.setAttributes(attributes);
        // Filling the whole window lets rootLayout act as a backdrop that catches every tap
        // outside the card.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.rootLayout) {
                dismiss();
            } else if (v == viewBinding.frameLayout) {
                //点击提示框空白处
            } else if (v == viewBinding.leftView || v == viewBinding.closeView) {
                dismiss();
            } else if (v == viewBinding.rightView) {
                if (onNameModifyListener != null) {
                    // The raw text is passed as typed, with no trimming or checks here; closing
                    // the dialog is left to the listener.
                    onNameModifyListener.onNameModify(viewBinding.editView.getText().toString());
                }
            }
            try { ASMProbeHelp.getInstance().trackViewOnClick(v, false);} catch (Throwable e) {}
        }
    };

    /**
     * Receives the entered nickname when the confirm button is tapped.
     */
    public interface OnNameModifyListener {
        void onNameModify(String name);
    }

}
