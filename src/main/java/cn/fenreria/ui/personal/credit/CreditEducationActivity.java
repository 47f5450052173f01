/*
 * Shows the user's verified degree, university and graduation date, fetched again every time the
 * screen resumes. The confirm button opens the verification-code input screen and closes this one.
 */
package cn.fenreria.ui.personal.credit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCreditEducationBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CreditDegreeVerifyResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class CreditEducationActivity extends SmartActivity {
    private ActivityCreditEducationBinding viewBinding;
    UserApi userApi;


    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // No "from_code" extra is added, so the input screen takes its default of false and
            // reports success with a dialog. finish removes this screen, so going back from the
            // input screen does not return here.
            if (v == viewBinding.confirmView) {
                Intent intent = new Intent(CreditEducationActivity.this, CreditChsiInputActivity.class);
                startActivity(intent);
                finish();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {

            }
        }
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCreditEducationBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        // Created here and used by loadUI on every resume.
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        viewBinding.confirmView.setOnClickListener(onClickListener);
        setSupportToolBar(viewBinding.toolbar);



    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar

                .with(this)

                .statusBarView(viewBinding.statusBarView)

                .init();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means the fields are refreshed whenever the user comes back to
        // this screen.
        loadUI();
    }

    void loadUI() {
        AppObserver2<BaseResult<CreditDegreeVerifyResult>> observer = new AppObserver2<BaseResult<CreditDegreeVerifyResult>>(CreditEducationActivity.this) {
            @Override
            public void onResponse(BaseResult<CreditDegreeVerifyResult> result) {
                // A successful response with null data leaves the three fields as they were.
                if (result.isSuccess()) {
                    CreditDegreeVerifyResult data = result.getData();
                    if (Objects.nonNull(data)) {
                        viewBinding.degreeTv.setText(data.degree);
                        viewBinding.universityTv.setText(data.university);
                        viewBinding.graduationDateTv.setText(data.graduation_date);
                    }
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }

            @Override
            protected void onException(String throwable) {
                // Network or parsing errors are toasted only when their text is non-empty. The
                // fields keep their previous values.
                if (!TextUtils.isEmpty(throwable))
                    ToastHelper.showToast(MyApplication.getContext(), throwable);
            }
        };
        userApi.getDegreeVerify()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->ProgressDialogHelper.dismiss())
                .subscribe(observer);

    }


}
