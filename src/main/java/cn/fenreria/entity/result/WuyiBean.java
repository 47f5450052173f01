package cn.fenreria.entity.result;

/**
 * Data the web page sends for the share poster.
 */
public class WuyiBean {
}
