package cn.fenreria.event;

/**
 * 重置分类筛选
 */
public class ResetClassifyEvent {
}
