/*
 * Base for every contact-verification page. It owns the UserApi client, a list of pending RxJava
 * requests and the resend countdown. sendCodeIng checks that the contact is non-empty, locks the
 * send button for 60 seconds, and posts the contact, the service type and any captcha fields to
 * the send-code endpoint. Subclasses pick unbind or change through getType and phone or email
 * through getSendType, and they implement verify and sendCode. onDestroy stops the timer and
 * disposes the stored requests.
 */
package cn.fenreria.ui.personal.info.phone.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;

import com.google.gson.JsonObject;
import com.netease.nis.captcha.Captcha;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePhoneFragment extends BaseFragment {

    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;
    protected CountDownTimer timer;
    protected UserApi userApi;

    /**
     * Created in onCreate, so addHttpRequest cannot be used before onCreate has run.
     */
    List<Disposable> disposables;

    /**
     * Intent extra key; UnbindPhoneSureActivity reads its code under this same "verify_code" name.
     */
    public static final String KEY_VER_CODE = "verify_code";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        disposables = new ArrayList<>();
    }

    /**
     * 渲染发送的视图
     *
     * @param count
     */
    public void countDown(int count) {
        // The grey colour and the disabled state apply at once, before the first tick arrives.
        sendVerifyBtn.setTextColor(getResources().getColor(R.color.cC2C2C2));
        sendVerifyBtn.setEnabled(false);

        // count is in seconds, so 60 gives 60000 ms. The 1 ms interval asks for ticks as often as
        // the timer can deliver them, and the label shows whole seconds left, so 59999 ms
        // remaining shows "59s".
        timer = new CountDownTimer(count * 1000, 1) {
            @Override
            public void onTick(long l) {
                long seconds = l / 1000;
                // The null checks cover ticks that arrive after the binding has cleared the
                // button.
                if (sendVerifyBtn != null) {
                    sendVerifyBtn.setText(seconds + "s");
                    // Each tick re-disables the button while at least one second remains; in the
                    // final second the state is left alone until onFinish re-enables it.
                    if (seconds >= 1) {
                        sendVerifyBtn.setEnabled(false);
                    }
                }

            }

            @Override
            public void onFinish() {
                if (sendVerifyBtn != null) {
                    sendVerifyBtn.setText("重新发送");
                    sendVerifyBtn.setEnabled(true);
                    sendVerifyBtn.setTextColor(getResources().getColor(R.color.c10A1FF));
                }
            }
        };
        timer.start();
    }

    protected synchronized void sendCodeIng(String phone, int type, JsonObject object) {
        // An empty contact stops here, before the countdown or any network call; the toast names
        // the channel chosen from getSendType.
        if (TextUtils.isEmpty(phone)) {
            String message = "请检查您是否已绑定%s";
            if (getSendType() == SendTypeEnum.EMAIL.code) {
                message = String.format(message, "邮箱");
            } else if (getSendType() == SendTypeEnum.PHONE.code) {
                message = String.format(message, "手机");
            }
            toast(message);
            return;
        }
        // The countdown starts before the request is sent and is not reset if the request fails,
        // so the button stays locked for the full minute either way.
        countDown(60);
        // object is the caller's captcha JSON, and these two properties are added onto it, so it
        // must not be null.
        object.addProperty("contact_by", phone);
        object.addProperty("service_type", type);
        addHttpRequest(userApi.changePhoneSendCode(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Both branches show the server message, whatever the code or data.
                    if (result.getData() != null && result.getCode() == 1) {
                        toast(result.getMessage());
                    } else {
                        toast(result.getMessage());
                    }
                }, new HttpError()));

    }

    protected abstract int getType();

    protected abstract int getSendType();

    /**
     * 验证验证码
     */
    protected abstract void verify();

    /**
     * 发送验证码
     */
    protected abstract void sendCode();

    public void addHttpRequest(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also tears down the Captcha singleton each time one of these fragments is destroyed.
        Captcha.getInstance().destroy();
        if (getActivity() != null && timer != null) {
            timer.cancel();
        }
        // Only requests not yet disposed are disposed; the list itself is left as is.
        if (disposables != null && disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    public enum ServiceTypeEnum {
        /**
         * service_type values sent to the server: 2 for unbinding and 3 for changing.
         */
        UNBIND(2),
        CHANGE(3);

        public int code;

        ServiceTypeEnum(int code) {
            this.code = code;
        }
    }

    public enum SendTypeEnum {
        /**
         * Channel codes that sendCodeIng compares to choose the wording of the empty-contact
         * message.
         */
        PHONE(0),
        EMAIL(1);

        public int code;

        SendTypeEnum(int code) {
            this.code = code;
        }
    }
}
