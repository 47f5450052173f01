/*
 * Shows a Steam token one character per box across five text views. A copy button puts the full
 * token on the clipboard, shows a toast and closes the dialog. createBody assigns the binding
 * before calling initView, which reads it.
 */
package cn.fenreria.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.fenreria.databinding.DialogSteamTokenBinding;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * steam 令牌弹窗
 */
public class SteamTokenDialog extends FrameCenter1Dialog {
    private String token;
    private AppCompatActivity activity;
    private DialogSteamTokenBinding viewBinding;
    private List<TextView> textViewList;

    public SteamTokenDialog(AppCompatActivity activity, String token) {
        super(activity);
        this.activity = activity;
        this.token = token;
    }

    private void initView() {
        setCloseVisibility(View.GONE);
        textViewList = new ArrayList<>(5);
        textViewList.add(viewBinding.textView0);
        textViewList.add(viewBinding.textView1);
        textViewList.add(viewBinding.textView2);
        textViewList.add(viewBinding.textView3);
        textViewList.add(viewBinding.textView4);

        for (int i = 0; i < textViewList.size(); i++) {
            // A shorter token leaves the trailing boxes blank; for "AB12" the boxes read A, B, 1,
            // 2 and empty. Characters past the fifth are not shown but are still copied. The token
            // must be non-null.
            String textStr = i < token.length() ? String.valueOf(token.charAt(i)) : "";
            TextView textView = textViewList.get(i);
            textView.setText(textStr);
        }

        viewBinding.copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.setCopyText(activity, token);
                ToastHelper.showToast(activity, "令牌已复制");
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e) {
                }
            }
        });

    }

    @Override
    public void dismiss() {
        CommonUtil.closeSoft(activity);
        super.dismiss();
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with the dialog's own inflater, so the inflater and parent passed in go unused.
        this.viewBinding = DialogSteamTokenBinding.inflate(getLayoutInflater());

        initView();
        return viewBinding.getRoot();
    }

}
