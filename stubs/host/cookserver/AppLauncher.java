// Stand-in of the Android device that hosts the app, for the README's start command (not one of the
// tests): starts the stub cook server, launches the manifest's launcher activity under Robolectric,
// follows the screens it starts and prints the texts that each screen shows.
package cookserver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        CookServer.start();
        Context app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        String shown = "";
        for (int second = 0; second < 10; second++) {
            if (next != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String texts = screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView());
            if (!texts.equals(shown)) {
                System.out.println(second + "s " + texts);
            }
            shown = texts;
            next = shadowOf(screen).getNextStartedActivity();
        }
    }

    private static String texts(View view) {
        String texts = view instanceof TextView ? "[" + ((TextView) view).getText() + "] " : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return view.getVisibility() == View.VISIBLE ? texts : "";
    }
}
