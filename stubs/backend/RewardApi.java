/*
 * Part of the backend stand-in (see BackendServer): the reward endpoints — daily sign-in, daily
 * tasks and the reward-video credit, points to balance, withdrawals, the points and balance logs
 * and the income statistics. Points are Store.User.integral, the balance Store.User.balanceCents;
 * every change of either is logged.
 */
package backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.WeakHashMap;

final class RewardApi {

    static final long SIGN_POINTS = 10;
    static final long VIDEO_POINTS = 20;
    /** Percent of the converted value kept as service charge; 100 points are worth 1 yuan. */
    static final int CONVERT_CHARGE = 10;
    static final long MIN_WITHDRAW_CENTS = 100;
    static final long MAX_WITHDRAW_CENTS = 50_000;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One row of a log; amount and day are kept for the statistics, not sent. */
    static final class Entry {
        final String type_zh;
        final String number;
        final String created_at;
        final transient long amount;
        final transient LocalDate day;

        Entry(String typeZh, String number, long amount) {
            LocalDateTime now = LocalDateTime.now();
            this.type_zh = typeZh;
            this.number = number;
            this.created_at = now.format(TIME);
            this.amount = amount;
            this.day = now.toLocalDate();
        }
    }

    private static final class State {
        final TreeSet<LocalDate> signDays = new TreeSet<>();
        LocalDate videoDay;
        final List<Entry> pointsLog = new ArrayList<>();
        final List<Entry> balanceLog = new ArrayList<>();
    }

    /** Per user (users are distinct objects per server, so servers never share state). */
    private static final Map<Store.User, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private RewardApi() {
    }

    private static State state(Store.User user) {
        return STATES.computeIfAbsent(user, u -> new State());
    }

    /** Whether the user signed in today (the "sign" of user/info). */
    static boolean signedToday(Store.User user) {
        return state(user).signDays.contains(LocalDate.now());
    }

    static void register(BackendServer server) {
        server.route("sign/to", req -> {
            Store.User user = req.user();
            State state = state(user);
            if (!state.signDays.add(LocalDate.now())) {
                throw new BackendServer.ApiError("今日已签到，请明天再来");
            }
            addPoints(user, SIGN_POINTS, "签到");
            return null;
        });
        server.route("sign/calendar", req -> {
            State state = state(req.user());
            int month = parseInt(req.param("month"));
            if (month < 1 || month > 12) {
                throw new BackendServer.ApiError("月份不正确");
            }
            // Only the month is sent: the days of that month in every year, the app matches full dates.
            List<Map<String, Object>> days = new ArrayList<>();
            for (LocalDate day : state.signDays) {
                if (day.getMonthValue() == month) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("at", day.toString());
                    item.put("is_sign", true);
                    days.add(item);
                }
            }
            return days;
        });
        server.route("sign/count", req ->
                Collections.singletonMap("days", String.valueOf(state(req.user()).signDays.size())));
        server.route("task/lists", req -> {
            Store.User user = req.user();
            boolean videoDone = LocalDate.now().equals(state(user).videoDay);
            return Arrays.asList(
                    task("签到", "每天签到一次", SIGN_POINTS, signedToday(user), "去签到"),
                    task("观看视频", "完整观看一次激励视频并点击了解详情", VIDEO_POINTS, videoDone, "去观看"));
        });
        server.route("adv/after", req -> {
            Store.User user = req.user();
            State state = state(user);
            if (LocalDate.now().equals(state.videoDay)) {
                throw new BackendServer.ApiError("今日视频任务已完成");
            }
            state.videoDay = LocalDate.now();
            addPoints(user, VIDEO_POINTS, "观看视频");
            TeamApi.watched(user);
            return null;
        });
        server.route("integral/to_balance_before", req -> {
            req.user();
            return String.valueOf(CONVERT_CHARGE);
        });
        server.route("integral/to_balance", req -> {
            Store.User user = req.user();
            long points = parseWhole(req.param("number"));
            if (points <= 0) {
                throw new BackendServer.ApiError("请输入正确的兑换数量");
            }
            if (points > user.integral) {
                throw new BackendServer.ApiError("积分不足");
            }
            long cents = points * (100 - CONVERT_CHARGE) / 100;
            if (cents <= 0) {
                throw new BackendServer.ApiError("兑换数量过少");
            }
            addPoints(user, -points, "兑换现金");
            addBalance(user, cents, "积分兑换");
            return null;
        });
        server.route("withdraw/before", req -> {
            req.user();
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("ti_method", "3"); // 1 WeChat only, 2 Alipay only, 3 both
            config.put("default_money_lists", Arrays.asList("1", "5", "10", "20", "50"));
            config.put("is_open_custom_money", "1");
            config.put("min_ti", yuan(MIN_WITHDRAW_CENTS));
            config.put("max_ti", yuan(MAX_WITHDRAW_CENTS));
            config.put("ti_free", "5");
            return config;
        });
        server.route("withdraw/submit", req -> {
            Store.User user = req.user();
            String tiSet = req.param("ti_set");
            if (!"1".equals(tiSet) && !"2".equals(tiSet)) {
                throw new BackendServer.ApiError("请选择提现方式");
            }
            if (req.param("paymentCode").isEmpty()) {
                throw new BackendServer.ApiError("请上传收款码");
            }
            long cents = parseCents(req.param("money"));
            if (cents <= 0) {
                throw new BackendServer.ApiError("请输入正确的提现金额");
            }
            if (cents < MIN_WITHDRAW_CENTS) {
                throw new BackendServer.ApiError("提现金额不能低于" + yuan(MIN_WITHDRAW_CENTS) + "元");
            }
            if (cents > MAX_WITHDRAW_CENTS) {
                throw new BackendServer.ApiError("单次提现不能超过" + yuan(MAX_WITHDRAW_CENTS) + "元");
            }
            if (cents > user.balanceCents) {
                throw new BackendServer.ApiError("余额不足");
            }
            addBalance(user, -cents, "1".equals(tiSet) ? "微信提现" : "支付宝提现");
            return null;
        });
        server.route("integral/lists", req -> page(state(req.user()).pointsLog, req));
        server.route("withdraw/balance_log", req -> page(state(req.user()).balanceLog, req));
        server.route("user/my_statistics", req -> {
            State state = state(req.user());
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("integral", earned(state.pointsLog, false));
            stats.put("balance", earned(state.balanceLog, true));
            return stats;
        });
    }

    private static void addPoints(Store.User user, long points, String type) {
        user.integral += points;
        state(user).pointsLog.add(new Entry(type, (points > 0 ? "+" : "") + points, points));
    }

    private static void addBalance(Store.User user, long cents, String type) {
        user.balanceCents += cents;
        state(user).balanceLog.add(new Entry(type, (cents > 0 ? "+" : "-") + yuan(Math.abs(cents)), cents));
    }

    private static Map<String, Object> task(String title, String content, long points, boolean done, String todo) {
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("title", title);
        task.put("content", content);
        task.put("integral", String.valueOf(points));
        task.put("status", done ? 1 : 0);
        task.put("status_zh", done ? "已完成" : todo);
        return task;
    }

    /** Newest first, as LoadMoreEntity {total, current_page, last_page, data}. */
    private static Map<String, Object> page(List<Entry> log, BackendServer.Request req) {
        int page = Math.max(1, parseInt(req.param("page")));
        int limit = parseInt(req.param("limit"));
        limit = limit <= 0 ? 10 : limit;
        List<Entry> newest = new ArrayList<>(log);
        Collections.reverse(newest);
        int from = Math.min(newest.size(), (page - 1) * limit);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", newest.size());
        result.put("current_page", page);
        result.put("last_page", Math.max(1, (newest.size() + limit - 1) / limit));
        result.put("data", newest.subList(from, Math.min(newest.size(), from + limit)));
        return result;
    }

    /** What was gained: {"day": today, "sum": all time}. */
    private static Map<String, String> earned(List<Entry> log, boolean money) {
        long day = 0;
        long sum = 0;
        for (Entry entry : log) {
            if (entry.amount > 0) {
                sum += entry.amount;
                if (LocalDate.now().equals(entry.day)) {
                    day += entry.amount;
                }
            }
        }
        Map<String, String> result = new LinkedHashMap<>();
        result.put("day", money ? yuan(day) : String.valueOf(day));
        result.put("sum", money ? yuan(sum) : String.valueOf(sum));
        return result;
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A whole positive number, or 0. */
    private static long parseWhole(String text) {
        try {
            BigDecimal value = new BigDecimal(text.trim());
            return value.signum() > 0 && value.stripTrailingZeros().scale() <= 0 ? value.longValueExact() : 0;
        } catch (NumberFormatException | ArithmeticException e) {
            return 0;
        }
    }

    /** Yuan with at most two decimals as cents, or 0. */
    private static long parseCents(String text) {
        try {
            BigDecimal value = new BigDecimal(text.trim());
            return value.signum() > 0 && value.stripTrailingZeros().scale() <= 2
                    ? value.movePointRight(2).longValueExact() : 0;
        } catch (NumberFormatException | ArithmeticException e) {
            return 0;
        }
    }
}
