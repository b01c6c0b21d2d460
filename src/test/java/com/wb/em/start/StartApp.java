/*
 * start resolves each intent's component to an Activity class and builds it with Robolectric. It
 * runs the main looper for about three seconds of wall time, records the window and any showing
 * dialog through show, and then takes the next intent from nextScreen. The walk stops after
 * MAX_SCREENS activities or when no intent follows. show prints the collected texts and writes a
 * numbered PNG. The shot counter is the only state carried from one screen to the next, and it
 * keeps the file names in order.
 */
package com.wb.em.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wb.em.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start (README): the backend stand-in up on 127.0.0.1, the launcher activity of the
 * manifest launched as Android would, the main looper run, and every screen the app opens by itself
 * followed. Each screen prints its activity class and visible texts and is saved as a PNG under
 * target/screens/. No taps are scripted. Run with: mvn -q test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    /**
     * Caps the walk, so screens that keep opening one another stop after six activities.
     */
    private static final int MAX_SCREENS = 6;
    private final File screens = new File("target/screens");
    /**
     * Incremented before use, so the first file is numbered 01.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        System.out.println("backend stand-in on " + backend.baseUrl());
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        for (int i = 0; i < MAX_SCREENS && intent != null; i++) {
            // Class.forName throws if the class is not on the classpath, and asSubclass throws
            // ClassCastException if the component is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            runLooper(3000);
            show(activity.getClass().getName(), activity.getWindow().getDecorView());
            // A dialog is recorded only while it is still showing; one that has already been
            // dismissed is skipped.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(activity.getClass().getSimpleName() + " dialog " + dialog.getClass().getName(),
                        dialog.getWindow().getDecorView());
            }
            intent = nextScreen(activity);
        }
    }

    private static void runLooper(long millis) throws InterruptedException {
        // Each pass advances the looper's clock by 100 ms and sleeps 50 ms of real time, so 3000
        // ms allows at most about 60 passes. Posted work therefore gets more looper time than wall
        // time passes.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private void show(String title, View root) throws IOException {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== screen: " + title);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // A root that has not been laid out reports a width of 0; the fixed 1080×1920 size is used
        // instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Each run of characters other than letters and digits becomes one underscore. For
        // example, the third shot titled "SplashActivity dialog
        // com.wb.em.widget.dialog.AgreementPolicyDialog" becomes
        // "03-SplashActivity_dialog_com_wb_em_widget_dialog_AgreementPolicyDialog.png".
        File png = new File(screens, String.format("%02d-%s.png", ++shot, title.replaceAll("[^A-Za-z0-9]+", "_")));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + png.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown also checks the ancestors, so a hidden view skips its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add("(" + hint + ")");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
