package scoreserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * A small working replacement for the app's score server, which is unavailable. It serves every path
 * of app.score.core.api.ScoreApi on 127.0.0.1, computing each reply from one JSON data document
 * (countries, leagues, seasons, teams, season_teams, players, fixtures, events, stats, transfers,
 * zones) and naming the fields as the app's models do. Unknown ids give 404 with an empty body; the
 * query parameters v and r are ignored. Days and dates are those of the JVM's default time zone.
 */
public class ScoreServer {

    static final List<String> LIVE = Arrays.asList("LIVE", "HT", "ET", "PEN_LIVE", "BREAK");
    static final List<String> FINISHED = Arrays.asList("FT", "AET", "FT_PEN");
    static final String[] PLAYER = {"p_id", "p_name", "p_logo", "p_country_name", "position_id", "number",
            "p_age", "appearances", "lineups", "goals", "assists", "saves", "inside_box_saves", "yellowcards", "redcards"};

    private final JsonObject data;
    private final HttpServer server;

    private ScoreServer(int port, String json) throws IOException {
        data = new JsonParser().parse(json).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ScoreServer start(int port, String json) throws IOException {
        return new ScoreServer(port, json);
    }

    public void stop() {
        server.stop(0);
    }

    /** --port N (default 18765) --data FILE (default stubs/score-server/sample-data.json); runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = 18765;
        String file = "stubs/score-server/sample-data.json";
        for (int i = 0; i < args.length; i += 2) {
            if (args[i].equals("--port")) {
                port = Integer.parseInt(args[i + 1]);
            } else if (args[i].equals("--data")) {
                file = args[i + 1];
            } else {
                throw new IllegalArgumentException("usage: --port N --data FILE");
            }
        }
        start(port, new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        System.out.println("score server on http://127.0.0.1:" + port + "/ with " + file);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 404;
        byte[] body = null;
        try {
            JsonElement reply = reply(exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/"),
                    query(exchange.getRequestURI().getRawQuery()));
            if (reply != null) {
                code = 200;
                body = reply.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
        } catch (NumberFormatException | DateTimeParseException e) {
            // a malformed id or date names nothing: 404
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
        }
        exchange.sendResponseHeaders(code, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    /** The reply to a path (its segments) or null for 404. */
    private JsonElement reply(String[] p, Map<String, String> q) {
        boolean numeric = p.length > 1 && p[1].matches("-?\\d+");
        int id = numeric ? Integer.parseInt(p[1]) : 0;
        String route = String.join("/", p).replaceFirst("^(\\w+/)-?\\d+", "$1#");
        JsonObject e = !numeric || p[0].equals("continents") ? new JsonObject()
                : find(p[0], p[0].equals("fixtures") ? "id" : p[0].charAt(0) + "_id", id);
        if (e == null) {
            return null;
        }
        switch (route) {
            case "fixtures":
                String date = q.containsKey("date") ? LocalDate.parse(q.get("date")).toString() : LocalDate.now(zone()).toString();
                return homeList(fixtures(x -> date(x).equals(date)));
            case "fixtures/live":
                return homeList(fixtures(x -> LIVE.contains(status(x))));
            case "fixtures/#":
                JsonObject detail = fixture(e);
                JsonArray tabs = strings("preview", "round", "table");
                if (started(e)) {
                    tabs.add("events");
                }
                detail.add("tabs", tabs);
                return detail;
            case "fixtures/#/events":
                return events(e);
            case "fixtures/#/preview":
                return preview(e);
            case "leagues/popular":
                return map(where("leagues", x -> flag(x, "popular")), this::league);
            case "leagues/#":
                return league(e);
            case "continents/#/countries":
                List<JsonObject> countries = where("countries", x -> id == -1 || num(x, "continent_id") == id);
                countries.sort(Comparator.comparing(x -> str(x, "c_name")));
                return map(countries, c -> obj("c_id", c.get("c_id"), "c_name", c.get("c_name"), "c_logo", c.get("c_logo"),
                        "count", where("leagues", l -> num(l, "c_id") == num(c, "c_id")).size()));
            case "countries/#":
                return obj("cups", map(where("leagues", l -> num(l, "c_id") == id && flag(l, "l_cup")), this::league),
                        "no_cups", map(where("leagues", l -> num(l, "c_id") == id && !flag(l, "l_cup")), this::league));
            case "seasons/#":
                return spLeague(one("leagues", "l_id", num(e, "l_id")), x -> true);
            case "seasons/#/rounds":
                return rounds(e);
            case "seasons/#/table":
                return table(e);
            case "seasons/#/teams":
                JsonArray groups = new JsonArray();
                groups(id).forEach((g, ids) -> groups.add(obj("g_name", g,
                        "teams", map(ids, tid -> team(one("teams", "t_id", tid), e)))));
                return groups;
            case "teams/popular":
                return map(where("teams", x -> flag(x, "popular")), x -> team(x, leagueSeason(num(x, "t_id"))));
            case "teams/#":
                return team(e, leagueSeason(id));
            case "teams/#/players":
                Map<Integer, List<JsonObject>> squads = new TreeMap<>();
                for (JsonObject x : where("players", x -> num(x, "t_id") == id)) {
                    squads.computeIfAbsent(num(x, "position_id"), k -> new ArrayList<>()).add(x);
                }
                JsonArray squadList = new JsonArray();
                squads.forEach((pos, players) -> {
                    players.sort(Comparator.comparingInt(x -> num(x, "number")));
                    squadList.add(obj("position_id", pos, "players", map(players, x -> copy(x, new JsonObject(), PLAYER))));
                });
                return obj("squads", squadList);
            case "teams/#/table":
                JsonObject current = leagueSeason(id);
                return current == null ? null : table(current);
            case "teams/#/transfers":
                List<JsonObject> transfers = where("transfers", x -> num(x, "t_from_id") == id || num(x, "t_to_id") == id);
                transfers.sort(Comparator.comparing((JsonObject x) -> str(x, "date")).reversed());
                return map(transfers, this::transfer);
            case "teams/#/leagues":
                Set<Integer> played = teamSeasons(id);
                JsonArray leagues = new JsonArray();
                for (JsonObject l : list("leagues")) {
                    JsonObject sp = spLeague(l, x -> played.contains(num(x, "s_id")));
                    if (sp.getAsJsonArray("seasons").size() > 0) {
                        leagues.add(sp);
                    }
                }
                return obj("leagues", leagues);
            case "teams/#/matches":
                int sid = q.containsKey("s_id") ? Integer.parseInt(q.get("s_id")) : 0;
                DateTimeFormatter month = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);
                JsonArray months = new JsonArray();
                groupBy(fixtures(x -> plays(x, id) && (sid == 0 || num(x, "s_id") == sid)),
                        x -> month.format(Instant.ofEpochSecond(time(x)).atZone(zone())))
                        .forEach((m, fs) -> months.add(obj("month", m, "fixtures", map(fs, this::fixture))));
                return obj("months", months);
            case "players/popular":
                return map(where("players", x -> flag(x, "popular")), x -> {
                    JsonObject team = one("teams", "t_id", num(x, "t_id"));
                    return obj("p_id", x.get("p_id"), "p_name", x.get("p_name"), "p_logo", x.get("p_logo"),
                            "c_logo", x.get("c_logo"), "t_id", x.get("t_id"), "t_logo", team.get("t_logo"),
                            "position_id", x.get("position_id"), "rating", x.get("rating"), "age", x.get("p_age"));
                });
            default:
                return null;
        }
    }

    // ---- replies ----

    /** HomeListModel: fixtures grouped by league in the data's league order, each by time. */
    private JsonObject homeList(List<JsonObject> fixtures) {
        List<JsonObject> leagues = list("leagues");
        fixtures.sort(Comparator.comparingInt((JsonObject x) -> leagues.indexOf(leagueOf(x))));
        JsonArray result = new JsonArray();
        groupBy(fixtures, this::leagueOf).forEach((l, fs) -> result.add(obj("l_id", l.get("l_id"), "l_name", l.get("l_name"),
                "l_logo", l.get("l_logo"), "c_name", one("countries", "c_id", num(l, "c_id")).get("c_name"),
                "fixtures", map(fs, this::fixture))));
        return obj("leagues", result);
    }

    /** A match with its season, league and teams joined. */
    private JsonObject fixture(JsonObject f) {
        JsonObject o = copy(f, seasonHead(one("seasons", "s_id", num(f, "s_id"))), "id", "s_id", "h_id", "a_id",
                "h_score", "a_score", "h_pen_score", "a_pen_score", "r_time", "r_name");
        o.addProperty("time", time(f));
        o.addProperty("status", status(f));
        o.addProperty("rg_name", str(f, "rg_name"));
        o.addProperty("g_name", str(f, "g_name"));
        side(o, "h_", num(f, "h_id"), true);
        side(o, "a_", num(f, "a_id"), true);
        return o;
    }

    private JsonObject events(JsonObject f) {
        int fid = num(f, "id");
        List<JsonObject> all = list("events");
        JsonObject o = obj("h_id", f.get("h_id"), "a_id", f.get("a_id"));
        for (String kind : new String[]{"goal", "card", "substitution"}) {
            List<JsonObject> events = where("events", e -> num(e, "f_id") == fid && str(e, "kind").equals(kind));
            events.sort(Comparator.comparingInt(e -> num(e, "minute") + num(e, "e_minute")));
            o.add(kind + "_events", map(events, e -> {
                JsonObject x = e.deepCopy();
                x.remove("kind");
                x.addProperty("e_id", all.indexOf(e) + 1);
                return copy(one("players", "p_id", num(e, "p_id")), x, "p_name", "p_logo");
            }));
        }
        List<JsonObject> stats = where("stats", x -> num(x, "f_id") == fid);
        stats.sort(Comparator.comparing(x -> num(x, "t_id") != num(f, "h_id")));
        o.add("stats", map(stats, x -> copy(x, new JsonObject(), "f_id", "t_id", "general", "shot", "defence", "discipline")));
        return o;
    }

    private JsonObject preview(JsonObject f) {
        int fid = num(f, "id"), h = num(f, "h_id"), a = num(f, "a_id");
        JsonObject o = copy(f, fixture(f), "venue", "weather");
        List<JsonObject> meetings = newestFirst(x -> num(x, "id") != fid && plays(x, h) && plays(x, a));
        int[] wdl = new int[3];
        for (JsonObject x : meetings) {
            int diff = (num(x, "h_id") == h ? 1 : -1) * (num(x, "h_score") - num(x, "a_score"));
            wdl[diff > 0 ? 0 : diff == 0 ? 1 : 2]++;
        }
        o.addProperty("won", wdl[0]);
        o.addProperty("draw", wdl[1]);
        o.addProperty("lost", wdl[2]);
        o.add("head2heads", map(meetings, this::fixture));
        for (String side : new String[]{"h_", "a_"}) {
            List<JsonObject> latest = newestFirst(x -> num(x, "id") != fid && plays(x, num(f, side + "id")));
            o.add(side + "latests", map(latest.subList(0, Math.min(5, latest.size())), this::fixture));
        }
        return o;
    }

    /** Leagues (also read as Comps): the league, its current season and the latest played round. */
    private JsonObject league(JsonObject l) {
        JsonObject o = leagueHead(l);
        JsonObject s = currentSeason(num(l, "l_id"));
        List<JsonObject> played = s == null ? new ArrayList<>() : fixtures(x -> num(x, "s_id") == num(s, "s_id") && started(x));
        JsonObject last = played.isEmpty() ? new JsonObject() : played.get(played.size() - 1);
        if (s != null) {
            o.addProperty("s_current_id", num(s, "s_id"));
            o.addProperty("s_current_name", str(s, "s_name"));
        }
        o.addProperty("rg_current_name", str(last, "rg_name"));
        o.addProperty("r_current_name", num(last, "r_name"));
        return o;
    }

    /** SpLeagues: a league with those of its seasons that pass, newest name first. */
    private JsonObject spLeague(JsonObject l, Predicate<JsonObject> seasons) {
        List<JsonObject> list = where("seasons", x -> num(x, "l_id") == num(l, "l_id") && seasons.test(x));
        list.sort(Comparator.comparing((JsonObject x) -> str(x, "s_name")).reversed());
        return obj("l_id", l.get("l_id"), "l_name", l.get("l_name"), "l_logo", l.get("l_logo"),
                "seasons", map(list, x -> obj("s_id", x.get("s_id"), "s_name", x.get("s_name"))));
    }

    /** RoundModel: the season's fixtures by round number, each round by day. */
    private JsonObject rounds(JsonObject s) {
        JsonObject o = seasonHead(s);
        JsonArray rounds = new JsonArray();
        List<JsonObject> fixtures = fixtures(x -> num(x, "s_id") == num(s, "s_id"));
        fixtures.sort(Comparator.comparingInt(x -> num(x, "r_name")));
        groupBy(fixtures, x -> num(x, "r_name")).forEach((r, fs) -> {
            JsonArray schedules = new JsonArray();
            groupBy(fs, this::date).forEach((d, day) -> schedules.add(obj("date", d, "fixtures", map(day, this::fixture))));
            String g = str(fs.get(0), "g_name");
            rounds.add(obj("x_id", r, "rg_name", str(fs.get(0), "rg_name"), "r_name", r,
                    "g_name", fs.stream().allMatch(x -> str(x, "g_name").equals(g)) ? g : "", "schedules", schedules));
        });
        o.add("rounds", rounds);
        return o;
    }

    /** TableModel: one standings list per group from the season's finished fixtures, and the zones. */
    private JsonObject table(JsonObject s) {
        JsonObject o = seasonHead(s);
        int sid = num(s, "s_id");
        List<JsonObject> zones = where("zones", z -> num(z, "s_id") == sid);
        JsonArray groups = new JsonArray();
        groups(sid).forEach((g, ids) -> {
            List<JsonObject> played = fixtures(x -> num(x, "s_id") == sid && FINISHED.contains(status(x))
                    && ids.contains(num(x, "h_id")) && ids.contains(num(x, "a_id"))
                    && (str(x, "g_name").isEmpty() || str(x, "g_name").equals(g)));
            int round = played.stream().mapToInt(x -> num(x, "r_name")).max().orElse(0);
            List<JsonObject> earlier = where(played, x -> num(x, "r_name") < round);
            List<Integer> before = standings(ids, earlier).stream().map(x -> num(x, "t_id")).toList();
            List<JsonObject> rows = standings(ids, played);
            for (int i = 0; i < rows.size(); i++) {
                JsonObject row = rows.get(i);
                int position = i + 1, previous = before.indexOf(num(row, "t_id")) + 1;
                JsonObject zone = zones.stream().filter(z -> num(z, "from") <= position && position <= num(z, "to")).findFirst().orElse(new JsonObject());
                row.addProperty("position", position);
                row.addProperty("status", earlier.isEmpty() || previous == position ? "" : previous > position ? "up" : "down");
                row.addProperty("result", str(zone, "result"));
            }
            groups.add(obj("g_name", g, "rg_name", g.isEmpty() ? o.get("l_name") : g, "r_name", round, "standings", map(rows, x -> x)));
        });
        o.add("groups", groups);
        o.add("results", map(zones, z -> obj("result", z.get("result"), "color", z.get("color"))));
        return o;
    }

    /** Standings of these teams from these finished fixtures: points 3/1/0, sorted by points, goal difference, goals, name. */
    private List<JsonObject> standings(List<Integer> ids, List<JsonObject> played) {
        List<JsonObject> rows = new ArrayList<>();
        for (int tid : ids) {
            JsonObject row = obj("t_id", tid);
            side(row, "t_", tid, true);
            StringBuilder recent = new StringBuilder();
            for (String k : new String[]{"w", "d", "l", "gs", "ga", "h_w", "h_d", "h_l", "h_gs", "h_ga", "a_w", "a_d", "a_l", "a_gs", "a_ga"}) {
                row.addProperty(k, 0);
            }
            for (JsonObject x : where(played, x -> plays(x, tid))) {
                String side = num(x, "h_id") == tid ? "h_" : "a_";
                int mine = num(x, side + "score"), theirs = num(x, (side.equals("h_") ? "a_" : "h_") + "score");
                String result = mine > theirs ? "w" : mine == theirs ? "d" : "l";
                for (String prefix : new String[]{"", side}) {
                    add(row, prefix + result, 1);
                    add(row, prefix + "gs", mine);
                    add(row, prefix + "ga", theirs);
                }
                recent.append(result.toUpperCase());
            }
            for (String prefix : new String[]{"", "h_", "a_"}) {
                row.addProperty(prefix + "p", 3 * num(row, prefix + "w") + num(row, prefix + "d"));
                row.addProperty(prefix + "gp", num(row, prefix + "w") + num(row, prefix + "d") + num(row, prefix + "l"));
                row.addProperty(prefix + "gd", num(row, prefix + "gs") - num(row, prefix + "ga"));
            }
            row.addProperty("recent", recent.substring(Math.max(0, recent.length() - 5)));
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt((JsonObject x) -> -num(x, "p")).thenComparingInt(x -> -num(x, "gd"))
                .thenComparingInt(x -> -num(x, "gs")).thenComparing(x -> str(x, "t_name")));
        return rows;
    }

    /** TeamDateilModel: the team, its country and the given season with its league. */
    private JsonObject team(JsonObject t, JsonObject s) {
        JsonObject c = one("countries", "c_id", num(t, "c_id"));
        JsonObject o = copy(t, s == null ? new JsonObject() : seasonHead(s), "t_id", "t_name", "t_code", "t_logo", "c_id");
        o.remove("l_cup");
        copy(c, o, "c_name", "c_logo");
        o.add("tabs", strings("players", "transfer", "matches", "table"));
        return o;
    }

    private JsonObject transfer(JsonObject x) {
        JsonObject o = copy(x, new JsonObject(), "p_id", "p_name", "p_logo", "date", "amount", "transfer", "t_from_id", "t_to_id");
        copy(one("players", "p_id", num(x, "p_id")), o, "p_name", "p_logo");
        side(o, "t_from_", num(x, "t_from_id"), false);
        side(o, "t_to_", num(x, "t_to_id"), false);
        return o;
    }

    // ---- the data ----

    private List<JsonObject> list(String key) {
        List<JsonObject> list = new ArrayList<>();
        if (data.has(key)) {
            data.getAsJsonArray(key).forEach(x -> list.add(x.getAsJsonObject()));
        }
        return list;
    }

    private List<JsonObject> where(String key, Predicate<JsonObject> test) {
        return where(list(key), test);
    }

    private static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> test) {
        List<JsonObject> result = new ArrayList<>();
        list.forEach(x -> {
            if (test.test(x)) {
                result.add(x);
            }
        });
        return result;
    }

    /** The entry of list key whose idKey is id, or null. */
    private JsonObject find(String key, String idKey, int id) {
        List<JsonObject> found = where(key, x -> x.has(idKey) && num(x, idKey) == id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** As find, but an empty object when there is none (for joins). */
    private JsonObject one(String key, String idKey, int id) {
        JsonObject found = find(key, idKey, id);
        return found == null ? new JsonObject() : found;
    }

    /** Fixtures that pass, by time then id. */
    private List<JsonObject> fixtures(Predicate<JsonObject> test) {
        List<JsonObject> result = where("fixtures", test);
        result.sort(Comparator.comparingLong(this::time).thenComparingInt(x -> num(x, "id")));
        return result;
    }

    private List<JsonObject> newestFirst(Predicate<JsonObject> test) {
        List<JsonObject> result = fixtures(x -> FINISHED.contains(status(x)) && test.test(x));
        Collections.reverse(result);
        return result;
    }

    /** Epoch seconds: time, or day (offset from today) at kickoff in the default time zone. */
    private long time(JsonObject f) {
        if (f.has("time") || !f.has("day")) {
            return f.has("time") ? f.get("time").getAsLong() : 0;
        }
        LocalTime kickoff = f.has("kickoff") ? LocalTime.parse(str(f, "kickoff")) : LocalTime.NOON;
        return LocalDate.now(zone()).plusDays(num(f, "day")).atTime(kickoff).atZone(zone()).toEpochSecond();
    }

    private String date(JsonObject f) {
        return Instant.ofEpochSecond(time(f)).atZone(zone()).toLocalDate().toString();
    }

    private static ZoneId zone() {
        return TimeZone.getDefault().toZoneId();
    }

    private static String status(JsonObject f) {
        return f.has("status") ? str(f, "status").trim() : "NS";
    }

    private static boolean started(JsonObject f) {
        return LIVE.contains(status(f)) || FINISHED.contains(status(f));
    }

    private static boolean plays(JsonObject f, int tid) {
        return num(f, "h_id") == tid || num(f, "a_id") == tid;
    }

    private JsonObject leagueOf(JsonObject f) {
        return one("leagues", "l_id", num(one("seasons", "s_id", num(f, "s_id")), "l_id"));
    }

    private JsonObject leagueHead(JsonObject l) {
        return obj("l_id", l.get("l_id"), "l_name", l.get("l_name"), "l_logo", l.get("l_logo"), "l_cup", flag(l, "l_cup"));
    }

    private JsonObject seasonHead(JsonObject s) {
        return copy(s, leagueHead(one("leagues", "l_id", num(s, "l_id"))), "s_id", "s_name");
    }

    /** The league's current season, else its last listed one, else null. */
    private JsonObject currentSeason(int lid) {
        List<JsonObject> seasons = where("seasons", x -> num(x, "l_id") == lid);
        List<JsonObject> current = where(seasons, x -> flag(x, "current"));
        return !current.isEmpty() ? current.get(0) : seasons.isEmpty() ? null : seasons.get(seasons.size() - 1);
    }

    /** The seasons a team plays in (season_teams, then fixtures). */
    private Set<Integer> teamSeasons(int tid) {
        Set<Integer> ids = new LinkedHashSet<>();
        where("season_teams", x -> num(x, "t_id") == tid).forEach(x -> ids.add(num(x, "s_id")));
        fixtures(x -> plays(x, tid)).forEach(x -> ids.add(num(x, "s_id")));
        return ids;
    }

    /** The team's current season of a non-cup league, else of a cup, else null. */
    private JsonObject leagueSeason(int tid) {
        Set<Integer> ids = teamSeasons(tid);
        List<JsonObject> current = where("seasons", x -> ids.contains(num(x, "s_id")) && flag(x, "current"));
        current.sort(Comparator.comparing(x -> flag(one("leagues", "l_id", num(x, "l_id")), "l_cup")));
        return current.isEmpty() ? null : current.get(0);
    }

    /** The season's teams by group name (sorted), from season_teams, then from its fixtures. */
    private Map<String, List<Integer>> groups(int sid) {
        Map<Integer, String> teams = new LinkedHashMap<>();
        where("season_teams", x -> num(x, "s_id") == sid).forEach(x -> teams.put(num(x, "t_id"), str(x, "g_name")));
        for (JsonObject f : fixtures(x -> num(x, "s_id") == sid)) {
            teams.putIfAbsent(num(f, "h_id"), str(f, "g_name"));
            teams.putIfAbsent(num(f, "a_id"), str(f, "g_name"));
        }
        Map<String, List<Integer>> groups = new TreeMap<>();
        teams.forEach((tid, g) -> groups.computeIfAbsent(g, k -> new ArrayList<>()).add(tid));
        return groups;
    }

    /** Adds prefix+name, prefix+logo (and prefix+code) of the team. */
    private void side(JsonObject o, String prefix, int tid, boolean code) {
        JsonObject t = one("teams", "t_id", tid);
        put(o, prefix + "name", t.get("t_name"));
        put(o, prefix + "logo", t.get("t_logo"));
        if (code) {
            put(o, prefix + "code", t.get("t_code"));
        }
    }

    // ---- JSON helpers ----

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static void add(JsonObject o, String key, int by) {
        o.addProperty(key, num(o, key) + by);
    }

    private static void put(JsonObject o, String key, JsonElement value) {
        if (value != null) {
            o.add(key, value);
        }
    }

    /** Copies those of the keys that from has into to; returns to. */
    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            put(to, key, from.get(key));
        }
        return to;
    }

    /** An object from key, value pairs; null values are left out. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            put(o, (String) pairs[i], v instanceof JsonElement ? (JsonElement) v : v instanceof String ? new JsonPrimitive((String) v)
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : null);
        }
        return o;
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    private static <T> JsonArray map(List<T> list, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        list.forEach(x -> a.add(f.apply(x)));
        return a;
    }

    private static <K> Map<K, List<JsonObject>> groupBy(List<JsonObject> list, Function<JsonObject, K> key) {
        Map<K, List<JsonObject>> groups = new LinkedHashMap<>();
        list.forEach(x -> groups.computeIfAbsent(key.apply(x), k -> new ArrayList<>()).add(x));
        return groups;
    }
}
