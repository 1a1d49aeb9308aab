/*
 * Drives the app with Robolectric. Each screen is built through its full lifecycle, the paused
 * main looper is run for two seconds, and then StandIn.idle waits for network replies; the next
 * started intent, if any, becomes the next screen. show prints the visible texts of the screen and
 * of the latest dialog, then draws the decor view into a numbered PNG. The login path fills the
 * form, clicks, waits, and treats the lack of a new screen as a refused login.
 */
package com.torrenor.kc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app: the server stand-in, then the launcher activity of the manifest under
 * Robolectric, followed screen by screen until one waits for the user (the login screen). Prints
 * that screen's visible texts and writes a PNG of it under target/. With -Dmobile=... and
 * -Dpassword=... of a stored user it logs in through the login form and shows the home screen the
 * same way. Run: mvn -q test -Dtest=StartApp [-Dmobile=13800000001 -Dpassword=123456]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Counts the pictures written in this run, so file names come out as start-1-..., start-2-...
     * in order.
     */
    private int shots;

    @Test
    public void start() throws IOException {
        StandInServer server = StandIn.start();
        System.out.println("server stand-in at " + server.url());
        Context app = RuntimeEnvironment.getApplication();
        // The manifest's launcher activity, built from the package manager's launch intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = follow(launch);
        show(screen);

        String mobile = System.getProperty("mobile");
        String password = System.getProperty("password");
        // Both properties must be set; with only one, the run stops after the first screen.
        if (mobile != null && password != null) {
            System.out.println("logging in as " + mobile);
            ((EditText) screen.findViewById(R.id.et_phone)).setText(mobile);
            ((EditText) screen.findViewById(R.id.et_pwd)).setText(password);
            // The box is ticked only while it is shown; a hidden box is left as it is.
            CheckBox agree = screen.findViewById(R.id.check_yinsi);
            if (agree.isShown()) {
                agree.setChecked(true);
            }
            // Removes any dialog still showing from start-up before the click.
            dismissDialogs();
            screen.findViewById(R.id.btn_login).performClick();
            // Waits for the login request, its reply and any requests that reply starts.
            StandIn.idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // If no new screen was started the login failed. The screen is still saved, and the
            // text of the latest toast's tv_str view goes into the error.
            if (next == null) {
                show(screen);
                TextView message = ShadowToast.getLatestToast() == null ? null
                        : ShadowToast.getLatestToast().getView().findViewById(R.id.tv_str);
                throw new AssertionError("login refused: " + (message == null ? "" : message.getText()));
            }
            show(follow(next));
        }
    }

    /** Opens the screen the intent names and the screens it goes on to, until one starts none. */
    private Activity follow(Intent intent) {
        while (true) {
            Class<? extends Activity> type;
            try {
                // The intent must name an explicit component; loading the class by name lets any
                // activity of the app be built.
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            System.out.println("-> " + type.getSimpleName());
            // setup() runs create, start, postCreate, resume and visible, so the screen is laid
            // out before it is read.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Advances the paused looper's clock by 2 s, so posts delayed by up to 2 s run; longer
            // delays stay queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandIn.idle();
            // The shadow reports the next activity this screen started; if there is none, this
            // screen waits for the user.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                return activity;
            }
            intent = next;
        }
    }

    private static void dismissDialogs() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Runs the work the dismissal posted, right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the screen's visible texts (a dialog on top of it too) and writes a PNG of it. */
    private void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);
        // Only the latest dialog is checked; older dialogs that are still showing are not printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog on top");
            printTexts(dialog.getWindow().getDecorView());
        }
        // The bitmap takes the decor view's laid-out size; under w360dp-h640dp-xhdpi (2x) that is
        // 720 x 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white fill first, so transparent areas do not come out transparent in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // FileOutputStream does not create directories, so target must already exist.
        File file = new File("target", "start-" + (++shots) + "-" + activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown checks the view and every parent, so a hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The transformation is applied so that text such as a password field prints as it
            // appears on screen.
            CharSequence shown = text.getTransformationMethod() == null ? text.getText()
                    : text.getTransformationMethod().getTransformation(text.getText(), text);
            if (shown.length() > 0) {
                System.out.println("  " + shown);
            } else if (text.getHint() != null && text.getHint().length() > 0) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
    }
}
