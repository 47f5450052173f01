package cn.fenreria.event;

/**
 * 使用第三方平台完成了余额支付的操作
 */
public class ThirdPartyBalancePayCompletedEvent {
}
