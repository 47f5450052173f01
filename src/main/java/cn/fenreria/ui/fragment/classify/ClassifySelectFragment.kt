/*
 * Shows groups of attribute options as a list and turns taps into selection state plus an
 * AttrSelectEvent. initData copies the groups from the arguments, registers on EventBus and may
 * decode an extra group from JSON. initViewFg puts those same group objects into the
 * MultiTypeAdapter, so the selected flags set on the options are what the rows show after
 * notifyDataSetChanged. The binder gets this fragment as its listener. getSelectedBean either
 * toggles options under a five-item cap with a combined label, or keeps a single option selected
 * and shows or hides the extra group, and a ResetEvent clears every flag.
 */
package cn.fenreria.ui.fragment.classify

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import cn.fenreria.R
import cn.fenreria.base.BaseFragment
import cn.fenreria.entity.InnerGameAttrBean
import cn.fenreria.entity.ScreenRightBean
import cn.fenreria.event.AttrSelectEvent
import cn.fenreria.event.ResetEvent
import cn.fenreria.provider.ScreenAttrBeanViewBinder
import cn.fenreria.util.ToastUtils

import com.google.gson.Gson

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassifySelectFragment : BaseFragment(), ScreenAttrBeanViewBinder.OnSelectBeanListener {
    private val rvContent: RecyclerView? get() = view?.findViewById<RecyclerView>(R.id.rvContent)
    companion object {
        fun newInstance(dataList: ArrayList<ScreenRightBean>, type: Int, data: String, multipleSelect: Boolean): ClassifySelectFragment {
            val fragment = ClassifySelectFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("data", dataList)
            bundle.putInt("type", type)
            bundle.putString("sdata", data)
            bundle.putBoolean("multipleSelect", multipleSelect)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var rightItems: Items
    private lateinit var rightAdapter: MultiTypeAdapter
    private lateinit var rightManager: LinearLayoutManager

    private lateinit var allRightList: ArrayList<ScreenRightBean>

    /**
     * JSON for the extra group; empty means none, which leaves initialRight null and skips all
     * extra-group handling.
     */
    private var screenData: String = ""
    private var initialRight: ScreenRightBean? = null
    private var multipleSelect: Boolean = false //是否多选

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeToReset(event: ResetEvent) {
        for (data in allRightList) {
            for (bean in data.child) {
                bean.setSelected(false)
            }
        }

        if (initialRight != null) {
            // With an extra group, a list of exactly two items has its second item removed, which
            // drops the appended group on reset.
            if (rightItems.size == 2) {             //处理附加属性，移除再次清除
                rightItems.removeAt(1)
            }
        }
        rightAdapter.notifyDataSetChanged()
    }

    override fun getSelectedBean(rightBean: ScreenRightBean?, bean: InnerGameAttrBean?, label: String?) {
        //多选逻辑
        if (multipleSelect) {
            // Starts at 1 to count the option about to be selected: with 4 already selected,
            // selectNum is 5 and the tap is accepted; with 5 selected it is 6 and the tap is
            // refused with a toast.
            var selectNum = 1
            for (data in allRightList) {
                for (bean in data.child) {
                    if (bean.isSelected) {
                        selectNum++
                    }
                }
            }

            if (bean!!.getLabel() == "不限") {
                // Turning the "不限" option off is always allowed, while turning it on is capped
                // like any other option; either way the rest of its group is deselected.
                if (bean.isSelected || selectNum <= 5) {
                    for (mBean in rightBean!!.child) {
                        if (mBean.getLabel() != "不限") {
                            mBean.setSelected(false)
                        }
                    }
                    bean.setSelected(!bean.isSelected)
                } else {
                    ToastUtils.show(activity, "选择最多不超过5项")
                }
            } else {
                // Any other option deselects its group's first child, which is treated as the "不限"
                // entry, then toggles itself, and only the select direction is capped.
                val unLimitBean = rightBean!!.child[0]
                unLimitBean.setSelected(false)
                if (bean.isSelected) {
                    bean.setSelected(false)
                } else {
                    if (selectNum <= 5) {
                        bean.setSelected(true)
                    } else {
                        ToastUtils.show(activity, "选择最多不超过5项")
                    }
                }
            }

            //处理多选选项
            rightBean!!.setMultipleLabel("")
            // Rebuilds the combined label on the tapped group from every group: a selected "不限"
            // adds its group's label and any other selected option adds its own, each followed by
            // a comma. For example, group A with "不限" on and option B in another group gives
            // "A,B,".
            for (data in allRightList) {
                for (childBean in data.child) {
                    if (childBean.isSelected) {
                        if (childBean.getLabel() == "不限") {
                            rightBean.setMultipleLabel(rightBean.getMultipleLabel() + data.label+",")
                        } else {
                            rightBean.setMultipleLabel(rightBean.getMultipleLabel() + childBean.getLabel()+",")
                        }
                    }
                }
            }
        }
        
        if (!multipleSelect) {
            if (initialRight != null) {
                // Single select clears every flag, including those of the extra group, then marks
                // the tapped option if there is one.
                for (childBean in initialRight!!.child) {
                    childBean.setSelected(false)
                }
            }
            for (data in allRightList) {
                for (mBean in data.child) {
                    mBean.setSelected(false)        // 切换选中属性时，各属性选项都未选中
                }
            }
            if (bean != null) {
                bean.setSelected(true)
            }

            if (initialRight != null) {         //处理附加属性，增加再次展示和清除选项
                // In the group labelled "印花", an option with value 1 appends the extra group once,
                // and any other value removes it.
                if (rightBean!!.label == "印花") {
                    if (bean!!.getValue() == 1) {
                        if (rightItems.size == 1) {
                            rightItems.add(initialRight)
                        }
                    } else {
                        if (rightItems.size == 2) {
                            rightItems.removeAt(1)
                        }
                    }
                }
                // The clearing loop above also unselected any "有印花" option, so a tap on a
                // "sticker_count" option marks it selected again and keeps that choice shown.
                if (bean!!.getField() == "sticker_count") {      //弹出印花时，清除选择后印花数显示
                    for (data in allRightList) {
                        for (mBean in data.child) {
                            if (mBean.getLabel() == "有印花") {
                                mBean.setSelected(true)
                            }
                        }
                    }
                }
            }
        }

        // The event is posted for every tap in both modes, including taps refused by the cap.
        rightAdapter.notifyDataSetChanged()
        EventBus.getDefault().post(AttrSelectEvent(bean, label, rightBean))
    }


    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
        allRightList = ArrayList()
        // The groups are copied into a new list, and the !! makes a missing argument throw here.
        allRightList.addAll(this.arguments?.getParcelableArrayList<ScreenRightBean>("data")!!)
        this.arguments?.getInt("type")!!
        screenData = this.arguments?.getString("sdata")!!
        multipleSelect = this.arguments?.getBoolean("multipleSelect")!!

        if (!TextUtils.isEmpty(screenData)) {
            val gson = Gson()
            initialRight = gson.fromJson(screenData, ScreenRightBean::class.java)
        }
    }

    override fun initViewFg() {
        super.initViewFg()

        rightItems = Items()
        rightAdapter = MultiTypeAdapter(rightItems)
        rightAdapter.register(ScreenRightBean::class.java, ScreenAttrBeanViewBinder(this))
        rightManager = LinearLayoutManager(this.context)
        rvContent?.layoutManager = rightManager
        rvContent?.adapter = rightAdapter

        // The rows share the bean objects in allRightList, so later flag changes appear after each
        // notify.
        rightItems.addAll(allRightList)
        rightAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }



    override fun getLayoutResId(): Int {
        return R.layout.fragment_classify_select
    }

    override fun onFragmentShow() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
