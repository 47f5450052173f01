/*
 * Lets the user pick a bank from a list fetched from the wallet API and returns the bank's code
 * and name to the caller. loadBanks requests the list, and onBanksLoaded fills the ListView and
 * wires the SideBar, so choosing a letter scrolls to the first bank with that first_name. Tapping
 * a row sets result code 1 with "bank_code" and "bank_name" extras and finishes.
 */
package cn.fenreria.ui.activity.mine.wallet;

import android.content.Intent;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.adapter.BankListAdapter;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.listener.SideBarCallBack;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.BankBean;
import cn.fenreria.entity.result.BankListBean;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletRequest;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.view.SideBar;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行
 */
public class BanksActivity extends BaseActivity {

    @BindView(R.id.bank_list)
    ListView mListView;
    @BindView(R.id.bar)
    SideBar bar;
    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    /**
     * Starts empty in initData and is replaced by the server list. The row click and the side bar
     * both index into it, so its positions must match the adapter's rows.
     */
    private List<BankBean> bankList;
    private Intent resultIntent;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_banks;
    }

    @Override
    public void initData() {
        bankList = new ArrayList<>();
        loadBanks();
        resultIntent = new Intent();
        // A row position indexes bankList directly, which lines up because the adapter is built
        // from the same list. A tap before loading ends finds an empty list and does nothing.
        mListView.setOnItemClickListener((adapterView, view, i, l) -> {
            if(CommonUtils.isNotEmpty(bankList)){
                BankBean bankBean = bankList.get(i);
                if(bankBean != null){
                    String bankCode = bankBean.getCode();
                    String bankName = bankBean.getName();
                    resultIntent.putExtra("bank_code", bankCode);
                    resultIntent.putExtra("bank_name", bankName);
                    // These extra keys are the same ones BankAuthenActivity.initView reads from
                    // its intent.
                    setResult(1, resultIntent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("选择银行卡类型");
    }

    private void loadBanks(){
        IWalletRequest walletRequest = HttpUtil.getInstance().createApi(IWalletRequest.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sort", 2);
        jsonObject.addProperty("sort_key", 1);
        // The progress dialog is dismissed by doFinally after success, error or disposal.
        showProgressBar("正在获取银行列表");
        addHttpRequest(walletRequest.getBanks(jsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissProgress)
                .subscribe(this::onBanksLoaded, new HttpError()));
    }

    private void onBanksLoaded(BaseResult result) throws Exception {
        BankListBean bankListBean = (BankListBean) result.getData();
        // If the response carries no data, the empty list from initData stays and the adapter
        // shows no rows.
        if(bankListBean != null){
            bankList = bankListBean.getList_bank();
        }

        BankListAdapter adapter = new BankListAdapter(bankList, this);
        mListView.setAdapter(adapter);
        bar.setOnStrSelectCallBack(new SideBarCallBack() {
            @Override
            public void onSelectStr(int index, String str) {
                bankNameTv.setText(str);
                // A linear scan for the first bank whose first_name equals the chosen letter. For
                // example, with banks at positions 0-2 under "A" and one at 3 under "B", choosing
                // "B" scrolls to 3. A letter that matches no bank leaves the list where it was.
                for(int position = 0; position < bankList.size(); position++){
                    if(bankList.get(position).getFirst_name().equals(str)){
                        mListView.setSelection(position);
                        break;
                    }
                }
            }

            @Override
            public void onSelectEnd() {
                // bankNameTv acts as a floating letter label: it shows when a touch on the side
                // bar starts, updates for each letter, and hides when the touch ends.
                bankNameTv.setVisibility(View.GONE);
            }

            @Override
            public void onSelectStart() {
                bankNameTv.setVisibility(View.VISIBLE);
            }
        });
    }
}
