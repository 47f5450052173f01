package cn.fenreria.ui.account;

import android.os.Bundle;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.databinding.FragmentFindCompleteBinding;

/**
 * Last step of ForgetPasswordActivity ("找回完成"): the password is reset, and the link takes the
 * user back to the login screen.
 */
public class FindCompleteFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_find_complete;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentFindCompleteBinding.bind(view).toLoginTv.setOnClickListener(v -> {
            goActivity(LoginActivity.class);
            getActivity().finish();
        });
    }
}
