/*
 * Groups server result codes as named integer constants by area, such as identity, account
 * security, treasure draws, guessing and Steam errors, so response handling can compare a returned
 * code against a name.
 */
package cn.fenreria.constant;

public class IgxeErrorCode {


    /**
     * SUCCESS is 1, far below every other code here, which all have four to six digits. These
     * static final ints are compile-time constants copied into the code that uses them, so
     * changing a value means rebuilding that code.
     */
    public static final int SUCCESS = 1;
    //身份认证类
    public static final int NEED_BIND_ID=41017;//無綁定標識
    public static final int BUYER_AUTH=100001;//实名认证,手机认证
    public static final int SELLER_AUTH=100002;//  实名认证,手机认证,steamID
    //用户安全类
    public static final int COOKIE_INVALID_410019 = 410019;//  登录失效需要重新登录
    /**
     * Five-digit codes such as 41019 sit beside six-digit codes such as 410019, so the digit count
     * matters when matching.
     */
    public static final int TOKEN_INVALID=40001;//  登录 token失效
    public static final int PASSWORD_TIMES= 410003;//  密碼錯誤次數超限
    public static final int PASSWORD_ERROR=410002;//  密碼錯誤，給出剩余次數提示用戶
    public static final int ODDS_CHANGED =500001;
    public static final int BALANCE_NOT_ENOUGH = 490001;//    余额不足
    public static final int ERR_UPDATE_PRICE = 450004;//   重新獲取市場價格接口
    public static final int SEARCH_TO_URL = 480002;//   搜索结果需要跳转链接
    public static final int SEARCH_TO_CDK= 480001;//   搜索结果需要跳转CDK页面
    public static final int COMMODITY_INVALID = 440004;//   商品不存在
    public static final int ERROR_ORDER_400401 = 400401;
    public static final int ERROR_ORDER_FAMILY_400443 = 400443;
    public static final int ERROR_ORDER_FRAUD_OFFER_450008 = 450008;
    public static final int ERROR_ORDER_RISK_LOCK_450009 = 450009;
    public static final int NEED_REAL_NAME_AUTH=600001;   // 批量购买租赁需要实名认证，提示实名认证弹窗，内容以后台提供
    /**
     * The 6000xx treasure codes are not contiguous: 600016, 600024, 600025 and 600027 have no
     * constant, so such a value matches no name here.
     */
    public static final int CODE600002=600002;  // 传的商品ID为空时
    public static final int CODE600003=600003;  // 超过可参与夺宝次数
    public static final int CODE600004=600004;  // 夺宝不存在
    public static final int CODE600005=600005;  // 夺宝未开启/已结束
    public static final int CODE600006=600006;  // 未到参与时间/已结束
    public static final int CODE600007=600007;  // 参与次数小于实际参加次数
    public static final int CODE600008=600008;  // 用户积分不足
    public static final int CODE600009=600009;  // 总奖池已被抽完
    public static final int CODE600010=600010;  // 该商品夺宝次数有限，无法一次性参与
    public static final int CODE600011=600011;  // 该奖品已中奖用户
    public static final int CODE600012=600012;  // 本期幸运儿总数已达标
    public static final int CODE600013=600013;  // 保底物品redis计算错误
    public static final int CODE600014=600014;  // 数据不能减到0以下
    public static final int CODE600015=600015;  // 不能大于0
    public static final int CODE600017=600017;  //未参加过夺宝
    public static final int CODE600018=600018;  //没有可操作金额
    public static final int CODE600019=600019;  //不能小于0
    public static final int CODE600020=600020;  //取消竞拍,操作失败
    public static final int CODE600021=600021; //该商品已被下架
    public static final int CODE600022=600022;   // 不是该奖池奖品列表
    public static final int CODE600023=600023;  // 已经被别人抢购啦，请稍微再试
    public static final int CODE600026=600026;
    public static final int CODE600028=600028;  // 自动购买已关闭，余额不足
    public static final int CODE600029=600029;  // 免费赠送次数已达上限
    /**
     * The 7000xx codes run from 700001 to 700015, plus 700019, so 700016 to 700018 have no
     * constant.
     */
    public static final int CODE700001=700001;
    public static final int CODE700002=700002;
    public static final int CODE700003=700003;
    public static final int CODE700004=700004;
    public static final int CODE700005=700005;
    public static final int CODE700006=700006;  //参数队列为空,没有要提交的物品信息
    public static final int CODE700007=700007;  //选中物品与传入物品不匹配
    public static final int CODE700008=700008;  //获取到的物品总租赁价小于等于0
    public static final int CODE700009=700009;
    public static final int CODE700010=700010;
    public static final int CODE700011=700011;
    public static final int CODE700012=700012;  //参数类型不匹配
    public static final int CODE700013=700013;  //参数为空,请确认
    public static final int CODE700014=700014;
    public static final int CODE700015=700015;
    public static final int CODE700019=700019;
    /**
     * The guessing codes are 800001 to 800004 and 800010.
     */
    public static final int CODE800001=800001;   // 没有此项竞猜，暂时无法参与
    public static final int CODE800002=800002;
    public static final int CODE800003=800003;   // 本期竞猜时间已到，暂时无法参与
    public static final int CODE800004=800004;   // 当前用户押分已超过上限
    public static final int CODE800010=800010;   // 用户余额不足
    public static final int TEST_QUESTION_460003=460003;   //  答题完成异常
    public static final int COOKIE_OVER_40002=40002;   //  cookie链接超时
    public static final int USER_STEAM_ID_EXISTS_CODE = 410009; //steam账号已存在，合并steam账号弹窗
    public static final int USER_STEAM_MERGE_CODE = 410014;

    public static final int OPEN_HAGGLE_SET = 470002;  //開啟砍价異常
    public static final int HAGGLE_FAIL = 470001;   //砍價失敗
    public static final int CODE400411=400411;

    /**
     * The five-digit 410xx codes from here on run from 41001 to 41019. Together with 41017 above,
     * they are distinct from the six-digit 4100xx codes.
     */
    public static final int PERMISSION_HANG_SALE_41011=41011;
    public static final int ERROR_STEAM_41009=41009;   //  非交易链接或链接已过期
    public static final int ERROR_STEAM_41010=41010;
    public static final int ERROR_STEAM_41006=41006;   //  steam 异常
    public static final int ERROR_STEAM_41001=41001;   //  steam需要登录才能进行此操作
    public static final int COOKIE_INVALID = 410019;   //  cookie过期去登陆
    public static final int ERROR_STEAM_41008=41008;
    public static final int ERROR_STEAM_41014=41014;   //  steam 已被限制交易
    public static final int ERROR_STEAM_41013=41013;   //  steam 未登录
    public static final int ERROR_STEAM_41018=41018;
    public static final int ERROR_STEAM_41019=41019;
    public static final int ERROR_STEAM_41015=41015;
    public static final int ERROR_STEAM_410015=410015;   //  人机验证处理
    public static final int PRICE_CHAT=41012;
    public static final int PRICE_CHAT1=41016;



    //饰品-基础
    public static final int API_INVALID_450005=450005;
    public static final int CODE440071=440071;
    public static final int CODE440072=440072;
    /**
     * CODE4001 is the only four-digit code, and GENERAL_CODE 400000 and GOT_IT 400001 are the
     * lowest six-digit ones.
     */
    public static final int CODE4001=4001;       //  温馨提示
    public static final int ACCOUNT_ERROR=410001;       //  您登陆的手机号与关联steam账号不一致，请先在steam账户与绑定手机重新绑定（点击解绑跳转绑定页面）
    public static final int GENERAL_CODE=400000;
    public static final int CODE450006=450006;
    public static final int CODE490002=490002;
    public static final int CODE490003=490003;
    public static final int CODE490004=490004;
    /**
     * CODE910001 is the highest value in the class, with CODE900001 just below it.
     */
    public static final int CODE910001=910001;   // 超出库存限制
    public static final int CODE900001=900001;   // 必须选择物品
    public static final int GOT_IT=400001;

    public static final int ERROR_CODE_410026 = 410026;
}
