/*
 * Part of the backend stand-in (see BackendServer): uploads. common/qiniu issues a Qiniu-style upload
 * token and the URL prefix of uploaded files; the root path "" is the Qiniu-style form upload the
 * Qiniu SDK posts to (multipart fields token, key, crc32, file; answer {"hash","key"}); common/upload
 * takes a multipart "file" and answers its URL; uploads/... serves the stored bytes.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

/**
 * Keeps uploaded files only in an in-memory map that lasts while this server runs, unlike Qiniu's
 * lasting storage. Upload tokens are signed with a random secret drawn on each register call and a
 * fixed access key, so a token from another server run fails with 401 "bad token".
 */
final class UploadApi {

    static final String BUCKET = "emoji";
    private static final String ACCESS_KEY = "em-stand-in";
    private static final int BLOCK = 4 * 1024 * 1024;

    /** One multipart part: its form name, file name (null for plain fields) and bytes. */
    static final class Part {
        final String name;
        final String fileName;
        final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private UploadApi() {
    }

    static void register(BackendServer server) {
        byte[] secret = new byte[20];
        new SecureRandom().nextBytes(secret);
        Map<String, byte[]> files = new ConcurrentHashMap<>();

        server.route("common/qiniu", request -> {
            request.user();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", uploadToken(secret, BUCKET, System.currentTimeMillis() / 1000 + 3600));
            data.put("url", "http://" + request.headers.getOrDefault("host", "127.0.0.1") + "/uploads");
            return data;
        });
        server.raw("", (request, exchange) -> qiniuUpload(secret, files, request, exchange));
        server.route("common/upload", request -> {
            request.user();
            Part file = parts(request).get("file");
            if (file == null || file.fileName == null || file.data.length == 0) {
                throw new BackendServer.ApiError("请选择文件");
            }
            String key = "common/" + UUID.randomUUID().toString().replace("-", "") + extension(file.fileName);
            files.put(key, file.data);
            return "http://" + request.headers.getOrDefault("host", "127.0.0.1") + "/uploads/" + key;
        });
        // The content type is guessed on each request from PNG, JPEG or GIF leading bytes, and
        // anything else goes out as application/octet-stream. Qiniu instead serves the MIME type
        // it recorded for the file at upload.
        server.raw("uploads/*", (request, exchange) -> {
            byte[] data = files.get(request.path.substring("uploads/".length()));
            if (data == null) {
                BackendServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                BackendServer.send(exchange, 200, mime(data), data);
            }
        });
    }

    /** Qiniu's upload token: accessKey:urlsafe_base64(hmac_sha1(policy)):policy, policy = urlsafe_base64(json). */
    static String uploadToken(byte[] secret, String scope, long deadline) {
        // Only scope and deadline go into the policy. Qiniu fields such as returnBody, insertOnly
        // or fsizeLimit are neither written here nor read on upload, so every accepted upload
        // answers just hash and key.
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", scope);
        policy.addProperty("deadline", deadline);
        String encoded = b64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + b64(hmac(secret, encoded)) + ":" + encoded;
    }

    private static void qiniuUpload(byte[] secret, Map<String, byte[]> files, BackendServer.Request request,
                                    HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        if (!"POST".equals(request.method)) {
            qiniuAnswer(exchange, 405, "only POST is allowed");
            return;
        }
        // Only token, key, crc32 and file are read from the form. Qiniu's x: custom variables and
        // other form fields are ignored here.
        Map<String, Part> form = parts(request);
        Part token = form.get("token");
        Part file = form.get("file");
        if (token == null || file == null) {
            qiniuAnswer(exchange, 400, token == null ? "token not specified" : "file not specified");
            return;
        }
        String[] t = token.text().split(":");
        JsonObject policy;
        try {
            if (t.length != 3 || !ACCESS_KEY.equals(t[0]) || !MessageDigest.isEqual(t[1].getBytes(StandardCharsets.UTF_8),
                    b64(hmac(secret, t[2])).getBytes(StandardCharsets.UTF_8))) {
                throw new IllegalArgumentException();
            }
            policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            qiniuAnswer(exchange, 401, "bad token");
            return;
        }
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            qiniuAnswer(exchange, 401, "expired token");
            return;
        }
        Part crc = form.get("crc32");
        if (crc != null) {
            CRC32 sum = new CRC32();
            sum.update(file.data);
            if (!String.valueOf(sum.getValue()).equals(crc.text().trim())) {
                qiniuAnswer(exchange, 406, "crc32 not match");
                return;
            }
        }
        String scope = policy.get("scope").getAsString();
        String hash = etag(file.data);
        String key = form.containsKey("key") ? form.get("key").text() : hash;
        int colon = scope.indexOf(':');
        String bucket = colon < 0 ? scope : scope.substring(0, colon);
        if (!BUCKET.equals(bucket) || (colon >= 0 && !scope.substring(colon + 1).equals(key))) {
            qiniuAnswer(exchange, 403, "key doesn't match with scope");
            return;
        }
        byte[] old = files.get(key);
        // A bucket-wide scope only adds files: another content under an existing key is refused.
        if (colon < 0 && old != null && !Arrays.equals(old, file.data)) {
            qiniuAnswer(exchange, 614, "file exists");
            return;
        }
        files.put(key, file.data);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("hash", hash);
        answer.put("key", key);
        BackendServer.send(exchange, 200, "application/json",
                BackendServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void qiniuAnswer(HttpExchange exchange, int status, String error) throws IOException {
        BackendServer.send(exchange, status, "application/json",
                BackendServer.GSON.toJson(Map.of("error", error)).getBytes(StandardCharsets.UTF_8));
    }

    /** Parses a multipart/form-data body by the boundary in its Content-Type. */
    static Map<String, Part> parts(BackendServer.Request request) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String type = request.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0) {
            return parts;
        }
        String boundaryText = type.substring(at + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] body = request.body;
        byte[] boundary = ("--" + boundaryText).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            String name = null;
            String fileName = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                }
            }
            int dataEnd = next - 2; // the CRLF before the boundary
            if (name != null && dataEnd >= headersEnd + 4) {
                parts.put(name, new Part(name, fileName, Arrays.copyOfRange(body, headersEnd + 4, dataEnd)));
            }
            pos = next;
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Qiniu's etag: 0x16 + sha1 of a file of one 4 MB block, else 0x96 + sha1 of the blocks' sha1s. */
    static String etag(byte[] data) {
        try {
            if (data.length <= BLOCK) {
                return b64(concat((byte) 0x16, MessageDigest.getInstance("SHA-1").digest(data)));
            }
            ByteArrayOutputStream sums = new ByteArrayOutputStream();
            for (int off = 0; off < data.length; off += BLOCK) {
                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                sha1.update(data, off, Math.min(BLOCK, data.length - off));
                sums.write(sha1.digest());
            }
            return b64(concat((byte) 0x96, MessageDigest.getInstance("SHA-1").digest(sums.toByteArray())));
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] concat(byte first, byte[] rest) {
        byte[] all = new byte[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }

    private static byte[] hmac(byte[] secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    private static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot).replaceAll("[^.A-Za-z0-9]", "");
    }

    private static String mime(byte[] data) {
        if (data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
            return "image/png";
        }
        if (data.length > 2 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (data.length > 2 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') {
            return "image/gif";
        }
        return "application/octet-stream";
    }
}
