package cn.fenreria.event;

/**
 * 刷新鱼塘列表
 */
public class FishPondListRefreshEvent {

}
