/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Most methods map to a path
 * under the base URL for accounts, login and verification codes, Steam binding and bots, orders
 * and delivery, private trades, feedback, market reminders, identity and face checks, bank cards
 * and settlement. Most return an RxJava Observable of BaseResult. A few return a Flowable, Single,
 * Call or LiveData, so one path can be reached through more than one stream type. Several paths
 * are declared more than once, either with a JsonObject body or a typed request object. The caller
 * picks whichever form fits its pipeline.
 */
package cn.fenreria.http.api;

import androidx.lifecycle.LiveData;

import cn.fenreria.database.DeliverItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DanMu;
import cn.fenreria.entity.FaceAuthResult;
import cn.fenreria.entity.FeedbackParam;
import cn.fenreria.entity.FeedbackType;
import cn.fenreria.entity.RespondPriceRequest;
import cn.fenreria.entity.request.AddEmailBean;
import cn.fenreria.entity.request.AddPhoneBean;
import cn.fenreria.entity.request.BotApiCheckParam;
import cn.fenreria.entity.request.BotApiKeyParam;
import cn.fenreria.entity.request.BuyOrderParam;
import cn.fenreria.entity.request.ChangeMainSteamParam;
import cn.fenreria.entity.request.CodeRequestMain;
import cn.fenreria.entity.request.CreditDegreeVerifyParam;
import cn.fenreria.entity.request.DeleteMaretRemind;
import cn.fenreria.entity.request.EmailCodeRequestBean;
import cn.fenreria.entity.request.FaceAuthParam;
import cn.fenreria.entity.request.FeedbackDetailRequest;
import cn.fenreria.entity.request.FeedbackRecordsRequest;
import cn.fenreria.entity.request.ForgetPwdSendCodeParam;
import cn.fenreria.entity.request.FreshSteamInfoParam;
import cn.fenreria.entity.request.GetBackRequest;
import cn.fenreria.entity.request.GetIgxeBackRequest;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.request.IdAuthParam;
import cn.fenreria.entity.request.IdentityVerifyParam;
import cn.fenreria.entity.request.InviteCodeCheckParam;
import cn.fenreria.entity.request.LoginRequestBean;
import cn.fenreria.entity.request.LogoutCloseCheckParam;
import cn.fenreria.entity.request.OnSaleRequestBean;
import cn.fenreria.entity.request.OrderApplyRefundParam;
import cn.fenreria.entity.request.OrderApplySettleParam;
import cn.fenreria.entity.request.OrderAutoDeliverParam;
import cn.fenreria.entity.request.OrderDeleteRequestBean;
import cn.fenreria.entity.request.OrderInfoParam;
import cn.fenreria.entity.request.OrderItemsRequestBean;
import cn.fenreria.entity.request.OtherAppsParam;
import cn.fenreria.entity.request.PhoneCodeRequest;
import cn.fenreria.entity.request.PrivateCancleRequest;
import cn.fenreria.entity.request.PrivateDealParam;
import cn.fenreria.entity.request.PrivateDealPayParam;
import cn.fenreria.entity.request.PrivateDeliveryParam;
import cn.fenreria.entity.request.PrivateSaleRequest;
import cn.fenreria.entity.request.PushSwitchParam;
import cn.fenreria.entity.request.QRRequestBean;
import cn.fenreria.entity.request.QueryUserLeaseOrderParam;
import cn.fenreria.entity.request.QuickPayParam;
import cn.fenreria.entity.request.RegisterRequestBean;
import cn.fenreria.entity.request.SellerDeliveryParam;
import cn.fenreria.entity.request.SetNickNameRequest;
import cn.fenreria.entity.request.ShopParam;
import cn.fenreria.entity.request.SoldOutRequest;
import cn.fenreria.entity.request.SortBankListParam;
import cn.fenreria.entity.request.SteamFriendParam;
import cn.fenreria.entity.request.SteamInfoLimitParam;
import cn.fenreria.entity.request.SteamLoginParam;
import cn.fenreria.entity.request.SteamRetrievePasswordAccountParam;
import cn.fenreria.entity.request.SteamRetrievePasswordAuthApplyParam;
import cn.fenreria.entity.request.SteamRetrievePasswordAuthConfirmParam;
import cn.fenreria.entity.request.SteamRetrievePasswordCheckParam;
import cn.fenreria.entity.request.SteamRetrievePasswordSendCodeParam;
import cn.fenreria.entity.request.SuggestParam;
import cn.fenreria.entity.request.TestQuestionAnswerRequest;
import cn.fenreria.entity.request.TestTradeQuestionRequest;
import cn.fenreria.entity.request.TokenParam;
import cn.fenreria.entity.request.TradeDetailRequest;
import cn.fenreria.entity.request.UnbindBankCardParam;
import cn.fenreria.entity.request.UpdateApiKeyParam;
import cn.fenreria.entity.request.UpdateEmailRequest;
import cn.fenreria.entity.request.UpdateLoginPswRequest;
import cn.fenreria.entity.request.UpdatePayPswRequest;
import cn.fenreria.entity.request.UpdatePhoneRequest;
import cn.fenreria.entity.request.UserAuthCodeConfirm;
import cn.fenreria.entity.request.UserBiometricLoginParam;
import cn.fenreria.entity.request.UserBiometricOpenParam;
import cn.fenreria.entity.request.UserCloseParam;
import cn.fenreria.entity.request.UserIdentityAuthRequest;
import cn.fenreria.entity.request.UserMarketRemindPostParam;
import cn.fenreria.entity.request.UserOrderSendTradeOffer;
import cn.fenreria.entity.request.UserProcessOrderParam;
import cn.fenreria.entity.request.UserSteamInfoParam;
import cn.fenreria.entity.request.UserTradeStateRequest;
import cn.fenreria.entity.result.ActionMark;
import cn.fenreria.entity.result.AgreementParam;
import cn.fenreria.entity.result.AuthCheckResult;
import cn.fenreria.entity.result.BankCardList;
import cn.fenreria.entity.result.BatchInfo;
import cn.fenreria.entity.result.BindBankCardInfo;
import cn.fenreria.entity.result.BindBankCardResult;
import cn.fenreria.entity.result.BindSteamResult;
import cn.fenreria.entity.result.BiometricCodeResult;
import cn.fenreria.entity.result.BotApiKeyResult;
import cn.fenreria.entity.result.BuyOrderBean;
import cn.fenreria.entity.result.CancelOrderResult;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.CreditDegreeVerifyResult;
import cn.fenreria.entity.result.DeliverNotifyResult;
import cn.fenreria.entity.result.DeliverResult;
import cn.fenreria.entity.result.DisburseDetailResult;
import cn.fenreria.entity.result.DisburseV2Result;
import cn.fenreria.entity.result.FaceAuthInfo;
import cn.fenreria.entity.result.FeedbackDetailResult;
import cn.fenreria.entity.result.FeedbackUnreadCountResult;
import cn.fenreria.entity.result.FeedbackrRcordsResult;
import cn.fenreria.entity.result.FetchOfferBean;
import cn.fenreria.entity.result.FieldSortInfo;
import cn.fenreria.entity.result.ForgetPwdVerifyResult;
import cn.fenreria.entity.result.GobindSteamResult;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.entity.result.H5LoginResult;
import cn.fenreria.entity.result.HaggleRemindDetailResult;
import cn.fenreria.entity.result.IdentityVerifyInfoResult;
import cn.fenreria.entity.result.IgbOfferResult;
import cn.fenreria.entity.result.InviteCodeCheckResult;
import cn.fenreria.entity.result.LoginRecordResult;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.MallFocusAndVipInfo;
import cn.fenreria.entity.result.MySchemeInfo;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.OrderApplySettleResult;
import cn.fenreria.entity.result.OrderCountBean;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.OrderInfoSteamReuslt;
import cn.fenreria.entity.result.OrderItems;
import cn.fenreria.entity.result.OrderMessageListResult;
import cn.fenreria.entity.result.OrderScreen;
import cn.fenreria.entity.result.OssConfigResult;
import cn.fenreria.entity.result.PatchOrders;
import cn.fenreria.entity.result.PrivateDealInfo;
import cn.fenreria.entity.result.PrivateListResult;
import cn.fenreria.entity.result.QueryUserOrderParam;
import cn.fenreria.entity.result.QuickPayRemoteInfo;
import cn.fenreria.entity.result.RegisterAreaeCodeResult;
import cn.fenreria.entity.result.ResetPhoneSendCodeResult;
import cn.fenreria.entity.result.RobotPermissionBean;
import cn.fenreria.entity.result.SchemeInfo;
import cn.fenreria.entity.result.SchemePostParam;
import cn.fenreria.entity.result.SchemePutParam;
import cn.fenreria.entity.result.SellOrderBean;
import cn.fenreria.entity.result.SellerDeliveryResult;
import cn.fenreria.entity.result.SteamBotsInfo;
import cn.fenreria.entity.result.SteamFriendInfo;
import cn.fenreria.entity.result.SteamInfoLimitResult;
import cn.fenreria.entity.result.SteamLoginResult;
import cn.fenreria.entity.result.SteamPidList;
import cn.fenreria.entity.result.SteamResultBean;
import cn.fenreria.entity.result.SteamRetrievePasswordAccountResult;
import cn.fenreria.entity.result.SteamRetrievePasswordAuthConfirmResult;
import cn.fenreria.entity.result.SteamRetrievePasswordCheckResult;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.entity.result.SwitchStatusResult;
import cn.fenreria.entity.result.TestQuestionAnswerResult;
import cn.fenreria.entity.result.TestTradeQuestionResult;
import cn.fenreria.entity.result.TradeAgreement;
import cn.fenreria.entity.result.TradeChartDetailResult;
import cn.fenreria.entity.result.TradeDetailResult;
import cn.fenreria.entity.result.TradeDetailV2Result;
import cn.fenreria.entity.result.UserBankCardInfo;
import cn.fenreria.entity.result.UserIdentityAauthResult;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.entity.result.UserInfoSecurity;
import cn.fenreria.entity.result.UserMarketRemindResult;
import cn.fenreria.entity.result.UserOrderSendTradeOfferResult;
import cn.fenreria.entity.result.UserPrivateShareResult;
import cn.fenreria.entity.result.UserSteamInfoResult;
import cn.fenreria.entity.result.UserTradeStateResult;
import cn.fenreria.entity.result.WechatQr;

import com.google.gson.JsonObject;
import com.belbeto.steam.bean.ProxyResult;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UserApi {
    //检查账号类型（邮箱或手机号）
    @Headers("Content-Type:application/json")
    @POST("user/user_login_password")
    Observable<BaseResult> checkAccount(@Body JsonObject jsonObject);

    //更新邮箱或手机号的密码
    @Headers("Content-Type:application/json")
    @PUT("user/user_login_password")
    Observable<BaseResult> updatePassword(@Body JsonObject jsonObject);

    //邮箱密码登录
    @POST("user/user_login")
    Observable<BaseResult<LoginResult>> doLogin(@Body LoginRequestBean body);

    //获取二维码uuid
    @POST("user/wechat_qrcode")
    Observable<BaseResult<WechatQr>> getWechatQr();

    //微信解绑
    @POST("user/wechat/unbind")
    Observable<BaseResult> wechatUnbind();

    //检查扫码状态
    @POST("user/qrcode/login")
    Observable<BaseResult> qrcodeLogin(@Body QRRequestBean body);

    //H5登录参数获取
    @POST("user/get_login_key")
    Observable<BaseResult<H5LoginResult>> getH5Param();

    //发送登录验证码
    @POST("user/auto_login_send_code")
    Observable<BaseResult> autoLoginSendCode(@Body JsonObject jsonObject);

    //自动登录
    @POST("user/auto_login")
    Observable<BaseResult<LoginResult>> autoLogin(@Body JsonObject jsonObject);

    //注册
    @POST("user/user_regist")
    Observable<BaseResult> doRegister(@Body RegisterRequestBean body);

    //手机号注册
    @POST("user/phone/register/v2")
    Observable<BaseResult<LoginResult>> doRegisterPhone(@Body RegisterRequestBean body);

    //邀请码检查
    @POST("user/invite_code_check")
    Observable<BaseResult<InviteCodeCheckResult>> inviteCodeCheck(@Body InviteCodeCheckParam param);


    /**
     * 发送注册验证码
     */
    @POST("user/register_send_phone_code")
    Observable<BaseResult> getRegisterCode(@Body JsonObject jsonObject);

    //账号切换
    @POST("user/account/switch")
    Observable<BaseResult> accountSwitch();

    //账号合并
    @POST("user/account_merge")
    Observable<BaseResult> accountMerge();

    //发送登录验证吗
    @POST("user/login_send_phone_code")
    Observable<BaseResult> sendCode(@Body JsonObject jsonObject);

    //发送更换手机号验证码
    @POST("user/change_phone_send_code")
    Observable<BaseResult> changePhoneSendCode(@Body JsonObject jsonObject);

    //换绑第一步验证操作
    @POST("user/change_phone_verify")
    Observable<BaseResult> changePhoneVerify(@Body JsonObject jsonObject);

    //换绑第二步更新操作
    @POST("user/reset_phone")
    Observable<BaseResult> resetPhone(@Body JsonObject jsonObject);

    //发送重置手机号验证码
    @POST("user/reset_phone_send_code")
    Observable<BaseResult<ResetPhoneSendCodeResult>> resetPhoneSendCode(@Body JsonObject jsonObject);

    //发送更换登录密码验证码
    @POST("user/forget_pwd_send_code")
    Observable<BaseResult> forgetPwdSendCode(@Body ForgetPwdSendCodeParam param);

    //（邮箱）第一步验证操作
    @POST("user/forget_pwd_verify")
    Observable<BaseResult<ForgetPwdVerifyResult>> forgetPwdVerify(@Body JsonObject jsonObject);

    //（邮箱）第二步更新操作
    @PUT("user/reset_pwd")
    Observable<BaseResult> resetPwd(@Body JsonObject jsonObject);

    //发送邮件
    @Headers("Content-Type:application/json")
    @POST("user/send_email")
    Observable<BaseResult> sendEmail(@Body JsonObject jsonObject);

    //发送绑定邮箱验证码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/user_send_confirmation_primary")
    Observable<BaseResult> sendEmailCode2Main2(@Body JsonObject jsonObject);

    //发送绑定邮箱验证码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/user_send_confirmation_primary")
    Observable<BaseResult> sendEmailCode2Main(@Body CodeRequestMain body);

    //发送更换密码验证码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/user_send_confirmation_input")
    Observable<BaseResult> sendEmailCode2(@Body JsonObject jsonObject);

    //发送更换邮箱验证码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/user_send_confirmation_input")
    Observable<BaseResult> sendEmailCode(@Body EmailCodeRequestBean body);

    //发送更换手机号验证码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/user_send_confirmation_phone")
    Observable<BaseResult> sendPhoneCode(@Body PhoneCodeRequest body);

    //更新邮箱
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT("user/user_email")
    Observable<BaseResult> updateEmail(@Body UpdateEmailRequest body);

    //添加邮箱
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/user_email")
    Observable<BaseResult> addEmail(@Body AddEmailBean bean);

    //添加手机
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/user_phone")
    Observable<BaseResult> addPhone(@Body AddPhoneBean body);

    //更新手机
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT("user/user_phone")
    Observable<BaseResult> updatePhone(@Body UpdatePhoneRequest body);

    //新增更新登录密码
    @PUT("user/login_password")
    Observable<BaseResult> loginPassword(@Body JsonObject body);

    //更新登录密码
    @PUT("user/user_login_password")
    Observable<BaseResult> updateLoginPsw(@Body UpdateLoginPswRequest body);

    //更新支付密码
    @PUT("user/user_pay_password")
    Observable<BaseResult> updatePayPsw(@Body UpdatePayPswRequest body);


    //请求用户信息
    @POST("user/user_info")
    Observable<BaseResult<UserInfoResult>> requestUserInfo();

    //注销登录
    @POST("user/logout")
    Observable<BaseResult> logOut();

    //登录设备记录
    @POST("user/login/devices")
    Observable<BaseResult<LoginRecordResult>> userLoginDevices();

    //退出绑定的steam
    @POST("user/unbind_steam")
    Observable<BaseResult> unbindSteam(@Body JsonObject jsonObject);

    //解绑steam检查
    @POST("user/unbind_steam_check")
    Observable<BaseResult> unBindSteamCheck(@Body JsonObject jsonObject);

    //签到
    @POST("user/sign")
    Observable<BaseResult> sign();

    //获取签到信息
    @POST("user/sign")
    Observable<BaseResult<Object>> getUserSignIn();

    //获取steam登录url地址
    @POST("user/go_bind_steam")
    Observable<BaseResult<GobindSteamResult>> getSteamUrl();

    //获取当前账户绑定信息
    @POST("user/bind_steam")
    Observable<BaseResult<BindSteamResult>> doBindSteam();

    //调用收货提醒接口
    @POST("user/order/receive_callback")
    Observable<BaseResult> receiveCallback(@Body JsonObject jsonObject);

    //调用收货提醒接口
    @POST("user/order/receive_callback")
    Flowable<BaseResult> receiveCallbackFlowable(@Body JsonObject jsonObject);

    //个性化开关
    @POST("user/personalized_switch")
    Observable<BaseResult<SwitchStatusResult>> personalizedSwitch();

    //auth检测
    @POST("user/auth_check")
    Observable<BaseResult<AuthCheckResult>> authCheck(@Body JsonObject jsonObject);

    //终止认证
    @POST("user/auth_terminate")
    Observable<BaseResult> userAuthTerminate();

    //自动接受信息
    @POST("user/order/receive_remind")
    Observable<BaseResult> receiveRemind(@Body JsonObject jsonObject);

    //获取反馈项目
    @POST("user/feedback/types")
    Observable<BaseResult<FeedbackType>> userFeedbackTypes();

    //反馈提交
    @POST("user/feedback")
    Observable<BaseResult> feedBack(@Body FeedbackParam param);

    //订单留言列表
    @POST("user/order/message_list")
    Observable<BaseResult<OrderMessageListResult>> orderMessageList(@Body JsonObject jsonObject);

    //优化列表
    @POST("user/feedback/optimization")
    Observable<BaseResult<FeedbackrRcordsResult>> userFeedbackOptimization(@Body FeedbackRecordsRequest body);


    //更新优化列表
    @PUT("user/feedback/optimization")
    Observable<BaseResult> putUserFeedbackOptimization(@Body FeedbackRecordsRequest body);

    //反馈记录
    @POST("user/feedback/records")
    Observable<BaseResult<FeedbackrRcordsResult>> feedbackRecords(@Body FeedbackRecordsRequest body);

    //反馈详情
    @POST("user/feedback/detail")
    Observable<BaseResult<FeedbackDetailResult>> feedbackDetail(@Body FeedbackDetailRequest body);

    //反馈消息未读数量
    @POST("user/feedback/unread_count")
    Observable<BaseResult<FeedbackUnreadCountResult>> feedbackUnreadCount();

    //订单留言
    @POST("user/order/send_message")
    Observable<BaseResult> orderSendMessage(@Body JsonObject jsonObject);

    //获取订单信息
    @POST("user/order/info")
    Observable<BaseResult<OrderDetails>> userOrderInfo(@Body JsonObject jsonObject);

    //删除订单
    @PUT("user/order/delete")
    Observable<BaseResult<BaseResult>> deleteOrder(@Body OrderDeleteRequestBean body);

    //更新商品出售状态
    @PUT("user/update_product_sale_status")
    Observable<BaseResult> soldOut(@Body SoldOutRequest body);

    //下架
    @POST("presale/steam/sell/down")
    Observable<BaseResult> preSoldOut(@Body SoldOutRequest body);

    //取消订单
    @POST("user/cancel_order")
    Observable<BaseResult<CancelOrderResult>> cancelOrder(@Body JsonObject jsonObject);

    //设置昵称
    @PUT("user/update_nickname")
    Observable<BaseResult> setNickName(@Body SetNickNameRequest body);

    //发送手机验证码
    @POST("user/send/phone/code")
    Observable<BaseResult> cashSendCode(@Body JsonObject jsonObject);

    //免审确认订单
    @POST("user/audit_confirm_order")
    Observable<BaseResult> confirmOrder(@Body JsonObject jsonObject);

    //提醒卖家发货
    @POST("user/order/remind")
    Observable<BaseResult<BaseResult>> deliverRemind(@Body JsonObject jsonObject);

    //通知服务器交易结果
    @PUT("user/delivery/order")
    Observable<BaseResult<DeliverNotifyResult>> notifyServer(@Body DeliverItem deliverItem);

    //通知服务器交易结果 rxjava
    @PUT("user/delivery/order")
    Observable<BaseResult<DeliverNotifyResult>> notifyServerObservable(@Body DeliverItem deliverItem);

    //通知服务器交易结果(rxjava)
    @PUT("user/delivery/order")
    Flowable<BaseResult<DeliverNotifyResult>> notifyServerFlow(@Body DeliverItem deliverItem);

    //接受报价
    @PUT("user/accept/quotation")
    Observable<BaseResult<DeliverNotifyResult>> sellerNotify(@Body RespondPriceRequest body);

    //接受报价(rxjava)
    @PUT("user/accept/quotation")
    Flowable<BaseResult<DeliverNotifyResult>> sellerNotifyFlow(@Body RespondPriceRequest body);

    //获取订单筛选分类
    @POST("user/order/classify")
    Observable<BaseResult<List<OrderScreen>>> getOrderScreen(@Body JsonObject jsonObject);


    //开通快捷支付
    @POST("user/quick_pay")
    Observable<BaseResult<Object>> openQuickPay(@Body QuickPayParam param);

    //关闭快捷支付
    @HTTP(method = "DELETE", path = "user/quick_pay", hasBody = true)
    Observable<BaseResult<Object>> closeQuickPay(@Body QuickPayParam param);

    //获取快速支付信息
    @GET("user/quick_pay")
    Observable<BaseResult<QuickPayRemoteInfo>> getQuickPay();

    //获取行情提醒
    @GET("user/market_remind")
    Observable<BaseResult<UserMarketRemindResult>> getMarketRemind(@QueryMap Map<String, Object> optionsMap);

    //添加行情提醒
    @POST("user/market_remind")
    Observable<BaseResult> postMarketRemind(@Body UserMarketRemindPostParam param);

    //修改行情提醒
    @PUT("user/market_remind")
    Observable<BaseResult<UserMarketRemindResult.PutRow>> putMarketRemind(@Body UserMarketRemindPostParam.MarkRemindPost param);

    //删除行情提醒
    @HTTP(method = "DELETE", path = "user/market_remind", hasBody = true)
    Observable<BaseResult> deleteMarketRemind(@Body DeleteMaretRemind param);

    //自动发货订单
    @POST("user/order/auto_delivery")
    Observable<BaseResult<BaseResult>> autoDelivery(@Body OrderAutoDeliverParam param);

    //买家发送报价结果
    @POST("user/order/buyer_send_result")
    Observable<BaseResult<UserOrderSendTradeOfferResult>> autoSendTradeOfferResult(@Body UserOrderSendTradeOffer param);

    //批量信息
    @POST("user/batch/info")
    Observable<BaseResult<BatchInfo>> batchInfo(@Body TokenParam param);

    //机器人api检查
    @POST("user/order/bot_api_check")
    Observable<BaseResult> botApiCheck(@Body BotApiCheckParam param);

    //机器人api key 设置
    @PUT("user/secured_bot/api_key")
    Observable<BaseResult<BotApiKeyResult>> botApiKey(@Body BotApiKeyParam param);

    //删除API key
    @HTTP(method = "DELETE", path = "user/secured_bot", hasBody = true)
    Observable<BaseResult> deleteApiKey(@Body UpdateApiKeyParam param);

    //api key 更新
    @PUT("user/secured_bot")
    Observable<BaseResult> updateApiKey(@Body JsonObject body);

    //api key 更新
    @PUT("user/secured_bot")
    Observable<BaseResult> updateApiKey(@Body UpdateApiKeyParam param);

    //获取我的订单交易信息列表
    @POST("user/order/items")
    Observable<BaseResult<OrderItems>> getOrderItems(@Body OrderItemsRequestBean body);

    //清除绑定手机
    @PUT("user/clean_phone")
    Observable<BaseResult> cleanPhone();

    //检查steam交易相关权限
    @Deprecated
    @POST("user/check/purchase/permission")
    Observable<BaseResult> checkPurchase();

    //关闭steam交易相关权限
    @DELETE("user/check/purchase/permission")
    Observable<BaseResult> closePurchase();

    //检查steam own权限
    @POST("user/check/trusteeship/permission")
    Observable<BaseResult> checkTrust();

    //评价看
    @GET("user/shop/assess")
    Observable<BaseResult<DanMu>> shopAssess(@Query("shop_id") int shopId);

    //评价option
    @GET("user/shop/assess/option")
    Observable<BaseResult<DanMu>> shopOption(@Query("shop_id") int shopId);

    //评价单个商铺
    @POST("user/shop/assess")
    Observable<BaseResult> postShopAssess(@Body ShopParam param);

    //获取商品详情订单对象
    @POST("user/my_product")
    Observable<BaseResult<OnSellBean>> getOnSell(@Body OnSaleRequestBean bean);

    //获取购买订单对象
    @Deprecated
    @POST("user/my_purchase_order")
    Observable<BaseResult<BuyOrderBean>> getBuyOrder(@Body JsonObject jsonObject);

    //获取购买订单对象
    @POST("user/my_purchase_order")
    Observable<BaseResult<BuyOrderBean>> getBuyOrder(@Body BuyOrderParam param);

    //获取寄售订单对象
    @POST("user/my_seller_order")
    Observable<BaseResult<SellOrderBean>> getSellOrder(@Body JsonObject jsonObject);

    //获取寄售订单对象（新）
    @POST("user/my_seller_order")
    Observable<BaseResult<SellOrderBean>> getSellOrder(@Body BuyOrderParam param);

    //检测buff或者c5接口
    @POST("user/survey")
    Observable<BaseResult> chcekBuffAndC5(@Body HashMap<String, Object> entity);

    //订单申诉客服
    @POST("user/order_service")
    Observable<BaseResult> appealService(@Body JsonObject jsonObject);

    //IGB指定发送报价成功回调
    @POST("user/igb_response_callback")
    Observable<BaseResult> igbResponseCallback(@Body JsonObject jsonObject);

    //换绑steam信息校验
    @POST("user/change_main_steam")
    Observable<BaseResult> changeMainSteam(@Body ChangeMainSteamParam param);

    //注销账号检查
    @POST("user/account/close_check")
    Observable<BaseResult> userCloseCheck(@Body LogoutCloseCheckParam param);

    //注销账号
    @POST("user/account/close")
    Observable<BaseResult> userClose(@Body UserCloseParam param);

    //用户协议获取
    @GET("user/agreement")
    Observable<BaseResult<TradeAgreement>> getUserAgreement(@Query("type") int type, @Query("app_id") int appId);

    //同意用户协议
    @POST("user/agreement")
    Observable<BaseResult> postUserAgreement(@Body AgreementParam param);

    //检查收货报价
    @POST("user/fetch/offer/check")
    Observable<BaseResult<FetchOfferBean>> userFetchOfferCheck();

    //自动设置购买订单选中备注
    @POST("user/auto_remark_switch")
    Observable<BaseResult> autoRemarkSwitch();

    //自动接收购买订单
    @POST("user/auto_receipt_switch")
    Observable<BaseResult<CancelOrderResult>> autoReceiptSwitch(@Query("expire") Integer expire);

    //议价模式开关
    @POST("user/haggle_switch")
    Observable<BaseResult> haggleSwitch();

    //操作行为上报
    @POST("user/operation/survey")
    Observable<BaseResult> postActionMark(@Body ActionMark param);

    //获取单个字段排序方案
    @GET("user/search_scheme_single")
    LiveData<BaseResult<FieldSortInfo>> userSearchScheme(@QueryMap Map<String, Object> optionsMap);

    //获取信息流方案
    @GET("user/search_scheme")
    Observable<BaseResult<SchemeInfo>> getScheme(@QueryMap Map<String, Object> optionsMap);

    //保存信息流方案
    @POST("user/search_scheme_single")
    LiveData<BaseResult<FieldSortInfo>> saveFieldSort(@Body FieldSortInfo sortInfo);

    //保存信息流方案（新）
    @POST("user/search_scheme")
    Observable<BaseResult<MySchemeInfo>> postScheme(@Body SchemePostParam param);

    //更新信息流方案（新）
    @PUT("user/search_scheme")
    Observable<BaseResult> putScheme(@Body SchemePutParam param);


    //处理订单
    @POST("user/process/orders")
    Observable<BaseResult<PatchOrders>> userProcessOrders(@Body JsonObject jsonObject);

    //处理订单
    @POST("user/process/orders")
    Observable<BaseResult<PatchOrders>> userProcessOrders(@Body UserProcessOrderParam param);

    //获取私有链接
    @GET("user/private/share")
    Observable<BaseResult<UserPrivateShareResult>> getPrivateShare();

    //获取Steam信息
    @POST("user/steam/info")
    Observable<BaseResult<UserSteamInfoResult>> userSteamInfo(@Body UserSteamInfoParam param);

    //获取私有交易商品
    @POST("user/private/products")
    Observable<BaseResult<PrivateDealInfo>> getPrivateProduct(@Body PrivateDealParam param);

    //私有交易出售
    @POST("user/private/sale")
    Observable<BaseResult<SteamPidList>> userPrivateSale(@Body PrivateSaleRequest param);

    //私有交易支付
    @POST("user/private/pay")
    Observable<BaseResult<CommonPayParam>> getPrivateDealPayPram(@Body PrivateDealPayParam param);

    //获取私有交易列表
    @POST("user/private/list")
    Observable<BaseResult<PrivateListResult>> getPrivateList(@Body JsonObject jsonObject);

    //私有交易发货
    @POST("user/private/delivery")
    Observable<BaseResult> privateDelivery(@Body PrivateDeliveryParam param);

    //用户取消私有交易
    @POST("user/private/cancel")
    Observable<BaseResult<CommonPayParam>> userPrivateCancle(@Body PrivateCancleRequest param);

    //卖家警告处理完成
    @POST("user/seller/warning_complete")
    Observable<BaseResult> sellerWarningComplete();

    //私有交易更新
    @POST("user/private/update")
    Observable<BaseResult> privateUpdate(@Body JsonObject jsonObject);

    //账户安全信息
    @POST("user/account_security")
    Observable<BaseResult<UserInfoSecurity>> accountSecurity();

    //请求Igb的商品上架信息
    @POST("user/get_change_price_data")
    Observable<BaseResult<OnSellBean>> getChangePrice(@Body JsonObject jsonObject);

    //检查支付密码
    @POST("user/check_pay_password")
    Observable<BaseResult<Object>> checkPayPassword();

    //申请发货订单
    @PUT("user/apply/delivery/order")
    Observable<BaseResult<Object>> checkCanSender(@Body JsonObject jsonObject);

    //检测Dib交易权限
    @POST("user/check/dib/account")
    Observable<BaseResult> checkDibAccount();

    //检查是否可以认领订单
    @POST("user/check/fetch/order")
    Observable<BaseResult<DeliverResult>> checkSendOrder();

    //获取交易下滑列表
    @POST("user/trade/suggest")
    Observable<BaseResult<MallFocusAndVipInfo>> userTradeSuggest(@Body SuggestParam param);

    //补报价
    @POST("user/fetch_accept_offer")
    Observable<BaseResult<FetchOfferBean>> fetchAcceptOffer(@Body JsonObject jsonObject);

    //获取补报价IGB
    @POST("user/get_igb_offer")
    Observable<BaseResult<IgbOfferResult>> getIgbOffer(@Body JsonObject jsonObject);

    //设置交易链接
    @PUT("user/user_track_link")
    Observable<BaseResult<Object>> setTrackLink(@Body JsonObject jsonObject);

    //提货
    @POST("user/fetch_skin")
    Observable<BaseResult> getBack(@Body GetBackRequest param);

    //身份认证
    @POST("user/identity/auth")
    Observable<BaseResult<UserIdentityAauthResult>> identityAuth(@Body UserIdentityAuthRequest param);

    //身份认证确认
    @POST("user/identity/auth_confirm")
    Observable<BaseResult> identityAuthConfirm(@Body UserAuthCodeConfirm veryCode);

    //获取订单数量
    @POST("user/order/count")
    Observable<BaseResult<OrderCountBean>> userOrderCount();

    //获取所有的steam机器人
    @POST("user/steam/bots")
    Observable<BaseResult<SteamBotsInfo>> getAllSteamBots();

    //刷新订单steam信息
    @POST("user/order/fresh_steam_info")
    Observable<BaseResult<OrderInfoSteamReuslt>> freshSteamInfo(@Body FreshSteamInfoParam param);

    //申请退款
    @POST("user/order/apply_refund")
    Observable<BaseResult> orderApplyRefund(@Body OrderApplyRefundParam param);

    //提醒饰品发货
    @POST("user/order/remind_delivery")
    Observable<BaseResult> remindDelivery(@Body OrderInfoParam param);

    //获取本地机器人权限
    @POST("user/local/bot/permission/v2")
    Observable<BaseResult<RobotPermissionBean>> getRobotPermission();

    //查询信息流或者API KEY里面的名称
    @POST("user/steam/info/limit")
    Observable<BaseResult<SteamInfoLimitResult>> steamInfoLimit(@Body SteamInfoLimitParam param);

    //额度评估展示
    @GET("user/degree/verify")
    Observable<BaseResult<CreditDegreeVerifyResult>> getDegreeVerify();

    //额度评估完成
    @POST("user/degree/verify")
    Observable<BaseResult> submitDegreeVerify(@Body CreditDegreeVerifyParam param);

    //获取议价弹窗
    @GET("haggle/dialog")
    Observable<BaseResult<HaggleRemindDetailResult>> getHaggleDialog(@QueryMap Map<String, Object> optionsMap);

    //发送议价提醒
    @POST("haggle/dialog")
    Observable<BaseResult> sendHaggleRemind(@Body JsonObject jsonObject);

    //通知开关
    @PUT("user/notice_switch")
    Observable<BaseResult> noticeSwitch(@Body PushSwitchParam param);

    //推送开关
    @PUT("user/push_switch")
    Observable<BaseResult> pushSwitch(@Body PushSwitchParam param);

    //支出明细
    @POST("user/order/expenditure")
    Observable<BaseResult<DisburseDetailResult>> getExpenditureList(@Body TradeDetailRequest tradeDetailRequest);

    //支出明细
    @POST("user/order/expenditure/v3")
    Observable<BaseResult<DisburseV2Result>> getExpenditureV2List(@Body TradeDetailRequest tradeDetailRequest);

    //历史订单查询
    @POST("user/order/history")
    Observable<BaseResult<TradeDetailResult>> orderHistory(@Body TradeDetailRequest tradeDetailRequest);

    //历史订单Chart
    @POST("user/order/history_chart")
    Observable<BaseResult<TradeChartDetailResult>> orderHistoryChart(@Body TradeDetailRequest tradeDetailRequest);

    //流水列表
    @POST("user/income/flow")
    Observable<BaseResult<TradeDetailResult>> orderFlow(@Body TradeDetailRequest tradeDetailRequest);

    //流水列表
    @POST("user/income/flow/v2")
    Observable<BaseResult<TradeDetailV2Result>> orderFlowV2(@Body TradeDetailRequest tradeDetailRequest);

    //流水图表
    @POST("user/income/chart")
    Observable<BaseResult<TradeChartDetailResult>> orderChart(@Body TradeDetailRequest tradeDetailRequest);

    //一键登录注册
    @POST("user/phone/fast_register")
    Observable<BaseResult<LoginResult>> oneLoginRegisterPhone(@Body JsonObject jsonObject);

    //用户认证选项
    @POST("user/identity/verify_info")
    Observable<BaseResult<IdentityVerifyInfoResult>> identityVerifyInfo();

    //一键登录
    @POST("user/phone/one_login")
    Observable<BaseResult<LoginResult>> oneLogin(@Body JsonObject jsonObject);

    //身份信息匹配
    @POST("user/identity/match")
    Observable<BaseResult> userIdentityMatch(@Body IdAuthParam param);

    //新的用户身份认证
    @POST("user/identity/verify")
    Observable<BaseResult> userIdentityVerify(@Body IdentityVerifyParam param);

    //手机验证码登录
    @POST("user/user_phone_login")
    Observable<BaseResult<LoginResult>> codeLogin(@Body JsonObject jsonObject);

    //获取订单查询选项
    @POST("user/order/query_options")
    Observable<BaseResult<List<ClassifyItem>>> queryUserOrderOptions(@Body QueryUserOrderParam param);

    //获取租赁订单查询选项
    @POST("user/order/lease/query_options")
    Observable<BaseResult<List<ClassifyItem>>> queryUserOrderLeaseOptions(@Body QueryUserLeaseOrderParam param);

    //获取区号
    @POST("user/area/code")
    Observable<BaseResult<RegisterAreaeCodeResult>> userAreaCode();

    //测试题目
    @POST("user/trade/questions")
    Observable<BaseResult<TestTradeQuestionResult>> testQuestions(@Body TestTradeQuestionRequest param);

    //答案提交
    @POST("user/trade/question/answer")
    Observable<BaseResult<TestQuestionAnswerResult>> testAnswer(@Body TestQuestionAnswerRequest param);

    //交易状态
    @POST("user/trade/state")
    Observable<BaseResult<UserTradeStateResult>> tradeState(@Body UserTradeStateRequest param);

    //解绑银行卡
    @PUT("user/bank")
    Observable<BaseResult<Object>> putUserBank(@Body UnbindBankCardParam param);


    //绑定银行卡
    @POST("user/bank")
    Observable<BaseResult<BindBankCardInfo>> postUserBank(@Body BankCardList.Choices choices);

    //银行卡排序
    @POST("user/bank/order")
    Observable<BaseResult<Object>> userBankOrder(@Body SortBankListParam sortBankListParam);

    //获取银行卡信息
    @GET("user/bank")
    Observable<BaseResult<UserBankCardInfo>> getUserBank();

    //请求绑卡列表
    @GET("user/bank/bind/list")
    Observable<BaseResult<BankCardList>> getBankBindList();

    //绑卡回调
    @POST("user/bank/bind/result")
    Observable<BaseResult<BindBankCardResult>> bankBindResult(@Body BindBankCardInfo  bindBankCardInfo);
    //请求Oss配置
    @POST("user/oss/config")
    Observable<BaseResult<OssConfigResult>> getOssConfig(@Body JsonObject jsonObject);

    //steam手动登录
    @POST("user/steam_manual_login")
    Observable<BaseResult<SteamLoginResult>> usersteamLogin(@Body SteamLoginParam body);

    //steam找回密码 账号
    @POST("user/steam_retrieve_password_account")
    Observable<BaseResult<SteamRetrievePasswordAccountResult>> steamRetrievePasswordAccount(@Body SteamRetrievePasswordAccountParam param);

    //steam找回密码 认证申请
    @POST("user/steam_retrieve_password_auth_apply")
    Observable<BaseResult<UserIdentityAauthResult>> steamRetrievePasswordAuthApply(@Body SteamRetrievePasswordAuthApplyParam param);

    //steam找回密码 认证确认
    @POST("user/steam_retrieve_password_auth_confirm")
    Observable<BaseResult<SteamRetrievePasswordAuthConfirmResult>> steamRetrievePasswordAuthConfirm(@Body SteamRetrievePasswordAuthConfirmParam param);

    //steam找回密码 检查
    @POST("user/steam_retrieve_password_check")
    Observable<BaseResult<SteamRetrievePasswordCheckResult>> steamRetrievePasswordCheck(@Body SteamRetrievePasswordCheckParam param);

    //steam找回密码 发送验证码
    @POST("user/steam_retrieve_password_send_code")
    Observable<BaseResult<SteamRetrievePasswordAccountResult>> steamRetrievePasswordSendCode(@Body JsonObject jsonObject);

    //steam找回密码 更新手机号
    @POST("user/steam_retrieve_password_update_phone")
    Observable<BaseResult<SteamRetrievePasswordAccountResult>> steamRetrievePasswordUpdatPhone(@Body SteamRetrievePasswordSendCodeParam param);

    //卖家发货
    @POST("user/order/seller_delivery")
    Observable<BaseResult<SellerDeliveryResult>> sellerDelivery(@Body SellerDeliveryParam param);

    //获取认证错误信息
    @GET("user/identity/err")
    Observable<BaseResult<FaceAuthResult>> identityErr(@Query("code") String code);

    //修改个人认证
    @POST("user/identity/edit")
    Observable<BaseResult<UserIdentityAauthResult>> userIdentityEdit(@Body UserIdentityAuthRequest param);

    //修改个人认证确认
    @POST("user/identity/edit_confirm")
    Observable<BaseResult> userIdentityEditConfirm(@Body UserAuthCodeConfirm veryCode);

    //出售查询接口
    @POST("user/sale/goods")
    Observable<BaseResult<GoodsSaleListResult>> getUserSaleList(@Body GoodsSaleRequest param);

    //提货
    @POST("user/fetch_skin")
    Observable<BaseResult> getIgxeBack(@Body GetIgxeBackRequest param);

    //获取好友列表信息
    @POST("user/steam/friends")
    Observable<BaseResult<SteamFriendInfo>> getUserSteamFriend(@Body SteamFriendParam param);

    //图片检查
    @POST("user/face/detect")
    Observable<BaseResult<FaceAuthInfo>> faceAuth(@Body FaceAuthParam param);

    //人脸识别
    @POST("user/face/identify")
    Observable<BaseResult<FaceAuthInfo>> faceIdentify(@Body FaceAuthParam param);

    //获取steam玩家信息
    @GET("ISteamUser/GetPlayerSummaries/v0002/")
    Call<SteamResultBean> getSteamData(@QueryMap Map<String, String> params);

    //获取信息流获取steam账号
    @POST("user/secured_bot")
    Observable<BaseResult<List<SteamRobotName>>> getLocalRobot();

    //获取信息流获取steam账号
    @POST("user/secured_bot_name")
    Observable<BaseResult<List<SteamRobotName>>> getLocalRobotName();

    //获取用户的steam好友
    @HTTP(hasBody = false, method = "GET", path = "https://steamcommunity.com/id/{id}/friends")
    Single<ResponseBody> getSteamFriends1(@Path("id") String id);

    //通过完整url获取steam好友页面
    @HTTP(hasBody = false, method = "GET")
    Observable<ResponseBody> getSteamFriends(@Url String id);

    //获取代理ip
    @POST("user/proxyip")
    Observable<BaseResult<ProxyResult>> getProxyIp(@Body JsonObject jsonObject);

    //简易登录忘记密码
    @POST("user/forget_pwd_send_code")
    Observable<BaseResult> forgetPwdSendCode2(@Body JsonObject jsonObject);

    //开启生物识别登录
    @POST("user/biometric_open")
    Observable<BaseResult<BiometricCodeResult>> userBiometricOpen(@Body UserBiometricOpenParam param);

    //生物接口刷新
    @POST("user/biometric_refresh")
    Observable<BaseResult<BiometricCodeResult>> userBiometricRefresh();

    //生物登录
    @POST("user/biometric_login")
    Observable<BaseResult<LoginResult>> userBiometricLogin(@Body UserBiometricLoginParam param);

    //申请结算
    @POST("user/order/apply_settle")
    Observable<BaseResult<OrderApplySettleResult>> orderApplySettle(@Body OrderApplySettleParam param);

    //撤销检查
    @POST("user/order/revoke_check")
    Observable<BaseResult<OrderApplySettleResult>> orderRevokeCheck(@Body OrderApplySettleParam param);

}
