package cn.fenreria.entity;

/**
 * List footer saying there is nothing more to load (shown like NoMoreData).
 */
public class NomoreDataBean extends NoMoreData {
}
