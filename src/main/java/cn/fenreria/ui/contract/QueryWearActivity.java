/*
 * Item picker for wear-type contracts: it reuses the parent's listing, paging, search and filter
 * flow, but asks for a wear value before handing an item on. It overrides only the wear type, the
 * filter intent's page type, the filter cleanup key and selectProduct. selectProduct opens a
 * numeric dialog, checks the entered value against the item's wear range and then passes the
 * updated item to the parent's selection.
 */
package cn.fenreria.ui.contract;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.entity.result.ContractProduct;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.TemplateDialog41;
import cn.fenreria.ui.filter.WearClassifySelectActivity;
import cn.fenreria.util.MoneyValueFilter;
import cn.fenreria.util.ToastHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

public class QueryWearActivity extends QueryNoneWearActivity {

    /**
     * Built once by buildDialog and reused for every row tap.
     */
    private TemplateDialog41 dialog;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

    }

    private TemplateDialog41 buildDialog() {
        if (dialog == null) {
            dialog = TemplateDialog41.create(getSupportFragmentManager());
            dialog.setTitleText("请输入磨损值");
            dialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            InputFilter[] inputFilters = new InputFilter[1];
            // Limits typed input through a MoneyValueFilter with setDigits(6).
            inputFilters[0] = new MoneyValueFilter().setDigits(6);
            dialog.setFilters(inputFilters);
        }
        return dialog;
    }

    @Override
    protected void selectProduct(ContractProduct.Product item) {
        TemplateDialog41 dialog = buildDialog();
        // Missing bounds default to 0 and 1, so the range shown becomes "0-1".
        if (item.wear_lower_limit == null) {
            item.wear_lower_limit = new BigDecimal(0);
        }

        if (item.wear_upper_limit == null) {
            item.wear_upper_limit = new BigDecimal(1f);
        }

        // Pre-fills the current exterior_wear and shows the allowed range as "lower-upper", for
        // example "0.15-0.38".
        dialog.setContent(item.exterior_wear, String.format("%s-%s", item.wear_lower_limit.toString(), item.wear_upper_limit.toString()));
        dialog.setLeftButtonItem(new DialogButton("取消"));
        dialog.setRightButtonItem(new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment dialogFragment, View v) {
                super.onClick(dialogFragment, v);
                String editStr = dialog.getContent();
                if (TextUtils.isEmpty(editStr)) {
                    ToastHelper.showToast(QueryWearActivity.this, "请输入正确磨损值");
                    return;
                }
                BigDecimal exteriorWear = new BigDecimal(editStr);
                // Both bounds are inclusive: with 0.15-0.38, values 0.15 and 0.38 pass and 0.39 is
                // rejected.
                if (exteriorWear.compareTo(item.wear_lower_limit) < 0 || exteriorWear.compareTo(item.wear_upper_limit) > 0) {
                    ToastHelper.showToast(MyApplication.getContext(), "请输入正确磨损值");
                    return;
                }
                // Stores the BigDecimal text and its percentage, for example 0.25 gives 25.0.
                item.exterior_wear = exteriorWear.toString();
                item.exterior_wear_percent = Double.parseDouble(item.exterior_wear) * 100;

                // Calls the parent's selectProduct directly, so the ADD event is posted without
                // reopening this dialog.
                QueryWearActivity.super.selectProduct(item);
                dialog.dismiss();
                finish();
            }
        });
        this.dialog.show(getSupportFragmentManager());
    }

    @Override
    protected int wearType() {
        return ContractMatchActivity.WearType.TYPE1.getCode();
    }

    @Override
    protected void clearSelected() {
        // Uses CONTRACT_WEAR, the same page type that getFilterIntent sends.
        WearClassifySelectActivity.removeMapData(PageType.CONTRACT_WEAR, GameAppEnum.CSGO.getCode());
    }

    @Override
    protected Intent getFilterIntent() {
        Intent intent = new Intent(this, WearClassifySelectActivity.class);

        intent.putExtra("APP_ID_TAG", GameAppEnum.CSGO.getCode());
        intent.putExtra("PAGE_TYPE_TAG", PageType.CONTRACT_WEAR);
        intent.putExtra("wear_type", wearType());

        if (materialProduct != null) {
            intent.putIntegerArrayListExtra("quality_type", (ArrayList<Integer>) request.tags.get("quality_id"));
            intent.putIntegerArrayListExtra("classification_type", (ArrayList<Integer>) request.tags.get("classification_id"));
        }
        return intent;
    }
}
