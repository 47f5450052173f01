/*
 * Runs a QR scanner screen that routes each decoded text by what it contains. A text containing
 * "qrcode?k=" is first sent to qrcodeLogin with action 2. On success, the same text opens
 * CaptureLoginActivity for confirmation with request code 1, and a RESULT_OK reply then closes the
 * scanner. A text containing "share/trade" opens WebBrowserActivity on that URL, and any other
 * non-blank text restarts decoding after a one-second pause.
 */
package cn.fenreria.ui.market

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
import cn.fenreria.http.api.UserApi
import cn.fenreria.ui.common.WebBrowserActivity

import com.google.zxing.Result
import com.king.zxing.CaptureActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class HomeCaptureActivity: CaptureActivity(){
     /**
      * Created at construction, so the API is ready before any scan result arrives.
      */
     private val userApi: UserApi = HttpUtil.getInstance().createApi(UserApi::class.java)
    private  lateinit var requestBean:QRRequestBean
    override fun initSubView() {
        findViewById<TextView>(R.id.toolbar_title).run { text = "扫一扫" }
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).run {
            setNavigationOnClickListener {
                finish()
            }
            setNavigationIcon(R.drawable.action_bar_return_icon)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun isBeepSoundAndVibrate(): Boolean {
       return true
    }

    override fun onResult(result: Result) {
        super.onResult(result)
        val qrCode = result.text
        // Null or blank text skips every branch below.
        qrCode?.takeUnless { it.isBlank() }?.let {
            // The checks run in order, so a text containing both markers is handled as a login
            // code.
            when {
                qrCode.contains("qrcode?k=") -> {
                    requestBean = QRRequestBean(qrCode,2)
                    requestQrLogin(requestBean)
                }

                qrCode.contains("share/trade") -> {
                    Intent(this, WebBrowserActivity::class.java).apply {
                        putExtra("extra_url", qrCode)
                        this@HomeCaptureActivity.startActivity(this)
                    }
                }

                // Unrecognised code: resume scanning after a short delay
                else -> Handler().postDelayed( { restartPreviewAndDecode() }, 1000)
            }
        }
    }

    private fun requestQrLogin(b:QRRequestBean) {
        userApi.qrcodeLogin(b).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            Consumer {
                if (it.isSuccess){
                    val bundle = Bundle().apply {
                        // Only the scanned text is forwarded; CaptureLoginActivity builds its own
                        // requests from it with other action numbers.
                        putString("data",b.qrcode_data)
                    }
                    Intent(this,CaptureLoginActivity::class.java).apply {
                        this.putExtras(bundle)
                        this@HomeCaptureActivity.startActivityForResult(this,1)
                    }
                }else{
                    Toast.makeText(this,it.message,Toast.LENGTH_SHORT).show()
                }
            }, HttpError())
    }

    override fun getLayoutId(): Int {
       return R.layout.common_home_capture_layout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the launch in requestQrLogin; a cancel or back press returns
        // without RESULT_OK and leaves the scanner open.
        if (requestCode == 1 && resultCode == RESULT_OK){
           finish()
        }
    }
}
