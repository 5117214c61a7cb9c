/*
 * Drives the app the way a device launch would. It starts from the launcher intent and builds each
 * activity that the previous one started, giving each a bounded wait for its work. It stops at the
 * first screen that starts nothing, then prints that screen's texts and saves a picture of it. The
 * database executor's activity sets the polling pace, and Robolectric's native graphics mode lets
 * drawing produce real pixels.
 */
package com.fenlator.iptvplayer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.fenlator.iptvplayer.database.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test, and not run by `mvn test`: the README's way to start the app. It launches the
 * manifest's launcher activity against the server that -Diptvplayer.base_url names, follows every
 * screen that it starts, then prints the screen it reached with the texts on it, and writes a PNG
 * of that screen to -Dscreenshot.file (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns the intent for the manifest's MAIN/LAUNCHER activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // Each pass builds the started activity from its own intent, so its extras reach it. The
        // loop ends once a screen starts nothing during its wait.
        while (intent != null) {
            System.out.println("started: " + intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            waitForScreen(activity);
            // getNextStartedActivity takes the intent off the shadow's list, so it is not picked
            // up again.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // A dialog that is still showing has its own window above the activity's, so that window
        // is taken as the screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = dialog != null && dialog.isShowing()
                ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("screen reached: " + activity.getClass().getSimpleName()
                + (screen == activity.getWindow().getDecorView() ? "" : " (showing a dialog)"));
        printTexts(screen);

        // The bitmap matches the laid-out view's size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot.file", "target/screen.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 is ignored. compress returns false on
            // failure, and the assertion then fails the run.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /** Runs the app for up to five seconds, or until the screen starts another or closes. */
    private static void waitForScreen(Activity activity) throws InterruptedException {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) AppDatabase.databaseWriteExecutor;
        long end = System.currentTimeMillis() + 5_000;
        // Ends early as soon as the activity finishes or starts another one, rather than always
        // waiting the full five seconds.
        while (System.currentTimeMillis() < end && !activity.isFinishing()
                && shadowOf(activity).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            // Polls more often while the executor has running tasks, so their posted results are
            // picked up sooner.
            Thread.sleep(executor.getActiveCount() > 0 ? 10 : 50);
        }
        // One last idle runs whatever was posted just before the loop ended.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts are printed. Buttons extend TextView, so their labels are printed
        // too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
