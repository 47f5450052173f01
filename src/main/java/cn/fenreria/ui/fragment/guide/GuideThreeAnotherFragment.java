/*
 * The last guide page fragment. It supplies the guide_layout_three_another layout and makes its
 * whole root ConstraintLayout a tap target. A tap calls goActivity with MainActivity and then
 * finishes the hosting activity.
 */
package cn.fenreria.ui.fragment.guide;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.ui.MainActivity;

import java.util.Objects;

public class GuideThreeAnotherFragment extends BaseFragment {

    @BindView(R.id.constraintRoot)
    ConstraintLayout constraintRoot;

    @Override
    public void initView() {
        super.initView();

        // constraintRoot must already be bound by GuideThreeAnotherFragment_ViewBinding at this
        // point, or this call throws NullPointerException.
        constraintRoot.setOnClickListener(v->{
            goActivity(MainActivity.class);
            // requireNonNull throws if the fragment is no longer attached to an activity when the
            // tap is handled.
            Objects.requireNonNull(getActivity()).finish();
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.guide_layout_three_another;
    }

    @Override
    public void onFragmentShow() {

    }
}
