/*
 * Recovery form that takes a phone number and submits it with type 1 through the base submitData,
 * after a toast if the field is empty. The submit button's enabled, selected and background state
 * follows whether the input has text. The view binding is inflated and set as content after the
 * base has created userApi.
 */
package cn.fenreria.ui.account.forget.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentPwdSteamRecoverPhoneBinding;
import cn.fenreria.util.ToastHelper;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;

public class ForgetPwdSteamRecoverPhoneFragment extends ForgetPwdSteamRecoverFragment {
    FragmentPwdSteamRecoverPhoneBinding viewBinding;

    /**
     * The FragmentManager argument is not used.
     */
    public static ForgetPwdSteamRecoverPhoneFragment newInstance(FragmentManager fm) {
        ForgetPwdSteamRecoverPhoneFragment forgetPwdSteamRecoverPhoneFragment = new ForgetPwdSteamRecoverPhoneFragment();

        return forgetPwdSteamRecoverPhoneFragment;
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        viewBinding = FragmentPwdSteamRecoverPhoneBinding.inflate(inflater);
        setContentLayout(viewBinding);
        // Reads the field again at tap time, so the submitted number is the text shown at that
        // moment.
        viewBinding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(viewBinding.inputPhoneEt.getText().toString())) {
                    ToastHelper.showToast(getContext(), "手机号为空");
                    return;
                }
                submitData(viewBinding.inputPhoneEt.getText().toString(), 1);

            }
        });

        // RxTextView emits the current text as soon as it is subscribed, so the button state is
        // set at once: disabled and grey for an empty field.
        RxTextView.textChanges(viewBinding.inputPhoneEt)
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
