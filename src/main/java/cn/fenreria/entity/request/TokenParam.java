/*
 * Accumulates string keys for a token request in a list created at construction.
 */
package cn.fenreria.entity.request;

import java.util.ArrayList;
import java.util.List;

public class TokenParam {
    public List<String> keys;

    public TokenParam() {
        keys = new ArrayList<>();
    }

    /**
     * Appends the key as given, keeping duplicates and nulls.
     */
    public void addItem(String key) {
        keys.add(key);
    }
}
