/*
 * Hosts the competition list as three swipeable pages under a tab strip: two
 * CompetitionListSubFragment lists created with 1 and 2, and a QuestionListFragment. The switchHot
 * toggle stores its state in UserInfoManager and then asks each attached sub-list to reload. On
 * the third page the toggle and its label are hidden. Each page selection is sent to YG tracking
 * with this page's title and the tab name.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenreria.adapter.CommonTitleNavigatorAdapter2;
import cn.fenreria.adapter.CommonViewPagerAdapter2;
import cn.fenreria.adapter.ViewPager2Helper;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentCompetitionListBinding;
import cn.fenreria.footmark.YG;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.Arrays;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CompetitionListFragment extends SmartFragment {

    private FragmentCompetitionListBinding viewBinding;

    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles; their order must match fragmentList, since onPageSelected looks up the title by
     * page position.
     */
    private ArrayList<TitleItem> titles = new ArrayList<>(Arrays.asList(new TitleItem("近期"), new TitleItem("往期"), new TitleItem("晋级预测")));

    CommonViewPagerAdapter2 tabAdapter;
    CommonTitleNavigatorAdapter2 commonNavigatorAdapter;
    CommonNavigator commonNavigator;

    @Override
    protected void onCreateScaffoldView(View scaffoldView, @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, layoutInflater, container, savedInstanceState);
        viewBinding = FragmentCompetitionListBinding.inflate(layoutInflater, container, false);
        this.setContentLayout(viewBinding);
        // Cleared first because this method runs again whenever the view is recreated while the
        // field list lives on; without the clear, pages would be added twice.
        fragmentList.clear();
        fragmentList.add(CompetitionListSubFragment.newInstance(getChildFragmentManager(),1));
        fragmentList.add(CompetitionListSubFragment.newInstance(getChildFragmentManager(),2));
        fragmentList.add(QuestionListFragment.newInstance(getChildFragmentManager(),2));

        tabAdapter = new CommonViewPagerAdapter2(this,fragmentList);
        viewBinding.viewPager.setCurrentItem(0);
        viewBinding.viewPager.setAdapter(tabAdapter);
        // A limit of 2 keeps all three pages alive around any selected page.
        viewBinding.viewPager.setOffscreenPageLimit(2);

        commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(false);
        commonNavigatorAdapter = new CommonTitleNavigatorAdapter2(titles, viewBinding.viewPager);
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position 2 is the QuestionListFragment page, which refresh never reloads, so the
                // toggle and its text are hidden there.
                viewBinding.switchHot.setVisibility(position==2? View.GONE:View.VISIBLE);
                viewBinding.switchText.setVisibility(position==2? View.GONE:View.VISIBLE);
                YG.btnClickTrack(getContext(), getPageTitle(), titles.get(position).title);
            }
        });
        commonNavigator.setAdapter(commonNavigatorAdapter);
        viewBinding.magicIndicator.setNavigator(commonNavigator);

        ViewPager2Helper.bind(viewBinding.magicIndicator, viewBinding.viewPager);

        // The saved state is applied before the listener is attached, so restoring it does not
        // trigger a refresh.
        viewBinding.switchHot.setChecked(UserInfoManager.getInstance().getCompetitionHot());
        viewBinding.switchHot.setOnCheckedChangeListener((buttonView, isChecked) -> {
            UserInfoManager.getInstance().setCompetitionHot(isChecked);
            refresh();
            // Any tracking failure is swallowed so it cannot break the toggle.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(buttonView,false);
            }catch (Throwable e){

            }
        });
    }

    /**
     * Reloads only the CompetitionListSubFragment pages and only those currently added; the
     * QuestionListFragment page is skipped.
     */
    public void refresh(){
        for (int i=0;i<fragmentList.size();i++){
            Fragment fragment = fragmentList.get(i);
            if (fragment instanceof CompetitionListSubFragment
                    &&fragment.isAdded()){
                ((CompetitionListSubFragment)fragment).refresh();
            }
        }
    }

    @Override
    public String getPageTitle() {
        return "赛事";
    }
}
