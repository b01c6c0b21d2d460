/*
 * Part of the backend stand-in (see BackendServer): the picture catalogue (categories and
 * pictures, shared by the home, search and category endpoints), home banners, notices and the
 * picture files it lists (small PNGs made here).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ContentApi {

    /** A category; parentId 0 marks a top category (one row of the home page). */
    static final class Category {
        final int id;
        final String name;
        final int parentId;

        Category(int id, String name, int parentId) {
            this.id = id;
            this.name = name;
            this.parentId = parentId;
        }
    }

    /** A picture: cateId is its top category, sonCateId its sub category. */
    static final class Picture {
        final int id;
        final String title;
        final int cateId;
        final int sonCateId;
        final List<String> keywords;
        final int rgb;

        Picture(int id, String title, int cateId, int sonCateId, List<String> keywords, int rgb) {
            this.id = id;
            this.title = title;
            this.cateId = cateId;
            this.sonCateId = sonCateId;
            this.keywords = keywords;
            this.rgb = rgb;
        }
    }

    static final List<Category> CATEGORIES = new ArrayList<>();
    static final List<Picture> PICTURES = new ArrayList<>();
    /** Pictures of each top category shown in its home row. */
    static final int HOME_ROW_SIZE = 8;

    private static final String[][] BANNERS = {{"1", "每日上新"}, {"2", "萌宠专题"}, {"3", "邀请好友赚积分"}};
    /** Notices: id, title, page text, and whether the notice links to its page by URL. */
    private static final String[][] NOTICES = {
            {"1", "新手指南", "<h3>新手指南</h3><p>在首页搜索或按分类浏览表情，点开表情即可保存到相册或分享给微信好友。</p>", "html"},
            {"2", "积分规则", "<h3>积分规则</h3><p>每日签到、完成每日任务和邀请好友都可获得积分，积分可兑换现金并申请提现。</p>", "url"}};
    private static final int[] PALETTE = {0xF5A623, 0x4A90E2, 0x7ED321, 0xD0021B, 0x9013FE, 0x50E3C2, 0xF8E71C, 0x8B572A};

    static {
        String[][] tree = {
                {"1", "热门", "11", "今日热门", "早安打工人", "收到", "好的呢", "加油", "晚安"},
                {"1", "热门", "12", "经典", "点赞", "鼓掌", "比心", "谢谢老板", "辛苦了"},
                {"2", "萌宠", "21", "猫咪", "猫咪卖萌", "猫咪生气", "猫咪睡觉", "猫咪疑问", "猫咪开心"},
                {"2", "萌宠", "22", "狗狗", "狗狗摇尾巴", "狗狗委屈", "狗狗开心", "狗狗睡觉", "狗狗奔跑"},
                {"3", "搞笑", "31", "沙雕", "我太难了", "笑死", "震惊", "无语", "告辞"},
                {"3", "搞笑", "32", "熊猫头", "熊猫头微笑", "熊猫头生气", "熊猫头哭", "熊猫头得意", "熊猫头拜托"},
                {"4", "文字", "41", "问候", "早上好", "中午好", "晚上好", "生日快乐", "新年快乐"},
                {"4", "文字", "42", "怼人", "你说啥", "就这", "不服来战", "别烦我", "溜了溜了"}};
        int pictureId = 1;
        for (String[] row : tree) {
            int top = Integer.parseInt(row[0]);
            int son = Integer.parseInt(row[2]);
            if (category(top) == null) {
                CATEGORIES.add(new Category(top, row[1], 0));
            }
            CATEGORIES.add(new Category(son, row[3], top));
            for (int i = 4; i < row.length; i++) {
                PICTURES.add(new Picture(pictureId, row[i], top, son, Arrays.asList(row[i], row[3], row[1]),
                        PALETTE[pictureId % PALETTE.length]));
                pictureId++;
            }
        }
    }

    private ContentApi() {
    }

    static void register(BackendServer server) {
        server.route("slide/lists", ContentApi::banners);
        server.route("image/lists", request -> "home".equals(request.param("type"))
                ? homeRows(request) : searchImages(request));
        server.route("image/cate", ContentApi::categoryTags);
        server.route("image/keys", ContentApi::hotKeywords);
        server.route("help/lists", ContentApi::notices);
        server.raw("help/page", ContentApi::noticePage);
        server.raw("pictures/*", ContentApi::pictureFile);
    }

    static Category category(int id) {
        for (Category category : CATEGORIES) {
            if (category.id == id) {
                return category;
            }
        }
        return null;
    }

    /** The server's own address as the client reached it, with a trailing slash. */
    static String base(BackendServer.Request request) {
        return "http://" + request.headers.getOrDefault("host", "127.0.0.1") + "/";
    }

    /** A picture as the app's ImageEntity reads it. */
    static Map<String, Object> imageJson(BackendServer.Request request, Picture picture) {
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("id", picture.id);
        image.put("title", picture.title);
        image.put("path", base(request) + "pictures/" + picture.id + ".png");
        return image;
    }

    /** image/lists?type=home: each top category with the first pictures of its row. */
    private static Object homeRows(BackendServer.Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Category category : CATEGORIES) {
            if (category.parentId != 0) {
                continue;
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Picture picture : PICTURES) {
                if (picture.cateId == category.id && items.size() < HOME_ROW_SIZE) {
                    items.add(imageJson(request, picture));
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(category.id));
            row.put("name", category.name);
            row.put("item", items);
            rows.add(row);
        }
        return rows;
    }

    /** How often each keyword was searched (first pages only); ranks the hot keywords. */
    private static final Map<String, Integer> SEARCH_COUNTS = new LinkedHashMap<>();
    private static final int HOT_KEYWORDS = 10;

    /** image/lists for search, category and recommend: every picture filtered by keyword and category. */
    static Object searchImages(BackendServer.Request request) {
        String keyword = request.param("query[keyword]").trim();
        String cate = request.param("query[cate_id]");
        String son = request.param("query[son_cate_id]");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Picture picture : PICTURES) {
            if ((keyword.isEmpty() || picture.keywords.stream().anyMatch(k -> k.contains(keyword)))
                    && (cate.isEmpty() || cate.equals(String.valueOf(picture.cateId)))
                    && (son.isEmpty() || son.equals(String.valueOf(picture.sonCateId)))) {
                found.add(imageJson(request, picture));
            }
        }
        int page = Math.max(1, parseInt(request.param("page"), 1));
        if (!keyword.isEmpty() && page == 1 && !found.isEmpty()) {
            SEARCH_COUNTS.merge(keyword, 1, Integer::sum);
        }
        return found;
    }

    /** image/cate?cate_id=: the sub categories (tags) of a top category. */
    private static Object categoryTags(BackendServer.Request request) throws BackendServer.ApiError {
        Category top = category(parseInt(request.param("cate_id"), -1));
        if (top == null || top.parentId != 0) {
            throw new BackendServer.ApiError("分类不存在");
        }
        List<Map<String, Object>> tags = new ArrayList<>();
        for (Category category : CATEGORIES) {
            if (category.parentId == top.id) {
                Map<String, Object> tag = new LinkedHashMap<>();
                tag.put("id", String.valueOf(category.id));
                tag.put("name", category.name);
                tags.add(tag);
            }
        }
        return tags;
    }

    /** image/keys: the sub category names and the searched keywords, most searched first. */
    private static Object hotKeywords(BackendServer.Request request) {
        List<String> names = new ArrayList<>(SEARCH_COUNTS.keySet());
        for (Category category : CATEGORIES) {
            if (category.parentId != 0 && !names.contains(category.name)) {
                names.add(category.name);
            }
        }
        names.sort((a, b) -> SEARCH_COUNTS.getOrDefault(b, 0) - SEARCH_COUNTS.getOrDefault(a, 0));
        List<Map<String, Object>> keys = new ArrayList<>();
        for (String name : names.subList(0, Math.min(HOT_KEYWORDS, names.size()))) {
            Map<String, Object> key = new LinkedHashMap<>();
            key.put("name", name);
            keys.add(key);
        }
        return keys;
    }

    static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Object banners(BackendServer.Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] banner : BANNERS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", Integer.parseInt(banner[0]));
            item.put("title", banner[1]);
            item.put("image", base(request) + "pictures/banner-" + banner[0] + ".png");
            list.add(item);
        }
        return list;
    }

    /** help/lists: a notice's body is its page as HTML, or the URL of its page on this server. */
    private static Object notices(BackendServer.Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] notice : NOTICES) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", Integer.parseInt(notice[0]));
            item.put("title", notice[1]);
            item.put("cover", base(request) + "pictures/notice-" + notice[0] + ".png");
            item.put("body", "url".equals(notice[3]) ? base(request) + "help/page?id=" + notice[0] : notice[2]);
            list.add(item);
        }
        return list;
    }

    private static void noticePage(BackendServer.Request request, HttpExchange exchange) throws IOException {
        for (String[] notice : NOTICES) {
            if (notice[0].equals(request.param("id"))) {
                String html = "<html><head><meta charset=\"utf-8\"><title>" + notice[1] + "</title></head><body>"
                        + notice[2] + "</body></html>";
                BackendServer.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        BackendServer.send(exchange, 404, "text/plain", "no such notice".getBytes(StandardCharsets.UTF_8));
    }

    /** pictures/<id>.png, pictures/banner-<n>.png, pictures/notice-<n>.png: one solid colour each. */
    private static void pictureFile(BackendServer.Request request, HttpExchange exchange) throws IOException {
        String name = request.path.substring("pictures/".length()).replace(".png", "");
        byte[] png = null;
        if (name.startsWith("banner-")) {
            png = png(360, 150, PALETTE[parseInt(name.substring(7), 0) % PALETTE.length]);
        } else if (name.startsWith("notice-")) {
            png = png(200, 80, PALETTE[(parseInt(name.substring(7), 0) + 3) % PALETTE.length]);
        } else {
            for (Picture picture : PICTURES) {
                if (String.valueOf(picture.id).equals(name)) {
                    png = png(120, 120, picture.rgb);
                }
            }
        }
        if (png == null) {
            BackendServer.send(exchange, 404, "text/plain", "no such picture".getBytes(StandardCharsets.UTF_8));
        } else {
            BackendServer.send(exchange, 200, "image/png", png);
        }
    }

    /** A PNG of one colour (8-bit RGB). */
    static byte[] png(int width, int height, int rgb) throws IOException {
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, rgb);
        return AuthApi.png(width, height, pixels);
    }
}
