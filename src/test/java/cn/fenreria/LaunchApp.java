package cn.fenreria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.server.LocalServer;

/**
 * Not a test (no *Test name, Surefire skips it): the body AppMain runs inside Robolectric's sandbox.
 * Starts the server stand-in on the data folder -Dapp.data (default server-data), then the manifest's
 * launcher activity, and follows the app from screen to screen, printing each one (and the latest toast). -Dapp.seconds=N lets
 * each screen's main looper run N seconds; -Dapp.tap=ID taps the view with that id name on a dialog
 * the app shows (e.g. rightView, the consent dialog's agree button). -Dapp.png=DIR saves a picture of each
 * screen printed (and of a dialog shown on it) in DIR, drawn on a 360x740dp screen with Robolectric's native
 * graphics (AppMain sets robolectric.graphicsMode=NATIVE when app.png is given).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        LocalServer server = LocalServer.start(new File(System.getProperty("app.data", "server-data")));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        long seconds = Long.getLong("app.seconds", 3L);
        String tap = System.getProperty("app.tap", "");
        String png = System.getProperty("app.png", "");
        File pngDir = png.isEmpty() ? null : new File(png);
        if (pngDir != null) {
            pngDir.mkdirs();
            RuntimeEnvironment.setQualifiers("w360dp-h740dp");
        }
        for (int screen = 0; intent != null && screen < 4; screen++) {
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            System.out.println("== " + cls.getName() + " (" + app.getApplicationInfo().loadLabel(app.getPackageManager()) + ")");
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            idle(seconds);
            View screenView = c.get().getWindow().getDecorView();
            dump(screenView, "");
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("-- toast " + ShadowToast.getTextOfLatestToast());
            }
            String name = String.format("%02d-%s", screen, cls.getSimpleName());
            Bitmap shot = pngDir == null ? null : save(draw(screenView, null), new File(pngDir, name + ".png"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("-- dialog " + dialog.getClass().getName());
                dump(dialog.getWindow().getDecorView(), "");
                if (shot != null) {
                    save(draw(dialog.getWindow().getDecorView(), shot), new File(pngDir, name + "-dialog.png"));
                }
                int id = tap.isEmpty() ? 0 : app.getResources().getIdentifier(tap, "id", app.getPackageName());
                View button = id == 0 ? null : dialog.findViewById(id);
                if (button != null) {
                    System.out.println("-- tap #" + tap);
                    button.performClick();
                    idle(seconds);
                }
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("Requests to the server: " + server.requests());
    }

    /** Draws v as laid out on the screen; a dialog's view is drawn centred over the dimmed screen behind it. */
    private static Bitmap draw(View v, Bitmap behind) {
        int w = v.getResources().getDisplayMetrics().widthPixels;
        int h = v.getResources().getDisplayMetrics().heightPixels;
        if (behind == null || v.getWidth() == 0 || v.getHeight() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, behind == null ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        canvas.drawColor(Color.WHITE);
        if (behind != null) {
            canvas.drawBitmap(behind, 0, 0, null);
            canvas.drawColor(0x99000000);
            canvas.translate((w - v.getWidth()) / 2f, (h - v.getHeight()) / 2f);
        }
        v.draw(canvas);
        return b;
    }

    private static Bitmap save(Bitmap b, File f) throws IOException {
        try (OutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-- picture " + f);
        return b;
    }

    private static void idle(long seconds) throws InterruptedException {
        TestServer.run(seconds * 1000);
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() == View.GONE) {
            return;
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = " #" + v.getId();
            }
        }
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
