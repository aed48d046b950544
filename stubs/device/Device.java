/*
 * Device stand-in: no phone or emulator runs here, so this starts the sample app's MainActivity under
 * Robolectric, as the launcher would, and takes typed commands on standard input in place of a
 * touch screen. An exception thrown out of the app ends the run with its trace, as a crash does.
 *
 *   type ID TEXT   types TEXT into the field with that id name (replacing what it held)
 *   tap ID         taps the button or check box with that id name
 *   wait [SECONDS] lets background work finish, running what it posts to the main thread (default 2)
 *   show           lists each view with an id: id name, class, and its text or checked state
 *   png FILE       saves a picture of the window
 *   quit           ends the run (as does the end of the input)
 */

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.github.talrenex.githubcontributionssample.MainActivity;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Device.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofSeconds(1));
        Map<String, View> views = withIds(activity.findViewById(android.R.id.content), new LinkedHashMap<>());
        System.out.println("MainActivity started. Commands: type ID TEXT, tap ID, wait [SECONDS], show, png FILE, quit");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split(" ", 3);
            switch (words[0]) {
                case "type":
                    ((TextView) views.get(words[1])).setText(words.length > 2 ? words[2] : "");
                    break;
                case "tap":
                    views.get(words[1]).performClick();
                    break;
                case "wait":
                    long seconds = words.length > 1 ? Long.parseLong(words[1]) : 2;
                    for (long end = System.currentTimeMillis() + seconds * 1000; System.currentTimeMillis() < end; ) {
                        // The main looper's time moves only through these calls, while on a phone
                        // it runs by itself.
                        looper.idleFor(Duration.ofMillis(50));
                        Thread.sleep(50);
                    }
                    break;
                case "show":
                    for (Map.Entry<String, View> entry : views.entrySet()) {
                        View view = entry.getValue();
                        String state = view instanceof CompoundButton ? " checked=" + ((CompoundButton) view).isChecked()
                                : view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
                        System.out.println(entry.getKey() + " " + view.getClass().getSimpleName() + state);
                    }
                    break;
                case "png":
                    try (OutputStream out = new FileOutputStream(words[1])) {
                        screen(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    System.out.println("saved " + words[1]);
                    break;
                case "quit":
                    return;
                case "":
                    break;
                default:
                    System.out.println("unknown command: " + words[0]);
            }
            // the screen draws, and a second passes, so that what the command started (such as a check box's
            // animation) comes to its end
            screen(activity);
            looper.idleFor(Duration.ofSeconds(1));
        }
    }

    private static Bitmap screen(Activity activity) {
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Each view with an id, by its id name, in the order the screen holds them
    private static Map<String, View> withIds(View view, Map<String, View> views) {
        if (view.getId() != View.NO_ID) {
            views.put(view.getResources().getResourceEntryName(view.getId()), view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                withIds(group.getChildAt(i), views);
            }
        }
        return views;
    }
}
