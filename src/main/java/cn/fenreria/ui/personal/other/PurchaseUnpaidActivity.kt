/*
 * Shows a paged list of unpaid purchase orders, lets the user select some of them, totals the
 * selected prices and opens PurchasePayActivity with the selection. initData builds the adapter,
 * presenter and a request for page 1 with sort 1, and initView issues the first request. The
 * presenter answers through onUnpaidListLoaded, which replaces or appends rows depending on the
 * loadMore flag, and through finishRefresh, which stops the progress and refresh indicators.
 * Selection state lives on each PurchaseUnpaidBean's isSelected flag, and check events received
 * over EventBus recompute the total and the check-all state. The listeners share and change the
 * request's page_no and sort before each call.
 */
package cn.fenreria.ui.personal.other

import android.content.Intent
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.fenreria.R
import cn.fenreria.base.BaseActivity
import cn.fenreria.entity.SearchEmpty
import cn.fenreria.entity.request.PurchaseUnpaidRequest
import cn.fenreria.entity.result.PurchaseUnpaidBean
import cn.fenreria.entity.result.PurchaseUnpaidList
import cn.fenreria.event.PurchaseUnpaidCheckEvent
import cn.fenreria.presenter.PurchaseDetailPresenter
import cn.fenreria.presenter.callback.PurchaseUnpaidCallback
import cn.fenreria.provider.PurchaseUnpaidViewBinder
import cn.fenreria.provider.SearchEmptyViewBinder
import cn.fenreria.util.DecimalUtils
import cn.fenreria.util.ListUtils
import cn.fenreria.util.MoneyFormatter

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseUnpaidActivity : BaseActivity(), PurchaseUnpaidCallback {

    lateinit var adapter: MultiTypeAdapter
    lateinit var items: Items
    lateinit var presenter: PurchaseDetailPresenter
    lateinit var request: PurchaseUnpaidRequest
    /**
     * Every bean loaded so far across pages; items is the adapter's backing data, rebuilt from
     * this list or holding only a SearchEmpty placeholder.
     */
    lateinit var list: ArrayList<PurchaseUnpaidBean>
    /**
     * Reused buffer that getSelectedBeans refills, and the same object is passed to the payment
     * screen.
     */
    lateinit var selectedList: ArrayList<PurchaseUnpaidBean>
    // true while the next page is being appended to the list
    private var loadMore: Boolean = false
    /**
     * Sum of order_price over the selected beans, set only by updateTotalMoney and sent as the
     * allMoney extra.
     */
    var totalMoney: Double = 0.0
        private set

    companion object {}

    override fun getLayoutId(): Int = R.layout.activity_purchase_unpaid

    override fun initData() {
        // Registration lets checkUnpaid receive events; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = "待付款"
        val tb = findViewById<Toolbar>(R.id.toolbar)
        setToolBar(tb, true, false, false)

        items = Items()
        adapter = MultiTypeAdapter(items)
        adapter.register(PurchaseUnpaidBean::class.java, PurchaseUnpaidViewBinder())
        adapter.register(SearchEmpty::class.java, SearchEmptyViewBinder())

        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        presenter = PurchaseDetailPresenter(this)
        request = PurchaseUnpaidRequest()
        request.page_no = 1
        // Sort 1 pairs with the down icon and sort 2 with the up icon in the time-sort listener.
        request.sort = 1
        list = ArrayList()
        selectedList = ArrayList()
    }

    private fun initListener() {
        // Flips the sort between 1 and 2, then restarts from page 1 with loadMore off so the
        // result replaces the list rather than appending to it.
        findViewById<TextView>(R.id.time_sort_tv).setOnClickListener {
            if (request.sort == 1) {
                setSortIconOf(findViewById<TextView>(R.id.time_sort_tv), R.drawable.up_icon)
                request.sort = 2
            } else {
                setSortIconOf(findViewById<TextView>(R.id.time_sort_tv), R.drawable.down_icon)
                request.sort = 1
            }
            request.page_no = 1
            setLoadMore(false)
            findViewById<TextView>(R.id.check_all_tv).isSelected = false
            findViewById<TextView>(R.id.total_money_tv).text = "0.00"
            showProgressBar("努力加载中")
            presenter.getUnpaidList(request)
        }

        findViewById<TextView>(R.id.check_all_tv).setOnClickListener {
            // If every loaded bean is already selected, the button clears all selections;
            // otherwise it selects every bean and recomputes the total.
            if (areAllSelected()) {
                findViewById<TextView>(R.id.check_all_tv).isSelected = false
                selectAll(false)
                findViewById<TextView>(R.id.total_money_tv).text = "0.00"
            } else {
                findViewById<TextView>(R.id.check_all_tv).isSelected = true
                selectAll(true)
                updateTotalMoney()
            }
        }

        findViewById<TextView>(R.id.pay_tv).setOnClickListener {
            // getSelectedBeans refills selectedList, so the extra below carries exactly the beans
            // selected at the moment of the tap.
            if (ListUtils.isNotEmpty(getSelectedBeans())) {
                val intent = Intent(this, PurchasePayActivity::class.java)
                intent.putParcelableArrayListExtra("UNPAID_LIST", selectedList)
                intent.putExtra("allMoney", totalMoney)
                startActivity(intent)
            } else {
                toast("请选择需要付款的订单")
            }
        }
    }

    override fun initView() {
        initListener()
        presenter.getUnpaidList(request)
        // Pull-to-refresh goes back to page 1 and clears the check-all state and the shown total.
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener {
            request.page_no = 1
            setLoadMore(false)
            presenter.getUnpaidList(request)
            findViewById<TextView>(R.id.check_all_tv).isSelected = false
            findViewById<TextView>(R.id.total_money_tv).text = "0.00"
        }

        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnLoadMoreListener {
            // page_no is increased before the request; loadMore must be true by the time the
            // result is handled so that the rows are appended.
            request.page_no = request.page_no + 1
            presenter.getUnpaidList(request)
            setLoadMore(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkUnpaid(event: PurchaseUnpaidCheckEvent) {
        // Unchecking any row always clears check-all; checking a row sets check-all only if no
        // bean is left unselected.
        if (!event.isChecked()) {
            findViewById<TextView>(R.id.check_all_tv).isSelected = false
        } else {
            findViewById<TextView>(R.id.check_all_tv).isSelected = areAllSelected()
        }
        updateTotalMoney()
    }

    override fun finishRefresh() {
        dismissProgress()
        if (findViewById<SmartRefreshLayout>(R.id.smartRefresh) != null) {
            // Both the header and the footer animation are stopped, since either a refresh or a
            // load-more may have started this request.
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
        }
    }

    private fun updateTotalMoney() {
        totalMoney = 0.0
        if (ListUtils.isNotEmpty(list)) {
            // With two selected beans priced 10.0 and 5.5, the loop accumulates 0.0 → 10.0 → 15.5
            // before formatting.
            for (bean: PurchaseUnpaidBean in list) {
                if (bean.isSelected) {
                    totalMoney = DecimalUtils.add(bean.order_price, totalMoney)
                }
            }
        }
        findViewById<TextView>(R.id.total_money_tv).text = MoneyFormatter.format(totalMoney)
    }

    private fun areAllSelected(): Boolean {
        // The emptiness check looks at items, but the loop walks list; with nothing loaded, or
        // with only the placeholder shown, this returns true, so check-all then takes its deselect
        // branch.
        if (ListUtils.isNotEmpty(items)) {
            for (bean: PurchaseUnpaidBean in list) {
                if (!bean.isSelected) {
                    return false
                }
            }
        }
        return true
    }

    private fun getSelectedBeans(): ArrayList<PurchaseUnpaidBean> {
        // Cleared first so that repeated calls never accumulate duplicates.
        selectedList.clear()
        if (ListUtils.isNotEmpty(list)) {
            for (bean: PurchaseUnpaidBean in list) {
                if (bean.isSelected) {
                    selectedList.add(bean)
                }
            }
        }
        return selectedList
    }

    private fun selectAll(check: Boolean) {
        if (ListUtils.isNotEmpty(list)) {
            if (check) {
                for (bean: PurchaseUnpaidBean in list) {
                    bean.isSelected = true
                }
            } else {
                for (bean: PurchaseUnpaidBean in list) {
                    bean.isSelected = false
                }
            }
        }
        // Redraws the rows so that their views reflect the changed isSelected flags.
        adapter.notifyDataSetChanged()
    }

    /**
     * Read by onUnpaidListLoaded to choose between appending and replacing.
     */
    fun setLoadMore(loadMore: Boolean) {
        this.loadMore = loadMore
    }

    override fun onUnpaidListLoaded(bean: PurchaseUnpaidList) {

        findViewById<TextView>(R.id.surplus_amount_tv).text = bean.surplus_amount.toString()
        // Once the server reports no further pages, load-more is switched off; it is switched
        // back on when a later result has more pages.
        if (!bean.hasMore()) {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadMore(false)
        } else {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadMore(true)
        }
        // On load-more, a page of 10 rows added to 10 loaded ones gives list 20 rows, and items is
        // cleared and refilled with all 20; on a fresh load, list becomes bean.rows itself.
        if (ListUtils.isNotEmpty(bean.rows)) {
            if (loadMore) {
                list.addAll(bean.rows)
                items.clear()
            } else {
                items.clear()
                list = bean.rows
            }
            items.addAll(list)
        } else {
            // An empty page during load-more keeps the current rows and only shows a toast when no
            // pages remain; an empty fresh load clears list and shows the placeholder.
            if (loadMore) {
                if (!bean.hasMore()) {
                    toast("没有更多数据了")
                }
            } else {
                items.clear()
                list = ArrayList()
                items.add(SearchEmpty(getString(R.string.search_empty3)))
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun setSortIconOf(textView: TextView?, resId: Int) {
        if (textView != null && resId > 0) {
            val drawable = resources.getDrawable(resId)
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; the icon is placed at the right end of the text.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            textView.setCompoundDrawables(null, null, drawable, null)
        }
    }
}
