package com.weltatro.android;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    static final String BROWSER = "http://shop.test/#Intent;launchFlags=0x10000000;end";
    final Activity host = Robolectric.setupActivity(Activity.class);
    final List<String> queries = new ArrayList<>();
    final ArrayDeque<String> answers = new ArrayDeque<>();
    final HttpServer server;

    public AdsTest() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            byte[] body = Objects.toString(answers.poll(), "").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(host.getPackageName()).applicationInfo.metaData
                .putString("com.weltatro.android.SERVER", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    Ads1373232555 start(String... extras) {
        Intent intent = new Intent(host, Ads1373232555.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(Ads1373232555.class, intent).setup().get();
    }

    WebView page(Ads1373232555 ads) {
        return (WebView) shadowOf(ads.dialog).getView();
    }

    Ads1373232555 press(Ads1373232555 ads, int which) {
        ads.dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
        return ads;
    }

    // The activities started since the last call, oldest first, as intent URIs.
    String started() {
        LinkedList<String> uris = new LinkedList<>();
        for (Intent i; (i = shadowOf(host).getNextStartedActivity()) != null; ) {
            uris.addFirst(i.toUri(0));
        }
        return String.join(" ", uris);
    }

    String report() {
        return shadowOf(host).getNextStartedService().toUri(0);
    }

    @Test
    public void webAdShowsWhenPageFinishesAndClosesAfterDelay() {
        Ads1373232555 ads = start("format", "web", "url", "http://ads.test/", "delay", "2");
        assertEquals("http://ads.test/", shadowOf(page(ads)).getLastLoadedUrl());
        assertFalse(ads.dialog.isShowing());
        assertEquals(View.INVISIBLE, ads.closeButton.getVisibility());
        shadowOf(page(ads)).getWebViewClient().onPageFinished(page(ads), "http://ads.test/");
        assertTrue(ads.dialog.isShowing() && !ads.progressDialog.isShowing());
        assertEquals(View.VISIBLE, ads.closeButton.getVisibility());
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertFalse(ads.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(ads.isFinishing());
    }

    @Test
    public void linkInPageOpensBrowserAndEndsAd() {
        Ads1373232555 ads = start("format", "web");
        assertTrue(shadowOf(page(ads)).getWebViewClient().shouldOverrideUrlLoading(page(ads), "http://shop.test/"));
        assertEquals(BROWSER, started());
        assertTrue(ads.isFinishing());
    }

    @Test
    public void closeExitAndBackEndTheAd() {
        assertTrue(press(start("format", "web"), BUTTON_NEGATIVE).isFinishing());
        assertTrue(press(start("label", "Go"), BUTTON_NEGATIVE).isFinishing());
        Ads1373232555 ads = start("format", "dial", "label", "Call");
        ads.dialog.cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(ads.isFinishing());
    }

    @Test
    public void unknownFormatConfirmsAndReportsTheClick() {
        Ads1373232555 ads = press(start("format", "other", "creativeid", "7", "url", "http://shop.test/", "title", "Sale",
                "message", "Half off", "label", "Open"), BUTTON_POSITIVE);
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals("#Intent;action=android.intent.action.CHOOSER;S.android.intent.extra.TITLE=Open;end", chooser.toUri(0));
        assertEquals("http://shop.test/#Intent;S.android.intent.extra.SUBJECT=Sale;S.android.intent.extra.TEXT=Half%20off;end",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).toUri(0));
        assertTrue(ads.isFinishing());
        assertTrue(ads.getSharedPreferences("com.weltatro.android", 0).getLong("timeOfClick", 0) > 0);

        Intent report = shadowOf(host).getNextStartedService();
        Robolectric.buildService(Service1373232555.class, report).create().get().onHandleIntent(report);
        String query = queries.get(0);
        assertTrue(query, query.contains("format=other") && query.contains("type=clicked") && query.contains("creativeid=7"));
    }

    @Test
    public void dialOpensUrlAndDialer() {
        Ads1373232555 ads = press(start("format", "dial", "url", "http://shop.test/", "number", "555", "label", "Call"), BUTTON_POSITIVE);
        assertTrue(report().contains("S.type=clicked"));
        assertEquals(BROWSER + " tel:555#Intent;action=android.intent.action.DIAL;end", started());
        assertTrue(ads.isFinishing());
    }

    @Test
    public void launchStartsComponentWithExtrasAndFlags() {
        Ads1373232555 ads = press(start("format", "launch", "label", "Play", "package", "com.game", "class", "com.game.Main",
                "extras", "[{\"key\":\"level\",\"value\":\"3\"}]", "flags", "268435456"), BUTTON_POSITIVE);
        assertTrue(report().contains("S.type=clicked"));
        assertEquals("#Intent;launchFlags=0x10000000;component=com.game/.Main;S.level=3;end", started());
        assertTrue(ads.isFinishing());
    }

    @Test
    public void pageBridgeRunsEachCall() {
        List<Ads1373232555> ads = Stream.generate(() -> start("format", "web")).limit(6).toList();
        Ads1373232555.PushBoxInterface[] pushBox = ads.stream().map(a -> shadowOf(page(a)).getJavascriptInterface("PushBox"))
                .toArray(Ads1373232555.PushBoxInterface[]::new);
        pushBox[0].action("7", "http://shop.test/", "T", "M", "L");
        pushBox[1].call("true", "8", "", "555");
        pushBox[2].openUrl("9", "http://shop.test/");
        pushBox[3].view("10", "http://shop.test/");
        pushBox[4].close();
        pushBox[5].call("false", "8", "", "555");
        assertFalse(ads.get(0).isFinishing());
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.nCopies(6, true), ads.stream().map(Activity::isFinishing).toList());
        assertEquals("#Intent;action=android.intent.action.CHOOSER;S.android.intent.extra.TITLE=L;end tel:555#Intent;action=android.intent.action.CALL;end"
                + " " + BROWSER + " " + BROWSER + " tel:555#Intent;action=android.intent.action.DIAL;end", started());
    }

    BannerAdView1373232555 load(BannerAdView1373232555 view) throws Exception {
        host.setContentView(new View(host));
        host.setContentView(view);
        Thread thread = view.thread;
        if (thread != null) {
            thread.join();
        }
        ShadowLooper.idleMainLooper();
        return view;
    }

    @Test
    public void bannerShowsAdAndReportsClick() throws Exception {
        answers.add("{\"creativeid\":\"9\",\"text\":\"Buy\",\"url\":\"http://shop.test/\"}");
        BannerAdView1373232555 view = new BannerAdView1373232555(host, null);
        assertEquals(View.GONE, view.getVisibility());
        load(view).performClick();
        assertEquals("type=banner Buy", queries.get(0) + " " + view.getText());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("#Intent;component=com.weltatro.android/.Service1373232555;S.type=clicked;S.creativeid=9;end", report());
        assertEquals(BROWSER, started());
    }

    @Test
    public void bannerKeepsSameAdHidesOnEmptyAndClearsThreadOnFailure() throws Exception {
        answers.addAll(List.of("{\"creativeid\":\"9\",\"text\":\"Buy\"}", "{\"creativeid\":\"9\",\"text\":\"New\"}", "{}", "bad"));
        BannerAdView1373232555 view = load(load(new BannerAdView1373232555(host, null)));
        assertEquals("Buy", view.getText().toString());
        assertEquals(View.GONE, load(view).getVisibility());
        assertNull(load(view).thread);
        assertEquals(4, queries.size());
    }

    @Test
    public void bannerAdParcelsItsFields() throws Exception {
        Parcel parcel = Parcel.obtain();
        new BannerAd(new JSONObject("{\"creativeid\":\"9\",\"text\":\"Buy\",\"url\":\"u\"}")).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BannerAd copy = BannerAd.CREATOR.createFromParcel(parcel);
        assertEquals("9 Buy u", copy.creativeId + " " + copy.text + " " + copy.url);
    }
}
