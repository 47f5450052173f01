package cn.fenreria.event;

/**
 * 刷新DIB列表
 */
public class DibListRefreshEvent {

}
