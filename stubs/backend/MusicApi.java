/*
 * Part of the backend stand-in (see BackendServer): the music area. music/cate lists the music
 * categories, music/lists?cate_id= the songs of one category (all songs for an empty id). Each song
 * is a short WAV tone and its cover a one-colour PNG, both made in memory and served under music/.
 */
package backend;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MusicApi {

    /** A song: id, category, title, author line and the pitch of its tone. */
    private static final class Song {
        final int id;
        final int cateId;
        final String title;
        final String desc;
        final int hz;

        Song(int id, int cateId, String title, String desc, int hz) {
            this.id = id;
            this.cateId = cateId;
            this.title = title;
            this.desc = desc;
            this.hz = hz;
        }
    }

    private static final String[] CATES = {"轻音乐", "流行", "古风"};
    private static final int[] CATE_COLORS = {0x4A90E2, 0xF5A623, 0x7ED321};
    private static final List<Song> SONGS = new ArrayList<>();

    static {
        SONGS.add(new Song(1, 1, "清晨的风", "林间 · 钢琴", 440));
        SONGS.add(new Song(2, 1, "安静的午后", "林间 · 吉他", 494));
        SONGS.add(new Song(3, 1, "星空夜曲", "夜航 · 八音盒", 523));
        SONGS.add(new Song(4, 2, "夏日汽水", "小橙 · 流行", 587));
        SONGS.add(new Song(5, 2, "一起去旅行", "小橙 · 流行", 659));
        SONGS.add(new Song(6, 3, "竹林听雨", "青衫 · 古筝", 698));
        SONGS.add(new Song(7, 3, "长亭送别", "青衫 · 笛子", 784));
    }

    private MusicApi() {
    }

    public static void register(BackendServer server) {
        server.route("music/cate", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < CATES.length; i++) {
                Map<String, Object> cate = new LinkedHashMap<>();
                cate.put("id", i + 1);
                cate.put("name", CATES[i]);
                list.add(cate);
            }
            return list;
        });
        server.route("music/lists", req -> {
            String cateId = req.param("cate_id").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Song song : SONGS) {
                if (cateId.isEmpty() || cateId.equals(String.valueOf(song.cateId))) {
                    list.add(toJson(server, song));
                }
            }
            return list;
        });
        server.raw("music/*", (req, exchange) -> {
            String[] parts = req.path.split("/");
            Song song = parts.length == 3 ? find(parts[2].replaceFirst("\\.(wav|png)$", "")) : null;
            if (song == null) {
                BackendServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (parts[1].equals("file") && parts[2].endsWith(".wav")) {
                BackendServer.send(exchange, 200, "audio/wav", wav(song.hz));
            } else if (parts[1].equals("cover") && parts[2].endsWith(".png")) {
                BackendServer.send(exchange, 200, "image/png", ContentApi.png(64, 64, CATE_COLORS[song.cateId - 1]));
            } else {
                BackendServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    private static Map<String, Object> toJson(BackendServer server, Song song) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", song.id);
        json.put("cate_id", song.cateId);
        json.put("title", song.title);
        json.put("desc", song.desc);
        json.put("cover", server.baseUrl() + "music/cover/" + song.id + ".png");
        json.put("url", server.baseUrl() + "music/file/" + song.id + ".wav");
        return json;
    }

    private static Song find(String id) {
        for (Song song : SONGS) {
            if (String.valueOf(song.id).equals(id)) {
                return song;
            }
        }
        return null;
    }

    /** Half a second of a sine tone: 8 kHz, 8-bit mono PCM WAV. */
    static byte[] wav(int hz) {
        int rate = 8000;
        int samples = rate / 2;
        ByteBuffer buf = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        buf.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate)
                .putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            buf.put((byte) (128 + 100 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return buf.array();
    }
}
