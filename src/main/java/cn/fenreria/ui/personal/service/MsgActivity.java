/*
 * Hosts two message pages, trade and system, in a ViewPager with a custom two-tab header.
 * onRealCreate sets the body layout and binds the views, then builds the fragments in the order
 * that the tab listener, the titles array and updateTabStyle all index as 0 and 1. Taps on the
 * tabs move the pager, and page changes restyle the tabs. setUnreadCount drives the badge on the
 * trade tab and needs the views that onRealCreate looks up.
 */
package cn.fenreria.ui.personal.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.adapter.FragmentTabAdapter;
import cn.fenreria.base.SmartActivity;

import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends SmartActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.msg_view_pager)
    ViewPager msgViewPager;
    @BindView(R.id.msg_num_view)
    TextView msgNumView;
    @BindView(R.id.large_msg_num_view)
    ImageView largeMsgNumView;

    /**
     * Holds the ButterKnife binding made in onRealCreate so onDestroy can release it.
     */
    private Unbinder unbinder;

    /**
     * Order must match the fragments list: index 0 is trade messages, index 1 is system messages.
     */
    private String[] titles = {"交易消息", "系统消息"};
    private TextView tradeTabTv, systemTabTv;
    private RelativeLayout tradeTab, unreadBadge;
    FragmentTabAdapter pagerAdapter;

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The trade tab is clicked through its RelativeLayout container, while the system tab
            // is clicked through its TextView; any other id does nothing.
            switch (v.getId()) {
                case R.id.trade_tab_rl:
                    msgViewPager.setCurrentItem(0, true);
                    break;
                case R.id.system_tab_tv:
                    msgViewPager.setCurrentItem(1, true);
                    break;
            }
        }
    };

    /**
     * A null or empty count hides the whole badge. A count starting with "." shows the large image
     * and hides the number, and any other count is shown as text, e.g. "5". unreadBadge is set in
     * onRealCreate, so calling this before then throws NullPointerException.
     */
    public void setUnreadCount(String unreadCount) {
        if (!TextUtils.isEmpty(unreadCount)) {
            unreadBadge.setVisibility(View.VISIBLE);
            if (unreadCount.startsWith(".")) {
                largeMsgNumView.setVisibility(View.VISIBLE);
                msgNumView.setVisibility(View.INVISIBLE);
            } else {
                largeMsgNumView.setVisibility(View.INVISIBLE);
                msgNumView.setVisibility(View.VISIBLE);
                msgNumView.setText(unreadCount);
            }
        } else {
            unreadBadge.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and clears the bound fields; binding happens once per create,
        // so this unbinds exactly once.
        unbinder.unbind();
    }

    @Override
    protected void onRealCreate(@Nullable Bundle savedInstanceState) {
        super.onRealCreate(savedInstanceState);
        // The body layout must be set before ButterKnife.bind and findViewById, since both search
        // the views it inflates.
        setBodyView(R.layout.activity_msg);
        unbinder = ButterKnife.bind(this);
        toolbarTitle.setText("我的消息");
        setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(false);
            // The back arrow closes the activity only when an action bar was installed.
            toolbar.setNavigationOnClickListener(view -> finish());
        }

        tradeTab = findViewById(R.id.trade_tab_rl);
        tradeTab.setOnClickListener(tabClickListener);
        unreadBadge = findViewById(R.id.unread_badge_rl);
        tradeTabTv = findViewById(R.id.trade_tab_tv);
        systemTabTv = findViewById(R.id.system_tab_tv);
        systemTabTv.setOnClickListener(tabClickListener);

        // Called before the adapter is attached so the header already matches page 0, which the
        // pager shows first and which does not fire onPageSelected.
        updateTabStyle(0, 1f);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new DealMsgFragment());
        fragments.add(new SystemMsgFragment());
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
        msgViewPager.setAdapter(pagerAdapter);
        msgViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles the tabs after each page change, whether it came from a swipe or from
                // setCurrentItem in the tab listener.
                updateTabStyle(position, 0.1f);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Position 0 shows the trade tab at full size with white text and the system tab at 0.8 scale
     * in grey; any other position swaps the two.
     */
    private void updateTabStyle(int position, float endValue) {
        if (position == 0) {
            tradeTab.setScaleX(1f);
            tradeTab.setScaleY(1f);
            systemTabTv.setScaleX(0.8f);
            systemTabTv.setScaleY(0.8f);
            tradeTabTv.setTextColor(getResources().getColor(R.color.white));
            systemTabTv.setTextColor(getResources().getColor(R.color.colorGrayDeep));
        } else {
            tradeTab.setScaleX(0.8f);
            tradeTab.setScaleY(0.8f);
            systemTabTv.setScaleX(1f);
            systemTabTv.setScaleY(1f);
            systemTabTv.setTextColor(getResources().getColor(R.color.white));
            tradeTabTv.setTextColor(getResources().getColor(R.color.colorGrayDeep));
        }
    }
}
