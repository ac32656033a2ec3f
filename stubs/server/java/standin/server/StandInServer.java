// Stand-in for the app's server (https://api.expo.example/exhibit/ and the switch at
// https://config.example/app1.txt), which cannot be had: it serves every ApiService endpoint from the
// JSON files in stubs/server/data, on 127.0.0.1 only, for runs and tests on this machine. Every image
// address is answered with one plain placeholder picture, stubs/server/data/image.png.
package standin.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Data: per-language text is an object {"fa": ..., "en": ...}; a record is listed in a language only
 * when all its per-language fields have that language. Dates are "yyyy-MM-dd"; "today", "today+N",
 * "today-N" in the data are resolved when the files are read. Fair years are Jalali years.
 */
public final class StandInServer {
    /** Items per page for getnews, getfair, getosfair, getcolist and getallco: above five, as the app's lists ask for a next page only after more than five rows. */
    public static final int PAGE_SIZE = 6;
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static final String[] FAIR = {"addressline", "description", "endat", "fairtitle", "fax",
            "ftimage", "idfairtitle", "mojri", "phone1", "phone2", "postcode", "startat", "starttime",
            "endtime", "website"};
    private static final String[] OSFAIR = {"aphone", "endat", "exeadmin", "ftimage", "idoutfairs",
            "manager", "mphone", "outfairtitle", "startat"};
    private static final String[] USER = {"email", "fname", "gender", "lname", "mobile", "username"};

    private record Reply(int code, Object body) {}

    private final HttpServer http;
    private final List<Map<String, Object>> news, fairs, osfairs, companies, users, feedback = new ArrayList<>();
    private final Map<String, Object> site;
    private final byte[] image;
    private final Map<String, Integer> codes = new HashMap<>();
    private final Random random = new SecureRandom();
    private volatile boolean down;

    private StandInServer(int port) throws IOException {
        Path dir = Path.of(System.getProperty("standin.data", "stubs/server/data"));
        news = table(dir, "news.json");
        fairs = table(dir, "fairs.json");
        osfairs = table(dir, "osfairs.json");
        companies = table(dir, "companies.json");
        users = table(dir, "users.json");
        site = map(read(dir, "site.json"));
        image = Files.readAllBytes(dir.resolve("image.png"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server with fresh state from the data files; port 0 takes any free port. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** While down, every address answers HTTP 500. */
    public void setDown(boolean down) { this.down = down; }

    /** The feedback stored so far (fid, message, uname, time). */
    public synchronized List<Map<String, Object>> feedback() {
        return feedback.stream().map(LinkedHashMap::new).collect(Collectors.toList());
    }

    /** A copy of the user with this username, or null. */
    public synchronized Map<String, Object> user(String username) {
        Map<String, Object> u = find(users, "username", username);
        return u == null ? null : new LinkedHashMap<>(u);
    }

    /** The last code sent to this mobile, or null. */
    public synchronized Integer code(String mobile) { return codes.get(mobile); }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in server at " + s.url());
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            Reply r;
            if (down) r = new Reply(500, Map.of("error", "down"));
            else if (path.equals("/app1.txt")) {
                send(ex, 200, "text/plain", "0".getBytes(StandardCharsets.UTF_8));
                return;
            } else if (path.matches("(?i).*\\.(png|jpe?g|gif|webp)")) {
                send(ex, 200, "image/png", image);
                return;
            } else if (!path.startsWith("/exhibit/")) r = new Reply(404, Map.of("error", "no such address"));
            else try {
                String body = new String(in, StandardCharsets.UTF_8);
                Object q = body.isBlank() ? new HashMap<>() : JSON.fromJson(body);
                r = q instanceof Map ? answer(path.substring(9), map(q)) : new Reply(400, Map.of("error", "bad json"));
            } catch (IOException e) {
                r = new Reply(400, Map.of("error", "bad json"));
            } catch (RuntimeException e) {
                r = new Reply(500, Map.of("error", e.toString()));
            }
            send(ex, r.code, "application/json; charset=utf-8", JSON.toJson(r.body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
    }

    // ---- endpoints ----

    private synchronized Reply answer(String endpoint, Map<String, Object> q) {
        String lng = s(q, "lng").isEmpty() ? "fa" : s(q, "lng");
        switch (endpoint) {
            case "getnews":
                return page(in(news, lng).filter(r -> like(r, "title", s(q, "srch")))
                        .sorted(Comparator.comparing((Map<String, Object> r) -> s(r, "newsdate")).reversed())
                        .map(r -> pick(r, "ncode", "ndate:newsdate", "nimage:image", "ntitle:title")), q, false);
            case "newsdetail":
                return one(in(news, lng).filter(r -> s(r, "ncode").equals(s(q, "ncode"))),
                        "body", "image", "moreimages", "ncode", "newsdate", "title");
            case "getslider":
                return list(in(list(site, "slider"), lng).map(r -> pick(r, "id", "image", "link")));
            case "getfair":
                return page(fairs(fairs, q, lng, "fairtitle").map(r -> pick(r, FAIR)), q, true);
            case "getosfair":
                return page(fairs(osfairs, q, lng, "outfairtitle").map(r -> pick(r, OSFAIR)), q, true);
            case "getfairsyear":
                return list(Stream.concat(fairs.stream(), osfairs.stream()).map(r -> jalaliYear(s(r, "startat")))
                        .distinct().sorted(Comparator.reverseOrder()).map(y -> Map.of("year", String.valueOf(y))));
            case "gethalls":
                return list(in(list(find(fairs, "idfairtitle", s(q, "fid")), "halls"), lng)
                        .map(r -> pick(r, "hname", "idhalls")));
            case "getsponsors":
                return list(in(list(find(fairs, "idfairtitle", s(q, "fid")), "sponsors"), lng)
                        .map(r -> pick(r, "link", "logo", "sname")));
            case "getcolist":
                return page(exhibitors(q, lng), q, true);
            case "getallco":
                return page(in(companies, lng).filter(r -> like(r, "coname", s(q, "srch")) && like(r, "country", s(q, "country")))
                        .map(r -> withMatches(pick(r, "coname", "email", "idcompanies", "logo", "website"))), q, false);
            case "coprofile":
                return one(in(companies, lng).filter(r -> s(r, "idcompanies").equals(s(q, "cid"))), "about",
                        "address", "coname", "country", "email", "fax", "logo", "manager", "phone", "website");
            case "services":
                return list(in(list(site, "services"), lng).map(r -> pick(r, "sbody", "sicon", "slink", "stitle")));
            case "aboutus":
                return one(in(List.of(map(site.get("aboutus"))), lng), "content", "videofile");
            case "contactus":
                return one(in(List.of(map(site.get("contactus"))), lng),
                        "address", "callcenter", "email", "fax", "ivr", "website");
            case "sendcode":
                return sendCode(s(q, "mobile"));
            case "userauth":
                return userAuth(q);
            case "getuserinfo":
                Map<String, Object> u = find(users, "username", s(q, "username"));
                return u == null ? new Reply(404, Map.of()) : new Reply(200, pick(u, USER));
            case "edituser":
                return new Reply(200, List.of(editUser(q)));
            case "setfeedback":
                return new Reply(200, List.of(feedback(q)));
            default:
                return new Reply(404, Map.of("error", "no such endpoint"));
        }
    }

    /** Fairs of the language, filtered by year (Jalali or Gregorian year of startat), search text and now: "1" = being held today, anything else = all. */
    private Stream<Map<String, Object>> fairs(List<Map<String, Object>> t, Map<String, Object> q, String lng, String title) {
        String year = s(q, "year"), today = LocalDate.now().toString();
        boolean held = s(q, "now").equals("1");
        return in(t, lng)
                .filter(r -> year.isEmpty() || year.equals(String.valueOf(jalaliYear(s(r, "startat")))) || s(r, "startat").startsWith(year + "-"))
                .filter(r -> !held || (s(r, "startat").compareTo(today) <= 0 && s(r, "endat").compareTo(today) >= 0))
                .filter(r -> like(r, title, s(q, "srch")))
                .sorted(Comparator.comparing(r -> s(r, "startat")));
    }

    /** Companies at a fair (fid; empty = every fair), by hall (hid), booth, country and name (srch). */
    private Stream<Map<String, Object>> exhibitors(Map<String, Object> q, String lng) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> fair : fairs) {
            if (!s(q, "fid").isEmpty() && !s(q, "fid").equals(s(fair, "idfairtitle"))) continue;
            for (Map<String, Object> c : list(fair, "cos")) {
                if (!s(q, "hid").isEmpty() && !s(q, "hid").equals(s(c, "hid"))) continue;
                if (!s(q, "booth").isEmpty() && !s(q, "booth").equalsIgnoreCase(s(c, "booth"))) continue;
                Map<String, Object> co = in(companies, lng).filter(r -> s(r, "idcompanies").equals(s(c, "cid"))).findFirst().orElse(null);
                if (co == null || !like(co, "coname", s(q, "srch")) || !like(co, "country", s(q, "country"))) continue;
                Map<String, Object> row = withMatches(pick(co, "coname", "email", "idcompanies", "logo", "website"));
                row.put("booth", s(c, "booth"));
                row.put("hname", in(list(fair, "halls"), lng).filter(h -> s(h, "idhalls").equals(s(c, "hid")))
                        .map(h -> s(h, "hname")).findFirst().orElse(""));
                out.add(row);
            }
        }
        return out.stream();
    }

    /** mtchs: at how many fairs the company takes part. */
    private Map<String, Object> withMatches(Map<String, Object> co) {
        co.put("mtchs", String.valueOf(fairs.stream().filter(f -> list(f, "cos").stream()
                .anyMatch(c -> s(c, "cid").equals(s(co, "idcompanies")))).count()));
        return co;
    }

    // ---- users and feedback ----

    /** A random 5-digit code for a mobile 09xxxxxxxxx: [{msg: code, res: 1}]; a bad mobile gets res 0. */
    private Reply sendCode(String mobile) {
        if (!mobile.matches("09\\d{9}")) return new Reply(200, List.of(Map.of("msg", 0, "res", 0)));
        int code = 10000 + random.nextInt(90000);
        codes.put(mobile, code);
        return new Reply(200, List.of(Map.of("msg", code, "res", 1)));
    }

    /** mode "0": sign in a known mobile (res 1, "login"); mode "1": register fname/lname (res 1, "register"); else res 0, "error". */
    private Reply userAuth(Map<String, Object> q) {
        String mobile = s(q, "mobile"), mode = s(q, "mode").isEmpty() ? "0" : s(q, "mode");
        Map<String, Object> u = find(users, "mobile", mobile);
        String msg = "error", name = "";
        if (mode.equals("0") && u != null) {
            msg = "login";
            name = s(u, "username");
        } else if (mode.equals("1") && u == null && mobile.matches("09\\d{9}")
                && !s(q, "fname").isEmpty() && !s(q, "lname").isEmpty()) {
            int n = users.size() + 1;
            while (find(users, "username", "user" + n) != null) n++;
            name = "user" + n;
            msg = "register";
            users.add(new LinkedHashMap<>(Map.of("username", name, "mobile", mobile, "fname", s(q, "fname"),
                    "lname", s(q, "lname"), "email", "", "gender", "")));
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("msg", msg);
        r.put("res", name.isEmpty() ? 0 : 1);
        r.put("username", name);
        return new Reply(200, List.of(r));
    }

    /** res "t"/"ok" done; "d"/"email" the email is another user's; "e"/"error" unknown user or taken/short new username. */
    private Map<String, Object> editUser(Map<String, Object> q) {
        Map<String, Object> u = find(users, "username", s(q, "curuname"));
        String newName = s(q, "newuname"), email = s(q, "email");
        Map<String, Object> other = find(users, "username", newName);
        if (u == null || (!newName.isEmpty() && (newName.length() < 3 || (other != null && other != u))))
            return Map.of("res", "e", "msg", "error");
        Map<String, Object> owner = find(users, "email", email);
        if (!email.isEmpty() && owner != null && owner != u) return Map.of("res", "d", "msg", "email");
        for (String k : new String[]{"fname", "lname", "email", "gender"}) if (q.get(k) != null) u.put(k, s(q, k));
        if (!newName.isEmpty()) u.put("username", newName);
        return Map.of("res", "t", "msg", "ok");
    }

    /** res "1" stored; "e" message or uname missing; "0" unknown user. */
    private Map<String, Object> feedback(Map<String, Object> q) {
        if (s(q, "message").isEmpty() || s(q, "uname").isEmpty()) return Map.of("res", "e", "msg", "detail");
        if (find(users, "username", s(q, "uname")) == null) return Map.of("res", "0", "msg", "error");
        feedback.add(new LinkedHashMap<>(Map.of("fid", s(q, "fid"), "message", s(q, "message"),
                "uname", s(q, "uname"), "time", Instant.now().toString())));
        return Map.of("res", "1", "msg", "ok");
    }

    // ---- helpers ----

    private static Reply list(Stream<Map<String, Object>> s) { return new Reply(200, s.collect(Collectors.toList())); }

    /** One page (PAGE_SIZE, page from 1); an empty page is 404 where the app reads 404 as "nothing found". */
    private Reply page(Stream<Map<String, Object>> s, Map<String, Object> q, boolean emptyIs404) {
        int p;
        try {
            p = Math.max(1, Integer.parseInt(s(q, "page")));
        } catch (NumberFormatException e) {
            p = 1;
        }
        List<Map<String, Object>> l = s.skip((long) (p - 1) * PAGE_SIZE).limit(PAGE_SIZE).collect(Collectors.toList());
        return new Reply(l.isEmpty() && emptyIs404 ? 404 : 200, l);
    }

    private static Reply one(Stream<Map<String, Object>> s, String... keys) {
        return s.findFirst().map(r -> new Reply(200, pick(r, keys))).orElse(new Reply(404, Map.of()));
    }

    /** The records that exist in language lng, with their per-language fields resolved. */
    private static Stream<Map<String, Object>> in(List<Map<String, Object>> t, String lng) {
        return t.stream().map(r -> {
            Map<String, Object> o = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : r.entrySet()) {
                Object v = e.getValue();
                if (v instanceof Map<?, ?> m) {
                    if (!m.containsKey(lng)) return null;
                    v = m.get(lng);
                }
                o.put(e.getKey(), v);
            }
            return o;
        }).filter(Objects::nonNull);
    }

    /** The named fields ("out:in" renames), absent ones left out. */
    private static Map<String, Object> pick(Map<String, Object> r, String... keys) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : keys) {
            String[] p = k.split(":");
            Object v = r.get(p[p.length - 1]);
            if (v != null) o.put(p[0], v);
        }
        return o;
    }

    private static boolean like(Map<String, Object> r, String key, String needle) {
        return s(r, key).toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    private static Map<String, Object> find(List<Map<String, Object>> t, String key, String value) {
        return value.isEmpty() ? null : t.stream().filter(r -> s(r, key).equals(value)).findFirst().orElse(null);
    }

    /** A field as trimmed text ("" when absent; whole numbers without ".0"). */
    static String s(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        if (v instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return v == null ? "" : v.toString().trim();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) { return o instanceof Map ? (Map<String, Object>) o : new HashMap<>(); }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        return m != null && m.get(key) instanceof List ? (List<Map<String, Object>>) m.get(key) : List.of();
    }

    /** The Jalali (Persian) year of a "yyyy-MM-dd" date, by the 33-year arithmetic calendar. */
    static int jalaliYear(String date) {
        long days = LocalDate.parse(date).toEpochDay() + 1075195; // days from the algorithm's epoch
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) jy += (days - 1) / 365;
        return (int) jy;
    }

    private static Object read(Path dir, String file) throws IOException {
        return JSON.fromJson(Files.readString(dir.resolve(file)));
    }

    /** A list file, or {"base": {...}, "items": [...]} whose base fills each item; "today±N" dates resolved. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> table(Path dir, String file) throws IOException {
        Object o = read(dir, file);
        Map<String, Object> base = o instanceof Map ? map(map(o).get("base")) : Map.of();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object item : o instanceof Map ? list(map(o), "items") : (List<Object>) o) {
            Map<String, Object> r = new LinkedHashMap<>(base);
            r.putAll(map(item));
            r.replaceAll((k, v) -> v instanceof String t && t.matches("today([+-]\\d+)?")
                    ? LocalDate.now().plusDays(t.length() > 5 ? Long.parseLong(t.substring(5).replace("+", "")) : 0).toString() : v);
            out.add(r);
        }
        return out;
    }
}
