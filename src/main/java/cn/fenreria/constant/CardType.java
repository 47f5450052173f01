/*
 * Lists the accepted identity document types, each pairing a numeric code with its display name.
 */
package cn.fenreria.constant;

import java.util.ArrayList;
import java.util.List;

public enum CardType {
    CARD1(1, "居民身份证"),
    CARD2(2, "港澳居民往来内地居住证"),
    CARD3(3, "台湾居民往来内地居住证");

    int cardType;

    public int getCardType() {
        return cardType;
    }

    public String getCardName() {
        return cardName;
    }

    String cardName;

    CardType(int cardType, String cardName) {
        this.cardType = cardType;
        this.cardName = cardName;
    }

    /**
     * Builds a new list on each call, in the order 1, 2, 3, so a caller can change its copy
     * without affecting other callers.
     */
    public static List<CardType> getAllCardType() {
        List<CardType> list = new ArrayList<>();
        list.add(CARD1);
        list.add(CARD2);
        list.add(CARD3);
        return list;
    }
}
