/*
 * Holds a user's market price reminders: counts and limits, push switch flags, the reminded items
 * in rows, and the choice lists for reminder and price types. None of the fields uses
 * SerializedName, so each binds by its snake_case name. Each Row holds an item together with its
 * Remind entries and StyleList variants. Remind builds its add_price label through
 * getAdd_price_str.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.entity.TagBean;

import java.util.ArrayList;
import java.util.List;

public class UserMarketRemindResult {

    public int remind_num; //提醒条数
    public int exist_num; //已创建条数
    public int allow_num; //可创建总数
    public String remind_desc;  //提醒说明
    public int sys_push_switch;  //系统推送开关 0=关闭 1=开启
    public int push_switch;  //首页弹框开关 0=关闭 1=开启
    public String top_msg;  //顶部文字内容
    public String top_btn;  //顶部开关标题
    public List<Row> rows; //饰品列表
    public int allow_remind_num;  //vip可创建总数
    public List<RemindTypeChoice> remind_type_choices;  //提醒类型选择列表
    public List<PriceTypeChoice> price_type_choices;  //价格类型选择列表


    public int getAllow_remind_num() {
        return allow_remind_num;
    }

    /**
     * Carries only a remind_list of Remind entries.
     */
    public static class PutRow {

        public List<Remind> remind_list;

    }

    public static class Row {

        public String market_hash_name; //饰品hash
        public String paint_color; //品质颜色
        public String mark_color; //类型标记颜色
        /**
         * Also bound by name, so it stays false unless the JSON carries an isOpen key.
         */
        public boolean isOpen;  //是否展开
        public int product_id;
        public String market_name; //名称
        public String min_price; //最小在售价格
        public String icon_url; //item图
        public int paint_type; //磨损
        public String paint_short_title;  //简短磨损文字
        public int app_id; //第三方系统
        public String tags_exterior_color; //tag磨损颜色
        public ArrayList<TagBean> tag_list;  //磨损列表
        public List<UserMarketRemindResult.Remind> remind_list;  //提醒列表
        public List<UserMarketRemindResult.StyleList> style_list;  //磨损列表

        /**
         * Boxes the int product_id into an Integer, so it never returns null.
         */
        public Integer getProduct_id() {
            return product_id;
        }
    }


    /**
     * Extends PaintBean and adds a min_price string.
     */
    public static class StyleList extends PaintBean {
        public String min_price;
    }

    //个人每个饰品提醒列表返回
    public static class Remind {

        public int remind_id;  //id
        public int price_type;  //提醒类型 1:在售最低价 2:求购最高价
        public String price_type_str;
        public int remind_type;  //提醒类型 1：提醒价格 2：概率范围
        public String remind_type_str;  //设置名称
        public String remind_price;  //设置价格
        public String remind_price_str;
        public int earn;  //利润率
        public int status;  //状态 0=未触发 1=已触发
        public int query_type; //0:非质押物查询 1：质押物查询
        public String add_price_title;  //质押物排序名称
        public String add_price;  //质押物排序价格
        /**
         * Returns an empty string when add_price is null or empty, since TextUtils.isEmpty checks
         * both. Otherwise it joins add_price_title, a full-width colon and the price; for example,
         * title A and price 12.5 give A：12.5.
         */
        public String getAdd_price_str() {
            return TextUtils.isEmpty(add_price) ? "" : add_price_title + "：" + add_price;
        }

        /**
         * isSelected and isDeleteState are plain booleans that are false after parsing unless the
         * JSON names them.
         */
        public boolean isSelected;
        public boolean isDeleteState;

        public int getRemind_id() {
            return remind_id;
        }

    }

    //提醒类型/概率范围 (选择列表)
    public static class RemindTypeChoice {
        public Integer value;  //选择对应值
        public String title;
        public String subtitle;
        public boolean isSelected;

        /**
         * value is an Integer, so this returns null when the choice came without a value.
         */
        public Integer getValue() {
            return value;
        }
    }

    //提醒类型/概率范围 (选择列表)
    public static class PriceTypeChoice extends RemindTypeChoice {
        /**
         * Inherits value, title, subtitle and isSelected and adds only default_str, which the note
         * says may be empty.
         */
        public String default_str;  //默认值 可空
    }

}
