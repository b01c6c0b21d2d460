/*
 * Copies one asset to an absolute file path, replacing any existing file and creating missing
 * parent directories. An IOException is printed and swallowed rather than thrown, so the returned
 * file may be absent or only partly written.
 */
package com.wb.em.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetsUtil {

    public static File copy(Context mContext, String files, String path) {
        AssetManager assetManager = mContext.getAssets();

        InputStream in = null;
        OutputStream out = null;
        File outFile = null;
        try {
            in = assetManager.open(files);
            outFile = new File(path);
            File outputDir = outFile.getParentFile();

            if (outFile.exists()) {
                outFile.delete();
            }
            // mkdirs returns false when the directories already exist; that result is ignored.
            outputDir.mkdirs();
            out = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];
            int read = 0;
            // Copies in 1024-byte chunks until read returns -1; a zero-length read falls back to a
            // single-byte read so the loop still advances, and -1 there ends the copy.
            while ((read = in.read(buffer)) != -1) {
                if (read == 0) {
                    read = in.read();
                    if (read < 0) {
                        break;
                    }
                    out.write(read);
                } else {
                    out.write(buffer, 0, read);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Null when the asset could not be opened, because outFile is assigned only after open
        // succeeds.
        return outFile;
    }
}
