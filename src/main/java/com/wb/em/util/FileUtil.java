package com.wb.em.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具：应用文件都在应用的外部文件目录下
 */
public final class FileUtil {
    private FileUtil() {
    }

    /** The file dir/name under the app's files folder; its folder is made if missing. */
    public static File makeFile(String dir, String name) {
        File folder = new File(getAppFileDir(ApplicationUtil.getInstance().getApplicationContext(), dir));
        folder.mkdirs();
        return new File(folder, name);
    }

    public static String getAppFileDir(Context context, String dir) {
        File root = context.getExternalFilesDir(null);
        // The external files dir is null when shared storage is unavailable; the internal files
        // dir is used then.
        File folder = new File(root == null ? context.getFilesDir() : root, dir);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /** Copies a downloaded song into the shared music folder. */
    public static void saveMusicToSDCard(String filePath) {
        copyToPublicDir(new File(filePath), Environment.DIRECTORY_MUSIC);
    }

    /** Copies the file into the shared folder of the given type and returns the copy. */
    static File copyToPublicDir(File source, String type) {
        File folder = Environment.getExternalStoragePublicDirectory(type);
        folder.mkdirs();
        // Keeps the source name, so a file of that name in the shared folder is overwritten.
        File target = new File(folder, source.getName());
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            LogcatUtil.e("FileUtil", "copy failed: " + e.getMessage());
        }
        // Returned whether or not the copy succeeded; a failure is only logged.
        return target;
    }
}
