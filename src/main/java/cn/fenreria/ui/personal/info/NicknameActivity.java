/*
 * Edits the user's nickname on a screen that receives the current name and a lock period through
 * intent extras. While the lock period is positive the field cannot be typed in, the save button
 * is disabled and a warning shows the days left. Saving clears the warning, then submit checks the
 * lock, emptiness, an unchanged name and a length of 2 to 12 before calling setNickName. A reply
 * with data shows its message and closes the screen on success. A reply without data shows its
 * message in the warning area.
 */
package cn.fenreria.ui.personal.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityMineUserinfoNicknameBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SetNickNameRequest;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * IGXE昵称
 */
public class NicknameActivity extends SmartActivity {
    private UserApi userApi;
    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityMineUserinfoNicknameBinding viewBinding;



    /**
     * Intent extra keys that callers use to pass the lock days and the current nickname.
     */
    public static final String PARAM_UPDATE_DAYS = "update_days";
    public static final String PARAM_NICK_NAME = "nick_name";

    /**
     * The nickname the screen opened with. submit compares against it to reject an unchanged name.
     */
    String sNickName;
    /**
     * Days until the nickname may change again. A missing extra reads as 0, which means unlocked.
     */
    int updateDays;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityMineUserinfoNicknameBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setSupportToolBar(titleViewBinding.toolbar);

        setContentLayout(viewBinding);

        titleViewBinding.toolbarTitle.setText("IGXE昵称");
        Intent intent = getIntent();
        sNickName = intent.getStringExtra(PARAM_NICK_NAME);
        updateDays = intent.getIntExtra(PARAM_UPDATE_DAYS,0);


        /*接口初始化*/
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        if(!TextUtils.isEmpty(sNickName)){//设置默认显示昵称
            viewBinding.setNicknameTv.setText(sNickName);
        }

        //不能修改昵称
        if(updateDays > 0){
            viewBinding.warningLl.setVisibility(View.VISIBLE);
            viewBinding.warningTv.setText(String.format("%d天后可修改",updateDays));
            // With no key listener the field ignores typed input, so the shown name cannot be
            // edited while locked.
            viewBinding.setNicknameTv.setKeyListener(null);
            viewBinding.saveNicknameBtn.setEnabled(false);
        }

        viewBinding.saveNicknameBtn.setOnClickListener(this.onClickListener);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.saveNicknameBtn) {
                //执行保存
                hiddenWaring();
                // The warning is hidden before reading the field, so an old error does not stay
                // next to a new attempt.
                String nickname = viewBinding.setNicknameTv.getText().toString().trim();
                submit(nickname);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
                // 埋点失败不影响点击
            }
        }
    };

    /*隐藏警告提示*/
    private void hiddenWaring(){
        viewBinding.warningLl.setVisibility(View.GONE);
        viewBinding.warningTv.setText("");
    }

    /*保存昵称提交*/
    private void submit(String sNickName){


        // Checked again here, so a call that does not go through the disabled button still sends
        // nothing during the lock.
        if(updateDays > 0){//不能更改昵称
            return;
        }

        if(TextUtils.isEmpty(sNickName)){
            ToastHelper.showToast(this,"请填写昵称");
            return;
        }

        // Compared after trimming against the name the screen opened with, so adding only spaces
        // counts as no change.
        if(sNickName.equals(this.sNickName)){
            ToastHelper.showToast(this,"昵称没有变化");
            return;
        }

        // Length is counted in UTF-16 units. "a" is rejected, "ab" passes and 13 units is
        // rejected.
        if(sNickName.length() < 2 || sNickName.length() > 12){
            ToastHelper.showToast(this,"昵称必须在2-12个字符以内");
            return;
        }

        SetNickNameRequest request = new SetNickNameRequest(sNickName);
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                // A reply with data shows its message as a toast and closes the screen only when
                // isSuccess is true. A reply without data keeps the screen open and shows the
                // message in the warning area.
                if(result.getData() != null) {
                    ToastHelper.showToast(NicknameActivity.this, result.getMessage());
                    if(result.isSuccess()){
                        finish();
                    }
                }else {
                    viewBinding.warningLl.setVisibility(View.VISIBLE);
                    viewBinding.warningTv.setText(result.getMessage());
                }
            }
        };
        userApi.setNickName(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
