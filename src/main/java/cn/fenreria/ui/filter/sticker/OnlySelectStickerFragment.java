/*
 * Hosts three tabbed sticker lists (capsule, team and player) in one container and switches
 * between them by position 0, 1 or 2. Each tab click or setPosition call runs updateFragment.
 * updateFragment resets the host activity's search view, highlights the matching tab, and shows
 * that child while hiding the others. searchText forwards the search text to whichever children
 * are visible. The lifecycle overrides only add tracking calls, guarded against any Throwable.
 */
package cn.fenreria.ui.filter.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentOnlySelectStickerTypeBinding;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

public class OnlySelectStickerFragment extends Fragment {
    private FragmentOnlySelectStickerTypeBinding viewBinding;
    private OnlyCapsuleStickerFragment onlyCapsuleStickerFragment;
    /**
     * Team and player share one class; they are told apart by tag and by setType 2 or 3.
     */
    private OnlyTeamPlayerStickerFragment onlyPlayerStickerFragment;
    private OnlyTeamPlayerStickerFragment onlyTeamStickerFragment;

    /**
     * Tab views in position order, so each index equals the position value.
     */
    private final TextView[] viewArr = new TextView[3];
    /**
     * Selected tab: 0 capsule, 1 team, 2 player; updateFragment treats any other value as capsule.
     */
    private int position = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding=FragmentOnlySelectStickerTypeBinding.inflate(inflater,container,false);
        viewBinding.capsuleView.setOnClickListener(onClickListener);
        viewBinding.teamView.setOnClickListener(onClickListener);
        viewBinding.playerView.setOnClickListener(onClickListener);
        viewArr[0] = viewBinding.capsuleView;
        viewArr[1] = viewBinding.teamView;
        viewArr[2] = viewBinding.playerView;

        // Children are looked up through CommonUtil.findFragment, by class here and by tag below,
        // each time the view is created.
        onlyCapsuleStickerFragment = CommonUtil.findFragment(getChildFragmentManager(), OnlyCapsuleStickerFragment.class);

        onlyTeamStickerFragment = CommonUtil.findFragment(getChildFragmentManager(),"team", OnlyTeamPlayerStickerFragment.class);
        onlyTeamStickerFragment.setType(2);

        onlyPlayerStickerFragment = CommonUtil.findFragment(getChildFragmentManager(),"player", OnlyTeamPlayerStickerFragment.class);
        onlyPlayerStickerFragment.setType(3);

        // Applies a position set before the view existed, or the default 0.
        updateFragment();
        return viewBinding.getRoot();
    }

    /**
     * Before the fragment is added only the field changes, and onCreateView applies it later.
     */
    public void setPosition(int position) {
        this.position = position;
        if(isAdded()){
            updateFragment();
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.capsuleView) {
                position = 0;
                updateFragment();
            } else if (v == viewBinding.teamView) {
                position = 1;
                updateFragment();
            } else if (v == viewBinding.playerView) {
                position = 2;
                updateFragment();
            }

            // Runs after every click, passing empty search text to the children that are visible
            // at that moment.
            searchText("");
            // Tracking errors are swallowed so they cannot break the click handling.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            }catch (Throwable t){}
        }
    };

    /**
     * Each branch asks the host activity to reset its search view, then highlights the tab and
     * swaps the visible child.
     */
    private void updateFragment() {
        if (position == 1) {
            resetSearchView();
            updateView(viewBinding.teamView);
            changeFragment(viewBinding.contentLayout.getId(), onlyTeamStickerFragment);
        } else if (position == 2) {
            resetSearchView();
            updateView(viewBinding.playerView);
            changeFragment(viewBinding.contentLayout.getId(), onlyPlayerStickerFragment);
        } else {
            resetSearchView();
            updateView(viewBinding.capsuleView);
            changeFragment(viewBinding.contentLayout.getId(), onlyCapsuleStickerFragment);
        }
    }

    /**
     * Does nothing unless the host is a SelectOnlyStickerActivity.
     */
    private void resetSearchView(){
        FragmentActivity activity=getActivity();
        if(activity instanceof SelectOnlyStickerActivity){
            ((SelectOnlyStickerActivity)activity).resetSearchView();;
        }

    }

    /**
     * Each child is checked on its own; hidden or not-yet-added children are skipped and keep
     * their previous search text.
     */
    public void searchText(String text) {
        if (onlyCapsuleStickerFragment.isVisible()) {
            onlyCapsuleStickerFragment.searchText(text);
        }

        if (onlyTeamStickerFragment.isVisible()) {
            onlyTeamStickerFragment.searchText(text);
        }

        if (onlyPlayerStickerFragment.isVisible()) {
            onlyPlayerStickerFragment.searchText(text);
        }
    }

    /**
     * The selected tab gets the highlight background and white text; every other tab gets the
     * default background and the theme's textColor0.
     */
    private void updateView(TextView textView) {
        for (TextView view : viewArr) {
            if (view == textView) {
                view.setBackgroundResource(R.drawable.rc3_0f8bff_bg);
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
            } else {
                view.setBackgroundResource(R.drawable.rc3_bgcolor0);
                view.setTextColor(AppThemeUtils.getColor(view.getContext(), R.attr.textColor0));
            }
        }
    }

    /**
     * Adds the target on first use, then shows it and hides every other child of this fragment's
     * child manager, all in one transaction.
     */
    private void changeFragment(int id, Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                transaction.add(id, fragment);
            }
            // A fragment added in this same transaction is not yet in this list, but added
            // fragments start out shown.
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment tmp : fragments) {
                if (tmp == fragment) {
                    transaction.show(tmp);
                } else {
                    transaction.hide(tmp);
                }
            }
            // commitAllowingStateLoss does not throw if the state was already saved, and the
            // transaction is applied asynchronously.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * This and the lifecycle overrides below call the base method first, then the tracking helper,
     * ignoring any Throwable it throws.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this,hidden, false);
        }catch (Throwable t){}
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this, false);
        }catch (Throwable t){}
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false);
        }catch (Throwable t){}
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this,view,savedInstanceState, false);
        }catch (Throwable t){}
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, visible , false);
        }catch (Throwable t){}
    }
}
