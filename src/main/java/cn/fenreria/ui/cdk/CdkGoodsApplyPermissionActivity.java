/*
 * Screen for applying for permission to sell one CDK goods item, which arrives as JSON in the
 * "DATA" extra. The user must tick the agreement, whose text links to the CDK rules page, and
 * confirm a dialog before addPermissionApply sends the item id. A successful reply swaps the
 * footer for the in-review layout. A failed reply that carries deposit data opens a dialog that
 * leads to the deposit payment screen; one without such data just shows the server message in a
 * toast. A RefreshCdkPermission event sends the apply request again directly, without the tick
 * check or the dialog.
 */
package cn.fenreria.ui.cdk;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkGoodsParam;
import cn.fenreria.entity.result.CdkCashDeposit;
import cn.fenreria.entity.result.CdkKeywordSearchList;
import cn.fenreria.event.RefreshCdkPermission;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CdkGoodsApplyPermissionActivity extends SmartActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.goodsNameView)
    TextView goodsNameView;
    @BindView(R.id.checkView)
    ImageView checkView;
    @BindView(R.id.tipView)
    TextView tipView;
    @BindView(R.id.submitView)
    Button submitView;

    private CdkApi cdkApi;
    /**
     * Parsed from the "DATA" extra; its name is shown, its id is sent as goodsId and its apply
     * flag picks the layout the screen starts with.
     */
    private CdkKeywordSearchList.Rows item;
    /**
     * Agreement tick state; submitting is refused while it is false, and the check icon mirrors
     * it.
     */
    private boolean isCheck = false;

    private Unbinder unbinder;
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        // The caller must put the item into "DATA" as JSON of CdkKeywordSearchList.Rows; the
        // fields below are read from it right away.
        item = new Gson().fromJson(getIntent().getStringExtra("DATA"), CdkKeywordSearchList.Rows.class);

        setTitleBar(R.layout.common_title_layout);
        setContentLayout(R.layout.activity_cdk_goods_apply_permission);
        setBackgroundColor(AppThemeUtils.getAttrId(this, R.attr.bgColor1));

        // Binding must come after setContentLayout and setTitleBar, so that the toolbar, tip view
        // and the footLayout/inReviewLayout fields declared at the end of the class can be found.
        unbinder = ButterKnife.bind(this);
        setSupportToolBar(toolbar);
        toolbarTitle.setText("商品权限申请");
        goodsNameView.setText(item.name);

        // Sets up the agreement text with its link, so it needs tipView to be bound already.
        updateView();

        checkView.setOnClickListener(onClickListener);
        submitView.setOnClickListener(onClickListener);
        // Registered once here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // An apply value of 1 opens the screen in the same in-review state that a successful
        // submit leaves.
        if (item.apply == 1){
            footLayout.setVisibility(View.GONE);
            inReviewLayout.setVisibility(View.VISIBLE);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.checkView:
                    isCheck = !isCheck;
                    if (isCheck) {
                        checkView.setImageResource(R.drawable.circle_on_60);
                    } else {
                        checkView.setImageResource(R.drawable.circle_off_60);
                    }
                    break;
                case R.id.submitView:
                    // Submitting stops at a toast until the agreement has been ticked.
                    if (!isCheck) {
                        ToastHelper.showToast(CdkGoodsApplyPermissionActivity.this, "请先阅读并同意申请须知");
                        return;
                    }

                    ButtonItem leftItem = new ButtonItem("取消");
                    ButtonItem rightItem = new ButtonItem("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The request is sent only from the dialog's confirm button;
                            // cancelling sends nothing.
                            addPermissionApply();
                        }
                    });
                    SimpleDialog.with(CdkGoodsApplyPermissionActivity.this)
                            .setTitle("提交确认")
                            .setMessage("是否确认提交申请？")
                            .setLeftItem(leftItem)
                            .setRightItem(rightItem)
                            .show();
                    break;
                default:
                    break;
            }
        }
    };

    private void addPermissionApply(){
        AppObserver<BaseResult<CdkCashDeposit>> addObserver = new AppObserver<BaseResult<CdkCashDeposit>>(CdkGoodsApplyPermissionActivity.this) {
            @Override
            public void onResponse(BaseResult<CdkCashDeposit> baseResult) {
                // Success hides the submit footer, shows the in-review layout and shows the
                // server's message.
                if (baseResult.isSuccess()){
                    footLayout.setVisibility(View.GONE);
                    inReviewLayout.setVisibility(View.VISIBLE);
                    ToastHelper.showToast(CdkGoodsApplyPermissionActivity.this, baseResult.getMessage());
                } else {
                    // Kept in a field so the deposit dialog's confirm button can later pass it on
                    // as JSON.
                    cdkCashDeposit = baseResult.getData();
                    // A failure that carries deposit data opens the deposit dialog with the server
                    // message; any other failure just shows that message.
                    if (cdkCashDeposit != null){
                        showAddCdkCashDepositDialog(baseResult.getMessage());
                    }else {
                        ToastHelper.showToast(CdkGoodsApplyPermissionActivity.this, baseResult.getMessage());
                    }
                }
            }
        };

        CdkGoodsParam param = new CdkGoodsParam();
        // The numeric id is turned into a string by concatenating it with an empty string.
        param.goodsId = item.id+"";

        // The request runs on the IO scheduler and its result comes back on the main thread, where
        // the views above are changed; the subscription is then handed to addDisposable.
        cdkApi.cdkAddPermissionApply(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(addObserver);
        addDisposable(addObserver.getDisposable());
    }

    private void updateView(){
        String tipStr = "我已阅读" + "《申请须知》" + "，确认符合申请条件，" +" 认可CDK卖家规则。";
        SpannableString spannableString = new SpannableString(tipStr);
        // The span covers characters 4 to 10 (end excluded): "我已阅读" takes indices 0–3 and "《申请须知》"
        // takes 4–9. If the opening text changes, the bounds must move with it.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A tap opens the CDK rules URL in the in-app web browser.
                Bundle bundle = new Bundle();
                bundle.putString("extra_url", AppUrl.CDK_RULE);
                goActivity(WebBrowserActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in the c10A1FF colour and has no underline.
                ds.setColor(tipView.getContext().getResources().getColor(R.color.c10A1FF));
                ds.setUnderlineText(false);
            }
        }, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        tipView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCdkPermission(RefreshCdkPermission refreshCdkOrdersEvent) {
        addPermissionApply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife view fields and then stops receiving events, pairing with the
        // bind and register calls in onCreateScaffold.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Filled only by a failed apply reply that carries data; it is read when the deposit dialog's
     * confirm button is pressed.
     */
    private CdkCashDeposit cdkCashDeposit;
    private void showAddCdkCashDepositDialog(String message){
        ButtonItem leftItem = new ButtonItem("取消");
        ButtonItem rightItem = new ButtonItem("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the deposit payment screen and passes the stored deposit as JSON in its
                // "DATA" extra.
                Intent intent = new Intent(CdkGoodsApplyPermissionActivity.this, AddCdkCashDepositPaymentActivity.class);
                intent.putExtra("DATA", new Gson().toJson(cdkCashDeposit));
                startActivity(intent);
            }
        });
        SimpleDialog.with(CdkGoodsApplyPermissionActivity.this)
                .setTitle("保证金不足")
                .setMessage(message)
                .setLeftItem(leftItem)
                .setRightItem(rightItem)
                .show();
    }

    /**
     * Bound by the same ButterKnife.bind call as the fields at the top, so they can be used from
     * onCreateScaffold onward.
     */
    @BindView(R.id.footLayout)
    LinearLayout footLayout;
    @BindView(R.id.inReviewLayout)
    LinearLayout inReviewLayout;
}
