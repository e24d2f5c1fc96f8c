/*
 * Reads the launch intent from the package manager, opens that activity and saves its screenshot.
 * It then lets 3000 ms of looper time pass so the splash can start the next screen, then opens and
 * screenshots that screen. Native graphics mode makes `draw` produce real pixels rather than a
 * blank bitmap.
 */
package com.belvolio.garvibex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the launcher does and writes a screenshot of each screen it shows to
 * target/screens/. Not a test (the plain test run leaves it out): run it with
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity splash = open(launch, "splash");
        // 3000 ms covers the splash timer, which StartTest shows firing after 2900 ms and by 3000
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        open(shadowOf(splash).getNextStartedActivity(), "home");
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent, String name) throws Exception {
        // The class is resolved from the intent's component name, so any activity the launcher or
        // the splash names can be opened.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, which is only known once `setup()` has laid the
        // view out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Any earlier screenshot with the same name is overwritten. PNG is lossless, so the
        // quality value of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }
}
