package com.mirinor.qb_lib.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The ad server sends the "data" of its answers as Base64 of the UTF-8 JSON text.
 */
public final class ResponseDecoder {

    private ResponseDecoder() {
    }

    public static String decode(String data) {
        // DEFAULT accepts line breaks in the input. Malformed Base64 throws
        // IllegalArgumentException.
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
