/*
 * Shows a confirm-or-cancel screen for a scanned login code that arrives in the "data" extra.
 * initData must run before the buttons set up in initView are tapped, because both handlers read
 * loginData and userApi. Each button builds a QRRequestBean from the same data with a different
 * action number. It sends the request through qrcodeLogin on the io scheduler and handles the
 * reply on the main thread. On success, confirm sets RESULT_OK before finishing, and the launching
 * scanner reads that result; cancel only finishes. A reply that is not successful shows its
 * message and keeps the screen open.
 */
package cn.fenreria.ui.market

import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import cn.fenreria.R
import cn.fenreria.base.BaseActivity
import cn.fenreria.entity.BaseResult
import cn.fenreria.entity.request.QRRequestBean
import cn.fenreria.http.HttpError
import cn.fenreria.http.HttpUtil
import cn.fenreria.http.api.UserApi

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class CaptureLoginActivity: BaseActivity() {
    private lateinit var userApi: UserApi
    /**
     * Reassigned on each button press, so only the most recent request is kept.
     */
    private lateinit var request:QRRequestBean
    private lateinit var loginData:String

    override fun initData() {
        super.initData()
        userApi = HttpUtil.getInstance().createApi(UserApi::class.java)
        // The !! throws if the launching intent has no "data" string, so this screen must always
        // be started with that extra.
        loginData = intent.extras?.getString("data")!!
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.toolbar_title).run { text = "扫码登录" }
        findViewById<Toolbar>(R.id.toolbar).run {
            setNavigationIcon(R.drawable.action_bar_return_icon)
            setNavigationOnClickListener {
                finish()
            }
        }

        findViewById<Button>(R.id.confirmLoginBtn).setOnClickListener {
            requestLogin(loginData)
        }
        findViewById<TextView>(R.id.cancleLogin).setOnClickListener {
            requestCancelLogin(loginData)
        }
    }
    private fun requestCancelLogin(data:String) {
         request = QRRequestBean(data,4)
        showProgressBar("正在取消登录")
        val observable:Observable<BaseResult<Any>> = userApi.qrcodeLogin(request).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // doFinally hides the progress bar whether the call succeeds, errors or is disposed, so
        // the spinner never outlives the request.
        addHttpRequest(observable.doFinally(this::dismissProgress).subscribe(
            Consumer {
                if (it.isSuccess){
                   toast(it.message)
                    finish()
                }else{
                    toast(it.message)
                }
            }, HttpError()))
    }

    private fun requestLogin(data:String) {
        // Same data as the cancel path; only the action number differs (3 here, 4 for cancel).
        request = QRRequestBean(data,3)
        showProgressBar("正在登录")
        val observable:Observable<BaseResult<Any>> = userApi.qrcodeLogin(request).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        addHttpRequest(observable.doFinally(this::dismissProgress).subscribe(
            Consumer {
                if (it.isSuccess){
                    toast(it.message)
                    // RESULT_OK lets HomeCaptureActivity.onActivityResult close the scanner as
                    // well; cancel never sets it, so the scanner stays open after a cancel.
                    setResult(RESULT_OK)
                    finish()
                }else{
                    toast(it.message)
                }
            }, HttpError()))
    }

    override fun getLayoutResId() = R.layout.activity_capture_result
}
