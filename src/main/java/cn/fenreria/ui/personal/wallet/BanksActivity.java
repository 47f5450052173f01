/*
 * Lets the user pick a bank from a list loaded from the server, then hands the choice back to the
 * calling screen. The list is fetched once from initData and shown in a ListView. A SideBar index
 * scrolls the list to the first bank whose first_name matches the touched entry, and shows that
 * entry in a text view while the touch lasts. Tapping a row puts its code and name into the result
 * intent under bank_code and bank_name, sets result code 1 and finishes.
 */
package cn.fenreria.ui.personal.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.adapter.LVAdapter;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.result.BankBean;
import cn.fenreria.entity.result.BankListBean;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.interfaze.ISideBarSelectCallBack;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.view.SideBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BanksActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    @BindView(R.id.bank_list)
    ListView mListView;
    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.bar)
    SideBar bar;

    /**
     * One intent is created in initData, filled only by the row click handler and returned as the
     * activity result.
     */
    private Intent intent;
    List<BankBean> bankList;
    @Override
    public void initData() {
        // Starts empty and is replaced by the response's list; the click handler and side-bar scan
        // both read whichever list is current.
        bankList = new ArrayList<>();

        getBanks();
        intent = new Intent();
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (CommonUtil.unEmpty(bankList)) {
                // The tapped position indexes bankList directly, which lines up because the
                // adapter is built from this same list.
                BankBean bankBean = bankList.get(position);
                if (bankBean != null) {
                    String code = bankBean.getCode();
                    String name = bankBean.getName();
                    intent.putExtra("bank_code", code);
                    intent.putExtra("bank_name", name);
                    setResult(1, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        setToolBar(toolbar,true,false,false);
        toolbarTitle.setText("选择银行卡类型");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_banks;
    }
    private void getBanks() {
        WalletApi walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        // The progress bar is removed by doFinally whether the request succeeds, fails or is
        // disposed.
        showProgressBar("获取银行列表中");
        addHttpRequest(walletApi.getBanks().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally( this::dismissProgress)
                .subscribe(result -> {
                            BankListBean bankListBean = result.getData();
                            // With no data, the earlier empty list is kept, so the adapter is
                            // still set and shows no rows.
                            if (bankListBean != null) {
                                bankList = bankListBean.getBank_list();
                            }
                            LVAdapter adapter = new LVAdapter(bankList, BanksActivity.this);
                            mListView.setAdapter(adapter);

                            // The callback is attached only after the response arrives, so every
                            // scan runs over the loaded list.
                            bar.setOnStrSelectCallBack(new ISideBarSelectCallBack() {
                                @Override
                                public void onSelectStr(int index, String selectStr) {
                                    bankNameTv.setText(selectStr);
                                    // Linear scan for the first exact first_name match. With first
                                    // names A, B, B and selection B, row 1 is selected. With no
                                    // match, the list stays where it was.
                                    for (int i = 0; i < bankList.size(); i++) {
                                        if (bankList.get(i).getFirst_name().equals(selectStr)) {
                                                mListView.setSelection(i);
                                            return;
                                        }
                                    }
                                }
                                @Override
                                public void onSelectEnd() {
                                    // The letter label is visible only between the start and end
                                    // of a side-bar touch.
                                    bankNameTv.setVisibility(View.GONE);
                                }
                                @Override
                                public void onSelectStart() {
                                    bankNameTv.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                , new HttpError()));
    }

}
