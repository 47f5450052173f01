/*
 * Hosts three tabs (capsule, team and player stickers) that swap child fragments inside
 * contentLayout. onCreateView turns the "selectMode" argument into an unlimited flag and gets the
 * three children. It passes the flag to each child, gives the team and player children a type, and
 * then shows the capsule child. Clicking a tab highlights it through updateView and shows its
 * fragment through changeFragment. changeFragment hides the other children instead of replacing
 * them, so each keeps its loaded data between switches. The lifecycle overrides only forward
 * events to the tracking helper.
 */
package cn.fenreria.ui.filter.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentSelectStickerTypeBinding;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

public class GunSelectStickerFragment extends Fragment {
    private FragmentSelectStickerTypeBinding viewBinding;
    /**
     * Holds the three tab views in tab order so that updateView can restyle them all in one loop.
     */
    private final TextView[] viewArr = new TextView[3];

    private GunCapsuleStickerFragment gunCapsuleStickerFragment;
    /**
     * Both fields hold the same class; they are kept apart by their tags and by the type set in
     * onCreateView.
     */
    private GunTeamPlayerStickerFragment gunTeamStickerFragment;
    private GunTeamPlayerStickerFragment gunPlayerStickerFragment;

    /**
     * Must be called before the view is created, because onCreateView reads this argument from
     * getArguments().
     */
    public void setSelectMode(int selectMode) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        arguments.putInt("selectMode", selectMode);
    }

    /**
     * Views are compared by identity, so only the three tab views switch content; any other view
     * reaches only the tracking call.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.capsuleView) {
                updateView(viewBinding.capsuleView);
                changeFragment(viewBinding.contentLayout.getId(), gunCapsuleStickerFragment);
            } else if (v == viewBinding.teamView) {
                updateView(viewBinding.teamView);
                changeFragment(viewBinding.contentLayout.getId(), gunTeamStickerFragment);
            } else if (v == viewBinding.playerView) {
                updateView(viewBinding.playerView);
                changeFragment(viewBinding.contentLayout.getId(), gunPlayerStickerFragment);
            }

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable e) {
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentSelectStickerTypeBinding.inflate(inflater, container, false);
        viewBinding.capsuleView.setOnClickListener(onClickListener);
        viewBinding.teamView.setOnClickListener(onClickListener);
        viewBinding.playerView.setOnClickListener(onClickListener);

        viewArr[0] = viewBinding.capsuleView;
        viewArr[1] = viewBinding.teamView;
        viewArr[2] = viewBinding.playerView;

        Bundle arguments = getArguments();
        // A missing argument counts as mode 1. Mode 1 maps to unlimited 1 and any other mode maps
        // to 0; for example, selectMode 2 gives 0.
        int selectMode = arguments.getInt("selectMode", 1);
        int unlimited = selectMode == 1 ? 1 : 0;
        //胶囊
        gunCapsuleStickerFragment = CommonUtil.findFragment(getChildFragmentManager(), GunCapsuleStickerFragment.class);
        gunCapsuleStickerFragment.setUnlimited(unlimited);
        //战队印花
        gunTeamStickerFragment = CommonUtil.findFragment(getChildFragmentManager(), "team", GunTeamPlayerStickerFragment.class);
        gunTeamStickerFragment.setType(2);
        gunTeamStickerFragment.setUnlimited(unlimited);
        //选手印花
        gunPlayerStickerFragment = CommonUtil.findFragment(getChildFragmentManager(), "player", GunTeamPlayerStickerFragment.class);
        gunPlayerStickerFragment.setType(3);
        gunPlayerStickerFragment.setUnlimited(unlimited);
        // The capsule tab's content is the one shown when the view opens.
        changeFragment(viewBinding.contentLayout.getId(), gunCapsuleStickerFragment);
        return viewBinding.getRoot();
    }

    //更新View
    private void updateView(TextView textView) {
        // Only the passed view gets the highlight background and white text; the others get the
        // default background and the theme's textColor0 attribute.
        for (TextView temperView : viewArr) {
            if (temperView == textView) {
                temperView.setBackgroundResource(R.drawable.rc3_0f8bff_bg);
                temperView.setTextColor(ContextCompat.getColor(temperView.getContext(), R.color.white));
            } else {
                temperView.setBackgroundResource(R.drawable.rc3_bgcolor0);
                temperView.setTextColor(AppThemeUtils.getColor(temperView.getContext(), R.attr.textColor0));
            }
        }
    }

    //改变Fragment
    private void changeFragment(int containerId, Fragment fragment) {
        // A null fragment leaves the screen unchanged.
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // A child is added only once; later switches only show or hide it.
            if (!fragment.isAdded()) {
                transaction.add(containerId, fragment);
            }
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            // Every child already in the manager, other than the target, is hidden, so only one
            // tab's content is visible.
            for (Fragment mFragment : fragments) {
                if (mFragment == fragment) {
                    transaction.show(mFragment);
                } else {
                    transaction.hide(mFragment);
                }
            }
            // commitAllowingStateLoss lets the switch commit even after the host's state has been
            // saved, but a switch made then may not be restored with that state.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tracking failures are ignored so that these lifecycle callbacks never throw from here.
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this,hidden, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this,view, savedInstanceState, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
        } catch (Throwable throwable) {
        }
    }
}
