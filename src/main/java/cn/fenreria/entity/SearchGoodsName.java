package cn.fenreria.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

import java.util.Date;

/**
 * A past search word, kept in the ObjectBox store (see SearchGoodsName_ and SearchGoodsNameCursor).
 */
@Entity
public class SearchGoodsName {
    @Id
    long id;
    @Index
    private String name;
    private Date date;
    private int appId;

    public SearchGoodsName() {
    }

    public SearchGoodsName(String name, int appId, Date date) {
        this.name = name;
        this.appId = appId;
        this.date = date;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getAppId() {
        return appId;
    }
}
