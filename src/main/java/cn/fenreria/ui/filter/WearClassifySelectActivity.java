/*
 * Loads contract filter options for the wear_type intent extra (default 0). Once the list is
 * shown, it pre-selects options whose values appear in the quality_type and classification_type
 * integer-list extras. processLoadViewDataList walks the top-level items and asks dealClassifyItem
 * to mark matching entries two levels down; each mark triggers updateTypeAdapter. The list is
 * finally handed to setCacheDataList.
 */
package cn.fenreria.ui.filter;

import android.text.TextUtils;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.ClassifyType;
import cn.fenreria.entity.result.ContractQueryOptionsRequest;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContractApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WearClassifySelectActivity extends ClassifySelectActivity1 {

    private List<Integer> quality_ids;
    private List<Integer> classification_ids;

    public static final String QUALITY_TYPE_VAL = "quality_type";
    public static final String CLASSIFICATION_TYPE_VAL = "classification_type";
    public static final String WEAR_TYPE_VAL = "wear_type";

    @Override
    protected void getHttpData(Observer<BaseResult<List<ClassifyItem>>> observer) {
        ContractApi homeApi = HttpUtil.getInstance().createApi(ContractApi.class);
        int wear_type = getIntent().getIntExtra(WEAR_TYPE_VAL, 0);
        ContractQueryOptionsRequest request = new ContractQueryOptionsRequest();
        request.wear_type = wear_type;
        homeApi.queryOptions(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Each flag stays true while some id in its list was not found inside the current item, and
     * becomes false only when every id was found in that one item. The loop ends once both flags
     * are false. Example: quality_ids [3, 5] against an item offering only 3 marks 3 and leaves
     * hasQuality true, so the next item is searched for 3 and 5 again.
     */
    @Override
    protected void processLoadViewDataList(List<ClassifyItem> dataList) {
        if(dataList == null || dataList.size() == 0){
            return;
        }
        quality_ids = getIntent().getIntegerArrayListExtra(QUALITY_TYPE_VAL);
        classification_ids = getIntent().getIntegerArrayListExtra(CLASSIFICATION_TYPE_VAL);

        ClassifyItem item;
        boolean hasQuality = quality_ids != null && quality_ids.size() > 0;
        boolean hasClassification = classification_ids != null && classification_ids.size() > 0;
        if(!hasQuality && !hasClassification){
            return;
        }

        for (int i = 0; i < dataList.size(); i++) {
            item = dataList.get(i);
            if(hasQuality){
                hasQuality = dealClassifyItem(item, "quality_id", quality_ids);
            }
            if(hasClassification){
                hasClassification = dealClassifyItem(item, "classification_id", classification_ids);
            }

            if(!hasQuality && !hasClassification){
                break;
            }
        }

        setCacheDataList(dataList);
    }

    //处理选项集合
    private boolean dealClassifyItem(ClassifyItem item, String filed, List<Integer> values){
        if(values == null || values.size() == 0){
            return true;
        }
        // Uses |= rather than || so every value is tried even after one is missing, marking all
        // matches. The result is true if any value was not found in this item.
        boolean hasValues = false;
        for (int i = 0; i < values.size(); i++) {
            hasValues |= dealClassifyItem(item, filed, values.get(i).intValue());
        }
        return hasValues;
    }

    //处理选项中是否具备要处理的项
    private boolean dealClassifyItem(ClassifyItem item, String queryFiled, int value){
        if(item == null || item.child == null || item.child.size() == 0){
            return true;
        }

        if(!isSameFiled(item.field, queryFiled)){
            return true;
        }

        // Searches two levels below item. It first looks at each child that has children and a
        // matching or empty field. Under each such child it checks each ClassifyType whose field
        // matches or is empty and whose value equals value. Only the first match is marked, and
        // false is returned right after updateTypeAdapter.
        ClassifyItem itemChind2;
        ClassifyType type;
        for (int i = 0; i < item.child.size(); i++) {
            itemChind2 = item.child.get(i);
            if(itemChind2 == null || itemChind2.child == null || itemChind2.child.size() == 0){
                continue;
            }
            if(!isSameFiled(itemChind2.field, queryFiled)){
                continue;
            }
            for (int j = 0; j < itemChind2.child.size(); j++) {
                type = itemChind2.child.get(j);
                if(type != null && isSameFiled(type.field, queryFiled) && type.value == value){    //数值相同的两个参数
                    //设置选中
                    type.isSelected = true;
                    updateTypeAdapter();
                    return false;   //已经找到相关项目
                }
            }
        }
        return true;
    }

    /**
     * A null or empty field counts as a match for any query field, so untagged levels are searched
     * for both quality_id and classification_id.
     */
    private boolean isSameFiled(String filed, String queryFiled){
        return TextUtils.isEmpty(filed) || filed.equals(queryFiled);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
