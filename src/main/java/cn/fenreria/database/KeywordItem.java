/*
 * Row type for the keyword history table, where only the annotated fields are stored. Constructors
 * set gameId to -1 when none is given.
 */
package cn.fenreria.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "keyword")
public class KeywordItem {
    @DatabaseField(generatedId = true)
    public int id; //自生成的本地表 , 用此字段做删除依据
    @DatabaseField
    public int type; // 1搜索 2求购
    @DatabaseField
    public int gameId; //游戏id  -1为全部类目
    @DatabaseField
    public String keyword; // 关键字
    @DatabaseField
    public long time; // 关键字保存的时间

    /**
     * Not annotated, so it is never stored and is 0 on rows read back from the table.
     */
    public int searchType=0; //指定对应的搜索分类

    public KeywordItem(){
        gameId=-1;
    }
    public KeywordItem( int type, int gameId,String keyword) {
        this.type = type;
        this.gameId=gameId;
        this.keyword = keyword;
    }
    public KeywordItem( int type, String keyword) {
       this(type,-1,keyword);
    }
}
