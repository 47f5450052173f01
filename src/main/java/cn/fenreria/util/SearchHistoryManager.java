package cn.fenreria.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.DeliverSuccessRequest;
import cn.fenreria.entity.SearchGoodsName;

/**
 * Keeps, in a preferences file as JSON, the search history (newest first, at most 20 names, one
 * entry per name and game) and the delivery notices still to be sent to the server.
 */
public class SearchHistoryManager {

    private static final String FILE = "search_history";
    private static final String KEY_HISTORY = "history";
    private static final String KEY_DELIVER = "deliver";
    private static final int MAX_HISTORY = 20;

    private static SearchHistoryManager instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private SearchHistoryManager() {
        preferences = MyApplication.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized SearchHistoryManager getInstance() {
        if (instance == null) {
            instance = new SearchHistoryManager();
        }
        return instance;
    }

    /**
     * The search history, newest first.
     */
    public synchronized List<SearchGoodsName> getHistory() {
        List<SearchGoodsName> list = gson.fromJson(preferences.getString(KEY_HISTORY, "[]"),
                new TypeToken<List<SearchGoodsName>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private void putHistory(List<SearchGoodsName> list) {
        Collections.sort(list, (a, b) -> {
            long ta = a.getDate() == null ? 0 : a.getDate().getTime();
            long tb = b.getDate() == null ? 0 : b.getDate().getTime();
            return Long.compare(tb, ta);
        });
        while (list.size() > MAX_HISTORY) {
            list.remove(list.size() - 1);
        }
        preferences.edit().putString(KEY_HISTORY, gson.toJson(list)).apply();
    }

    /**
     * Adds a search, replacing an earlier one of the same name and game.
     */
    public synchronized void addHistory(SearchGoodsName item) {
        if (item == null || item.getName() == null) {
            return;
        }
        List<SearchGoodsName> list = getHistory();
        long nextId = 1;
        for (Iterator<SearchGoodsName> it = list.iterator(); it.hasNext(); ) {
            SearchGoodsName old = it.next();
            nextId = Math.max(nextId, old.getId() + 1);
            if (item.getName().equals(old.getName()) && item.getAppId() == old.getAppId()) {
                it.remove();
            }
        }
        if (item.getId() < 1L) {
            ReflectUtil.setFieldValue(item, "id", nextId);
        }
        list.add(item);
        putHistory(list);
    }

    /**
     * Stores the entry again (with its new date, so it moves to the top).
     */
    public synchronized void save(SearchGoodsName item) {
        addHistory(item);
    }

    public synchronized void delete(SearchGoodsName item) {
        if (item == null) {
            return;
        }
        List<SearchGoodsName> list = getHistory();
        for (Iterator<SearchGoodsName> it = list.iterator(); it.hasNext(); ) {
            SearchGoodsName old = it.next();
            if (old.getId() == item.getId()) {
                it.remove();
            }
        }
        putHistory(list);
    }

    /**
     * Empties the search history.
     */
    public synchronized void clear() {
        preferences.edit().remove(KEY_HISTORY).apply();
    }

    /**
     * The delivery notices still to send.
     */
    public synchronized List<DeliverSuccessRequest> getList() {
        List<DeliverSuccessRequest> list = gson.fromJson(preferences.getString(KEY_DELIVER, "[]"),
                new TypeToken<List<DeliverSuccessRequest>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public synchronized long getCount() {
        return getList().size();
    }

    /**
     * Drops the notices of the trade offer.
     */
    public synchronized void remove(String tradeOfferId) {
        List<DeliverSuccessRequest> list = getList();
        for (Iterator<DeliverSuccessRequest> it = list.iterator(); it.hasNext(); ) {
            DeliverSuccessRequest request = it.next();
            if (tradeOfferId != null && tradeOfferId.equals(request.getTradeoffer_id())) {
                it.remove();
            }
        }
        preferences.edit().putString(KEY_DELIVER, gson.toJson(list)).apply();
    }
}
