/*
 * Shows a counter-offer management page with two child lists, pending offers (status 1) and offer
 * history (status 7), in a ViewPager with a title indicator and a button that opens price
 * settings. setKeyWord and setSelectGame fan a keyword or game id out to every list held in
 * fragmentList. The game id is also stored, so lists attached when the view is built start with
 * it. The pending list reloads when the settings screen returns RESULT_OK with data, or when an
 * UpdatePriceEvent arrives. The EventBus registration is made while the view is created and
 * removed in onDestroyView.
 */
package cn.fenreria.ui.personal.deal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.event.UpdatePriceEvent;
import cn.fenreria.ui.sale.UpdatePriceSetActivity;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.Arrays;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReceiveHaggleFragment extends SmartFragment {

    private MagicIndicator magicIndicator;
    private CommonTitleNavigatorAdapter commonTitleNavigatorAdapter;
    private CommonViewPagerAdapter commonViewPagerAdapter;
    private WaitHaggleListFragment receiveHaggleListFragment1;
    private ReceiveHaggleListFragment receiveHaggleListFragment7;
    private ViewPager viewPager;
    private final ArrayList<String> labelList = new ArrayList<>(Arrays.asList("待处理", "还价记录"));
    /**
     * Holds both lists. WaitHaggleListFragment is added here, so it is a subtype of
     * ReceiveHaggleListFragment.
     */
    private final ArrayList<ReceiveHaggleListFragment> fragmentList = new ArrayList<>();
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Sent with every keyword; this class never assigns it, so it stays 0 unless package code
     * changes it.
     */
    int searchType = 0;
    /**
     * Game filter for both lists; GameAppEnum.ALL's code means all games, and null from
     * setSelectGame also maps to it.
     */
    private int appId = GameAppEnum.ALL.getCode();

    /**
     * The keyword itself is not stored, so a call made before the view exists reaches no list.
     */
    public void setKeyWord(String keyWord) {
        for (ReceiveHaggleListFragment receiveHaggleListFragment : fragmentList) {
            receiveHaggleListFragment.setKeyWord(keyWord, searchType);
        }
    }

    public void setSelectGame(GameTypeResult gameItem) {
        // Stored before the fan-out so lists attached later in onCreateScaffoldView use the latest
        // game.
        appId = null == gameItem ? GameAppEnum.ALL.getCode() : gameItem.getAppId();
        if (CommonUtil.unEmpty(fragmentList)) {
            for (ReceiveHaggleListFragment receiveHaggleListFragment : fragmentList) {
                receiveHaggleListFragment.setAppId(appId);
            }
        }
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        setTitleBar(R.layout.title_my_receive_haggle);
        setContentLayout(R.layout.layout_my_request_haggle_body);
        magicIndicator = (MagicIndicator) findViewById(R.id.magicIndicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        TextView haggleSetView = (TextView) findViewById(R.id.haggleSetView);
        haggleSetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 还价设置
                Intent intent = new Intent(getContext(), UpdatePriceSetActivity.class);
                // launcher is assigned further down in this method; the listener reads the field
                // only when clicked, after that assignment.
                launcher.launch(intent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });

        // The pending and history lists are found by the tags "1" and "7"; status and appId are
        // then set on each every time the view is built.
        receiveHaggleListFragment1 = CommonUtil.findFragment(getChildFragmentManager(), "1", WaitHaggleListFragment.class);
        receiveHaggleListFragment7 = CommonUtil.findFragment(getChildFragmentManager(), "7", ReceiveHaggleListFragment.class);
        receiveHaggleListFragment1.setStatus(1);
        receiveHaggleListFragment7.setStatus(7);
        receiveHaggleListFragment1.setAppId(appId);
        receiveHaggleListFragment7.setAppId(appId);
        // Clearing first keeps the list at exactly two entries when the view is recreated for the
        // same fragment instance.
        fragmentList.clear();
        fragmentList.add(receiveHaggleListFragment1);
        fragmentList.add(receiveHaggleListFragment7);

        this.commonViewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(commonViewPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Tabs keep their own widths instead of being spread evenly across the indicator.
        commonNavigator.setAdjustMode(false);
        this.commonTitleNavigatorAdapter = new CommonTitleNavigatorAdapter(labelList, viewPager);
        commonTitleNavigatorAdapter.setTitleSize(13);
        commonTitleNavigatorAdapter.setNormalTitleColor(R.attr.textColor2);
        commonNavigator.setAdapter(this.commonTitleNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // The guard keeps a second view creation from registering again, because EventBus rejects
        // a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            data.getStringExtra("result");
                            // Only the pending list is refreshed, and only when settings return
                            // RESULT_OK with non-null data.
                            receiveHaggleListFragment1.getHaggleList();
                        }
                    }
                });
    }

    /**
     * Default thread mode, so this runs on whichever thread posts UpdatePriceEvent.
     */
    @Subscribe
    public void updateHanging(UpdatePriceEvent event) {
        receiveHaggleListFragment1.getHaggleList();//更新价格后刷新待处理列表
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the guarded register in onCreateScaffoldView, so a recreated view can
        // register again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPageTitle() {
        return "还价管理";
    }
}
