package cn.fenreria.provider;

/**
 * The "no more comments" row at the end of a discussion list.
 */
public class NomoreDiscussViewBinder extends NomoreDataViewBinder {
}
