/*
 * Jsoup helpers that pull values out of Steam HTML pages. Each returns null instead of throwing
 * when the expected element is missing or parsing fails.
 */
package cn.fenreria.ui.personal.setting.onekeysteam;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class OneKeyParseUtil {

    /**
     * 解析交易链接页面，得到交易链接
     */
    public static String parseTradeLink(String pageStr) {
        try {
            Document document = Jsoup.parse(pageStr);
            Element element = document.getElementById("trade_offer_access_url");
            if (element == null) return null;
            // The link is read from the element's value attribute rather than from its text.
            return element.val();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析apiKey页面，得到apiKey
     */
    public static String parseApikey(String apkPage) {
        try {
            Document document = Jsoup.parse(apkPage);
            Element element = document.getElementById("bodyContents_ex");
            if (element != null) {
                Elements elementPList = element.getElementsByTag("p");
                String key = elementPList.get(0).html();
                // Takes the part between the first and any second colon of the first paragraph;
                // for example, "Key: ABC123" gives "ABC123". With no colon, [1] throws and the
                // catch turns it into null.
                return key.split(":")[1].trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
