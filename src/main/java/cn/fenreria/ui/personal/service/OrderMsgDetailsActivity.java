/*
 * Shows one trade notice fetched by its id. onCreateScaffold reads notice_id from the launching
 * intent, creates the NewsApi client and calls requestData, which posts the id and passes a
 * successful detail to getLettersDetails. That method fills the title, publisher and date views
 * and wraps the notice HTML in a page that uses the theme text color before loading it into the
 * WebView. updateAction then points the action button at the seller or buyer reminder screen for
 * the order. A progress dialog covers the request.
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

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityDealMsgDetailBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.DealMsgDetail;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.order.OrderBuyerRemindActivity;
import cn.fenreria.ui.order.OrderSellerRemindActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderMsgDetailsActivity extends SmartActivity {
    ActivityDealMsgDetailBinding viewBinding;
    protected ProgressDialog progressDialog;
    private NewsApi iNewsRequest;

    private int notice_id;
    private int noticeType;
    /**
     * Stays at its previous value (0 at first) when the detail's order number is not a plain
     * integer, because updateAction ignores the parse failure.
     */
    private int orderId = 0;

    /**
     * Both overloads return true, which cancels each navigation the WebView would start, so a tap
     * inside the notice stays on the loaded content.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;// true：拦截跳转，false：不拦截跳转。
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return true;
        }
    };

    public OrderMsgDetailsActivity() {
    }

    public class DealMsgType {
        public static final int notice_type_127 = 127;
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityDealMsgDetailBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        viewBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });

        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.setBackgroundColor(getResources().getColor(R.color.transparent));

        notice_id = this.getIntent().getIntExtra("notice_id", 0);
        noticeType = this.getIntent().getIntExtra("type", 0);

        iNewsRequest = HttpUtil.getInstance().createApi(NewsApi.class);
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showProgressBar(String message) {
        // Does not show the dialog while the activity is finishing or destroyed, because a dialog
        // cannot be shown on a dead window. It also skips a dialog that is already showing, so its
        // message is not reset.
        if (!isFinishing() && !isDestroyed()) {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.setMessage(message);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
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

        // A new dialog is built on each call, so dismissProgress only closes the one created for
        // the latest request.
        progressDialog = new ProgressDialog(OrderMsgDetailsActivity.this, R.style.ProgressDialogTheme);
        showProgressBar("正在获取消息详情...");

        AppObserver2<BaseResult<DealMsgDetail>> observer = new AppObserver2<BaseResult<DealMsgDetail>>(this) {
            @Override
            public void onResponse(BaseResult<DealMsgDetail> baseResult) {
                // A result that is not a success shows nothing; doFinally still dismisses the
                // dialog.
                if (baseResult.isSuccess()) {
                    getLettersDetails(baseResult.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissProgress();
                ToastHelper.showToast(OrderMsgDetailsActivity.this, R.string.networkError);
            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("notice_id", notice_id);
        // The request runs on the IO scheduler and the observer on the main thread because it
        // updates views. doFinally dismisses the dialog after both success and error.
        iNewsRequest.getLettersDetails(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> dismissProgress()).subscribe(observer);
    }

    private void getLettersDetails(DealMsgDetail detail) {
        updateAction(detail);
        viewBinding.titleView.setText(detail.title);
        viewBinding.authorView.setText(detail.publisher);
        viewBinding.dateView.setText(detail.created);

        if (!TextUtils.isEmpty(detail.content)) {
            // Formats the ARGB theme color as eight hex digits and drops the alpha pair for CSS.
            // For example, 0xFF333333 becomes ff333333 and then 333333.
            String textColor = String.format("%08x", AppThemeUtils.getColor(this, R.attr.textColor0));
            if (textColor.length() == 8) {
                textColor = textColor.substring(2);
            }
            String content = "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "<meta charset=\"utf-8\">\n" +
                    "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">\n" +
                    "<title>title</title>\n" +
                    "<style>\n" +
                    "img{\n max-width: 100% !important;}\n" +
                    "html{color:#" + textColor + "; word-break:break-all;}\n" +
                    "</style>\n" +
                    "<body>";
            content += detail.content;
            content = content.replaceAll("(?<!:)//static\\.market\\.example/media/pic/upload/", "http://static.market.example/media/pic/upload/");
            // Deletes each occurrence of the literal text href= and style=, wherever it appears,
            // so anchors lose their link attribute and inline styles lose their attribute name.
            content = content.replaceAll("href=", "");
            content = content.replaceAll("style=", "");
            content += "</body>\n" +
                    "</html>";
            viewBinding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            viewBinding.webView.setWebViewClient(webViewClient);
        }
    }

    private void updateAction(DealMsgDetail detail) {

        int businessType = detail.businessType;

        viewBinding.actionView.setVisibility(View.VISIBLE);
        viewBinding.actionView.setText("前往查看");

        try {
            // A non-numeric or null orderNumber throws here, and the exception is swallowed.
            orderId = Integer.parseInt(detail.orderNumber);
        } catch (Exception e) {
        }

        View.OnClickListener listener = v -> {
            // businessType 1 opens the seller reminder with show_type 2, and businessType 2 opens
            // the buyer reminder with show_type 1. Any other value leaves the visible button doing
            // nothing except recording the click.
            if (businessType == 1) {
                Intent intent = new Intent(this, OrderSellerRemindActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("show_type", 2);
                intent.putExtra("message_mnitiator", "卖家");
                startActivity(intent);
            } else if (businessType == 2) {
                Intent intent = new Intent(this, OrderBuyerRemindActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("show_type", 1);
                intent.putExtra("message_mnitiator", "买家");
                startActivity(intent);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        };
        viewBinding.actionView.setOnClickListener(listener);
    }
}
