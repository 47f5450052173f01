package cn.fenreria.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The keyword history in the ormlite database that the application opens at start. */
@RunWith(RobolectricTestRunner.class)
public class KeywordHelperTest {

    private final KeywordHelper keywords = KeywordHelper.getInstance();

    @Test
    public void storesKeywordsNewestFirstWithoutRepeats() throws Exception {
        keywords.delAll(1);
        keywords.delAll(2);
        keywords.createOrUpdate(new KeywordItem(1, 730, "AK-47"));
        Thread.sleep(2);
        keywords.createOrUpdate(new KeywordItem(1, 730, "AWP"));
        Thread.sleep(2);
        keywords.createOrUpdate(new KeywordItem(1, 730, "AK-47"));
        keywords.createOrUpdate(new KeywordItem(1, 570, "Dota item"));
        keywords.createOrUpdate(new KeywordItem(2, 730, "want"));

        List<KeywordItem> csgo = keywords.query(1, 730);
        assertEquals(2, csgo.size());
        assertEquals("AK-47", csgo.get(0).keyword);
        assertEquals("AWP", csgo.get(1).keyword);
        assertEquals(1, keywords.query(1, 730, 1).size());

        keywords.delAll(1, 730);
        assertTrue(keywords.query(1, 730).isEmpty());
        assertEquals(1, keywords.query(1, 570).size());
        assertEquals(1, keywords.query(2, 730).size());
    }
}
