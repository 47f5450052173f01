/*
 * Presents a right-aligned panel, 85% of the screen wide, for choosing market filter conditions,
 * and returns the choice through EventBus. initData parses the intent's JSON extras into
 * allScreenList, listMap and the price, wear, range and sticker state, and builds one child
 * fragment per filter entry. initLeftList, called from initView, uses that state, so initData must
 * have run first; it appends the price entry and shows the first fragment. Child fragments report
 * edits as EventBus events, and the subscribers here rewrite the left entries' copyLabel and
 * update listMap or the stored beans. Commit finishes the panel and posts a SearchConditionEvent,
 * while reset clears everything and posts ResetEvent.
 */
package cn.fenreria.ui.market

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import cn.fenreria.R
import cn.fenreria.base.BaseActivity
import cn.fenreria.base.BaseFragment
import cn.fenreria.listener.ItemClickListener
import cn.fenreria.entity.PriceBuyRightBean
import cn.fenreria.entity.RangeRightBean
import cn.fenreria.entity.ScreenRightBean
import cn.fenreria.entity.WearRightBean
import cn.fenreria.entity.result.ScreenGameResult
import cn.fenreria.entity.result.StickerListResult
import cn.fenreria.event.AttrSelectEvent
import cn.fenreria.event.ModuleDataEvent
import cn.fenreria.event.PriceChangeEvent
import cn.fenreria.event.ResetEvent
import cn.fenreria.event.SearchConditionEvent
import cn.fenreria.provider.GameLeftBeanViewBinder
import cn.fenreria.ui.fragment.classify.ClassifyModuleFragment
import cn.fenreria.ui.fragment.classify.ClassifyPriceFragment
import cn.fenreria.ui.fragment.classify.ClassifyRangeFragment
import cn.fenreria.ui.fragment.classify.ClassifySelectFragment
import cn.fenreria.ui.fragment.classify.ClassifyStampFragment
import cn.fenreria.ui.fragment.classify.ClassifyWearFragment
import cn.fenreria.util.ListUtils
import cn.fenreria.util.PriceFormatUtils
import cn.fenreria.util.ScreenUtils
import cn.fenreria.util.ToastUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassifySelectActivity : BaseActivity(), ItemClickListener {
    private val toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
    private val title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)!!
    private val screenLeftRecycler: RecyclerView get() = findViewById<RecyclerView>(R.id.screenLeftRecycler)!!
    private val screen_reset_btn: Button get() = findViewById<Button>(R.id.screen_reset_btn)!!
    private val screen_commit_btn: Button get() = findViewById<Button>(R.id.screen_commit_btn)!!
    //市场侧边栏
    private var allScreenList: ArrayList<ScreenGameResult> = arrayListOf()
    /**
     * Read from the "type" extra, defaulting to -1. It decides which beans are parsed, which
     * fragments are built and what goes into the search condition.
     */
    private var type = -1
    /**
     * Maps a filter field name to the selected values for that field. It is parsed from the
     * "mapList" extra and kept in sync with checkbox state by transportReset. It is sent as-is in
     * buildSearchCondition.
     */
    private var listMap: HashMap<String, List<Int>> = hashMapOf()
    /**
     * Incoming sticker list from the "stampList" extra. buildSearchCondition falls back to it when
     * the sticker fragment has no data of its own.
     */
    private var stampList: ArrayList<StickerListResult.RowsBean> = arrayListOf()
    /**
     * Ordered by insertion because LinkedHashMap keeps that order. It is only filled for sticker
     * types 1, 19, 20 and 21; for every other type it is empty.
     */
    private var hashStampList: LinkedHashMap<Int, StickerListResult.RowsBean> = LinkedHashMap()
    /**
     * lateinit and only assigned in initData for types 1, 7, 14, 15, 19, 20 and 21. For any other
     * type, reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var buyRightBean: PriceBuyRightBean

    //左侧的选择条目点击下标
    private var selectedPosition = 0

    //外观磨损区间
    private var exteriorStart: Double = 0.0
    /**
     * exteriorStart and exteriorEnd come from the "start" and "end" extras. When only one side of
     * the wear range is set, they supply the missing side of the label.
     */
    private var exteriorEnd: Double = 0.0
    /**
     * Index of the exterior_area entry in allScreenList, which matches its index in leftItems.
     * transportWear uses it to find the row to relabel.
     */
    private var exteriorAreaIndex = 0

    //渐变区间
    private var fadeAreaIndex = 0

    /**
     * wearRightBean and rangeRightBean are only assigned for type 14, so only type-14 code paths
     * may read them.
     */
    private lateinit var wearRightBean: WearRightBean
    private lateinit var rangeRightBean: RangeRightBean

    //左侧陈列
    private lateinit var leftItems: Items
    private lateinit var leftAdapter: MultiTypeAdapter
    private lateinit var leftManager: LinearLayoutManager
    private var fragments = ArrayList<BaseFragment>()

    /**
     * Created only when the type is 1, 19, 20 or 21 and a v_sticker entry exists. It stays null
     * otherwise, which is why the code uses ?. or null checks on it.
     */
    private var stampFragment: ClassifyStampFragment? = null

    private var moduleFragment: ClassifyModuleFragment? = null

    private var wearFragment: ClassifyWearFragment? = null

    private var rangeFragment: ClassifyRangeFragment? = null

    /**
     * lateinit, parsed from "moduleData" for type 14 only. transportModule later replaces it,
     * using an empty string when the event carries none.
     */
    private lateinit var moduleData: String

    //自定义的有贴花的标签
    private var hasStickerIcons: Boolean = false

    /**
     * JSON of the second child of the "sticker" entry. Because it is a field set inside the loop,
     * every ClassifySelectFragment built after that entry receives it, and those built before it
     * receive "".
     */
    private var stickerChildJson: String = ""

//得到侧边的展示数据标签
private fun buildSearchCondition(): SearchConditionEvent {
    // Always carries type and listMap. Other parts are added by type: the price bean, sticker data
    // for the sticker types, and module, wear and range data for type 14.
    val conditionEvent = SearchConditionEvent(type)
    conditionEvent.listMap = listMap

    if (type == 1 || type == PRICE_MODE_TYPE || type == 19 || type == 20 || type == 21 || type == 14 || type == 15) {
        conditionEvent.bean = buyRightBean
    }
    if (type == 1 || type == 19 || type == 20 || type == 21) {
        if (stampFragment != null) {
            // If the sticker fragment has no dataList of its own but stickers came in through the
            // intent, the incoming list is sent with mode 1. Otherwise the fragment's own mode and
            // list are used.
            if (stampFragment!!.dataList == null && ListUtils.isNotEmpty(stampList)){
              conditionEvent.stickers = stampList
              conditionEvent.selectStickerMode = 1
          }else{
              conditionEvent.selectStickerMode = stampFragment!!.mode
              conditionEvent.stickers = stampFragment!!.dataList
          }
            conditionEvent.hashSelectStickers = stampFragment!!.customMap
        }
    }
    if (type == 14) {
        conditionEvent.moduleData = moduleData
        conditionEvent.wearRightBean = wearRightBean
        conditionEvent.rangeRightBean = rangeRightBean
    }
    return conditionEvent
}

//标记选择过的条目
private fun markSelectedItems() {
    // Walks three levels: top entry, then right-side group, then inner option. An option is
    // selected when its value appears in listMap under its field.
    for (screenResultList in allScreenList) {
        if (ListUtils.isNotEmpty(screenResultList.child)) {
            // Reset for each top entry. For multi-select entries the matched labels are joined
            // with a trailing comma; for example, matches A and B give "A,B,".
            var multiLabel = ""
            for (screenRightBean in screenResultList.child) {
                if (ListUtils.isNotEmpty(screenRightBean.child)) {
                    for (innerBean in screenRightBean.child) {
                        if (!listMap.isEmpty() ) {
                            // An option whose field is absent from listMap keeps whatever
                            // isSelected it had. Only an empty listMap clears every option.
                            if (!listMap.containsKey(innerBean.field)) {
                                continue
                            }
                            val list = listMap[innerBean.field]
                            if (ListUtils.isNotEmpty(list)) {
                                if (list!!.contains(innerBean.value)) {
                                    innerBean.isSelected=true
                                    if (screenResultList.multiple == 1) {
                                        // Choosing the "不限" option shows the parent group's label
                                        // and sets isChildSelected instead of showing the option's
                                        // own label. For single-select entries the last match
                                        // wins.
                                        if (innerBean.label == "不限") {
                                            multiLabel += screenRightBean.label + ","
                                            screenResultList.copyLabel = multiLabel
                                            screenResultList.isChildSelected = true
                                        } else {
                                            multiLabel += innerBean.label + ","
                                            screenResultList.copyLabel = multiLabel
                                        }
                                    } else {
                                        if (innerBean.label == "不限") {
                                            screenResultList.copyLabel = screenRightBean.label
                                            screenResultList.isChildSelected = true
                                        } else {
                                            screenResultList.copyLabel = innerBean.label
                                        }
                                    }

                                }else{
                                    innerBean.isSelected=false
                                }
                            }
                        } else {
                            innerBean.isSelected=false
                        }
                    }

                }
            }

        }
    }
}

/**
 * 左边滑动列表
 */
@SuppressLint("WrongConstant")
private fun initLeftList() {
    //RecycleView 加载页面
    leftItems = Items()
    leftAdapter = MultiTypeAdapter(leftItems)
    leftAdapter.register(ScreenGameResult::class.java,
            GameLeftBeanViewBinder(this))

    leftManager = LinearLayoutManager(this)
    leftManager.orientation = LinearLayoutManager.VERTICAL

    this@ClassifySelectActivity.screenLeftRecycler.layoutManager = leftManager
    this@ClassifySelectActivity.screenLeftRecycler.adapter = leftAdapter

    //先进行价格的加载
    val resultBean = ScreenGameResult()
    resultBean.label = "价格区间"
    resultBean.copyLabel = "价格区间"


    if (type == 1 || type == PRICE_MODE_TYPE || type == 19
            || type == 20 || type == 21 || type == 14 || type == 15) {
        val max = buyRightBean.maxPrice
        val min = buyRightBean.minPrice

        // Label cases: both bounds 0 gives the placeholder, both positive gives "min - max", only
        // min gives " > min", only max gives " < max". For example, min 10 and max 0 give " > "
        // followed by the formatted 10.
        if (min == 0f && max == 0f) {
            resultBean.copyLabel = "价格区间"
        } else {
            if (min > 0 && max > 0) {
                resultBean.copyLabel = PriceFormatUtils.formatPrice(min) + " - " + PriceFormatUtils.formatPrice(max)
            } else if (min > 0) {
                resultBean.copyLabel = " > " + PriceFormatUtils.formatPrice(min)
            } else if (max > 0) {
                resultBean.copyLabel = " < " + PriceFormatUtils.formatPrice(max)
            }
        }

        // Appended after all parsed entries, so the price entry is always last. transportPrice and
        // the reset button rely on this when they label the last item.
        allScreenList.add(resultBean)
        fragments.add(ClassifyPriceFragment.newInstance(buyRightBean))
    }

    // leftItems is filled in the same order as allScreenList, so an index into one refers to the
    // same entry in the other.
    leftItems.addAll(allScreenList)

    //默认选中第一个
    if (allScreenList.size > 0) {
        this@ClassifySelectActivity.title_tv.text = allScreenList[0].label
        selectedPosition = 0
        allScreenList[0].isSelected = true
    }

    leftAdapter.notifyDataSetChanged()

    if (fragments.size > 0) {
        // Shows the first fragment, which matches the entry marked selected just above.
        changeFragment(R.id.frameContent, fragments[0])
    }
}

/**
 * Clears isSelected on every inner option. This activity also receives the ResetEvent its own
 * reset button posts, because it registers itself with EventBus.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
public fun changeToReset(event: ResetEvent) {
    for (reset in allScreenList) {
        if (ListUtils.isNotEmpty(reset.child)) {
            for (screenRightBeanReset in reset.child) {
                for (innerBeanReset in screenRightBeanReset.child) {
                    innerBeanReset.isSelected = false
                }
            }
        }
    }
}

override fun finish() {
    super.finish()
    // Passes 0 as the enter animation and the card-close animation as the exit animation.
    overridePendingTransition(0, R.anim.sliding_anim_card_close)
}

/**
 * true restores the sticker_select marker on the v_sticker row, but only for sticker types. false
 * sets the "已贴花" label on that row for any type. Both paths refresh the list.
 */
public fun updateStickerLabels(isOriStickered: Boolean) {
    if (isOriStickered) {
        for (j in allScreenList) {
            if (j.field == "v_sticker") {
                if (type == 1 || type == 19 || type == 20 || type == 21) {
                    j.copyLabel = "sticker_select"
                }
            }
        }
    } else {
        for (j in allScreenList) {
            if (j.field == "v_sticker") {
                j.copyLabel = "已贴花"
            }
        }
    }
    leftAdapter.notifyDataSetChanged()
}

override fun initData() {
    super.initData()
    // Registered here and unregistered in onDestroy, so the subscriber methods below are only
    // active while the activity lives.
    EventBus.getDefault().register(this)

    allScreenList = arrayListOf()

    type = intent.getIntExtra("type", -1)

    if (type == 1 || type == 19 || type == PRICE_MODE_TYPE || type == 20 || type == 21
            || type == 14 || type == 15) {
        buyRightBean = Gson().fromJson<PriceBuyRightBean>(intent.getStringExtra("priceData"), PriceBuyRightBean::class.java)
    }
    if (type == 1 || type == 19 || type == 20  || type == 21) {
        // An empty or missing extra gives an empty map. Otherwise Gson parses the JSON into a
        // LinkedHashMap keyed by Int.
        hashStampList = if (intent.getStringExtra("hashstampList").isNullOrEmpty()) {
            LinkedHashMap<Int, StickerListResult.RowsBean>()
        } else {
            Gson().fromJson<Any>(intent.getStringExtra("hashstampList"), object : TypeToken<LinkedHashMap<Int, StickerListResult.RowsBean>>() {}.type) as LinkedHashMap<Int, StickerListResult.RowsBean>
        }

        // Only runs when there are at least two entries. It sets hasStickerIcons as soon as one of
        // them has a non-empty icon_url.
        if (hashStampList.size > 1) {
            for (rowBean in hashStampList.values) {
                if (!TextUtils.isEmpty(rowBean.icon_url)) {
                    hasStickerIcons = true
                    break
                }
            }
        }
    } else {
        hashStampList = LinkedHashMap<Int, StickerListResult.RowsBean>()
    }

    if (type == 14) {
        moduleData = intent.getStringExtra("moduleData")

        wearRightBean = Gson().fromJson<WearRightBean>(intent.getStringExtra("wearbean"), WearRightBean::class.java)
        rangeRightBean = Gson().fromJson<RangeRightBean>(intent.getStringExtra("rangebean"), RangeRightBean::class.java)
    }
    // Parsed entries come before the price entry that initLeftList appends later.
    allScreenList.addAll(Gson().fromJson<List<ScreenGameResult>>(intent.getStringExtra("screenList"), object : TypeToken<List<ScreenGameResult>>() {}.type))

    listMap = if (intent.getStringExtra("mapList").isNullOrEmpty()) {
        hashMapOf<String, List<Int>>()
    } else {
        Gson().fromJson<Any>(intent.getStringExtra("mapList"), object : TypeToken<HashMap<String, List<Int>>>() {}.type) as HashMap<String, List<Int>>

    }

    stampList = if (intent.getStringExtra("stampList").isNullOrEmpty()) {
        arrayListOf<StickerListResult.RowsBean>()
    } else {
        Gson().fromJson<Any>(intent.getStringExtra("stampList"), object : TypeToken<ArrayList<StickerListResult.RowsBean>>() {}.type) as ArrayList<StickerListResult.RowsBean>
    }
    // Every row label starts as its plain label. markSelectedItems and the loop below then replace
    // it where a choice is already active.
    for (j in allScreenList) {
        j.copyLabel = j.label
    }

    //根据条件选中左侧的选择
    markSelectedItems()

    // Counts every entry, including those that add no fragment. This makes exteriorAreaIndex and
    // fadeAreaIndex positions in allScreenList and leftItems.
    var indexChild = 0

    fragments = arrayListOf()
    for (j in allScreenList) {
        if (j.field == "v_sticker") {
            if (type == 1 || type == 19 || type == 20 || type == 21) {
                stampFragment = ClassifyStampFragment.newInstance(
                        Gson().toJson(stampList),
                        Gson().toJson(hashStampList),
                        intent.getIntExtra("selectmode", 1)
                )
                // Marks the row with the sticker_select label when stickers were passed in or any
                // stored sticker has an icon.
                if (stampList.size > 0 || hasStickerIcons) {
                    j.copyLabel = "sticker_select"
                }
                fragments.add(stampFragment!!)
            }
        } else if (j.field == "paint_seed") {
            if (type == 14) {
                moduleFragment = ClassifyModuleFragment.newInstance(moduleData)
                if (!TextUtils.isEmpty(moduleData)) {
                    j.copyLabel = moduleData
                }
                fragments.add(moduleFragment!!)
            }
        } else if (j.field == "exterior_area") {
            if (type == 14) {
                exteriorAreaIndex = indexChild
                exteriorEnd = intent.getDoubleExtra("end", 0.0)
                exteriorStart = intent.getDoubleExtra("start", 0.0)
                // Example: wear start 0.1 and end 0.0 give "0.1  - " followed by exteriorEnd, so
                // the fallback bound from the intent fills the empty side.
                if (wearRightBean.start == 0.0 && wearRightBean.end == 0.0) {
                    j.copyLabel = "磨损区间"
                } else if (wearRightBean.start > 0.0 && wearRightBean.end > 0.0) {
                    j.copyLabel = wearRightBean.start.toString() + " - " + wearRightBean.end.toString()
                } else if (wearRightBean.start > 0.0) {
                    j.copyLabel = wearRightBean.start.toString() + "  - " + exteriorEnd.toString()
                } else if (wearRightBean.end > 0.0) {
                    j.copyLabel = exteriorStart.toString() + " - " + wearRightBean.end.toString()
                }
                wearFragment = ClassifyWearFragment.newInstance(exteriorStart, exteriorEnd, wearRightBean)
                fragments.add(wearFragment!!)
            }
        } else if (j.field == "fade_area") {
            if (type == 14) {
                fadeAreaIndex = indexChild
                rangeFragment = ClassifyRangeFragment.newInstance(rangeRightBean)
                val start = rangeRightBean.start
                val end = rangeRightBean.end
                // Range bounds are integers shown as percentages. For example, start 20 and end 0
                // give ">20%".
                if (start == 0 && end == 0) {
                    j.copyLabel = "渐变区间"
                } else if (start != 0 && end != 0) {
                    j.copyLabel = "$start% - $end%"
                } else if (start != 0) {
                    j.copyLabel = ">$start%"
                } else if (end != 0) {
                    j.copyLabel = "<$end%"
                }
                fragments.add(rangeFragment!!)
            }
        } else {
            if (j.field == "sticker") {
                // Keeps the second child as JSON. It removes that child from the list unless a
                // sticker_count condition is already in listMap, so the count group is only shown
                // when that condition is active.
                if (j.child.size > 1) {
                    stickerChildJson = Gson().toJson(j.child[1])
                    if (!listMap.containsKey("sticker_count")) {
                        j.child.removeAt(1)
                    }
                }
            }
            Log.e("wb", (j.multiple == 1).toString())
            // The child list is passed as is, together with the type, the sticker-count JSON and
            // whether the entry allows multiple selections.
            fragments.add(ClassifySelectFragment.newInstance(j.child as ArrayList<ScreenRightBean>, type, stickerChildJson, j.multiple == 1))
        }
        indexChild++
    }
}

override fun initPre() {
    super.initPre()
    setImmersive()
}

override fun initView() {
    super.initView()
    toolbar.setNavigationOnClickListener { finish() }
    ImmersionBar.with(this).statusBarColor(R.color.color_background_gray).autoDarkModeEnable(true)
            .titleBarMarginTop(R.drawable.sp_toolbar_bg).init()

    // Sizes the window to the full height and 85% of the screen width, anchored to the right edge.
    // Touching outside it closes the panel.
    val lp = window.attributes
    lp.height = WindowManager.LayoutParams.MATCH_PARENT
    lp.width = (0.85 * ScreenUtils.getScreenSize()[0]).toInt()
    lp.gravity = Gravity.RIGHT

    window.attributes = lp
    setFinishOnTouchOutside(true)

    //初始化左侧选项列表
    initLeftList()

    // Clears the filter maps and sticker lists, zeroes the price, wear and range bounds, resets
    // every row label, and then broadcasts ResetEvent so the child fragments can clear themselves.
    screen_reset_btn.setOnClickListener {
        listMap.clear()
        stampList.clear()
        hashStampList.clear()
        stampFragment?.resetOnInit = true
        if (type == 1 || type == 19 || type == 20 || type == 21) {
            stampFragment?.resetData()
        }
        if (type == 1 || type == PRICE_MODE_TYPE || type == 19 || type == 20 || type == 21
                || type == 14 || type == 15) {
            buyRightBean.minPrice = 0f
            buyRightBean.maxPrice = 0f

        }
        if (type == 1 || type == PRICE_MODE_TYPE || type == 19 || type == 20 || type == 21)  {
            // Targets the last row, which initLeftList appended as the price entry. The loop right
            // after then sets every row back to its plain label.
            allScreenList[allScreenList.size - 1].copyLabel = "价格区间"
        }
        for (j in allScreenList) {
            j.copyLabel = j.label
            j.isChildSelected = false
        }
        if (type == 14) {
            wearRightBean.end = 0.0
            wearRightBean.start = 0.0
            rangeRightBean.end = 0
            rangeRightBean.start = 0
        }
        if (type == 14) {
            // For type 14, the first row gets the "图案模板" placeholder; transportModule also labels
            // leftItems[0] for module changes.
            allScreenList[0].copyLabel = "图案模板"
        }
        leftAdapter.notifyDataSetChanged()
        EventBus.getDefault().post(ResetEvent())
    }

    // finish() is called first, and the condition is then built from the fields as they stand and
    // posted.
    screen_commit_btn.setOnClickListener {
        finish()
        EventBus.getDefault().post(buildSearchCondition())
    }

}

override fun onDestroy() {
    EventBus.getDefault().unregister(this)
    super.onDestroy()
}

/**
 * Uses position as an index into both allScreenList and fragments, so the two lists must line up
 * for the right fragment to be shown.
 */
override fun onItemClicked(position: Int) {
    if (allScreenList.size > 0) {
        for (j in allScreenList) {
            j.isSelected = false
        }
        allScreenList[position].isSelected = true
    }
    leftAdapter.notifyDataSetChanged()

    selectedPosition = position
    this@ClassifySelectActivity.title_tv.text = allScreenList[position].label
    leftAdapter.notifyDataSetChanged()

    changeFragment(R.id.frameContent, fragments[position])
}

@Subscribe(threadMode = ThreadMode.MAIN)
fun transportModule(list: ModuleDataEvent) {
    // A null or empty value is stored as "" and the first row shows the placeholder. Otherwise the
    // module text itself becomes the row label.
    moduleData = list.moduleData
    if (TextUtils.isEmpty(moduleData)) {
        moduleData = ""
        (leftItems[0] as ScreenGameResult).copyLabel = "图案模板"
    } else {
        (leftItems[0] as ScreenGameResult).copyLabel = moduleData
    }
    leftAdapter.notifyDataSetChanged()
}

@Subscribe(threadMode = ThreadMode.MAIN)
fun transportPrice(result: PriceChangeEvent) {
    val bean = result.priceBean
    val min = bean.minPrice
    val max = bean.maxPrice
    if (min == 0f && max == 0f) {
        (leftItems[leftItems.size - 1] as ScreenGameResult).copyLabel = "价格区间"
    } else {
        if (min > 0 && max > 0) {
            (leftItems[leftItems.size - 1] as ScreenGameResult).copyLabel = PriceFormatUtils.formatPrice(min) + " - " + PriceFormatUtils.formatPrice(max)
        } else if (min > 0) {
            (leftItems[leftItems.size - 1] as ScreenGameResult).copyLabel = " > " + PriceFormatUtils.formatPrice(min)
        } else if (max > 0) {
            (leftItems[leftItems.size - 1] as ScreenGameResult).copyLabel = " < " + PriceFormatUtils.formatPrice(max)
        }
    }
    buyRightBean = bean
    leftAdapter.notifyDataSetChanged()
}

@Subscribe(threadMode = ThreadMode.MAIN)
fun transportRange(result: RangeRightBean) {
    val start = result.start
    val end = result.end
    if (start == 0 && end == 0) {
        (leftItems[fadeAreaIndex] as ScreenGameResult).copyLabel = "渐变区间"
    } else if (start != 0 && end != 0) {
        (leftItems[fadeAreaIndex] as ScreenGameResult).copyLabel = "$start% - $end%"
    } else if (start != 0 && end == 0) {
        (leftItems[fadeAreaIndex] as ScreenGameResult).copyLabel = ">$start%"
    } else if (start == 0 && end != 0) {
        (leftItems[fadeAreaIndex] as ScreenGameResult).copyLabel = "<$end%"
    }
    // A toast is shown when start exceeds a non-zero end and both values are on the same side of
    // 10. For example, 30 and 20 trigger it, while 12 and 8 do not.
    if (end != 0 && start > end) {
        if (start >= 10 && end >= 10) {
            ToastUtils.showToast(this, "渐变区间最大值应大于最小值")
        }
        if (start < 10 && end < 10) {
            ToastUtils.showToast(this, "渐变区间最大值应大于最小值")
        }
    }
    rangeRightBean = result
    leftAdapter.notifyDataSetChanged()
}

@Subscribe(threadMode = ThreadMode.MAIN)
fun transportReset(keyValue: AttrSelectEvent) {
    val keybean = keyValue.innerGameAttrBean
    val screenGameResult = leftItems[selectedPosition] as ScreenGameResult
    if (screenGameResult.multiple == 1) {
        screenGameResult.copyLabel = keyValue.rightBean.multipleLabel
    } else {
        screenGameResult.copyLabel = keybean.label
    }
    screenGameResult.isChildSelected = false

    // Choosing "不限" shows the group label from the event instead, and marks the row as having a
    // child choice.
    if (screenGameResult.copyLabel == "不限") {
        screenGameResult.copyLabel = keyValue.rightLabel
        screenGameResult.isChildSelected = true
    }

    leftAdapter.notifyDataSetChanged()

    //印花数量条目追加到当前条目的子项
    if (type == 14) {
        // For type 14, the sticker-count group from the event becomes the row's second child,
        // replacing any earlier one.
        if (keyValue.rightBean.label == "印花数量") {
            if (screenGameResult.child.size == 2) {
                screenGameResult.child.removeAt(1)
            }
            screenGameResult.child.add(keyValue.rightBean)
        }
    }

    // Example: listMap {f:[1]} with option f=2 now selected becomes {f:[1,2]}. If option 1 is then
    // cleared, it becomes {f:[2]}. A field whose list becomes empty is removed.
    for (nChild in screenGameResult.child) {
        for (nChildInner in nChild.child) {
            if (listMap[nChildInner.field] != null) {
                val newList = listMap[nChildInner.field]!!.toMutableList()
                if (nChildInner.isSelected) {
                    if (!newList.contains(nChildInner.value)) {
                        newList.add(nChildInner.value)
                    }
                } else {
                    if (newList.contains(nChildInner.value)) {
                        newList.remove(nChildInner.value)
                    }
                }
                listMap.put(nChildInner.field, newList)
                if (!ListUtils.isNotEmpty(newList)) {
                    listMap.remove(nChildInner.field)
                }
            } else {
                if (nChildInner.isSelected) {
                    val list = ArrayList<Int>(5)
                    list.add(nChildInner.value)
                    listMap.put(nChildInner.field, list)
                }
            }
        }
    }

    if (type == 15 || type == 14) {
        // gem_id always ends up holding just the event's value, overriding what the loop above
        // collected.
        if (keyValue.rightBean.field == "gem_id") {
            //gem_id 只保留当前选中的值
            val gemIds = ArrayList<Int>(1)
            gemIds.add(keyValue.rightBean.value)
            listMap.put(keyValue.rightBean.field, gemIds)
        } else if (keyValue.rightBean!!.label == "印花") {
            //印花取值为 0 或 2 时去掉印花数量条件
            if (keyValue.innerGameAttrBean!!.value != 0 && keyValue.innerGameAttrBean!!.value != 2) {
                // Only sticker values 0 and 2 get past this return and drop the sticker_count
                // condition.
                return
            }
            listMap.remove("sticker_count")
        }
    }
}

@Subscribe(threadMode = ThreadMode.MAIN)
fun transportWear(bean: WearRightBean) {
    val start = bean.start
    val end = bean.end
    if (start == 0.0 && end == 0.0) {
        (leftItems[exteriorAreaIndex] as ScreenGameResult).copyLabel = "磨损区间"
    } else if (start > 0.0 && end > 0.0) {
        (leftItems[exteriorAreaIndex] as ScreenGameResult).copyLabel = start.toString() + " - " + end.toString()
    } else if (start > 0.0) {
        (leftItems[exteriorAreaIndex] as ScreenGameResult).copyLabel = start.toString() + " - " + exteriorEnd.toString()
    } else if (end > 0.0) {
        (leftItems[exteriorAreaIndex] as ScreenGameResult).copyLabel = exteriorStart.toString() + " - " + end.toString()
    }
    wearRightBean = bean
    leftAdapter.notifyDataSetChanged()
}

override fun getLayoutResId(): Int {
    return R.layout.activity_classify_select;
}

companion object {

    /**
     * Used alongside the literal type codes in the type checks above.
     */
    private const val PRICE_MODE_TYPE = 7
}
}
