/*
 * Account recovery screen with two tabs, phone number and IG account, each backed by a fragment in
 * a ViewPager and a MagicIndicator title bar bound to it. The activity registers on the default
 * EventBus when it is created and unregisters in onDestroy. While registered, a
 * SteamRetrievePasswordEvent with type "mine_setting" and code 1 opens
 * ForgetPwdSteamSecureStep3Activity, passing the event's key as KEY_TOKEN and the LOGIN source
 * code as KEY_SOURCE. Events with any other type or code are ignored here.
 */
package cn.fenreria.ui.account.forget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityForgetSteamSecureStep2Binding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.event.SteamRetrievePasswordEvent;
import cn.fenreria.ui.account.forget.fragment.ForgetPwdSteamRecoverIgFragment;
import cn.fenreria.ui.account.forget.fragment.ForgetPwdSteamRecoverPhoneFragment;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ForgetPwdSteamSecureStep2Activity extends SmartActivity {
    ToolbarLayoutBinding titleBinding;
    ActivityForgetSteamSecureStep2Binding viewBinding;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // Registration lasts from here until onDestroy; dropping either call would miss events or
        // leave the destroyed activity registered.
        EventBus.getDefault().register(this);
        titleBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityForgetSteamSecureStep2Binding.inflate(getLayoutInflater());
        setTitleBar(titleBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleBinding.toolbar);
        // The action bar's own title is hidden, so only the text in toolbarTitle shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        titleBinding.toolbarTitle.setText(getPageTitle());
        initFragment();


    }

    /**
     * Index 0 holds the phone fragment and index 1 the IG fragment, matching the order of the
     * title array.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    void initFragment(){
        List<TitleItem> titleViews = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Titles and pages are paired by position, so this array and fragmentList must keep the
        // same order and length.
        String[] strings = new String[]{"手机号", "IG账号"};
        for (String title : strings) {
            titleViews.add(new TitleItem(title));
            titles.add(title);
        }

        fragmentList.add(ForgetPwdSteamRecoverPhoneFragment.newInstance(getSupportFragmentManager()));
        fragmentList.add(ForgetPwdSteamRecoverIgFragment.newInstance(getSupportFragmentManager()));
        CommonViewPagerAdapter listPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleViews);
        // The limit equals the page count (2), so both fragments stay alive while the user
        // switches tabs instead of being destroyed and recreated.
        viewBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        viewBinding.viewPager.setAdapter(listPagerAdapter);

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        CommonTitleNavigatorAdapter homeTitleNavigatorAdapter = new CommonTitleNavigatorAdapter(titles, viewBinding.viewPager);
        homeTitleNavigatorAdapter
                .setNormalTitleColor(R.attr.textColor2).setTitleSize(13).setLineWidth(20).setIndicatorMode(2);
        commonNavigator.setAdapter(homeTitleNavigatorAdapter);
        // The navigator is told that page 0 is selected before it is attached, matching
        // setCurrentItem(0) below.
        commonNavigator.onPageSelected(0);
        viewBinding.magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards the pager's scroll and selection to the indicator, so the
        // tab highlight follows swipes.
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager);
        viewBinding.viewPager.setCurrentItem(0,true);

    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try{
                ASMProbeHelp.getInstance().trackViewOnClick(view,false);
            }catch (Throwable e){}
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * With no threadMode given, EventBus delivers on the posting thread, so startActivity here
     * runs on whichever thread posted the event.
     */
    @Subscribe
    public void passwordSteam(SteamRetrievePasswordEvent retrievePasswordEvent){
        if (retrievePasswordEvent.getType().equals("mine_setting")){
            if (retrievePasswordEvent.getCode() == 1){
                // The extra names KEY_TOKEN and KEY_SOURCE are literal strings at this point; the
                // source value comes from the LOGIN constant of
                // ForgetPwdSteamSecureStep3Activity.SourceEnum.
                Intent intent = new Intent(ForgetPwdSteamSecureStep2Activity.this, ForgetPwdSteamSecureStep3Activity.class);
                intent.putExtra("KEY_TOKEN",retrievePasswordEvent.getKey());
                intent.putExtra("KEY_SOURCE", ForgetPwdSteamSecureStep3Activity.SourceEnum.LOGIN.code);
                startActivity(intent);
            }
        }
    }

    @Override
    public String getPageTitle() {
        return "账号找回";
    }
}
