package cn.fenreria.dialog.address;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the bundled address list (assets/address.json: provinces with their cities with their
 * districts) as linkage items.
 */
public class AddressJsonParser {

    static final String ASSET_FILE = "address.json";

    /**
     * A province, city or district: its name and the entries under it.
     */
    static class Region implements LinkageItem {
        @SerializedName("name")
        String name;
        @SerializedName(value = "children", alternate = {"city", "area"})
        List<Region> children;

        @Override
        public String getLinkageName() {
            return name;
        }

        @Override
        public List<? extends LinkageItem> getLinkageChildren() {
            return children;
        }
    }

    /**
     * The provinces, or an empty list when the file is missing or unreadable.
     */
    public static List<LinkageItem> readAddressList(Context context) {
        List<LinkageItem> result = new ArrayList<>();
        try (InputStream in = context.getAssets().open(ASSET_FILE);
             InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            List<Region> regions = new Gson().fromJson(reader, new TypeToken<List<Region>>() {
            }.getType());
            if (regions != null) {
                result.addAll(regions);
            }
        } catch (Exception ignored) {
        }
        return result;
    }
}
