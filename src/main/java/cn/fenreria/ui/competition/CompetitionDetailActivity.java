/*
 * Shows one match series: it fetches the series header by id, fills a collapsing header with team
 * names, logos, ranks, scores and status, and builds one tab page for each category the server
 * returns. titleList and fragmentList are kept index-aligned, so tab i always shows page i, and
 * the navigator and pager adapters read those same lists. When the series status is 2 and a video
 * URL exists, a play button swaps the header for a web view. The toolbar back button leaves that
 * playback mode before it finishes the activity, and the web view's custom-view callbacks swap the
 * page for a landscape full-screen view. A bullet-chat strip shows fetched bullets and lets the
 * user reply to one, while the discussion tab uses a bottom edit view that forwards text to its
 * fragment.
 */
package cn.fenreria.ui.competition;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCompetitionDetailBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ContestSeriesIdParam;
import cn.fenreria.entity.request.ContestSeriesTeamIdParam;
import cn.fenreria.entity.request.SeriesCommentSubmit;
import cn.fenreria.entity.result.BulletResult;
import cn.fenreria.entity.result.CommentBean;
import cn.fenreria.entity.result.ContestSeriesHeadInfo;
import cn.fenreria.entity.result.TeamInfo;
import cn.fenreria.entity.result.TeamZanInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.IGXEEditView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CompetitionDetailActivity extends SmartActivity {

    /**
     * Intent extra keys. DATA carries the int series id, which is read with a default of 0.
     * PAGE_KEY names the category key of the tab to open first. DATA_SOURCE is a string passed
     * unchanged into the header request.
     */
    public static final String DATA = "DATA";
    public static final String PAGE_KEY = "page_key";
    public static final String DATA_SOURCE = "data_source";
    private ActivityCompetitionDetailBinding viewBinding;
    private ContestApi contestApi;


    /**
     * Series id from the intent. The header, bullet, like and comment requests all send it.
     */
    private int seriesId;
    private String data_source;
    private CommonViewPagerAdapter titleAdapter;
    /**
     * Parallel lists that getHeadData clears and refills together. The navigator adapter and the
     * pager adapter hold these same list objects, so each change must be followed by
     * notifyDataSetChanged on both.
     */
    private final ArrayList<SeriesTitleNavigatorAdapter.SeriesTitleItem> titleList = new ArrayList<>();
    private final ArrayList<SeriesFragment> fragmentList = new ArrayList<>();
    /**
     * Latest successful header response. It stays null until the first one arrives, so click
     * handlers check it before reading teams.
     */
    private ContestSeriesHeadInfo contestSeriesHeadInfo;
    private TeamInfo tempTeamInfo;
    /**
     * Category key of the tab to jump to. It is used once: it is set to null after the first
     * match, so later header refreshes do not move the pager again.
     */
    private String pageKey = null;
    /**
     * Single discussion page, reused whenever the tabs are rebuilt. onPageSelected recognises it
     * by identity, so it must not be replaced with a new instance.
     */
    private final SeriesDiscussFragment seriesDiscussFragment = new SeriesDiscussFragment();
    /**
     * True while the header area is replaced by the playing web view. The toolbar back button
     * reads it to decide between leaving playback and finishing.
     */
    private boolean isWebPlay = false;
    /**
     * Set once any page finishes loading in the web view. Together with a URL comparison, it lets
     * the play button skip reloading the same video.
     */
    private boolean isRepaly = false;

    /**
     * Non-null exactly while a full-screen custom view is attached. enterFullScreen and
     * quitFullScreen test it so that neither runs twice in a row.
     */
    private View fullView;
    /**
     * Measured size of the collapsing layout, saved just before full screen and written back when
     * leaving it. The value -1 means nothing is saved.
     */
    private int savedHeight = -1;
    private int savedWidth = -1;
    private SeriesTitleNavigatorAdapter commonNavigatorAdapter;
    CommonNavigator commonNavigator;
    /**
     * The bullet the user last tapped. Its comment_id becomes the reply target in sendContent, and
     * its sender decides whether a reply name is shown.
     */
    private BulletResult.Bullet currentBullet;
    /**
     * Observer for comment submissions. It is created on the first send and reused for every later
     * send.
     */
    private AppObserver2<BaseResult<CommentBean>> appObserver2;


    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The binding is inflated first because every later step in this method reaches views
        // through it.
        viewBinding = ActivityCompetitionDetailBinding.inflate(getLayoutInflater());

        setContentLayout(viewBinding);
        seriesId = getIntent().getIntExtra(DATA, 0);
        pageKey = getIntent().getStringExtra(PAGE_KEY);
        data_source = getIntent().getStringExtra(DATA_SOURCE);
        // The header spacer height is the status bar height plus getActionSize, minus 20 dp. For
        // example, 72 px + 168 px − 60 px (20 dp at 3x density) gives a 180 px spacer.
        int offsetSize = ScreenUtils.getStatusBarHeight(this) + ScreenUtils.getActionSize(this) -
                ScreenUtils.dpToPx(20);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, offsetSize);
        viewBinding.headLayout.spaceView.setLayoutParams(layoutParams);

        // The web view is configured before any URL can be loaded into it.
        initWebView(viewBinding.fwPalyVideo);

        // The adapter wraps fragmentList by reference. The list stays empty until the first header
        // response fills it.
        titleAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBinding.viewPager.setAdapter(titleAdapter);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // On the discussion page, the bottom edit view is shown and the bullet chat is paused
            // and hidden. On any other page, the edit view is reset and hidden and the bullet chat
            // resumes. Either way, the selected fragment is passed to upLoadPageView.
            @Override
            public void onPageSelected(int position) {
                SeriesFragment fragment = fragmentList.get(position);
                if (fragment == seriesDiscussFragment) {
                    viewBinding.editView.setVisibility(View.VISIBLE);
                    viewBinding.bulletChatView.pause();
                    viewBinding.bulletChatView.setVisibility(View.GONE);
                } else {
                    viewBinding.editView.resetUI();
                    viewBinding.editView.setVisibility(View.GONE);
                    viewBinding.bulletChatView.resume();
                }
                upLoadPageView(fragment);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The API client must exist before getHeadData and seriesBulletQuery run further down in
        // this method.
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);

        setSupportToolBar(viewBinding.toolbar);
        // Back navigation first closes the soft keyboard. While a video plays, it only restores
        // the header; otherwise it finishes the activity.
        viewBinding.toolbar.setNavigationOnClickListener(v -> {
            CommonUtil.closeSoft(this);
            if (isWebPlay) {
                //退出WEB播放状态
                viewBinding.ivLoading.clearAnimation();
                viewBinding.ivLoading.setVisibility(View.GONE);
                // Loading a blank page stops whatever media the web view was playing. The web view
                // is also hidden.
                viewBinding.fwPalyVideo.loadUrl("about:blank");
                viewBinding.fwPalyVideo.setVisibility(View.GONE);
                viewBinding.headLayout.getRoot().setVisibility(View.VISIBLE);
                // contestSeriesHeadInfo is set here, because isWebPlay only becomes true inside a
                // click listener that updateView installs after a header has arrived.
                CommonUtil.setText(viewBinding.titleView, contestSeriesHeadInfo.leagueName);
                isWebPlay = false;
                // Restores the scroll and exit-until-collapsed flags that the play button cleared
                // to 0, so the header can collapse again.
                AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) viewBinding.collapsing.getLayoutParams();
                lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                viewBinding.collapsing.setLayoutParams(lp);
            } else {
                this.finish();
            }
        });

        // A tab click moves the pager. ViewPagerHelper.bind below feeds pager swipes back to the
        // indicator, so the two stay in step.
        commonNavigatorAdapter = new SeriesTitleNavigatorAdapter(titleList) {
            @Override
            public void onTabClick(int index) {
                super.onTabClick(index);
                viewBinding.viewPager.setCurrentItem(index);
            }
        };
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        viewBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager);

        // Both team logos share one listener, which tells them apart by view identity.
        viewBinding.headLayout.teamIconView0.setOnClickListener(onClickListener);
        viewBinding.headLayout.teamIconView1.setOnClickListener(onClickListener);
        // The true flag makes the response rebuild the tabs from its categories. Later refreshes
        // pass false.
        getHeadData(seriesId, true);
        seriesBulletQuery(seriesId);

        // Tapping a bullet remembers it as the reply target. It also shows the reply box with a
        // hint naming the sender and opens the keyboard.
        viewBinding.bulletChatView.setItemClick(bullet -> {
            currentBullet = bullet;
            viewBinding.bulletEditView.setVisibility(View.VISIBLE);
            viewBinding.bulletEditView.setHint("回复" + bullet.full_name + ":");
            viewBinding.bulletEditView.showSoft();
        });

        // Tapping the reply box itself dismisses it: the keyboard is hidden, the box is hidden,
        // and the bullet chat scrolls again.
        viewBinding.bulletEditView.setOnClickListener(v -> {
            viewBinding.bulletEditView.hideSoft(CompetitionDetailActivity.this);
            viewBinding.bulletEditView.setVisibility(View.GONE);
            viewBinding.bulletChatView.scroll();
        });

        // Non-empty text is submitted as a reply to currentBullet and the field is cleared at
        // once. Empty text only shows a toast.
        viewBinding.bulletEditView.setClickListener(s -> {
            if (!TextUtils.isEmpty(s)) {
                sendContent(s);
                viewBinding.bulletEditView.clearText();
            } else {
                ToastHelper.showToast(this, "评论内容不能为空");
            }
        });

        // Text from the bottom edit view goes to the discussion fragment, which decides whether it
        // is a new comment or a reply.
        viewBinding.editView.setClickListener(new IGXEEditView.OnClickListener() {
            @Override
            public void onSend(String content) {
                if (!TextUtils.isEmpty(content)) {
                    seriesDiscussFragment.sendOrReply(content);
                    viewBinding.editView.clearText();
                } else {
                    ToastHelper.showToast(CompetitionDetailActivity.this, "评论内容不能为空");
                }
            }
        });
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. The collapsed title row fades in as the expanded title fades out.
        viewBinding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int offset = Math.abs(verticalOffset);//offset的绝对值
            float totalScrollRange = viewBinding.appbar.getTotalScrollRange();//总滚动的距离
            if (verticalOffset == 0) {
                viewBinding.llTitle.setAlpha(0);
                viewBinding.titleView.setAlpha(1);

                viewBinding.titleView.setVisibility(View.VISIBLE);
                //“展开”
            } else if (offset >= totalScrollRange) {
                //“关闭”
                viewBinding.llTitle.setAlpha(1);
                viewBinding.titleView.setAlpha(0);
                viewBinding.titleView.setVisibility(View.GONE);
            } else {
                //“收缩中”,随着渐变
                viewBinding.llTitle.setAlpha(offset / totalScrollRange);
                viewBinding.titleView.setAlpha(1 - offset / totalScrollRange);
            }
        });
    }

    /**
     * Changes the hint shown in the bottom edit view used by the discussion tab.
     */
    protected void setEditHint(String hint) {
        viewBinding.editView.setHint(hint);
    }

    /**
     * Empties the bottom edit view used by the discussion tab.
     */
    protected void clearText() {
        viewBinding.editView.clearText();
    }

    /**
     * Prepares the header web view for video pages. JavaScript and DOM storage are on, and caching
     * is bypassed, so every load fetches afresh. Wide viewport with overview mode fits the page to
     * the view width. Text zoom is fixed at 100 percent.
     */
    void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setBuiltInZoomControls(false);//不显示放大缩小 controler
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//是否使用缓存
        settings.setLightTouchEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // File access is allowed, but a page loaded from a file URL may not read other files or
        // other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // The mixed-content setting only exists from API 21. Compatibility mode lets a secure page
        // load some insecure resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Returning true means the web view does not follow navigations that the page starts
            // itself. Only loadUrl calls from this class change what is shown.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }

            // Every finished load hides the spinner and marks the view as played. This includes
            // the blank page loaded by the back button.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (viewBinding.ivLoading != null) {
                    viewBinding.ivLoading.clearAnimation();
                    viewBinding.ivLoading.setVisibility(View.GONE);
                }
                isRepaly = true;
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            // Only the protected-media resource is granted; anything else in the request is
            // dropped. A request for video capture plus protected media is granted just the
            // protected media, and a request for audio capture alone is denied.
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                List<String> granted = new ArrayList<>();
                for (String resource : request.getResources()) {
                    if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID.equals(resource)) {
                        granted.add(resource);
                    }
                }
                if (granted.isEmpty()) {
                    request.deny();
                } else {
                    request.grant(granted.toArray(new String[0]));
                }
            }

            @Override
            public View getVideoLoadingProgressView() {
                return super.getVideoLoadingProgressView();
            }

            // The web view ends its full-screen video by calling this, which puts the normal
            // layout back.
            @Override
            public void onHideCustomView() {
                quitFullScreen();
            }

            // Both onShowCustomView overloads go to enterFullScreen. The requested orientation is
            // ignored, since enterFullScreen always switches to landscape.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                enterFullScreen(view, callback);
            }

            @Override
            public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
                enterFullScreen(view, callback);
            }
        });

    }

    /**
     * 监听横竖屏的切换
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The container is the app bar's parent, not the window decor. The app bar and pager are taken
     * out of it and the video view is added at full size. The collapsing layout's size is saved
     * first, so quitFullScreen can restore it.
     */
    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        if (fullView != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) viewBinding.appbar.getParent();
        savedWidth = viewBinding.collapsing.getMeasuredWidth();
        savedHeight = viewBinding.collapsing.getMeasuredHeight();
        decor.removeView(viewBinding.appbar);
        decor.removeView(viewBinding.viewPager);
        fullView = view;
        decor.addView(fullView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The orientation change is posted to the new view, so it runs after the view has been
        // attached.
        fullView.post(() -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
    }

    /**
     * Reverses enterFullScreen. The saved size is written back to the collapsing layout before the
     * app bar is re-added. The app bar and then the pager are appended again, in that order. The
     * saved size is reset to -1, and the screen returns to portrait.
     */
    private void quitFullScreen() {
        if (fullView == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) fullView.getParent();
        ViewGroup.LayoutParams layoutParams = viewBinding.collapsing.getLayoutParams();
        layoutParams.height = savedHeight;
        layoutParams.width = savedWidth;
        viewBinding.collapsing.setLayoutParams(layoutParams);
        decor.removeView(fullView);
        decor.addView(viewBinding.appbar);
        decor.addView(viewBinding.viewPager);
        fullView = null;
        savedWidth = -1;
        savedHeight = -1;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void setImmersionBar() {
        // The toolbar is registered as the title bar, so ImmersionBar pads it below the status
        // bar.
        ImmersionBar.with(this).titleBar(viewBinding.toolbar).init();
    }


    /**
     * Writes the count as the extra title of the tab whose key is "comment"; for example, 12
     * becomes "12". After the refresh, the pager's current index is re-applied to the navigator so
     * the selected tab stays highlighted.
     */
    public void updateCommentCount(int count) {
        for (SeriesTitleNavigatorAdapter.SeriesTitleItem commentBean : titleList) {
            if (commentBean.key.equals("comment")) {
                commentBean.extraTitle = count + "";
            }
        }
        commonNavigatorAdapter.notifyDataSetChanged();
        commonNavigator.onPageSelected(viewBinding.viewPager.getCurrentItem());
    }


    /**
     * Fetches the series header and always passes it to updateView. With isChanged true, it
     * rebuilds every tab from the categories list. With isChanged false, it leaves the tabs alone
     * and hands the new header to the existing pages.
     */
    private void getHeadData(int series_id, boolean isChanged) {
        AppObserver<BaseResult<ContestSeriesHeadInfo>> appObserver = new AppObserver<BaseResult<ContestSeriesHeadInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ContestSeriesHeadInfo> result) {
                if (result.isSuccess()) {
                    contestSeriesHeadInfo = result.getData();
                    if (contestSeriesHeadInfo != null) {
                        updateView(contestSeriesHeadInfo);
                        // On a refresh, each page receives the new header. Analysis pages also
                        // redraw their like views, which is how a like from callTeamZan becomes
                        // visible.
                        if (!isChanged) {
                            for (int i = 0; i < fragmentList.size(); i++) {
                                SeriesFragment fragment = fragmentList.get(i);
                                fragment.setSeriesItem(contestSeriesHeadInfo);
                                if (fragment instanceof SeriesAnalyseFragment) {
                                    SeriesAnalyseFragment fragment1 = (SeriesAnalyseFragment) fragment;
                                    fragment1.updateZanView();
                                }
                            }
                        }
                        List<ContestSeriesHeadInfo.TabItem> categories = contestSeriesHeadInfo.categories;
                        // Tabs are rebuilt only on the first load and only when categories is
                        // non-empty. An empty list on the first load leaves the pager with no
                        // pages.
                        if (CommonUtil.unEmpty(categories) && isChanged) {
                            titleList.clear();
                            fragmentList.clear();
                            for (ContestSeriesHeadInfo.TabItem tabItem : categories) {
                                SeriesTitleNavigatorAdapter.SeriesTitleItem commentBean = new SeriesTitleNavigatorAdapter.SeriesTitleItem(tabItem.title);
                                commentBean.key = tabItem.key;
                                // A category with has_forecast equal to 1 gets the hot icon next
                                // to its title.
                                if (tabItem.has_forecast == 1) {
                                    commentBean.imgId = R.drawable.icon_hot;
                                }
                                // A key not listed here adds neither a title nor a page, so the
                                // two lists stay aligned. For example, categories match, video,
                                // comment give two tabs: match at 0 and comment at 1.
                                switch (tabItem.key) {
                                    case "match": {
                                        titleList.add(commentBean);
                                        SeriesDataFragment dataFragment = new SeriesDataFragment();
                                        dataFragment.setContestSeriesHeadInfo(contestSeriesHeadInfo);
                                        dataFragment.setSeriesItem(contestSeriesHeadInfo);
                                        fragmentList.add(dataFragment);
                                        break;

                                    }
                                    case "analysis": {
                                        titleList.add(commentBean);
                                        SeriesAnalyseFragment fragment = new SeriesAnalyseFragment();
                                        fragment.setSeriesItem(contestSeriesHeadInfo);
                                        fragmentList.add(fragment);
                                        break;

                                    }
                                    case "forecast": {
                                        titleList.add(commentBean);
                                        SeriesForecastFragment1 fragment1 = new SeriesForecastFragment1();
                                        fragment1.setSeriesItem(contestSeriesHeadInfo);
                                        fragmentList.add(fragment1);
                                        break;

                                    }
                                    case "comment": {
                                        // The comment tab starts with the server's count as its
                                        // extra title. updateCommentCount replaces it later.
                                        commentBean.extraTitle = tabItem.count;
                                        titleList.add(commentBean);
                                        // The shared discussion page is added again rather than a
                                        // new one, which keeps the identity check in
                                        // onPageSelected working.
                                        seriesDiscussFragment.setSeriesItem(contestSeriesHeadInfo);
                                        fragmentList.add(seriesDiscussFragment);
                                        break;

                                    }
                                    case "map": {
                                        titleList.add(commentBean);
                                        SeriesMapFragment fragment = new SeriesMapFragment();
                                        fragment.setSeriesItem(contestSeriesHeadInfo);
                                        fragmentList.add(fragment);
                                        break;

                                    }

                                }
                            }
                            commonNavigatorAdapter.notifyDataSetChanged();
                            titleAdapter.notifyDataSetChanged();
                            // The offscreen limit equals the page count, so the ViewPager keeps
                            // every page alive while the user swipes.
                            viewBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
                        }
                    }
                    // This runs on each successful response while pageKey is set, even when no
                    // tabs were rebuilt. The first tab whose key matches is reported and selected
                    // without animation, and pageKey is then cleared.
                    if (!TextUtils.isEmpty(pageKey)) {
                        for (int i = 0; i < titleList.size(); i++) {
                            SeriesTitleNavigatorAdapter.SeriesTitleItem titleItem = titleList.get(i);
                            if (TextUtils.equals(pageKey, titleItem.key)) {
                                upLoadPageView(fragmentList.get(i));
                                viewBinding.viewPager.setCurrentItem(i, false);
                                pageKey = null;
                                break;
                            }
                        }
                    }
                } else {
                    ToastHelper.showToast(CompetitionDetailActivity.this, result.getMessage());
                }
            }
        };

        // data_source is null when the intent carried no DATA_SOURCE extra.
        ContestSeriesIdParam param = new ContestSeriesIdParam();
        param.series_id = series_id;
        param.data_source = data_source;
        contestApi.getContestDetailInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        // The subscription is handed to addDisposable along with the activity's other requests.
        addDisposable(appObserver.getDisposable());
    }


    /**
     * Loads bullets for the series. The view is updated only when a successful response has at
     * least one row, and a failed response changes nothing.
     */
    private void seriesBulletQuery(int series_id) {
        AppObserver2<BaseResult<BulletResult>> appObserver = new AppObserver2<BaseResult<BulletResult>>(this) {
            @Override
            public void onResponse(BaseResult<BulletResult> result) {
                if (result.isSuccess()) {
                    if (result.getData() != null && CommonUtil.unEmpty(result.getData().rows)) {
                        viewBinding.bulletChatView.setBullets(result.getData().rows);
                    }
                }
            }
        };

        ContestSeriesIdParam param = new ContestSeriesIdParam();
        param.series_id = series_id;
        contestApi.seriesBulletQuery(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    /**
     * Fills the header from one response. The play button replaces the status label only when
     * status is 2 and a video URL is present; otherwise the label is shown.
     */
    private void updateView(ContestSeriesHeadInfo contestSeriesHeadInfo) {
        if (2 == contestSeriesHeadInfo.status && !TextUtils.isEmpty(contestSeriesHeadInfo.video_url)) {
            viewBinding.headLayout.ivPlayVideo.setVisibility(View.VISIBLE);
            viewBinding.headLayout.ivPlayVideo.setBackground(ImageUtil.generateGradientDrawable(
                    Color.BLACK,
                    getResources().getDimensionPixelSize(R.dimen.dp_60),
                    getResources().getDimensionPixelSize(R.dimen.dp_20),
                    getResources().getDimensionPixelSize(R.dimen.dp_20),
                    getResources().getDimensionPixelSize(R.dimen.dp_20),
                    getResources().getDimensionPixelSize(R.dimen.dp_20),
                    getResources().getDimensionPixelSize(R.dimen.dp_20)
            ));
            viewBinding.headLayout.stateView.setVisibility(View.GONE);
            // Play clears the title and expands the app bar. It then freezes the collapsing layout
            // by clearing its scroll flags. The header is made INVISIBLE rather than GONE, so it
            // keeps its space under the web view.
            viewBinding.headLayout.ivPlayVideo.setOnClickListener(v -> {
                YG.btnClickTrack(this, "赛程详情", "赛事直播");
                viewBinding.titleView.setText("");
                viewBinding.appbar.setExpanded(true);
                // A reload happens unless a page has finished before and the view still shows this
                // exact URL. After the back button runs, the view holds the blank page, so the
                // next tap loads the video again with the spinner.
                if (isRepaly && contestSeriesHeadInfo.video_url.equals(viewBinding.fwPalyVideo.getUrl())) {
                    //已经有过一次播放
                } else {
                    Animation mLoadAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
                    LinearInterpolator mLinearInterpolator = new LinearInterpolator();
                    mLoadAnimation.setInterpolator(mLinearInterpolator);
                    viewBinding.ivLoading.startAnimation(mLoadAnimation);
                    viewBinding.ivLoading.setVisibility(View.VISIBLE);
                    //首次或链接变化，强制重新加载
                    viewBinding.fwPalyVideo.loadUrl(contestSeriesHeadInfo.video_url);
                }
                //停止该图的滚动
                AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) viewBinding.collapsing.getLayoutParams();
                lp.setScrollFlags(0);
                viewBinding.collapsing.setLayoutParams(lp);
                viewBinding.headLayout.getRoot().setVisibility(View.INVISIBLE);
                viewBinding.fwPalyVideo.setVisibility(View.VISIBLE);
                isWebPlay = true;
            });
        } else {
            viewBinding.headLayout.ivPlayVideo.setVisibility(View.GONE);
            viewBinding.headLayout.stateView.setVisibility(View.VISIBLE);
        }
        // Tapping the league title opens the league screen, passing leagueId under "league_id".
        CommonUtil.setTextInvisible(viewBinding.titleView, contestSeriesHeadInfo.leagueName);
        viewBinding.titleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent(v.getContext(), CompetitionListDetailActivity.class);
                intent.putExtra("league_id", contestSeriesHeadInfo.leagueId);
                startActivity(intent);
            }
        });
        // Status 1 and status 2 each get their own background with white text. Every other status
        // gets a third background and a different text colour.
        CommonUtil.setText(viewBinding.headLayout.stateView, contestSeriesHeadInfo.statusStr);
        if ((contestSeriesHeadInfo.status == 1)) {
            viewBinding.headLayout.stateView.setBackgroundResource(R.drawable.rc20_49c812_bg);
            viewBinding.headLayout.stateView.setTextColor(ContextCompat.getColor(viewBinding.headLayout.stateView.getContext(),
                    R.color.cWhite));
        } else if ((contestSeriesHeadInfo.status == 2)) {
            viewBinding.headLayout.stateView.setBackgroundResource(R.drawable.rc20_d00000_bg);
            viewBinding.headLayout.stateView.setTextColor(ContextCompat.getColor(viewBinding.headLayout.stateView.getContext(),
                    R.color.cWhite));
        } else {
            viewBinding.headLayout.stateView.setBackgroundResource(R.drawable.rc20_e9e9e9_bg);
            viewBinding.headLayout.stateView.setTextColor(ContextCompat.getColor(viewBinding.headLayout.stateView.getContext(),
                    R.color.cC2C2C2));
        }
        CommonUtil.setTextInvisible(viewBinding.headLayout.timeView, contestSeriesHeadInfo.startTime);
        // The format count is prefixed, so a bo of 3 shows as "BO3".
        CommonUtil.setTextInvisible(viewBinding.headLayout.boView, "BO" + contestSeriesHeadInfo.bo);

        int score0 = 0;
        int score1 = 0;

        // The first team fills the left views and the second fills the right. If a team is
        // missing, its views are left as they were and its score counts as 0.
        if (CommonUtil.unEmpty(contestSeriesHeadInfo.teams)) {
            if (contestSeriesHeadInfo.teams.size() > 0) {
                TeamInfo teamInfo = contestSeriesHeadInfo.teams.get(0);
                int isLike = teamInfo.isLike;
                CommonUtil.setTextInvisible(viewBinding.headLayout.teamNameView0, teamInfo.name);
                ImageUtil.loadImage(viewBinding.headLayout.nationalFlagView0, teamInfo.flagImg, R.drawable.national_flag);
                ImageUtil.loadImage(viewBinding.headLayout.teamIconView0, teamInfo.logo, R.drawable.team_logo);
                ImageUtil.loadImage(viewBinding.titleTeamIconView0, teamInfo.logo, R.drawable.team_logo);
                //Rank
                viewBinding.headLayout.tvRank0.setVisibility(View.VISIBLE);
                // An empty rank is replaced in the TeamInfo object itself, so the label reads
                // "NO.--" and later readers of that team also see "--".
                if (TextUtils.isEmpty(teamInfo.rank)) teamInfo.rank = "--";
                viewBinding.headLayout.tvRank0.setText(String.format("NO.%s", teamInfo.rank));
                viewBinding.headLayout.tvRank0Desc.setVisibility(View.VISIBLE);
                viewBinding.headLayout.scoreView0.setText(teamInfo.score);
                viewBinding.titleScoreView0.setText(teamInfo.score);
                //设置阵营T
                if (teamInfo.side == 1) {
                    viewBinding.headLayout.tvSlideLeft.setVisibility(View.VISIBLE);
                    viewBinding.headLayout.tvSlideLeft.setText("T");
                    viewBinding.headLayout.tvSlideLeft.setBackground(ImageUtil.generateGradientDrawable(0xff10A1FF,
                            getResources().getDimensionPixelSize(R.dimen.dp_20),
                            getResources().getDimensionPixelSize(R.dimen.dp_10),
                            0,
                            0,
                            getResources().getDimensionPixelSize(R.dimen.dp_3),
                            0));
                } else if (teamInfo.side == 2) {
                    viewBinding.headLayout.tvSlideLeft.setVisibility(View.VISIBLE);
                    viewBinding.headLayout.tvSlideLeft.setText("CT");
                    viewBinding.headLayout.tvSlideLeft.setBackground(ImageUtil.generateGradientDrawable(0xffFFBA00,
                            getResources().getDimensionPixelSize(R.dimen.dp_20),
                            getResources().getDimensionPixelSize(R.dimen.dp_10),
                            0,
                            0,
                            getResources().getDimensionPixelSize(R.dimen.dp_3),
                            0));
                } else {
                    viewBinding.headLayout.tvSlideLeft.setVisibility(View.GONE);
                }

                //点赞
                score0 = CommonUtil.toInt(teamInfo.score);
                int isLike1 = teamInfo.likeCount;
            } else {
                score0 = 0;
            }
            if (contestSeriesHeadInfo.teams.size() > 1) {
                TeamInfo teamInfo = contestSeriesHeadInfo.teams.get(1);
                CommonUtil.setTextInvisible(viewBinding.headLayout.teamNameView1, teamInfo.name);
                int isLike = teamInfo.isLike;
                ImageUtil.loadImage(viewBinding.headLayout.nationalFlagView1, teamInfo.flagImg, R.drawable.national_flag);
                ImageUtil.loadImage(viewBinding.headLayout.teamIconView1, teamInfo.logo, R.drawable.team_logo);
                ImageUtil.loadImage(viewBinding.titleTeamIconView1, teamInfo.logo, R.drawable.team_logo);
                //Rank
                viewBinding.headLayout.tvRank1.setVisibility(View.VISIBLE);

                // Same empty-rank replacement as the first team, applied to the second team's
                // object.
                if (TextUtils.isEmpty(teamInfo.rank)) teamInfo.rank = "--";
                viewBinding.headLayout.tvRank1.setText(String.format("NO.%s", teamInfo.rank));
                viewBinding.headLayout.tvRank1Desc.setVisibility(View.VISIBLE);
                viewBinding.headLayout.scoreView1.setText(teamInfo.score);
                viewBinding.titleScoreView1.setText(teamInfo.score);
                //设置阵营T
                if (teamInfo.side == 1) {
                    viewBinding.headLayout.tvSlideRight.setVisibility(View.VISIBLE);
                    viewBinding.headLayout.tvSlideRight.setText("T");
                    viewBinding.headLayout.tvSlideRight.setBackground(ImageUtil.generateGradientDrawable(0xff10A1FF,
                            getResources().getDimensionPixelSize(R.dimen.dp_20),
                            getResources().getDimensionPixelSize(R.dimen.dp_10),
                            0,
                            0,
                            0,
                            getResources().getDimensionPixelSize(R.dimen.dp_3)));
                } else if (teamInfo.side == 2) {
                    viewBinding.headLayout.tvSlideRight.setVisibility(View.VISIBLE);
                    viewBinding.headLayout.tvSlideRight.setText("CT");
                    viewBinding.headLayout.tvSlideRight.setBackground(ImageUtil.generateGradientDrawable(0xffFFBA00,
                            getResources().getDimensionPixelSize(R.dimen.dp_20),
                            getResources().getDimensionPixelSize(R.dimen.dp_10),
                            0,
                            0,
                            0,
                            getResources().getDimensionPixelSize(R.dimen.dp_3)));
                } else {
                    viewBinding.headLayout.tvSlideRight.setVisibility(View.GONE);
                }

                //点赞
                score1 = CommonUtil.toInt(teamInfo.score);
                int isLike1 = teamInfo.likeCount;
            } else {
                score1 = 0;
            }
        }
        // The header scores are coloured by comparing the two parsed values.
        CommonUtil.updateScoreColor(viewBinding.headLayout.scoreView0, viewBinding.headLayout.scoreView1, score0, score1);

        // For status 1 the small title scores are hidden. The centre shows start_date_str with its
        // first five characters removed, but only when that string is present.
        if (contestSeriesHeadInfo.status == 1) {
            viewBinding.titleScoreView0.setVisibility(View.GONE);
            viewBinding.titleScoreView1.setVisibility(View.GONE);
            if (contestSeriesHeadInfo.start_date_str != null) {
                CommonUtil.setText(viewBinding.scoreCenter, contestSeriesHeadInfo.start_date_str.substring(5));
            }
        } else if (contestSeriesHeadInfo.status == 2 || contestSeriesHeadInfo.status == 3) {
            viewBinding.titleScoreView0.setVisibility(View.VISIBLE);
            viewBinding.titleScoreView1.setVisibility(View.VISIBLE);
            viewBinding.scoreCenter.setText("-");
            CommonUtil.updateScoreColor(viewBinding.titleScoreView0, viewBinding.titleScoreView1, score0, score1);
        } else {
            viewBinding.titleScoreView0.setVisibility(View.GONE);
            viewBinding.titleScoreView1.setVisibility(View.GONE);
            CommonUtil.setText(viewBinding.scoreCenter, contestSeriesHeadInfo.statusStr);
        }
    }

    /**
     * Sends a like for one team of this series. On success, the header is fetched again with
     * isChanged false, so the tabs stay as they are and the pages get fresh counts. A failure
     * shows the server message.
     */
    protected void callTeamZan(int teamId) {
        AppObserver<BaseResult<TeamZanInfo>> appObserver = new AppObserver<BaseResult<TeamZanInfo>>(this) {
            @Override
            public void onResponse(BaseResult<TeamZanInfo> result) {
                if (result.isSuccess()) {
                    //成功后重新刷新一次页面数据
                    getHeadData(seriesId, false);
                } else {
                    ToastHelper.showToast(CompetitionDetailActivity.this, result.getMessage());
                }
            }
        };

        ContestSeriesTeamIdParam param = new ContestSeriesTeamIdParam();
        param.series_id = seriesId;
        param.team_id = teamId;
        contestApi.callTeamZan(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());

    }

    /**
     * Opens the team screen for the tapped logo. The team is serialized to JSON under "TEAM".
     * Nothing happens until a header with at least two teams has arrived.
     */
    private DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (viewBinding == null) {
                return;
            }
            if (contestSeriesHeadInfo != null && contestSeriesHeadInfo.teams != null
                    && contestSeriesHeadInfo.teams.size() >= 2) {
                if (v == viewBinding.headLayout.teamIconView0) {
                    tempTeamInfo = contestSeriesHeadInfo.teams.get(0);
                    Intent intent = new Intent(CompetitionDetailActivity.this, CompetitionTeamInfoActivity.class);
                    intent.putExtra("TEAM", new Gson().toJson(tempTeamInfo));
                    startActivity(intent);
                } else if (v == viewBinding.headLayout.teamIconView1) {
                    tempTeamInfo = contestSeriesHeadInfo.teams.get(1);
                    Intent intent = new Intent(CompetitionDetailActivity.this, CompetitionTeamInfoActivity.class);
                    intent.putExtra("TEAM", new Gson().toJson(tempTeamInfo));
                    startActivity(intent);
                }
            }
        }
    };


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bundle is emptied after super has written to it, so a recreated activity receives no
        // saved state and rebuilds everything from the intent.
        outState.clear();
    }


    /**
     * Submits a reply to currentBullet: its comment_id goes to the server as the parent. On
     * success, the reply box is hidden and a local bullet built from the server's returned comment
     * is appended, marked is_self 1, and the chat scrolls.
     */
    private void sendContent(String content) {
        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<CommentBean>>(this) {
                @Override
                public void onResponse(BaseResult<CommentBean> result) {
                    if (result.isSuccess()) {
                        viewBinding.bulletEditView.clearText();
                        viewBinding.bulletEditView.setVisibility(View.GONE);
                        BulletResult.Bullet bullet = new BulletResult.Bullet();
                        bullet.name = result.getData().name;
                        bullet.avatar = result.getData().avatar;
                        // The reply name is shown only when the target bullet was sent by someone
                        // other than the logged-in user, so a reply to one's own bullet carries no
                        // name.
                        if (!currentBullet.send_user_id.equals(UserInfoManager.getInstance().getLoginResult().getUserId())) {
                            bullet.reply_user_name = currentBullet.name;
                        }
                        bullet.content = result.getData().content;
                        bullet.is_self = 1;
                        bullet.comment_id = result.getData().comment_id;
                        viewBinding.bulletChatView.addBullet(bullet);
                        viewBinding.bulletChatView.scroll();

                    } else {
                        ToastHelper.showToast(CompetitionDetailActivity.this, result.getMessage());
                    }
                }
            };
        }

        SeriesCommentSubmit commentSubmit = new SeriesCommentSubmit();
        commentSubmit.series_id = seriesId;
        commentSubmit.comment_id = currentBullet.comment_id;
        commentSubmit.content = content;

        contestApi.seriesCommentSubmit(commentSubmit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);

    }

}
