/*
 * Shows a page under the follow title whose only control is a button. Pressing it clears the
 * collect tip flag, posts a PageEvent for the market-focus page on the EventBus and then closes
 * the hosting activity.
 */
package cn.fenreria.ui.personal.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentCollectFocusBinding;
import cn.fenreria.event.PageEvent;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import org.greenrobot.eventbus.EventBus;

public class CollectFocusFragment extends CollectFragment {
    FragmentCollectFocusBinding viewBinding;

    @Override
    protected void onCreateScaffoldView(View inflateRootView, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateScaffoldView(inflateRootView, inflater, parent, savedInstanceState);

        // The binding is inflated after the parent scaffold is built and installed as its content
        // layout.
        viewBinding = FragmentCollectFocusBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        viewBinding.focusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoManager.getInstance().setTipCollect(false);
                EventBus.getDefault().post(new PageEvent(PageType.MARKET_FOCUS));
                finishActivity();
                // The click probe is wrapped so that any failure in tracking never affects the
                // click itself.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    void finishActivity(){
        // getActivity can be null once the fragment is detached; the catch keeps that from
        // crashing the click.
        try {
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getPageTitle() {
        return "关注";
    }
}
