package cn.fenreria.entity.result;

/**
 * 预售挂售接口。
 * 返回数据同 ChangePriceResult
 */
public class PresaleHangResult extends ChangePriceResult {

}
