package cn.fenreria.ui.filter;

import android.text.TextUtils;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收支筛选: the filter page of the wallet statement. Its options come from the wallet's own query
 * options. The "CLASSIFY_FIELD" extra here is a JSON list of InComeClassifyField (built with
 * ClassifyFieldBuilder) whose values start out selected. The chosen filter goes back as a
 * FilterParam event like on every classify page.
 */
public class AnalysisClassifySelectActivity extends ClassifySelectActivity1 {

    /**
     * One filter field with the values chosen for it.
     */
    public static class InComeClassifyField {
        public String field;
        public List<Integer> values;

        public InComeClassifyField() {
        }

        public InComeClassifyField(String field, List<Integer> values) {
            this.field = field;
            this.values = values;
        }
    }

    /**
     * Builds and reads the CLASSIFY_FIELD list. The field names are the statement's type fields as
     * the query options name them.
     */
    public static class ClassifyFieldBuilder {
        public static final String FIELD_INCOME_TYPE = "income_type";
        public static final String FIELD_OUT_TYPE = "out_type";
        public static final String FIELD_OTHER_TYPE = "other_type";

        /**
         * JSON list of the non-empty id lists, e.g. [{"field":"other_type","values":[3,5]}]. With
         * no ids at all it is "[]".
         */
        public static String toJson(List<Integer> incomeTypeIds, List<Integer> outTypeIds, List<Integer> otherTypeIds) {
            List<InComeClassifyField> fields = new ArrayList<>();
            add(fields, FIELD_INCOME_TYPE, incomeTypeIds);
            add(fields, FIELD_OUT_TYPE, outTypeIds);
            add(fields, FIELD_OTHER_TYPE, otherTypeIds);
            return new Gson().toJson(fields);
        }

        private static void add(List<InComeClassifyField> fields, String field, List<Integer> ids) {
            if (ids != null && !ids.isEmpty()) {
                fields.add(new InComeClassifyField(field, new ArrayList<>(ids)));
            }
        }

        /**
         * The request tags for the list: field to values, values of a repeated field joined.
         */
        public static Map<String, List<Integer>> tags(List<InComeClassifyField> fields) {
            Map<String, List<Integer>> tags = new HashMap<>();
            if (fields == null) return tags;
            for (InComeClassifyField item : fields) {
                if (item == null || TextUtils.isEmpty(item.field) || item.values == null) continue;
                List<Integer> list = tags.get(item.field);
                if (list == null) {
                    list = new ArrayList<>();
                    tags.put(item.field, list);
                }
                list.addAll(item.values);
            }
            return tags;
        }
    }

    @Override
    protected void getHttpData(Observer<BaseResult<List<ClassifyItem>>> observer) {
        HttpUtil.getInstance().createApi(WalletApi.class).queryOptions()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Selects every option whose field and value are in the CLASSIFY_FIELD list.
     */
    @Override
    protected void setClassifyFieldValue() {
        String json = getIntent().getStringExtra(CLASSIFY_FIELD);
        if (TextUtils.isEmpty(json)) return;
        List<InComeClassifyField> fields;
        try {
            fields = JSON.parseArray(json, InComeClassifyField.class);
        } catch (Exception e) {
            return;
        }
        Map<String, List<Integer>> tags = ClassifyFieldBuilder.tags(fields);
        if (tags.isEmpty()) return;
        for (ClassifyItem item : dataList) {
            if (item.child == null) continue;
            boolean changed = false;
            for (ClassifyItem group : item.child) {
                if (group.child == null) continue;
                for (ClassifyItem option : group.child) {
                    List<Integer> values = tags.get(option.field);
                    if (values != null && values.contains(option.value)) {
                        option.isSelected = true;
                        changed = true;
                    }
                }
            }
            if (changed) {
                ClassifyItemFragment.updateSelectLabel(item);
            }
        }
    }
}
