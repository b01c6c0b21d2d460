/*
 * Builds QR code bitmaps with ZXing. The content is encoded into a module matrix at the requested
 * size and copied pixel by pixel into an ARGB bitmap. A logo, if given, is then drawn over the
 * centre.
 */
package com.wb.em.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成
 */
public final class EncodingUtils {
    private EncodingUtils() {
    }

    /**
     * A black-on-white QR code of the content, widthPix x heightPix; a logo, if given, is drawn in
     * the middle at a fifth of the width (the code then uses the highest error correction).
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 2);
        // A logo hides the middle modules, so level H, which recovers about 30% damage, is chosen;
        // without a logo M is used.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        } catch (WriterException e) {
            LogcatUtil.e("EncodingUtils", "QR code failed: " + e.getMessage());
            // An encoding failure is logged and gives null, so callers must check the result.
            return null;
        }
        int[] pixels = new int[widthPix * heightPix];
        for (int y = 0; y < heightPix; y++) {
            for (int x = 0; x < widthPix; x++) {
                // Pixels are stored row by row: pixel (x, y) sits at y * widthPix + x, so at width
                // 300 pixel (2, 1) is at index 302.
                pixels[y * widthPix + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        if (logo != null) {
            // The logo is scaled into a centred square a fifth of the width: a 500 by 500 code
            // gives size 100 at left 200, top 200.
            int size = widthPix / 5;
            int left = (widthPix - size) / 2;
            int top = (heightPix - size) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
        }
        return bitmap;
    }
}
