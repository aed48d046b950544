/*
 * Draws a contributions calendar as a grid of squares. loadUserName fetches a page on a new
 * thread, fetch pulls a date and count from each rect tag into a sorted map, and the map is posted
 * to the main thread, which swaps it in and redraws. onDraw lays out lastWeeks columns ending at
 * the newest date, shading each square by its count against the busiest day. The setters change
 * colours, week count or labels, relaying out when the height can change.
 */
package com.github.talrenex.githubcontributionsview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Collections;
import java.util.Locale;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A user's GitHub contributions calendar: a square a day, a column a week with Sunday on top,
 * the most recent weeks on the right.
 */
public class GitHubContributionsView extends View {
    /**
     * Each rect tag is matched whole, then COUNT and DATE are searched within it, so attribute
     * order does not matter and a tag without both is skipped.
     */
    private static final Pattern RECT = Pattern.compile("<rect\\b[^>]*>");
    private static final Pattern COUNT = Pattern.compile("data-count=\"(\\d+)\"");
    private static final Pattern DATE = Pattern.compile("data-date=\"(\\d{4}-\\d{2}-\\d{2})\"");
    private static final int MAX_CELL_DP = 16;

    /**
     * The fetch runs off the main thread, and days is read in onDraw, so results come back through
     * this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint squarePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A sorted map, so lastKey is the newest date; it is replaced whole on the main thread, never
     * changed in place.
     */
    private TreeMap<LocalDate, Integer> days = new TreeMap<>();
    private int baseColor = Color.parseColor("#1e6823");
    private int baseEmptyColor = Color.parseColor("#eeeeee");
    private int backgroundBaseColor = Color.WHITE;
    private boolean displayMonth;
    private int lastWeeks = 53;

    public GitHubContributionsView(Context context) {
        this(context, null);
    }

    public GitHubContributionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GitHubContributionsView);
        baseColor = a.getColor(R.styleable.GitHubContributionsView_baseColor, baseColor);
        baseEmptyColor = a.getColor(R.styleable.GitHubContributionsView_baseEmptyColor, baseEmptyColor);
        backgroundBaseColor = a.getColor(R.styleable.GitHubContributionsView_backgroundBaseColor, backgroundBaseColor);
        textPaint.setColor(a.getColor(R.styleable.GitHubContributionsView_textColor, Color.GRAY));
        displayMonth = a.getBoolean(R.styleable.GitHubContributionsView_displayMonth, displayMonth);
        lastWeeks = a.getInt(R.styleable.GitHubContributionsView_lastWeeks, lastWeeks);
        String username = a.getString(R.styleable.GitHubContributionsView_username);
        a.recycle();
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
        if (username != null) {
            loadUserName(username);
        }
    }

    /**
     * Fetches the user's contributions calendar off the main thread and shows it. An empty name
     * asks nothing; a failed request leaves what is shown. The system property github.url, if
     * set, takes the place of https://github.com.
     */
    public void loadUserName(final String userName) {
        if (userName.isEmpty()) {
            return;
        }
        // Each call starts its own thread; if two loads overlap, whichever posts last is shown.
        new Thread(() -> {
            final TreeMap<LocalDate, Integer> loaded = fetch(userName);
            mainHandler.post(() -> {
                if (loaded != null) {
                    days = loaded;
                    invalidate();
                }
            });
        }).start();
    }

    public void setBaseColor(String color) {
        baseColor = parseColor(color, baseColor);
        invalidate();
    }

    public void setBackgroundBaseColor(String color) {
        backgroundBaseColor = parseColor(color, backgroundBaseColor);
        invalidate();
    }

    public void setBaseEmptyColor(String color) {
        baseEmptyColor = parseColor(color, baseEmptyColor);
        invalidate();
    }

    public void setLastWeeks(int lastWeeks) {
        this.lastWeeks = lastWeeks;
        // Height depends on lastWeeks through the cell size, so a new layout is needed, not just a
        // redraw.
        requestLayout();
        invalidate();
    }

    public void displayMonth(boolean displayMonth) {
        this.displayMonth = displayMonth;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is the month row plus seven cells. For example, 1060 px wide, 53 weeks and
        // density 2 give min(1060 / 53, 32) = 20, so 140 px plus labels.
        int height = monthRowHeight() + 7 * cellSize(width);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundBaseColor);
        int cell = cellSize(getWidth());
        // A sixth of each cell is left as gap: a 20 px cell draws a 17 px square.
        int square = cell - cell / 6;
        int top = monthRowHeight();
        LocalDate last = days.isEmpty() ? LocalDate.now() : days.lastKey();
        int max = days.isEmpty() ? 0 : Collections.max(days.values());
        // getDayOfWeek runs from Monday 1 to Sunday 7, so the value mod 7 is the days back to
        // Sunday. A Wednesday goes back 3 days, then lastWeeks - 1 more weeks.
        LocalDate firstSunday = last.minusDays(last.getDayOfWeek().getValue() % 7).minusWeeks(lastWeeks - 1);
        for (int week = 0; week < lastWeeks; week++) {
            for (int weekDay = 0; weekDay < 7; weekDay++) {
                LocalDate date = firstSunday.plusDays(week * 7 + weekDay);
                // Only the final column can pass last; the break leaves its remaining days blank.
                if (date.isAfter(last)) {
                    break;
                }
                int x = week * cell;
                // A label names the month in the column holding its first day, with its baseline
                // just above the grid.
                if (displayMonth && date.getDayOfMonth() == 1) {
                    canvas.drawText(date.getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                            x, top - textPaint.descent(), textPaint);
                }
                int count = days.getOrDefault(date, 0);
                squarePaint.setColor(count == 0 ? baseEmptyColor : shade(count, max));
                int y = top + weekDay * cell;
                canvas.drawRect(x, y, x + square, y + square, squarePaint);
            }
        }
    }

    // One of four shades of baseColor, the strongest for the busiest days
    private int shade(int count, int max) {
        // Rounds 4 × count / max up, giving 1 to 4; count is at least 1 here, so max is too. With
        // max 4, count 3 gives (12+3)/4 = 3, alpha 191.
        int level = (4 * count + max - 1) / max;
        return Color.argb(255 * level / 4, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
    }

    private int cellSize(int width) {
        // Zero or negative weeks give zero-size cells, which also avoids dividing by zero below.
        if (lastWeeks <= 0) {
            return 0;
        }
        int maxCell = (int) (MAX_CELL_DP * getResources().getDisplayMetrics().density);
        return Math.min(width / lastWeeks, maxCell);
    }

    private int monthRowHeight() {
        return displayMonth ? (int) Math.ceil(textPaint.getFontSpacing()) : 0;
    }

    private static int parseColor(String color, int current) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return current;
        }
    }

    private static TreeMap<LocalDate, Integer> fetch(String userName) {
        try {
            // The base address is read on each fetch, so a change to github.url affects the next
            // load; the name is URL-encoded into the path.
            URL url = new URL(System.getProperty("github.url", "https://github.com")
                    + "/users/" + URLEncoder.encode(userName, "UTF-8") + "/contributions");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            StringBuilder calendar = new StringBuilder();
            // HttpURLConnection throws an IOException from getInputStream for an error status such
            // as 404, so a missing user ends in the catch below.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    calendar.append(line).append('\n');
                }
            } finally {
                connection.disconnect();
            }
            TreeMap<LocalDate, Integer> loaded = new TreeMap<>();
            Matcher rect = RECT.matcher(calendar);
            while (rect.find()) {
                Matcher count = COUNT.matcher(rect.group());
                Matcher date = DATE.matcher(rect.group());
                if (count.find() && date.find()) {
                    loaded.put(LocalDate.parse(date.group(1)), Integer.parseInt(count.group(1)));
                }
            }
            return loaded;
        } catch (IOException e) {
            return null;
        }
    }
}
