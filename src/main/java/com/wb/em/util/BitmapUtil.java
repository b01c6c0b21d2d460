/*
 * Turns views into bitmaps, puts pictures into the shared pictures folder, and maps a Uri to a
 * file path. Both gallery saves end by asking the media scanner to index the new file so it
 * appears in gallery apps. For a file path, the copy itself is done by FileUtil.copyToPublicDir.
 */
package com.wb.em.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具：视图转图片、保存到相册、Uri 的文件路径
 */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** Draws the view; a view that was never laid out (not on screen) is measured first. */
    public static Bitmap viewToBitmap(View view) {
        // A zero size means the view has no layout yet. Measuring with UNSPECIFIED lets it take
        // its natural size, and laying it out at 0,0 gives it a width and height to draw into.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Math.max(1, …) keeps createBitmap from getting a zero dimension, which it rejects, when
        // the view still measures empty.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Copies a picture file into the gallery (the shared pictures folder). */
    public static void saveImageToGallery(String filePath) {
        scan(FileUtil.copyToPublicDir(new File(filePath), Environment.DIRECTORY_PICTURES));
    }

    public static void saveImageToGallery(Bitmap bitmap, String fileName) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            LogcatUtil.e("BitmapUtil", "save failed: " + e.getMessage());
        }
        scan(file);
    }

    private static void scan(File file) {
        MediaScannerConnection.scanFile(ApplicationUtil.getInstance().getApplicationContext(),
                new String[]{file.getAbsolutePath()}, null, null);
    }

    /** The file path of a file or content Uri. */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri with no scheme or with the file scheme already holds the path.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // For content Uris the path is read from the DATA column of the first row. A null cursor
        // or an empty result gives null.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
