/*
 * Shows the items of one case group passed in the DATA intent extra, under a fixed toolbar title.
 * The group's child name and color style a header view, and its item list fills a RecyclerView.
 * The adapter shows CaseItem rows with a product binder whose special flag is set, and a
 * DataEmpty1 placeholder row when the list is empty. If the extra is absent, the header and list
 * stay unfilled.
 */
package cn.fenreria.ui.market;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.CaseItemResult.CaseGroupItem;
import cn.fenreria.entity.result.CaseItemResult.CaseItem;
import cn.fenreria.provider.CaseViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.util.CommonUtil;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 特殊物品
 */
public class CaseSpecialActivity extends SmartActivity {
    public static final String NAME = "name";
    public static final String DATA = "data";

    Toolbar toolbar;
    TextView titleView;
    String name;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.item_recyclerview)
    RecyclerView recyclerView;
    MultiTypeAdapter adapter;
    Items items;

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        // The NAME extra is read into name, which this class stores but does not otherwise read.
        name = getIntent().getStringExtra(NAME);

        setTitleBar(R.layout.common_title_layout);
        toolbar = findViewById(R.id.toolbar);
        setSupportToolBar(toolbar);
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText("特殊物品");

        setContentLayout(R.layout.activity_case_special);
        // Binding must follow setContentLayout so the title and list views already exist when they
        // are looked up.
        ButterKnife.bind(this);

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        CaseViewBinder.CaseGroupProductItemViewBinder groupProductItemViewBinder = new CaseViewBinder.CaseGroupProductItemViewBinder();
        // The flag is set on the binder before it is registered, so every CaseItem row is bound
        // with special equal to 21.
        groupProductItemViewBinder.special = 21;
        adapter.register(CaseItem.class, groupProductItemViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // A missing extra skips getCaseData, so the list stays empty with no placeholder row.
        CaseGroupItem contentItem = (CaseGroupItem) getIntent().getSerializableExtra(DATA);
        if(contentItem!=null){
            titleTv.setText(contentItem.childName);
            // An empty color falls back to the cD00000 color resource.
            if (TextUtils.isEmpty(contentItem.childColor)){
                titleTv.setBackgroundColor(getResources().getColor(R.color.cD00000));
            }else {
                // Colors are accepted with or without a leading '#'. For example, "FF8800" is
                // parsed as "#FF8800".
                if (contentItem.childColor.contains("#")){
                    titleTv.setBackgroundColor(Color.parseColor(contentItem.childColor));
                }else {
                    titleTv.setBackgroundColor(Color.parseColor("#" + contentItem.childColor));
                }
            }
            getCaseData(contentItem.list);
        }
    }

    private void getCaseData(List<CaseItem> caseItems) {
        // A non-empty list replaces the items, while an empty or null one only appends a
        // placeholder row without clearing. A full data-set refresh then redraws every row.
        if(CommonUtil.unEmpty(caseItems)){
            items.clear();
            items.addAll(caseItems);
        }else{
            items.add(new DataEmpty1("暂无数据"));
        }
        adapter.notifyDataSetChanged();
    }


}
