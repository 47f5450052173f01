/*
 * Defines a time-stamped price bar, with boxed and so nullable getters and setters for time,
 * volume, and open, close, high and low prices.
 */
package cn.fenreria.entity.result;

/**
 * desc  : 均线的时间接口
 */

public interface IIndexDateline {

    Long getTime();

    void setTime(Long time);

    void setVolume(Long volume);

    void setClosePrice(Float closePrice);

    void setOpenPrice(Float openPrice);

    void setHighPrice(Float highPrice);

    void setLowPrice(Float lowPrice);

    Long getVolume();

    Float getOpenPrice();

    Float getClosePrice();

    Float getHighPrice();

    Float getLowPrice();
}
