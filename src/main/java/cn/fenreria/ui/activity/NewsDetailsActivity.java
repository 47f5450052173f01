/*
 * Shows one message in full, either a system notice or a site letter: title, time, author and an
 * HTML body in a WebView. initData reads notice_id, time and type from the intent, shows a
 * progress dialog and asks MsgListPresenter for the matching detail. The presenter then calls back
 * into the MsgListView methods here. Only the two detail callbacks and hideLoading do anything;
 * the list callbacks are empty. The displayed time comes from the intent, not from the response.
 */
package cn.fenreria.ui.activity;

import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.result.LettersDetail;
import cn.fenreria.entity.result.LettersNews;
import cn.fenreria.entity.result.SystemNewsBean;
import cn.fenreria.entity.result.SystemNewsDetail;
import cn.fenreria.presenter.MsgListPresenter;
import cn.fenreria.presenter.contract.MsgListView;

import java.util.List;

public class NewsDetailsActivity extends BaseActivity implements MsgListView {
    @BindView(R.id.detail_title_tv)
    TextView detailTitleTv;
    @BindView(R.id.detail_time_tv)
    TextView detailTimeTv;
    @BindView(R.id.detail_content_web)
    WebView detailContentWeb;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.author_tv)
    TextView authorTv;

    private MsgListPresenter presenter;
    /**
     * Taken from the intent in initData and shown by both detail callbacks.
     */
    private String time;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    public void initData() {
        setToolBar(toolbar, true, false, false);

        // The title is focused and made focusable because the marquee set below scrolls only while
        // the TextView is focused.
        toolbarTitle.requestFocus();
        toolbarTitle.setFocusable(true);
        toolbarTitle.setFocusableInTouchMode(true);
        //该方法使设置的 TextView 处于自动滚动状态。
        toolbarTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        //允许文字超出宽度横向滚动。
        toolbarTitle.setHorizontallyScrolling(true);
        //跑马灯效果的重复次数，-1 表示无限重复。
        toolbarTitle.setMarqueeRepeatLimit(-1);
        presenter = new MsgListPresenter(this);
        // Missing extras fall back to 0 for the id and type, and to null for time.
        int news_id = getIntent().getIntExtra("notice_id", 0);
        time = getIntent().getStringExtra("time");
        int type = getIntent().getIntExtra("type", 0);
        if (!TextUtils.isEmpty(String.valueOf(news_id))) {
            // Only type 1 loads a system notice; any other value, including a missing extra (0),
            // loads a letter.
            if (type == 1) {
                showProgressBar("正在获取消息详情...");
                presenter.getSystemNewsDetail(news_id);
            } else {
                showProgressBar("正在获取消息详情...");
                presenter.getLettersDetail(news_id);
            }
        }
    }


    @Override
    public void showSystemNewsList(List<SystemNewsBean> systemNewsBeans) {

    }

    @Override
    public void showSystemNewsDetail(SystemNewsDetail detail) {
        // Both the page heading and the toolbar show the title, and the publisher is shown after
        // the "作者：" label.
        detailTimeTv.setText(time);
        detailTitleTv.setText(detail.getTitle());
        toolbarTitle.setText(detail.getTitle());
        authorTv.setText("作者：" + detail.getPublisher());
        //补全图片地址的协议
        String htmlData = detail.getContent().replaceAll("(?<!:)//static\\.market\\.example/media/pic/upload/", "http://static.market.example/media/pic/upload/");
        // With a null base URL the page has no scheme for relative addresses, so images depend on
        // the absolute addresses made above.
        detailContentWeb.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }

    @Override
    public void showLettersList(List<LettersNews> lettersNewsList) {

    }

    @Override
    public void showLettersDetail(LettersDetail lettersDetail) {
        detailTimeTv.setText(time);
        detailTitleTv.setText(lettersDetail.getTitle());
        toolbarTitle.setText(lettersDetail.getTitle());
        authorTv.setText("作者：" + lettersDetail.getPublisher());
        //补全图片地址的协议
        String htmlData = lettersDetail.getContent().replaceAll("(?<!:)//static\\.market\\.example/media/pic/upload/", "http://static.market.example/media/pic/upload/");
        detailContentWeb.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }

    @Override
    public void hideLoading() {
        // Closes the progress dialog opened in initData before the detail request.
        dismissProgress();
    }
}
