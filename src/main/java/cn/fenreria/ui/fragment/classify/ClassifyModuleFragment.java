package cn.fenreria.ui.fragment.classify;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.event.ModuleDataEvent;
import cn.fenreria.event.ResetEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pattern-template page of the older ui.market.ClassifySelectActivity: the typed template number is posted as a
 * ModuleDataEvent, which the screen shows as its left label and sends with the search condition; a reset clears it.
 */
public class ClassifyModuleFragment extends BaseFragment {
    @BindView(R.id.et_module)
    EditText etModule;

    public static ClassifyModuleFragment newInstance(String moduleData) {
        ClassifyModuleFragment fragment = new ClassifyModuleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", moduleData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_classify_module;
    }

    @Override
    public void initView() {
        super.initView();
        etModule.setText(getArguments() == null ? null : getArguments().getString("data"));
        etModule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                EventBus.getDefault().post(new ModuleDataEvent(s.toString().trim()));
            }
        });
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeToReset(ResetEvent event) {
        etModule.setText("");
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
