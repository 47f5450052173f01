/*
 * Stores a per-user order of sector indices in SharedPreferences as JSON and applies it to fresh
 * server lists. It also converts dateline rows into K-line entities and wraps the add and cancel
 * favorite API calls. adjustSort reads the saved list through readSectorIndexData, copies sort
 * values by id, sorts ascending and renumbers from 1 with updateSort. writeSectorIndexData stores
 * such a list. The favorite calls subscribe on an IO thread and deliver to the caller's observer
 * on the main thread.
 */
package cn.fenreria.ui.sector;

import android.content.Context;
import android.text.TextUtils;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.IndexDatelineResult;
import cn.fenreria.entity.result.IndexSubEnumResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.ListUtil;
import cn.fenreria.util.SharedPreferencesUtil;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.icechao.klinelib.model.KLineEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

public class SectorIndexHelper {
    String fileName = "sector_index_sort" ;
    /**
     * The %s is replaced by the user id, giving one preference key per user inside the
     * sector_index_sort file.
     */
    String userRankSortKey = "sector_index_%s" ;
    FavoriteApi favoriteApi ;
    /**
     * Set only by the one-argument constructor.
     */
    Context context ;

    public SectorIndexHelper(Context context) {
        // Chains to the no-argument constructor so that favoriteApi is created on both paths.
        this();
        this.context = context ;
    }

    public SectorIndexHelper() {
        favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class );
    }

    public List<KLineEntity> convKlineData( List<IndexDatelineResult.IndexDatelineK> dayList){
        List<KLineEntity> kLineEntities = ListUtil.list(false);
        if (CollectionUtil.unEmpty(dayList)) {
            for (IndexDatelineResult.IndexDatelineK  datum : dayList){
                // A time with exactly ten digits is treated as seconds and multiplied by 1000 to
                // get milliseconds, so 1234567890 becomes 1234567890000. Values of other lengths
                // pass through unchanged. The entries are changed in place, so the caller's list
                // sees the scaled times.
                if (datum.time != null && datum.time.toString().length() == 10){
                    datum.time = datum.time*1000L ;
                }
            }
            kLineEntities.addAll(dayList);
        }
        return kLineEntities ;
    }

    public  List<KLineEntity> convLineDayData(List<IndexDatelineResult.IndexDatelineDay> dayList) {
        List<KLineEntity> kLineEntities = ListUtil.list(false);
        if (CollectionUtil.unEmpty(dayList)) {
            for (IndexDatelineResult.IndexDatelineDay  datum : dayList){
                // Same seconds-to-milliseconds scaling as convKlineData, applied to day rows.
                if (datum.time != null && datum.time.toString().length() == 10){
                    datum.time = datum.time*1000L ;
                }
            }
            kLineEntities.addAll(dayList);
        }
        return kLineEntities ;
    }

    public void updateSort( List<IndexSubEnumResult.IndexSubEnum> dataList ){
        int i = 0;
        while ( i < dataList.size()){
           // The pre-increment both advances the loop and yields 1-based values, so three items
           // receive sort 1, 2 and 3 in list order.
           dataList.get(i).sort = ++i ;
        }
    }


    public void adjustSort(String uid ,List<IndexSubEnumResult.IndexSubEnum> dataList) {
        if(CollectionUtil.isEmpty( dataList )) {
            return;
        }
        List<IndexSubEnumResult.IndexSubEnum> sortList = readSectorIndexData( uid );
        // With no saved order for this user, the list keeps its server order and sort values.
        if( CollectionUtil.isEmpty( sortList )){
            return;
        }
        // Each matched saved entry is removed, so later scans get shorter. Server entries with no
        // saved match keep their server sort value.
        for(IndexSubEnumResult.IndexSubEnum data : dataList){
            Iterator<IndexSubEnumResult.IndexSubEnum> it = sortList.iterator();
            while (it.hasNext()){
                IndexSubEnumResult.IndexSubEnum x = it.next();
                if( data.id == x.id ){
                    data.sort = x.sort ;
                    it.remove();
                }
            }
        }
        // Sorting and then renumbering turn the copied values, which may have gaps or ties, into
        // 1..n in the final order.
        ListUtil.sortByFuncAsc(dataList, IndexSubEnumResult.IndexSubEnum::getSort);
        updateSort( dataList );
    }

    public void writeSectorIndexData(String uid , List<IndexSubEnumResult.IndexSubEnum> data ){
        // A blank uid or an empty list writes nothing, so any previously saved order stays.
        if(TextUtils.isEmpty( uid )){
            return ;
        }
        if(CollectionUtil.isEmpty( data ) ){
            return ;
        }
        // The whole entries are serialized, but adjustSort later uses only their id and sort
        // fields.
        SharedPreferencesUtil.getInstance( fileName ).put( String.format(userRankSortKey ,uid )  , JSON.toJSONString( data ) );
    }


    public List<IndexSubEnumResult.IndexSubEnum> readSectorIndexData(String uid  ){
        // Returns null for a blank uid or when nothing is stored, and adjustSort treats that the
        // same as an empty list.
        if(TextUtils.isEmpty( uid )){
            return null  ;
        }
        String json = SharedPreferencesUtil.getInstance( fileName ).getString( String.format(userRankSortKey ,uid ) ,null );
        if(TextUtils.isEmpty( json ) ){
            return null ;
        }
        return JSON.parseArray( json ,IndexSubEnumResult.IndexSubEnum.class);
    }

    public void addFavorite(int appCode , int skinId , AppObserver2<BaseResult<FavoriteResultBean>> observer  ){
        AddFavoriteBean request = new AddFavoriteBean();
        request.setItem_id(skinId);
        // The request type is 6 for the DIB app code and 1 for every other code.
        if (appCode != GameAppEnum.DIB.getCode()) {
            request.setType(1);
        }else{
            request.setType(6);
        }
        favoriteApi.addFavorite(request).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{}).subscribe(observer);
    }


    public void cancelFavorite(int favoriteId, AppObserver2<BaseResult> observer ) {
        JsonObject favoriteJson =  new JsonObject();
        // The cancel request body is a JSON object carrying only favorite_id.
        favoriteJson.addProperty("favorite_id" , favoriteId);
        favoriteApi.cancleFavorite( favoriteJson ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{}).subscribe(observer);
    }
}
