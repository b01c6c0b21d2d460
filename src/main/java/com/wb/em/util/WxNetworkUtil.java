/*
 * Runs one HTTP GET per call on its own background thread and hands the parsed JSON body to a
 * WxApiCallBack. sendWxAPI only builds and starts an HttpsThread that holds the callback, the URL
 * and msgTag. Its run method opens the connection, reads the body as UTF-8 text, parses it into a
 * JSONObject and then calls onSuccess or onFail exactly once. Both callbacks run on that worker
 * thread, not on the caller's thread, so a receiver that touches UI must switch threads itself.
 * msgTag is only written to the log and is not passed to the callback.
 */
package com.wb.em.util;

import com.wb.em.listener.WxApiCallBack;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * 网络连接
 */
public class WxNetworkUtil {

    /**
     * 获取 AccessToken
     */
    public static final int GET_TOKEN = 1;
    /**
     * 验证 AccessToken 是否有效
     */
    public static final int CHECK_TOKEN = 2;
    /**
     * 刷新 AccessToken 的有效期
     */
    public static final int REFRESH_TOKEN = 3;
    /**
     * 获取用户信息
     */
    public static final int GET_INFO = 4;
    /**
     * 获取用户头像图片
     */
    public static final int GET_IMG = 5;

    /**
     * Returns at once, so concurrent calls are neither ordered nor deduplicated.
     */
    public static void sendWxAPI(WxApiCallBack wxApiCallBack, String url, int msgTag) {
        new HttpsThread(wxApiCallBack, url, msgTag).start();
    }

    static class HttpsThread extends Thread {
        private WxApiCallBack wxApiCallBack;
        private String httpsUrl;
        /**
         * One of the tag constants above; run uses it only in the log line.
         */
        private int msgTag;

        public HttpsThread(WxApiCallBack wxApiCallBack, String url, int msgTag) {
            this.wxApiCallBack = wxApiCallBack;
            this.httpsUrl = url;
            this.msgTag = msgTag;
        }

        @Override
        public void run() {
            HttpURLConnection httpsURLConnection = null;
            try {
                URL url = new URL(httpsUrl);
                httpsURLConnection = (HttpURLConnection) url.openConnection();
                // 是否允许用户交互
                httpsURLConnection.setAllowUserInteraction(false);
                // 设置此 HttpURLConnection 实例是否应该自动执行 HTTP 重定向
                httpsURLConnection.setInstanceFollowRedirects(true);
                // 设置请求的方式
                httpsURLConnection.setRequestMethod("GET");
                httpsURLConnection.connect();
                // 相应码为200
                if (httpsURLConnection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                    // The body is read only for 200; any other status goes to the else branch
                    // below.
                    InputStream inputStream = httpsURLConnection.getInputStream();
                    // 创建一个请求缓冲区
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8);
                    // 创建一个请求内容字符串
                    StringBuilder sb = new StringBuilder();
                    String line;
                    // 读取请求信息
                    while ((line = reader.readLine()) != null) {
                        // readLine strips line terminators, so each line gets one "\n" back; a
                        // one-line JSON body ends with a trailing newline, which the JSON parser
                        // accepts.
                        sb.append(line).append("\n");
                    }
                    inputStream.close();
                    String userInfoData = sb.toString();
                    // 响应可能含有 token，只记录请求类型
                    LogcatUtil.i("wxUserInfo", "msgTag:" + msgTag);
                    // 解析为 JSON
                    JSONObject userInfo = new JSONObject(userInfoData);
                    // 验证 AccessToken 的成功回复是 errcode 0、errmsg "ok"
                    if (userInfo.has("errmsg") && userInfo.getInt("errcode") != 0) {
                        // onFail needs both an "errmsg" key and a non-zero errcode:
                        // {"errcode":40001,"errmsg":"x"} gives onFail(40001, "x"),
                        // {"errcode":0,"errmsg":"ok"} and a body with no errmsg go to onSuccess,
                        // and errmsg without errcode makes getInt throw, ending in onFail(-1,
                        // ...).
                        wxApiCallBack.onFail(userInfo.getInt("errcode"), userInfo.getString("errmsg"));
                    } else {
                        // 请求成功 返回数据
                        this.wxApiCallBack.onSuccess(userInfo);
                    }
                } else {
                    // For example a 404 reply gives onFail(404, "Not Found") with the status line
                    // message.
                    wxApiCallBack.onFail(httpsURLConnection.getResponseCode(), httpsURLConnection.getResponseMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A bad URL, an I/O error or a body that is not a JSON object all end here with
                // code -1; the message may be null.
                wxApiCallBack.onFail(-1, e.getMessage());
            } finally {
                // 断开连接，也关闭错误时未关闭的响应流
                if (httpsURLConnection != null) {
                    httpsURLConnection.disconnect();
                }
            }
        }

        /**
         * Reads the stream to its end in 1024-byte chunks and returns every byte read; it also
         * closes the stream it was given.
         */
        private static byte[] readStream(InputStream inStream) throws IOException {
            ByteArrayOutputStream bops = new ByteArrayOutputStream();
            byte[] data = new byte[1024];
            int len;
            // 一次将数据读到缓冲区
            while ((len = inStream.read(data)) != -1) {
                // 将缓冲区中的数据写到内存中
                bops.write(data, 0, len);
            }
            byte[] b = bops.toByteArray();
            bops.close();
            inStream.close();
            return b;
        }
    }
}
