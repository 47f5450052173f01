/*
 * Collects the reason for unbinding a linked payment account and passes it on to phone
 * verification. The account id comes from the launching intent in initData. The user must pick one
 * of three preset reasons and may add free text. The next button then opens VerifyPhoneActivity
 * with the combined text, a from_unbind flag and the account id.
 */
package cn.fenreria.ui.personal.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.util.CommonUtil;

public class UnbindAccountActivity extends BaseActivity {
    /**
     * Stays null until an option is tapped; goUnbind checks the images' selected states rather
     * than this field.
     */
    private String reason;
    /**
     * Read from the "accountId" extra, and 0 when the launching intent does not supply it.
     */
    private int accountId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.unbind_circle_img1)
    ImageView unbindCircleImg1;
    @BindView(R.id.unbind_circle_ll1)
    LinearLayout unbindCircleLl1;
    @BindView(R.id.unbind_circle_img2)
    ImageView unbindCircleImg2;
    @BindView(R.id.unbind_circle_ll2)
    LinearLayout unbindCircleLl2;
    @BindView(R.id.unbind_circle_img3)
    ImageView unbindCircleImg3;
    @BindView(R.id.unbind_circle_ll3)
    LinearLayout unbindCircleLl3;
    @BindView(R.id.unbind_reason_et)
    EditText unbindReasonEt;
    @BindView(R.id.unbind_next_btn)
    Button unbindNextBtn;


    @Override
    public void initData() {
        Intent intent = getIntent();
        accountId = intent.getIntExtra("accountId", 0);
    }

    @Override
    public void initView() {
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("解绑支付宝");
    }

    /**
     * Tapping an option's circle image or its row selects it and clears the other two, so at most
     * one reason is selected at a time.
     */
    @OnClick({R.id.unbind_circle_img1, R.id.unbind_circle_img2, R.id.unbind_circle_img3, R.id.unbind_circle_ll1, R.id.unbind_circle_ll2, R.id.unbind_circle_ll3, R.id.unbind_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unbind_circle_img1:
            case R.id.unbind_circle_ll1:
                unbindCircleImg1.setSelected(true);
                unbindCircleImg2.setSelected(false);
                unbindCircleImg3.setSelected(false);
                reason = getString(R.string.unbind_reason1);
                break;
            case R.id.unbind_circle_img2:
            case R.id.unbind_circle_ll2:
                unbindCircleImg2.setSelected(true);
                unbindCircleImg1.setSelected(false);
                unbindCircleImg3.setSelected(false);
                reason = getString(R.string.unbind_reason2);
                break;
            case R.id.unbind_circle_img3:
            case R.id.unbind_circle_ll3:
                unbindCircleImg1.setSelected(false);
                unbindCircleImg2.setSelected(false);
                unbindCircleImg3.setSelected(true);
                reason = getString(R.string.unbind_reason3);
                break;
            case R.id.unbind_next_btn:
                goUnbind();
                break;
            default:
                break;
        }
    }

    //跳转到手机验证页面
    private void goUnbind() {
        // Refuses to continue with a toast unless one of the three circle images is selected.
        if (!unbindCircleImg1.isSelected() && !unbindCircleImg2.isSelected() && !unbindCircleImg3.isSelected()) {
            toast("请选择解绑原因！");
        } else {
            Intent intent = new Intent(this, VerifyPhoneActivity.class);
            String others = CommonUtil.getStringByView(unbindReasonEt);
            if (TextUtils.isEmpty(others)) {
                intent.putExtra("text", reason);
            } else {
                // The preset reason and the free text are joined with a full-width comma, so "A"
                // and "B" become "A，B"; empty free text sends the reason alone.
                intent.putExtra("text", reason + "，" + others);
            }
            intent.putExtra("from_unbind", true);
            intent.putExtra("accountId", accountId);
            goActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind comes after super.onCreate so that the layout from getLayoutResId is
        // expected to be in place before the views are looked up.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_unbind_account;
    }
}
