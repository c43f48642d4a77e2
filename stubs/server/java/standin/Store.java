// Part of the stand-in server (the real one can't be had): the in-memory store, seeded from standin/seed.json.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Users are {@link User} objects; everything else lives in named tables of rows (maps, with an "id" and,
 * for per-user rows, a "uid"). Every array of seed.json except "users" becomes a table, every object a
 * named object (version, vip …). Tables used so far: addresses, customers, customer_addresses, invoices,
 * wallet_log, shares_log, withdraw_accounts, withdrawals, recharges, wishes, plus the seed's catalogue.
 */
public class Store {
    public static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static class User {
        public int id;
        public String phone = "";
        public String email = "";
        /** nickname */
        public String user = "";
        public String password = "";
        public String paypass = "";
        public String invite_code = "";
        /** id of the user whose invite code was given at registration, 0 for none */
        public int inviter;
        public String picname = "";
        /** 0 none, 1 silver, 2 gold, 3 direct */
        public int level;
        /** 1 = member */
        public int is_vip;
        public String in_date = "";
        /** 1 verified, 2 under review, 3 not verified, 4 failed */
        public int is_auth = 3;
        public String real_name = "";
        public String idcard = "";
        public String verify_token = "";
        public double money;
        public double lock_money;
        public int shares;
        /** value of the goods in the user's cloud warehouse, and the profit of their sales (kept by the warehouse endpoints) */
        public double store_money;
        public double store_profit;
        public String qq_openid = "";
        public String wx_openid = "";
        public String created_at = "";
        /** remark names this user gave to team members: member id → name */
        public Map<String, String> remarks = new HashMap<>();

        /** where codes go and what the account screens show: the phone, else the e-mail */
        public String account() {
            return phone.isEmpty() ? email : phone;
        }
    }

    public final List<User> users = new ArrayList<>();
    /** token → user id */
    private final Map<String, Integer> tokens = new HashMap<>();
    /** account (phone or e-mail) → the last code sent to it */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> objects = new LinkedHashMap<>();
    /** uploaded pictures, served at their path */
    public final Map<String, byte[]> files = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static Store seeded() {
        Store store = new Store();
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                if (entry.getKey().equals("users")) {
                    for (JsonElement user : entry.getValue().getAsJsonArray()) {
                        store.users.add(GSON.fromJson(user, User.class));
                    }
                } else if (entry.getValue().isJsonArray()) {
                    store.tables.put(entry.getKey(), (List<Map<String, Object>>) plain(entry.getValue()));
                } else if (entry.getValue().isJsonObject()) {
                    store.objects.put(entry.getKey(), (Map<String, Object>) plain(entry.getValue()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("can't read standin/seed.json", e);
        }
        return store;
    }

    /** JSON → maps, lists, Strings, Integers (whole numbers) and Doubles. */
    private static Object plain(JsonElement element) {
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(plain(item));
            }
            return list;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            BigDecimal number = primitive.getAsBigDecimal();
            try {
                return number.intValueExact();
            } catch (ArithmeticException e) {
                return number.doubleValue();
            }
        }
        return primitive.getAsString();
    }

    // ---- users, sessions, codes ----

    /** The user whose phone or e-mail is this account, or null. */
    public User user(String account) {
        for (User user : users) {
            if (!account.isEmpty() && (account.equals(user.phone) || account.equalsIgnoreCase(user.email))) {
                return user;
            }
        }
        return null;
    }

    public User user(int id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    /** The user named by the uid and token headers, or null when they don't match a session. */
    public User user(String uid, String token) {
        Integer id = tokens.get(token);
        return id != null && String.valueOf(id).equals(uid) ? user(id) : null;
    }

    public User userByInviteCode(String inviteCode) {
        for (User user : users) {
            if (user.invite_code.equals(inviteCode)) {
                return user;
            }
        }
        return null;
    }

    public int userCount() {
        return users.size();
    }

    /** Creates an account; the account is a phone number or (when it holds "@") an e-mail. */
    public User addUser(String account, String nickname, String password, String paypass, User inviter) {
        User user = new User();
        for (User other : users) {
            user.id = Math.max(user.id, other.id);
        }
        user.id++;
        if (account.contains("@")) {
            user.email = account;
        } else {
            user.phone = account;
        }
        user.user = nickname;
        user.password = password;
        user.paypass = paypass;
        user.invite_code = String.valueOf(100000 + user.id);
        user.inviter = inviter == null ? 0 : inviter.id;
        user.created_at = now();
        users.add(user);
        return user;
    }

    /** A fresh token for this user (earlier sessions stay valid). */
    public String login(User user) {
        String token = randomHex(32);
        tokens.put(token, user.id);
        return token;
    }

    /** Ends every session of this user. */
    public void logout(User user) {
        tokens.values().removeIf(id -> id == user.id);
    }

    /** Makes, keeps and "sends" (prints) a 6-digit code for this account. */
    public String sendCode(String account) {
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        codes.put(account, code);
        System.out.println("[stand-in] code for " + account + ": " + code);
        return code;
    }

    /** The last code sent to this account, or null. */
    public String lastCode(String account) {
        return codes.get(account);
    }

    /** True when the code is the one last sent to this account; a matching code is used up. */
    public boolean takeCode(String account, String code) {
        if (code.isEmpty() || !code.equals(codes.get(account))) {
            return false;
        }
        codes.remove(account);
        return true;
    }

    /** The users who registered with this user's invite code. */
    public List<User> invited(User user) {
        List<User> list = new ArrayList<>();
        for (User other : users) {
            if (other.inviter == user.id) {
                list.add(other);
            }
        }
        return list;
    }

    // ---- tables ----

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public Map<String, Object> object(String name) {
        return objects.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** The row of this table with this id, or null. */
    public Map<String, Object> find(String table, Object id) {
        for (Map<String, Object> row : table(table)) {
            if (str(row.get("id")).equals(str(id))) {
                return row;
            }
        }
        return null;
    }

    /** The row with this id when it belongs to this user, or null. */
    public Map<String, Object> own(String table, Object id, User user) {
        Map<String, Object> row = find(table, id);
        return row != null && num(row.get("uid")) == user.id ? row : null;
    }

    /** This user's rows, oldest first. */
    public List<Map<String, Object>> rows(String table, User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (num(row.get("uid")) == user.id) {
                list.add(row);
            }
        }
        return list;
    }

    /** Adds the row under the next free id of its table and returns it. */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        int id = 0;
        for (Map<String, Object> other : table(table)) {
            id = Math.max(id, (int) num(other.get("id")));
        }
        Map<String, Object> added = new LinkedHashMap<>();
        added.put("id", id + 1);
        added.putAll(row);
        table(table).add(added);
        return added;
    }

    /** The goods of the catalogue with this id, or null. */
    public Map<String, Object> goods(Object id) {
        return find("goods", id);
    }

    /** The sku of these goods with this id, or null (single-spec goods have none). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> sku(Map<String, Object> goods, Object skuId) {
        for (Map<String, Object> sku : (List<Map<String, Object>>) goods.getOrDefault("skus", new ArrayList<>())) {
            if (str(sku.get("id")).equals(str(skuId))) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Moves money in or out of the user's balance and logs it. status is an id of the seed's
     * wallet_types lists: its column decides the direction ("+" income, "-" expense).
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> moneyChange(User user, String status, double num, String msg) {
        for (Map<String, Object> type : table("wallet_types")) {
            for (Map<String, Object> item : (List<Map<String, Object>>) type.get("list")) {
                if (str(item.get("id")).equals(status)) {
                    String sign = str(type.get("sign"));
                    user.money = round(user.money + (sign.equals("-") ? -num : num));
                    return insert("wallet_log", map("uid", user.id, "type", str(type.get("id")), "status", status,
                            "status_name", type.get("tname"), "type_name", item.get("msg"), "msg", msg,
                            "sign", sign, "num", money(num), "created_at", now()));
                }
            }
        }
        throw new IllegalArgumentException("no wallet status " + status);
    }

    // ---- small helpers ----

    public static String randomHex(int length) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < length; i++) {
            hex.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return hex.toString();
    }

    /** A map from key, value, key, value … */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A value as text: "" for null, whole numbers without ".0". */
    public static String str(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    /** A value as a number, 0 when it isn't one. */
    public static double num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(str(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An amount typed by the user, or -1 when it is not a positive amount. */
    public static double amount(String text) {
        try {
            double value = round(Double.parseDouble(text));
            return value > 0 ? value : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    public static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    public static String today() {
        return now().substring(0, 10);
    }

    /** One page (from 1) of PAGE_SIZE rows. */
    public static <T> List<T> page(List<T> list, int page) {
        int from = Math.min(list.size(), (Math.max(page, 1) - 1) * PAGE_SIZE);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    /** The number of pages of a list, at least 1. */
    public static int lastPage(List<?> list) {
        return Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    }
}
