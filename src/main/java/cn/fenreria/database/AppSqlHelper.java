/*
 * Holds one shared SqlDataHelper built from the first Context passed to open(Context). Later calls
 * reuse that stored Context to rebuild the helper after close(). getInstance creates the singleton
 * lazily and without locking.
 */
package cn.fenreria.database;

import android.content.Context;

import com.galrator.SqlDataHelper;

public class AppSqlHelper {

    private SqlDataHelper sqlDataHelper=null;

    private Context context;

    private static AppSqlHelper instance;

    public static AppSqlHelper getInstance(){
        if (instance==null){
            instance=new AppSqlHelper();
        }
        return instance;
    }
    public void open(Context context) {
        // Only the first Context is kept, so later calls with another Context are ignored, even
        // after close().
        if (this.context==null){
            this.context = context;
            this.sqlDataHelper = new SqlDataHelper(context);
        }
    }

    /**
     * Does nothing until open(Context) has stored a Context.
     */
    public void open(){
        if (context!=null){
            this.sqlDataHelper = new SqlDataHelper(context);
        }
    }

    public void close(){
        if (sqlDataHelper!=null){
            sqlDataHelper.close();
            sqlDataHelper=null;
        }
    }


    public SqlDataHelper getSqlDataHelper() {
        // Recreates the helper after close(). If no Context was ever stored, null is passed to the
        // constructor.
        if (this.sqlDataHelper==null){
            this.sqlDataHelper=new SqlDataHelper(context);
        }
        return sqlDataHelper;
    }
}
