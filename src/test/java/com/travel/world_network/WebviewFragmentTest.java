/*
 * Tests the web page screen that home-screen menu buttons open. Each test presses a button, takes
 * the intent it started, builds MenuNavigation from that intent, and then inspects the WebView and
 * the SwipeRefreshLayout inside. Going offline clears the active network that DetectConnection
 * reads, so the page shows a notice instead of loading its address.
 */
package com.travel.world_network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.travel.world_network._config.setting;
import com.travel.yukjalan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class WebviewFragmentTest {

    private static Activity open(String menu) throws Exception {
        Activity home = AppStart.launch().get();
        MainActivityTest.press(home, menu);
        // setup runs create through resume, so the page has already chosen its URL or its notice
        // before the test reads the view.
        return Robolectric.buildActivity(MenuNavigation.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static void goOffline(Context context) {
        // A null active network is exactly what DetectConnection.checkInternetConnection treats as
        // offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** What a finished pull-down calls: the listener that the page set on its SwipeRefreshLayout. */
    private static void pullDown(SwipeRefreshLayout swipe) throws Exception {
        // The spinner is turned on first so the test can check that the listener turns it off.
        swipe.setRefreshing(true);
        // The listener is held in the private mListener field and read by reflection; if the
        // library renames that field, this helper breaks.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void menuButtonLoadsItsPageWithJavaScript() throws Exception {
        WebView web = open("Tiket Kereta").findViewById(R.id.webView);
        // The page must load exactly the TIKET_KERETA address from the settings.
        assertEquals(setting.TIKET_KERETA, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void paymentPagesLoadOverHttps() throws Exception {
        // Both payment menus are checked in one test, each on a freshly launched home screen and
        // page.
        for (String menu : new String[] {"PPOB", "Isi Pulsa"}) {
            WebView web = open(menu).findViewById(R.id.webView);
            assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://"));
        }
    }

    @Test
    public void offlinePageShowsTheNoticeInstead() throws Exception {
        goOffline(RuntimeEnvironment.getApplication());
        WebView web = open("Tiket Kereta").findViewById(R.id.webView);
        // When offline, no URL is ever loaded; the notice text is passed in through loadData
        // instead.
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertEquals("Maaf Internet Anda tidak stabil", shadowOf(web).getLastLoadData().data);
    }

    @Test
    public void pullToRefreshReloadsOrShowsTheNoticeAndStopsTheSpinner() throws Exception {
        Activity page = open("Tiket Kereta");
        WebView web = page.findViewById(R.id.webView);
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipeRefresh);
        pullDown(swipe);
        // While online, one pull triggers exactly one reload.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertFalse(swipe.isRefreshing());

        goOffline(page);
        pullDown(swipe);
        // The reload count stays at 1, so a pull while offline must not reload; the notice
        // replaces the content instead.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertEquals("Maaf Internet Anda tidak stabil", shadowOf(web).getLastLoadData().data);
        assertFalse(swipe.isRefreshing());
    }
}
