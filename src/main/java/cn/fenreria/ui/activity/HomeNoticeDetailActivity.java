/*
 * Shows one announcement. initData reads the notice id from the launching intent and creates the
 * home request API, then initView makes the toolbar title a scrolling marquee and requests the
 * detail. showNoticeDetail handles the response on the main thread. It renders the HTML body in a
 * WebView and fills in the publisher and title, or toasts the server message when the result is
 * not successful.
 */
package cn.fenreria.ui.activity;

import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AnnouncementDetailResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IHomeRequest;
import cn.fenreria.util.CommonUtils;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomeNoticeDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_content)
    WebView tvContent;
    @BindView(R.id.tv_publisher)
    TextView tvPublisher;

    IHomeRequest homeRequest;

    /**
     * Read from the notice_id extra: -1 when the extra is absent, 0 when there is no intent; sent
     * to the server as is.
     */
    private int noticeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_notice_detail;
    }

    @Override
    public void initView() {
        super.initView();
        setToolBar(toolbar, true, false, false);
        toolbarTitle.requestFocus();
        toolbarTitle.setFocusable(true);
        toolbarTitle.setFocusableInTouchMode(true);
        // A marquee only scrolls on a single-line, focused TextView with MARQUEE ellipsizing; a
        // repeat limit of -1 makes it scroll indefinitely.
        toolbarTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        toolbarTitle.setSingleLine(true);
        toolbarTitle.setHorizontallyScrolling(true);
        toolbarTitle.setMarqueeRepeatLimit(-1);

        // Uses homeRequest and noticeId, so initData must already have run or homeRequest is null
        // here.
        loadNoticeDetail();
    }

    //加载公告详情
    private void loadNoticeDetail() {
        JsonObject object = new JsonObject();
        object.addProperty("notice_id", noticeId);

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because showNoticeDetail touches views.
        Disposable subscribe = homeRequest.getAnnouncementDetail(object)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> showNoticeDetail(result)
                        , new HttpError());
        addHttpRequest(subscribe);
    }

    //展示公告详情
    private void showNoticeDetail(BaseResult baseResult) throws Exception {
        if (baseResult.isSuccess()) {
            // The cast is unchecked, so the data of a successful response must be an
            // AnnouncementDetailResult.
            AnnouncementDetailResult detailResult = (AnnouncementDetailResult) baseResult.getData();
            if (detailResult != null) {
                String content = detailResult.getContent();
                // An empty body leaves the WebView unchanged, while publisher and title are still
                // set. The lookbehind (?<!:) only rewrites upload paths not preceded by a colon: a
                // src beginning with the bare double-slash path gains the http scheme, but one
                // after https: is left alone.
                if (!TextUtils.isEmpty(content)) {
                    //协议相对的图片地址补全为http
                    tvContent.loadDataWithBaseURL(null, content.replaceAll("(?<!:)//static\\.shop\\.example/media/pic/upload/", "http://static.shop.example/media/pic/upload/"), "text/html", "utf-8", null);
                }
                CommonUtils.setText(tvPublisher, detailResult.getPublisher());
                CommonUtils.setText(toolbarTitle, detailResult.getTitle());
            }
        } else {
            // Non-success results only show the server message; the views keep their previous
            // contents.
            toast(baseResult.getMessage());
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            noticeId = getIntent().getIntExtra("notice_id", -1);
        }

        homeRequest = HttpUtil.getInstance().createApi(IHomeRequest.class);
    }
}
