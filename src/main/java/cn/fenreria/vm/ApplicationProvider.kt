/*
 * Keeps one app-wide ViewModelStore, so ViewModels fetched here outlive any single screen and are
 * shared by every caller.
 */
package cn.fenreria.vm

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import cn.fenreria.app.MyApplication

@SuppressLint("StaticFieldLeak")
object ApplicationProvider :ViewModelStoreOwner{

    override fun getViewModelStore(): ViewModelStore = eventViewModelStore

    private val eventViewModelStore: ViewModelStore = ViewModelStore()

    /**
     * Built lazily on the first request, so MyApplication.getContext() must already return a
     * context by then.
     */
    private val mApplicationProvider: ViewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(
            MyApplication.getContext()
        ))
    }

    //获取ViewModel
    fun <T : ViewModel> getApplicationViewModel(modelClass: Class<T>): T {
        // Returns the stored instance for modelClass, creating it once if it is absent.
        return mApplicationProvider[modelClass]
    }
}
