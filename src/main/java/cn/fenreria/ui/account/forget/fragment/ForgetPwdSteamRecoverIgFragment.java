/*
 * Recovery form that takes an IG account and submits it with type 2 through the base submitData.
 * The submit button is enabled, marked selected and given the active background only while the
 * input has text, and text-change events drive this. The binding is inflated and set as content
 * after the base has created userApi.
 */
package cn.fenreria.ui.account.forget.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentPwdSteamRecoverIgBinding;
import cn.fenreria.util.ToastHelper;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;

public class ForgetPwdSteamRecoverIgFragment extends ForgetPwdSteamRecoverFragment {
    FragmentPwdSteamRecoverIgBinding viewBinding;

    /**
     * The FragmentManager argument is not used.
     */
    public static ForgetPwdSteamRecoverIgFragment newInstance(FragmentManager fm) {
        ForgetPwdSteamRecoverIgFragment ForgetPwdSteamRecoverIgFragment = new ForgetPwdSteamRecoverIgFragment();

        return ForgetPwdSteamRecoverIgFragment;
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        viewBinding = FragmentPwdSteamRecoverIgBinding.inflate(inflater);
        setContentLayout(viewBinding);
        viewBinding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(viewBinding.inputIgEt.getText().toString())) {
                    ToastHelper.showToast(getContext(), "账号为空");
                    return;
                }
                submitData(viewBinding.inputIgEt.getText().toString(), 2);

            }
        });
        // A view keeps one click listener, so this registration replaces the one set just above;
        // an empty input toasts the IG-specific message.
        viewBinding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(viewBinding.inputIgEt.getText().toString())) {
                    ToastHelper.showToast(getContext(), "IG账号为空");
                    return;
                }
                submitData(viewBinding.inputIgEt.getText().toString(), 2);

            }
        });

        // RxTextView emits the current text as soon as it is subscribed, so the button starts
        // disabled with the grey background while the field is empty.
        RxTextView.textChanges(viewBinding.inputIgEt)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        boolean changeEnable = !TextUtils.isEmpty(charSequence);
                        viewBinding.submitBtn.setEnabled(changeEnable);
                        viewBinding.submitBtn.setSelected(changeEnable);
                        // Non-empty text gets the active drawable; empty text gets the grey one.
                        if (changeEnable) {
                            viewBinding.submitBtn.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
                        } else {
                            viewBinding.submitBtn.setBackgroundResource(R.drawable.rc10_868686fl_bg);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
