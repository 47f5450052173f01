package cn.fenreria.event;

/**
 * CDK寄售信息变化通知
 */
public class CdkUpdateSellEvent {

}
