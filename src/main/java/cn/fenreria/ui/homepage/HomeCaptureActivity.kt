/*
 * Scans codes with the camera and routes each decoded text by what it contains. Text holding
 * "qrcode?k=" goes to the server as a type 2 login request; on success, CaptureLoginActivity opens
 * with request code 1, and if it returns RESULT_OK this screen closes too. Text holding
 * "share/trade" opens WebBrowserActivity. Any other non-blank text restarts decoding after one
 * second.
 */
package cn.fenreria.ui.homepage

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import cn.fenreria.R
import cn.fenreria.entity.request.QRRequestBean
import cn.fenreria.http.HttpError
import cn.fenreria.http.HttpUtil
import cn.fenreria.http.iApi.IUserRequest
import cn.fenreria.ui.common.WebBrowserActivity

import com.google.zxing.Result
import com.king.zxing.CaptureActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//扫一扫 界面
class HomeCaptureActivity : CaptureActivity(){

    /**
     * Created at construction, so startQrLogin can use it without a separate setup step.
     */
    private val userRequest: IUserRequest = HttpUtil.getInstance().createApi(IUserRequest::class.java);
    private lateinit var requestBean: QRRequestBean;

    override fun isBeepSoundAndVibrate(): Boolean {
        return true;
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_capture_output
    }

    override fun onResult(result: Result) {
        super.onResult(result)
        val resultStr = result.text;
        // Blank text skips every branch below, including the delayed restart.
        if(!resultStr.isNullOrBlank()){
            // The login check runs first, so text containing both markers is treated as a login
            // code.
            if(resultStr?.contains("qrcode?k=")!!){
                //登录流
                requestBean = QRRequestBean(resultStr, 2);
                startQrLogin(requestBean)
            }else if(resultStr?.contains("share/trade")!!){
                //是链接
                val intent =  Intent(this,WebBrowserActivity::class.java)
                // Passes the whole scanned text as the address under "extra_url".
                intent.putExtra("extra_url", resultStr)
                startActivity(intent);
            }else{
                //非链接
                Handler().postDelayed({ restartPreviewAndDecode() }, 1000)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one startQrLogin uses, so any other outcome, such as a cancelled
        // login, leaves this screen open.
        if(requestCode == 1 && resultCode == RESULT_OK){
            //登录成功 结束本页
            finish();
        }
    }

    override fun initSubView() {
        findViewById<TextView>(R.id.toolbar_title).text = "扫一扫"
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener{
            finish()
        }
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.svg_close);
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun startQrLogin(bean: QRRequestBean){
        // The reply is handled on the main thread, and no progress dialog is shown while it is
        // pending.
        userRequest.qrcodeLogin(bean).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({result->
                    if(result.isSuccess){
                        val bundle = Bundle()
                        // Only the scanned text is forwarded; CaptureLoginActivity builds its own
                        // requests from it with types 3 and 4.
                        bundle.putString("data", bean.qrcode_data)
                        var intent = Intent(this@HomeCaptureActivity,CaptureLoginActivity::class.java);
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 1)
                    }else{
                        Toast.makeText(this@HomeCaptureActivity, result.message, Toast.LENGTH_SHORT).show()
                    }
                }, HttpError())
    }
}
