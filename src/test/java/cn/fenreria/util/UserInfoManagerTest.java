package cn.fenreria.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.robolectric.RuntimeEnvironment;

import com.belbeto.steam.bean.SessionInfo;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.TestUser;
import cn.fenreria.disklrucache.ChartCache;
import cn.fenreria.disklrucache.Constants;
import cn.fenreria.entity.result.IndexDatelineResult;

/** The preferences "belbeto" behind login, Steam sessions and agreement, and the price-chart cache. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoManagerTest {

    @After
    public void tearDown() {
        TestUser.logout();
    }

    @Test
    public void keepsLoginAndSteamSessionUntilLogout() {
        UserInfoManager users = UserInfoManager.getInstance();
        TestUser.login("{\"user_id\":\"1001\",\"token\":\"t-1\",\"steam_uid\":\"7656\"}");
        SessionInfo session = new SessionInfo();
        session.setSessionId("s-1");
        users.saveSessionInfo(session);
        users.setUserAgreementVersion("3");

        assertEquals("s-1", users.getSessionInfo("7656").getSessionId());
        assertEquals("3", users.getUserAgreementVersion());
        assertEquals("t-1", users.getToken());

        TestUser.logout();
        assertTrue(users.isUnLogin());
        assertNull(users.getSessionInfo("7656"));
        assertEquals("3", users.getUserAgreementVersion());
    }

    @Test
    public void chartCacheReadsBackFromDiskAfterMemoryIsRenewed() throws Exception {
        ChartCache cache = ChartCache.INSTANCE();
        cache.initDiskCache(RuntimeEnvironment.getApplication(), Constants.CHART_CACHE, Constants.VERSION, 0);
        cache.initMemoryCache(Constants.MEMORY_CACHE_MAXSIZE);
        IndexDatelineResult.IndexDatelineDay day = new IndexDatelineResult.IndexDatelineDay();
        day.date_string = "2024-01-02";
        String key = Constants.getKey("42");
        cache.put(key, Collections.singletonList(day));
        Thread.sleep(500);
        cache.flush();

        cache.initMemoryCache(Constants.MEMORY_CACHE_MAXSIZE);
        List<IndexDatelineResult.IndexDatelineDay> back = cache.get(key);
        assertEquals("2024-01-02", back.get(0).date_string);
        assertNull(cache.get(Constants.getKey("43")));
    }
}
