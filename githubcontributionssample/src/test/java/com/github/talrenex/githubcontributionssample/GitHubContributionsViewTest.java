/*
 * Runs the sample activity under Robolectric with native drawing, serves a fixed calendar over
 * HTTP on the loopback address, and points the view at it through the github.url property. Each
 * test types into fields and clicks buttons as a user would, then renders the contributions view
 * into a bitmap and checks pixel colours, widths or text pixels. Loaded results wait on the main
 * looper until the test idles it, and enter idles after each click so layout and drawing catch up.
 */
package com.github.talrenex.githubcontributionssample;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The view as the app joins it, against a calendar served on 127.0.0.1; checks the drawn pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GitHubContributionsViewTest {
    /**
     * These match the view's default base and empty colours, so tests can find them in drawn
     * pixels before any colour is set.
     */
    private static final int BASE = Color.parseColor("#1e6823");
    private static final int EMPTY = Color.parseColor("#eeeeee");

    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private MainActivity activity;

    @Before
    public void startAppAndServer() throws IOException {
        LocalDate today = LocalDate.now();
        // Two days: today with 4 contributions, and a day 20 weeks back with 1. The second has its
        // attributes in the other order, so parsing must not depend on attribute order.
        byte[] calendar = ("<svg><g>\n<rect class=\"day\" data-count=\"4\" data-date=\"" + today + "\"/>\n"
                + "<rect data-date=\"" + today.minusWeeks(20) + "\" data-count=\"1\"/>\n</g></svg>\n")
                .getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/users/", exchange -> {
            requests.incrementAndGet();
            boolean known = exchange.getRequestURI().getPath().equals("/users/alice/contributions");
            // Only alice's path answers 200 with the body; any other name gets 404 and a length of
            // -1, meaning no body.
            exchange.sendResponseHeaders(known ? 200 : 404, known ? calendar.length : -1);
            if (known) {
                exchange.getResponseBody().write(calendar);
            }
            exchange.close();
        });
        server.start();
        // This is set before the activity is built, so any load started from now on goes to this
        // server.
        System.setProperty("github.url", "http://127.0.0.1:" + server.getAddress().getPort());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("github.url");
    }

    @Test
    public void loadingDrawsTheServedDaysInShadesOfTheBaseColour() throws InterruptedException {
        activity.findViewById(R.id.display_month).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Month labels are switched off first so anti-aliased text adds no colours; before loading
        // no day has a count, so no pixel has the base colour.
        assertEquals(0, count(drawn(), BASE));

        load("alice");

        // background, empty days, the busiest day in the base colour and a lighter shade for the other
        Set<Integer> colours = colours(drawn());
        // Max is 4, so today gets level (16+3)/4 = 4, full alpha, the base colour itself. The
        // one-count day gets (4+3)/4 = 1, alpha 63, blended over white into a fourth colour.
        assertEquals(4, colours.size());
        assertTrue(colours.containsAll(Arrays.asList(Color.WHITE, EMPTY, BASE)));
    }

    @Test
    public void colourButtonsChangeTheDrawnColours() throws InterruptedException {
        load("alice");

        enter(R.id.base_color, R.id.base_color_button, "#ff0000");
        enter(R.id.background_base_color, R.id.background_base_color_button, "#000000");
        enter(R.id.base_empty_color, R.id.base_empty_color_button, "#0000ff");

        Bitmap drawn = drawn();
        assertEquals(0, count(drawn, BASE));
        assertEquals(0, count(drawn, Color.WHITE));
        assertEquals(0, count(drawn, EMPTY));
        assertTrue(count(drawn, Color.RED) > 0);
        assertTrue(count(drawn, Color.BLACK) > 0);
        assertTrue(count(drawn, Color.BLUE) > 0);
    }

    @Test
    public void textThatIsNoColourKeepsTheOldColour() {
        Bitmap before = drawn();

        // Unknown text and empty text both make Color.parseColor throw, and the view keeps its
        // current colour, so the picture stays the same.
        enter(R.id.base_empty_color, R.id.base_empty_color_button, "not a colour");
        enter(R.id.base_empty_color, R.id.base_empty_color_button, "");

        assertTrue(before.sameAs(drawn()));
    }

    @Test
    public void lastWeeksNarrowsTheGraphAndZeroDrawsNoWeek() {
        int fullWidth = graphWidth(drawn());

        enter(R.id.last_weeks, R.id.last_weeks_button, "four");
        assertEquals(fullWidth, graphWidth(drawn()));

        enter(R.id.last_weeks, R.id.last_weeks_button, "4");
        // Four columns of at most 16 dp each against 53 columns before.
        assertTrue(graphWidth(drawn()) < fullWidth / 2);

        enter(R.id.last_weeks, R.id.last_weeks_button, "0");
        // Zero weeks gives a cell size of zero and the week loop never runs, so only the
        // background is drawn.
        assertEquals(0, count(drawn(), EMPTY));
    }

    @Test
    public void layoutAttributeShowsMonthLabelsAndTheCheckBoxTogglesThem() {
        // The layout enables month labels, and with no data every square is the empty colour, so
        // any other non-white pixel is text.
        assertTrue(textPixels(drawn()) > 0);

        activity.findViewById(R.id.display_month).performClick();
        assertEquals(0, textPixels(drawn()));

        activity.findViewById(R.id.display_month).performClick();
        assertTrue(textPixels(drawn()) > 0);
    }

    @Test
    public void emptyUsernameAsksNothing() throws InterruptedException {
        enter(R.id.username, R.id.load_button, "");
        // This gives a thread, had one been started, time to reach the server; none is, so nothing
        // is counted or posted.
        Thread.sleep(500);

        assertEquals(0, requests.get());
        assertTrue(shadowOf(getMainLooper()).isIdle());
    }

    @Test
    public void failedRequestKeepsTheGraph() throws InterruptedException {
        load("alice");
        Bitmap loaded = drawn();

        load("nobody");

        // Both requests reached the server; nobody's 404 makes the fetch fail, so the earlier
        // graph is kept.
        assertEquals(2, requests.get());
        assertTrue(loaded.sameAs(drawn()));
    }

    private void enter(int field, int button, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
        activity.findViewById(button).performClick();
        // lets the frame come, so that a pending layout holds back no posted work
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // Waits for the background load to hand its result to the main thread, then runs it
    private void load(String userName) throws InterruptedException {
        enter(R.id.username, R.id.load_button, userName);
        ShadowLooper looper = shadowOf(getMainLooper());
        // Polls for up to 400 × 25 ms, ten seconds, until the background thread has posted its
        // result to the main looper.
        for (int i = 0; i < 400 && looper.isIdle(); i++) {
            Thread.sleep(25);
        }
        assertFalse(looper.isIdle());
        looper.idle();
    }

    private Bitmap drawn() {
        View view = activity.findViewById(R.id.contributions);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int count(Bitmap bitmap, int colour) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                count += bitmap.getPixel(x, y) == colour ? 1 : 0;
            }
        }
        return count;
    }

    private static Set<Integer> colours(Bitmap bitmap) {
        Set<Integer> colours = new HashSet<>();
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                colours.add(bitmap.getPixel(x, y));
            }
        }
        return colours;
    }

    // Pixels of an unloaded graph that are neither background nor an empty day
    private static int textPixels(Bitmap bitmap) {
        return bitmap.getWidth() * bitmap.getHeight() - count(bitmap, Color.WHITE) - count(bitmap, EMPTY);
    }

    private static int graphWidth(Bitmap bitmap) {
        int width = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Any non-white pixel counts, so the width runs to the right edge of the last
                // square or label.
                if (bitmap.getPixel(x, y) != Color.WHITE) {
                    width = x + 1;
                }
            }
        }
        return width;
    }
}
