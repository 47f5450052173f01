/*
 * Keeps a history of keywords in the keyword table, with one row per type, gameId and keyword text
 * as written by createOrUpdate, each stamped with the time it was last saved. createOrUpdate
 * reopens the shared database through AppSqlHelper if it is closed and re-runs init. It then
 * either inserts the keyword or refreshes the time on the matching row. query returns the newest
 * entries first, 30 by default. Every other method needs init to have run and otherwise does
 * nothing or returns null; SQL errors are only logged.
 */
package cn.fenreria.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.table.TableUtils;
import com.logger.Logger;
import com.galrator.SqlDataHelper;

import java.sql.SQLException;
import java.util.List;

public class KeywordHelper {
    /**
     * Created on the first getInstance call; that check is not synchronized.
     */
    private static KeywordHelper instance;
    private Dao<KeywordItem, Integer> keywordDao = null;
    private KeywordHelper() {
    }
    public static KeywordHelper getInstance() {
        if (instance == null) {
            instance = new KeywordHelper();
        }
        return instance;
    }
    public void init(SqlDataHelper sqlDataHelper) {
        if (sqlDataHelper != null) {
            try {
                keywordDao = sqlDataHelper.getDao(KeywordItem.class);
                TableUtils.createTableIfNotExists(sqlDataHelper.getConnectionSource(), KeywordItem.class);
            } catch (SQLException e) {
                Logger.e("openDataHelper-------------------------->" + e.toString());
            }
        }
    }

    public void createOrUpdate(KeywordItem item){
        // If the shared helper is missing or closed, this closes any stale one, reopens it from
        // the stored Context and rebinds keywordDao to the new connection.
        if (AppSqlHelper.getInstance().getSqlDataHelper()==null||!AppSqlHelper.getInstance().getSqlDataHelper().isOpen()){
            if (AppSqlHelper.getInstance().getSqlDataHelper()!=null){
                AppSqlHelper.getInstance().close();
            }
            // open() only builds a helper if a Context was stored earlier through open(Context).
            AppSqlHelper.getInstance().open();
            init(AppSqlHelper.getInstance().getSqlDataHelper());
        }

        if (keywordDao != null) {
            try {
                // SelectArg binds the keyword as a parameter, so quotes or other special
                // characters in user text do not break the SQL statement.
                SelectArg selectArg=new SelectArg(item.keyword);
               KeywordItem tem= keywordDao.queryBuilder()
                        .where()
                        .eq("type", item.type)
                        .and()
                        .eq("gameId",item.gameId)
                        .and()
                        .eq("keyword",selectArg).queryForFirst();
               // Reusing the stored row, with its id, makes createOrUpdate update it instead of
               // adding a duplicate. For example, saving "ak" twice for the same type and game
               // leaves one row carrying the later time.
               if (tem!=null)item=tem;
               // The time is set to now on both paths, and query sorts by this value.
               item.time=System.currentTimeMillis();
                keywordDao.createOrUpdate(item);
            } catch (SQLException e) {
                Logger.e("createOrUpdate-------------------------->" + e.toString());
            }
        }
    }
    /**
     * Returns up to size rows for this type and gameId, newest time first. gameId -1 matches only
     * rows saved with -1, not every game.
     */
    public List<KeywordItem> query(int type,int gameId,long size) {
        if (keywordDao != null) {
            try {
               return keywordDao.queryBuilder()
                        .limit(size)
                        .orderBy("time",false)
                        .where()
                        .eq("type",type)
                        .and()
                        .eq("gameId",gameId)
                        .query();

            } catch (SQLException e) {
                Logger.e("query-------------------------->" + e.toString());
            }
        }
        return null;
    }
    public List<KeywordItem> query(int type,int gameId) {
        // Defaults to the 30 most recent keywords.
        return query(type,gameId,30);
    }
    public List<KeywordItem> query(int type){
        // Uses gameId -1, the value KeywordItem takes when no game is given, so this reads only
        // those rows.
        return query(type,-1);
    }

    /**
     * Clears the history for one type and game; rows for other games remain.
     */
    public void delAll(int type,int gameId){
        if (keywordDao != null) {
            try {
                DeleteBuilder<KeywordItem,Integer> deleteBuilder=keywordDao.deleteBuilder();
                deleteBuilder.where().eq("type",type).and().eq("gameId",gameId);
                deleteBuilder.delete();
            } catch (SQLException e) {
                Logger.e("delAll-------------------------->" + e.toString());
            }
        }
    }

    /**
     * Clears this type across every gameId, including -1.
     */
    public void delAll(int type){
        if (keywordDao != null) {
            try {
                DeleteBuilder<KeywordItem,Integer> deleteBuilder=keywordDao.deleteBuilder();
                deleteBuilder.where().eq("type",type);
                deleteBuilder.delete();
            } catch (SQLException e) {
                Logger.e("delAll-------------------------->" + e.toString());
            }
        }
    }

    /**
     * Deletes by the generated id, so the item must come from a query or have had its id filled in
     * by an insert.
     */
    public void del(KeywordItem item){
        if (keywordDao != null) {
            try {
                keywordDao.delete(item);
            } catch (SQLException e) {
                Logger.e("del-------------------------->" + e.toString());
            }
        }
    }
}
