/*
 * Holds one voucher record as a flat bean of private snake_case fields, each with its own getter
 * and setter. Values are kept as raw codes rather than enums: type, usability, stackability, range
 * and status are all ints whose meanings sit in the field comments, so callers compare against
 * plain numbers. Money is kept as float for amount and filter_amount but as BigDecimal for
 * cash_pledge_threshold, so arithmetic that mixes them needs an explicit conversion. Only three
 * fields have initializers; every other field starts at Java's default (0, false or null) until a
 * setter or deserializer fills it.
 */
package cn.fenreria.entity.result;

import java.math.BigDecimal;
import java.util.List;

public class VoucherResult {
    private int app_id;   //	礼券适用游戏（0表示所有游戏通用）
    private String game_name;   //	游戏名称
    /**
     * Holds the value after the scaling in its comment, so 1000 fen is stored as 10.0; compare it
     * with filter_amount directly, but convert before comparing it with the BigDecimal field.
     */
    private float amount;//	金额:单位 分×0.01
    private float filter_amount; //:	筛选金额
    /**
     * Only two codes are listed, and nothing here checks the value, so any other int is stored as
     * given; the unset default 0 coincides with the second listed code.
     */
    private int voucher_type;//	券类型（⽬前⽀持 1-折扣券 和 0-⽴减券 ）
    /**
     * Kept as a raw string with no parsing, and nothing here checks that it comes before
     * valid_end.
     */
    private String valid_start;//	开始日期
    private String valid_end;//:	过期日期
    /**
     * The unset default 0 equals the unusable code, so a record built without this value reads as
     * unusable.
     */
    private int can_use;//	是否可用 0 :不可用1 :可用 如果用户不满足优惠券的使⽤范围，使⽤状态为"不可⽤"
    /**
     * Has no key comment; it starts false and changes only when setSelect or a deserializer writes
     * it.
     */
    private boolean select;
    private int id;//	消费券id
    /**
     * Declared short rather than int, so setIs_single needs a short argument; the unset default 0
     * matches the stackable code.
     */
    private short is_single;           //是否可叠加使用 1 不可叠加， 0 可叠加
    /**
     * The listed codes are not contiguous (0, 1, 2, 6, 7, 8, 9), so test them by equality, not by
     * range.
     */
    private int use_range;              //使用范围 0 未知 1  1除回国券外•5点购 2  1除回国券外•5点购+C5GAME合作商品优惠券 6  回国券 7  1除回国券外•5点购+回国饰品商城优惠券 8  C5GAME合作商品优惠券 9  回国饰品商城优惠券
    /**
     * Separate from can_use: this tracks the voucher's own lifecycle, while can_use reflects
     * whether the user meets its range, so a voucher can be normal here yet unusable there.
     */
    private int status;//	礼券适用状态，1=正常可用，2=冻结中,3=已使用，4=已过期，5=被锁定。
    private int is_auto_send;           //是否自动发放 1 是  0 否
    /**
     * A string code rather than an int; its comment lists three values.
     */
    private String purpose;//	消费券的具体用途，prems_consume_voucher--用于抵扣5点购正常交易费的消费券，prems_consume_voucher_special--用于5点购加速费和租赁费的消费券，prems_consume_voucher_universal=通用
    private String title;           //优惠券标题
    private String description;           // 	简要描述
    private String scope;           //范围介绍
    /**
     * Initialized to 0, so a missing value reads as the ordinary kind rather than the
     * points-exchange kind.
     */
    private int is_alipay = 0;//0=正常券1=5000积分兑换券
    /**
     * Starts as an empty string, not null, so it can be shown or length-checked without a null
     * test as long as nothing sets it to null.
     */
    private String expire_prompt = ""; //	过期提醒
    private String note; //券备注信息
    /**
     * Initialized to 0, the code its comment gives for usable by everyone.
     */
    private int svip_skip = 0;//0=均可使用1=限使用时间证优惠券
    /**
     * The element type is nested in another result class; the list stays null until set.
     */
    private List<TicketsBean.VoucherProduct> product_list;
    private int svip_category_id;           //优惠券id
    /**
     * BigDecimal, unlike amount and filter_amount, so it compares exactly but must be converted
     * before it is combined with those floats.
     */
    private BigDecimal cash_pledge_threshold;           // 优惠券价值保证金
    private int recommend;           // 优惠券是否推荐
    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getSvip_category_id() {
        return svip_category_id;
    }

    public void setSvip_category_id(int svip_category_id) {
        this.svip_category_id = svip_category_id;
    }

    public BigDecimal getCash_pledge_threshold() {
        return cash_pledge_threshold;
    }

    public void setCash_pledge_threshold(BigDecimal cash_pledge_threshold) {
        this.cash_pledge_threshold = cash_pledge_threshold;
    }

    public int getIs_auto_send() {
        return is_auto_send;
    }

    public void setIs_auto_send(int is_auto_send) {
        this.is_auto_send = is_auto_send;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getScope() {
        return scope;
    }

    public int getSvip_skip() {
        return svip_skip;
    }

    public int getIs_alipay() {
        return is_alipay;
    }

    public void setIs_alipay(int is_alipay) {
        this.is_alipay = is_alipay;
    }

    public void setSvip_skip(int svip_skip) {
        this.svip_skip = svip_skip;
    }

    public List<TicketsBean.VoucherProduct> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<TicketsBean.VoucherProduct> product_list) {
        this.product_list = product_list;
    }

    public String getExpire_prompt() {
        return expire_prompt;
    }

    public void setExpire_prompt(String expire_prompt) {
        this.expire_prompt = expire_prompt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public short getIs_single() {
        return is_single;
    }

    public void setIs_single(short is_single) {
        this.is_single = is_single;
    }

    public int getUse_range() {
        return use_range;
    }

    public void setUse_range(int use_range) {
        this.use_range = use_range;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public int getCan_use() {
        return can_use;
    }

    public void setCan_use(int can_use) {
        this.can_use = can_use;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getValid_start() {
        return valid_start;
    }

    public void setValid_start(String valid_start) {
        this.valid_start = valid_start;
    }

    public String getValid_end() {
        return valid_end;
    }

    public void setValid_end(String valid_end) {
        this.valid_end = valid_end;
    }

    public int getVoucher_type() {
        return voucher_type;
    }

    public void setVoucher_type(int voucher_type) {
        this.voucher_type = voucher_type;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getFilter_amount() {
        return filter_amount;
    }

    public void setFilter_amount(float filter_amount) {
        this.filter_amount = filter_amount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
