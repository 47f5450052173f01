/*
 * Edits a min/max price range held in a PriceBuyRightBean passed in through the arguments, and
 * broadcasts it over EventBus. initData reads the bean and registers for events. initViewFg then
 * fills in the two fields and attaches a MyTextWatcher to each, giving both watchers the same bean
 * and this fragment as callback. Price changes go out as PriceChangeEvent, either from
 * onUpdatePrice or from the clear button, and a ResetEvent empties both fields.
 */
package cn.fenreria.ui.fragment.classify

import android.os.Bundle

import cn.fenreria.R
import cn.fenreria.base.BaseFragment
import cn.fenreria.listener.FragmentCallback
import cn.fenreria.entity.InnerGameAttrBean
import cn.fenreria.entity.PriceBuyRightBean
import cn.fenreria.event.PriceChangeEvent
import cn.fenreria.event.ResetEvent
import cn.fenreria.util.PriceFormatUtils
import cn.fenreria.view.MyTextWatcher

import android.view.View
import android.widget.EditText

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassifyPriceFragment : BaseFragment(), FragmentCallback {
    /**
     * Each getter looks its view up on every access and throws if the fragment has no view, which
     * is why changeToReset checks view first.
     */
    private val itemEdtLow: EditText get() = view!!.findViewById<EditText>(R.id.itemEdtLow)!!
    private val itemEdtHigh: EditText get() = view!!.findViewById<EditText>(R.id.itemEdtHigh)!!
    private val clearPriceBtn: View get() = view!!.findViewById<View>(R.id.clearPriceBtn)!!

    companion object {
        fun newInstance(bean: PriceBuyRightBean?): ClassifyPriceFragment {
            val fragment = ClassifyPriceFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", bean)

            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var priceBean: PriceBuyRightBean

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeToReset(event: ResetEvent) {
        if (view == null) return
        itemEdtLow.setText("")
        itemEdtHigh.setText("")
    }

    override fun initData() {
        super.initData()
        priceBean = this.arguments?.getParcelable<PriceBuyRightBean>("data")!!
        EventBus.getDefault().register(this)
    }

    override fun initViewFg() {
        super.initViewFg()
        // A bound of 0 means unset, so that field stays empty. The fields are filled before the
        // watchers are added, so this first fill does not reach them.
        if (priceBean.getMinPrice() != 0f) {
            itemEdtLow.setText(PriceFormatUtils.format(priceBean.getMinPrice().toString()))
        }
        if (priceBean.getMaxPrice() != 0f) {
            itemEdtHigh.setText(PriceFormatUtils.format(priceBean.getMaxPrice().toString()))
        }
        itemEdtLow.addTextChangedListener(MyTextWatcher(priceBean,false,this))
        itemEdtHigh.addTextChangedListener(MyTextWatcher(priceBean,true,this))
        clearPriceBtn.setOnClickListener {
            itemEdtLow.setText("")
            itemEdtHigh.setText("")
            // Both bounds are zeroed after the fields are emptied, so the posted bean holds the
            // unset state whatever the watchers did with those text changes.
            priceBean.setMaxPrice(0.0f)
            priceBean.setMinPrice(0.0f)
            EventBus.getDefault().post(PriceChangeEvent(priceBean))
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onUpdatePrice(priceBean: PriceBuyRightBean?) {
        EventBus.getDefault().post(PriceChangeEvent(priceBean))
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_classify_price
    }

    override fun onFragmentShow() {

    }

    override fun onClickInner(bean: InnerGameAttrBean?) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
