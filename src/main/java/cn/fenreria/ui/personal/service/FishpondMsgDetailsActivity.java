/*
 * Fetches one notice by the id passed in the intent and shows its title, publisher, date and HTML
 * body. A progress dialog covers the request and is dismissed when the call ends or fails. The
 * body is wrapped in a minimal page styled with the theme's text colour and loaded into a WebView
 * whose client swallows every navigation. A "go and view" button is always shown, but for business
 * types 1 to 4 only does it open the fishpond item detail, using the fishpond id from the intent.
 */
package cn.fenreria.ui.personal.service;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityDealMsgDetailBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.DealMsgDetail;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.fishpond.FishPondItemDetailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FishpondMsgDetailsActivity extends SmartActivity {

    ActivityDealMsgDetailBinding viewBinding;

    public class DealMsgType {
        public static final int notice_type_127 = 127;
    }

    protected ProgressDialog progressDialog;


    private int notice_id; // 消息ID
    private int noticeType;
    private int fishpondId;//求购详情编号

    private NewsApi iNewsRequest;

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityDealMsgDetailBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        viewBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e) {
                }
            }
        });

        viewBinding.webView.getSettings().setJavaScriptEnabled(true);

        viewBinding.webView.setBackgroundColor(getResources().getColor(R.color.transparent));

        // Missing extras default to 0; of these three values, only notice_id is sent with the
        // request.
        notice_id = getIntent().getIntExtra("notice_id", 0);
        noticeType = getIntent().getIntExtra("type", 0);
        fishpondId = getIntent().getIntExtra("fishpond_id", 0);
        iNewsRequest = HttpUtil.getInstance().createApi(NewsApi.class);

        requestData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Does nothing once the activity is finishing or destroyed, since a dialog shown on a dead
     * window throws. It also needs a dialog created first and will not show one twice.
     */
    public void showProgressBar(String message) {
        if (isFinishing() || isDestroyed()) return;
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(message);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        // A new dialog is made on each call, and the previous one is replaced without being
        // dismissed here.
        progressDialog = new ProgressDialog(FishpondMsgDetailsActivity.this, R.style.ProgressDialogTheme);
        String progressMsg = "正在获取消息详情...";
        showProgressBar(progressMsg);
        AppObserver<BaseResult<DealMsgDetail>> appObserver = new AppObserver<BaseResult<DealMsgDetail>>(this) {
            @Override
            public void onResponse(BaseResult<DealMsgDetail> dealMsgDetailBaseResult) {
                // A non-success result shows nothing; doFinally still dismisses the dialog.
                if (dealMsgDetailBaseResult.isSuccess()) {
                    DealMsgDetail dealMsgDetail = dealMsgDetailBaseResult.getData();
                    getLettersDetails(dealMsgDetail);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgress();
                ToastHelper.showToast(FishpondMsgDetailsActivity.this, R.string.networkError);
            }
        };
        JsonObject object = new JsonObject();
        object.addProperty("notice_id", notice_id);
        iNewsRequest.getLettersDetails(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissProgress())
                .subscribe(appObserver);
        // Registered with the base activity so the subscription can be disposed of along with the
        // screen.
        addDisposable(appObserver.getDisposable());
    }

    private void getLettersDetails(DealMsgDetail dealMsgDetail) {
        updateAction(dealMsgDetail);

        viewBinding.titleView.setText(dealMsgDetail.title);
        viewBinding.authorView.setText(dealMsgDetail.publisher);
        viewBinding.dateView.setText(dealMsgDetail.created);

        // With empty content the WebView is left blank and no client is set on it.
        if (!TextUtils.isEmpty(dealMsgDetail.content)) {

            int color = AppThemeUtils.getColor(this, R.attr.textColor0);
            // The colour is formatted as eight hex digits of ARGB and the alpha pair is dropped
            // for CSS; e.g. 0xFF333333 gives "ff333333", then "333333".
            String s = String.format("%08x", color);
            String c = s.length() == 8 ? s.substring(2) : s;

            String startHtml = "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "<meta charset=\"utf-8\">\n" +
                    "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">\n" +
                    "<title>title</title>\n" +
                    "<style>\n" +
                    "img{\n" +
                    " max-width: 100% !important;}\n" +
                    "html{color:#"+c+"; word-break:break-all;}\n" +
                    "</style>\n" +
                    "<body>";

            // Protocol-relative upload-image URLs get an explicit http scheme; the lookbehind
            // skips any "//" that already follows a colon, so absolute URLs stay as they are. Then
            // every "href=" and "style=" is removed, so links lose their attribute name and inline
            // styles no longer override the page's own style block.
            String content = dealMsgDetail.content.replaceAll("(?<!:)//static\\.app\\.example/media/pic/upload/", "http://static.app.example/media/pic/upload/").replaceAll("href=", "").replaceAll("style=", "");

            String end = "</body>\n" +
                    "</html>";

            // A null base URL leaves relative links with no base to resolve against, which is why
            // the upload URLs are made absolute above.
            viewBinding.webView.loadDataWithBaseURL(null, startHtml + content + end, "text/html", "utf-8", null);

            viewBinding.webView.setWebViewClient(webViewClient);
        }
    }

    private void updateAction(DealMsgDetail dealMsgDetail) {
        int businessType = dealMsgDetail.businessType;
        // The button is shown for every business type; the listener decides whether a tap goes
        // anywhere.
        viewBinding.actionView.setVisibility(View.VISIBLE);
        viewBinding.actionView.setText("前往查看");
        try {
            orderId = Integer.parseInt(dealMsgDetail.orderNumber);
        } catch (Exception e) {
        }
        View.OnClickListener listener = v -> {
            if (businessType == 1 || businessType == 2 || businessType == 3 || businessType == 4) {

                ArrayList<Integer> longList = new ArrayList<>();
                // The detail screen expects a list of ids, so the single fishpond id from the
                // intent is wrapped in a one-element list.
                longList.add(fishpondId);
                Intent intent = new Intent(this, FishPondItemDetailActivity.class);
                intent.putIntegerArrayListExtra("FISHPOND_ID_LIST", longList);
                startActivity(intent);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable e) {
            }
        };
        viewBinding.actionView.setOnClickListener(listener);
    }


    private int orderId = 0;

    // 拦截网页内的所有跳转
    private WebViewClient webViewClient = new WebViewClient() {
        // Returning true for every request means no link tap loads anything, inside or outside the
        // app.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            return true;
        }

        // Older API levels call this String overload instead, so it blocks navigation in the same
        // way.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }
    };
}
