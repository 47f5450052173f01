/*
 * Stores delivery records in the deliver table through an ORMLite DAO and looks them up and
 * deletes them by tradeoffer_id. init must run with an open SqlDataHelper before any other call.
 * Until then, every write does nothing and queries return null or 0. SQL errors are caught and
 * printed, so a failed query returns the same null or 0 as a missing DAO.
 */
package cn.fenreria.database;

import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.table.TableUtils;
import com.logger.Logger;
import com.galrator.SqlDataHelper;

import java.sql.SQLException;
import java.util.List;

public class DeliverHelper {


    /**
     * Marked volatile so that the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private volatile static DeliverHelper instance;

    private Dao<DeliverItem, Long> deliverDao = null;

    public static DeliverHelper getInstance() {
        if (instance == null) {
            synchronized (DeliverHelper.class) {
                if (instance == null) {
                    instance = new DeliverHelper();
                }
            }
        }
        return instance;
    }


    private DeliverHelper() {
    }

    /**
     * Gets the DAO first and then creates the table if it is absent. If only table creation
     * throws, deliverDao is already assigned; either error is only logged.
     */
    public void init(SqlDataHelper sqlDataHelper) {
        if (sqlDataHelper != null) {
            try {
                deliverDao = sqlDataHelper.getDao(DeliverItem.class);
                TableUtils.createTableIfNotExists(sqlDataHelper.getConnectionSource(), DeliverItem.class);
            } catch (SQLException e) {
                Logger.e("openDataHelper-------------------------->" + e.toString());
            }
        }
    }

    public void addDeliverItem(DeliverItem deliverItem) {
        // Skips null items, items without a tradeoffer_id, and calls made before init.
        if (deliverItem != null && !TextUtils.isEmpty(deliverItem.getTradeoffer_id()) && deliverDao != null) {
            // Keeps the first record for each tradeoffer_id: a later item with the same
            // tradeoffer_id is ignored instead of replacing the stored one.
            DeliverItem tem = queryDeliverItem(deliverItem.getTradeoffer_id());
            if (tem != null) return;


            try {
                deliverDao.createOrUpdate(deliverItem);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }


    public DeliverItem queryDeliverItem(String tradeoffer_id) {
        if (!TextUtils.isEmpty(tradeoffer_id) && deliverDao != null) {
            try {

                // Returns only the first matching row, or null when none matches.
                return deliverDao.queryBuilder()
                        .where()
                        .eq("tradeoffer_id", tradeoffer_id)
                        .queryForFirst();

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<DeliverItem> queryDeliverList(){
        if (deliverDao != null) {
            try {
               // Returns the whole table, which is an empty list when there are no rows and null
               // only before init or on error.
               return deliverDao.queryForAll();

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Counts all rows with a single COUNT query and returns 0 before init or on error.
     */
    public long queryDeliverItemCount() {
        if (deliverDao != null) {
            try {
               return  deliverDao.queryBuilder()
                        .countOf();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }
    public void removeDeliverItem(String tradeoffer_id){
        if (!TextUtils.isEmpty(tradeoffer_id) && deliverDao != null) {
            // Deletes every row with this tradeoffer_id, not just one.
            DeleteBuilder<DeliverItem, Long> deleteBuilder= deliverDao.deleteBuilder();
            try {
                deleteBuilder.where().eq("tradeoffer_id",tradeoffer_id);
                deleteBuilder.delete();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
}
