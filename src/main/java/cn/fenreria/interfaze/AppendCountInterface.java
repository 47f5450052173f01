package cn.fenreria.interfaze;

/**
 * Implemented by lists that can report how many entries carry a markup.
 */
public interface AppendCountInterface {
    /**
     * 计算列表的加价个数
     * @return 列表的加价个数
     */
    int calculateAppendCount();
}
