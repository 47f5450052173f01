package cn.fenreria.footmark;

/**
 * The event tracker under the name some screens call it by: the tracking calls themselves
 * (btnClickTrack, searchTrack, addShoppingCartTrack, sureShelvesTrack, getTradList, ...) are
 * the ones of {@link YG}.
 */
public class ObtarenEventTracker extends YG {
}
