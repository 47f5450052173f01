/*
 * Lets the user confirm or cancel a login that began when HomeCaptureActivity scanned a code.
 * initData must run before initView, because the click handlers read the userRequest and data
 * fields that it fills. Each button builds a request from the same scanned text and sends it on an
 * IO thread. The reply is handled on the main thread, and a progress dialog stays up until the
 * stream ends.
 */
package cn.fenreria.ui.homepage

import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import cn.fenreria.R
import cn.fenreria.base.BaseActivity
import cn.fenreria.entity.request.QRRequestBean
import cn.fenreria.http.HttpError
import cn.fenreria.http.HttpUtil
import cn.fenreria.http.iApi.IUserRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CaptureLoginActivity : BaseActivity() {
    private lateinit var userRequest: IUserRequest
    /**
     * Holds the scanned code text from the "data" extra; initData throws if that extra is missing,
     * so this screen cannot start without it.
     */
    private lateinit var data: String;
    private lateinit var requestBean: QRRequestBean;

    override fun getLayoutId(): Int {
        return R.layout.activity_capture_login
    }

    override fun initData() {
        super.initData()
        userRequest = HttpUtil.getInstance().createApi(IUserRequest::class.java)
        data = intent.extras?.getString("data")!!
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.toolbar_title).text = "扫码登录"
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.svg_close)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<Button>(R.id.confirmLoginBtn).setOnClickListener {
            requestLogin(data)
        }
        findViewById<TextView>(R.id.cancleLogin).setOnClickListener {
            requestCancelLogin(data)
        }
    }

    private fun requestCancelLogin(data: String) {
        // Type 4 marks the cancel request, while the confirm path sends type 3 with the same text.
        requestBean = QRRequestBean(data, 4);
        showProgressBar("正在取消登录")
        // doFinally hides the dialog whether the reply succeeds, fails or the stream is disposed.
        addHttpRequest(userRequest.qrcodeLogin(requestBean).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissProgress() }
                .subscribe({result ->
                    if (result.isSuccess) {
                        toast(result.message)
                        // Cancelling finishes without setResult, so the caller gets
                        // RESULT_CANCELED and stays open.
                        finish()
                    } else {
                        // On failure the screen stays open, so the user can retry or cancel.
                        toast(result.message)
                    }
                }, HttpError()));

    }

    private fun requestLogin(data: String) {
        requestBean = QRRequestBean(data, 3);
        showProgressBar("正在登录")
        addHttpRequest(userRequest.qrcodeLogin(requestBean).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissProgress() }
                .subscribe({result ->
                    if (result.isSuccess) {
                        toast(result.message)
                        // HomeCaptureActivity started this screen with request code 1, and
                        // RESULT_OK makes it close as well.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        toast(result.message)
                    }
                }, HttpError()));
    }
}
