package cn.fenreria.entity.request;

public class IndexDatelineParam {
    public int sector_id;
    public int type;//0 - line 1 - candle

    //0-line 1-candle
    public enum TypeEnum {
        /**
         * Each constant carries the int code used by the type field.
         */
        LINE(0), CANDLE(1),;
        public int type;
        TypeEnum(int type){
            this.type = type;
        }
    }
}
