package cn.fenreria.ui.personal.service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivitySystemMsgDetailBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.SystemMsgDetail;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One announcement: title, publisher, time and its HTML body. The "notice_id" extra names it; a
 * "time" extra, when given, is shown until the server's own time arrives. Web links in the body
 * open in WebBrowserActivity.
 */
public class NoticeMsgDetailsActivity extends SmartActivity {

    protected ActivitySystemMsgDetailBinding viewBinding;
    private int noticeId;
    private NewsApi newsApi;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivitySystemMsgDetailBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        viewBinding.backView.setOnClickListener(v -> {
            finish();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        });
        viewBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    Intent intent = new Intent(NoticeMsgDetailsActivity.this, WebBrowserActivity.class);
                    intent.putExtra("extra_url", url);
                    startActivity(intent);
                }
                return true;
            }
        });

        noticeId = getIntent().getIntExtra("notice_id", 0);
        String time = getIntent().getStringExtra("time");
        if (!TextUtils.isEmpty(time)) {
            viewBinding.dateView.setText(time);
        }
        newsApi = HttpUtil.getInstance().createApi(NewsApi.class);
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        JsonObject params = new JsonObject();
        params.addProperty("notice_id", noticeId);
        newsApi.getSystemDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppObserver2<BaseResult<SystemMsgDetail>>(this) {
                    @Override
                    public void onResponse(BaseResult<SystemMsgDetail> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            showContentLayout();
                            showDetail(result.getData());
                        } else {
                            ToastHelper.showToast(NoticeMsgDetailsActivity.this, result.getMessage());
                            showServerExceptionLayout(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetworkExceptionLayout();
                    }
                });
    }

    private void showDetail(SystemMsgDetail detail) {
        viewBinding.titleView.setText(detail.title);
        viewBinding.authorView.setText(detail.publisher);
        if (!TextUtils.isEmpty(detail.time)) {
            viewBinding.dateView.setText(detail.time);
        }
        if (TextUtils.isEmpty(detail.content)) return;
        // The theme text colour as CSS hex without alpha, e.g. 0xFF333333 gives "333333".
        String s = String.format("%08x", AppThemeUtils.getColor(this, R.attr.textColor0));
        String color = s.length() == 8 ? s.substring(2) : s;
        String html = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<meta charset=\"utf-8\">\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">\n" +
                "<style>\n" +
                "img{max-width: 100% !important;}\n" +
                "html{color:#" + color + "; word-break:break-all;}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>" + detail.content + "</body>\n" +
                "</html>";
        viewBinding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public String getPageTitle() {
        return "公告详情";
    }
}
