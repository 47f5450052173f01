/*
 * Guide page fragment that gives BaseFragment the guide_layout_one_another layout and does nothing
 * when it is shown.
 */
package cn.fenreria.ui.fragment.guide;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;

public class GuideOneAnotherFragment extends BaseFragment {
    @Override
    public int getLayoutResId() {
        return R.layout.guide_layout_one_another;
    }

    @Override
    public void onFragmentShow() {

    }
}
