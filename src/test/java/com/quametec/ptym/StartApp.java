/*
 * Drives the app through its launch in Robolectric, with native graphics, and saves screenshots
 * along the way. run advances the main looper in 50 ms steps, frames also draws the window each
 * step, and save renders the window into a PNG. start runs the sequence in order: it starts
 * StandInServer, launches the manifest's launcher activity and polls until the splash starts
 * another activity. It then opens that activity from the splash's intent, clicks btn_ok, taps
 * through any GuideCaseView overlays and opens the drawer. Finally it builds MainActivity again to
 * show a later start, and always stops the server afterwards.
 */
package com.quametec.ptym;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.quametec.ptym.control.guidview.GuideCaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import server.StandInServer;

/**
 * Starts the app as the launcher does (`mvn test -Dtest=StartApp`): the splash plays, MainActivity
 * opens on its first start, the consent is given and the guide tapped through; each screen is
 * saved as a PNG under target/screens/. The app's server is the stand-in in stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Advances the main looper in 50 ms steps, so the time rounds up to a multiple of 50: run(120)
     * makes three steps, 150 ms in all. The 5 ms real sleep in each step gives other threads
     * wall-clock time to post their work before the looper is idled.
     */
    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Like run, drawing the screen each step as a device does, which drives view animations. */
    private static void frames(Activity activity, long millis) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out, because a zero width or height makes createBitmap
        // throw. One bitmap serves every frame, and its pixels are never read.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        for (long t = 0; t < millis; t += 50) {
            run(50);
            decor.draw(new Canvas(bitmap));
        }
    }

    /**
     * Renders the whole decor view and writes it to target/screens/<name>.png, relative to the
     * working directory. A file of the same name is overwritten.
     */
    private static void save(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so compress ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + new File(dir, name + ".png").getAbsolutePath());
    }

    @Test
    public void start() throws Exception {
        // Stopped in the finally block, so a failed assertion doesn't leave the server running.
        StandInServer server = StandInServer.start(0);
        try {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // as a phone has it
            Context context = RuntimeEnvironment.getApplication();
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The class comes from the manifest's launch intent rather than being named here.
            // setup() takes the activity through create, start and resume until it is visible.
            Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();

            Intent next = null;
            boolean saved = false;
            // Waits at most 600 steps of 50 ms, which is 30 s of looper time.
            // getNextStartedActivity removes the intent it returns, so the loop must stop at the
            // first one it gets.
            for (int i = 0; i < 600 && next == null; i++) {
                run(50);
                View content = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
                // Takes the screenshot only once: on the first step where the splash's top content
                // view is a LottieAnimationView past half its progress.
                if (!saved && content instanceof LottieAnimationView && ((LottieAnimationView) content).getProgress() > 0.5f) {
                    save(splash, "1-splash");
                    saved = true;
                }
                next = shadowOf(splash).getNextStartedActivity();
            }
            assertNotNull("the splash opened nothing", next);

            // Built from the intent the splash sent, so its extras reach the activity as they
            // would on a device. The 1.5 s of looper time afterwards lets the first-start screen
            // settle before it is saved.
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            run(1500);
            save(main, "2-main-first-start");

            // Clicking btn_ok gives the consent. Any guide overlay is then expected as the last
            // child of the decor view.
            main.getWindow().getDecorView().findViewById(R.id.btn_ok).performClick();
            ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
            // Taps the topmost overlay while it is a GuideCaseView, at most 20 times. After each
            // tap it draws 1.5 s of frames, so the overlay's animation runs and the next overlay
            // can be added. If no overlay shows, the loop ends at once.
            for (int i = 0; i < 20 && decor.getChildAt(decor.getChildCount() - 1) instanceof GuideCaseView; i++) {
                decor.getChildAt(decor.getChildCount() - 1).performClick();
                frames(main, 1500);
            }
            // Four more seconds of drawn frames let the main screen's animations finish before the
            // screenshot.
            frames(main, 4000);
            save(main, "3-main");

            ((MainActivity) main).drawer.openDrawer();
            run(1000);
            save(main, "4-drawer");

            // the next start: consent given and guide seen, so the main screen shows as it is used
            main.finish();
            // Built without an intent, so this start depends only on what the first run stored.
            Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            frames(again, 3000);
            save(again, "5-main-next-start");
        } finally {
            server.stop();
        }
    }
}
