package scoreserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.function.*;

/**
 * A small working replacement for the app's score server, which is unavailable. It serves every path of
 * app.score.core.api.ScoreApi on 127.0.0.1, computing each reply from a JSON data document and naming the
 * fields as the app's models do. Unknown ids give 404 with an empty body; the parameters v and r are
 * ignored. Days and dates are those of the JVM's default time zone.
 */
public class ScoreServer {

    static final Gson GSON = new Gson();
    static final List<String> LIVE = Arrays.asList("LIVE", "HT", "ET", "PEN_LIVE", "BREAK");
    static final List<String> FINISHED = Arrays.asList("FT", "AET", "FT_PEN");
    static final String[] PLAYER = {"p_id", "p_name", "p_logo", "p_country_name", "position_id", "number", "p_age",
            "appearances", "lineups", "goals", "assists", "saves", "inside_box_saves", "yellowcards", "redcards"};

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
            }
        }
        start(port, Files.readString(Paths.get(file)));
        System.out.println("score server on http://127.0.0.1:" + port + "/ with " + file);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 404;
        byte[] body = new byte[0];
        try {
            var query = new HashMap<String, String>();
            for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                query.put(pair.replaceAll("=.*", ""), pair.replaceAll("^[^=]*=?", ""));
            }
            JsonElement reply = reply(exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/"), query);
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
        exchange.sendResponseHeaders(code, code == 200 ? body.length : -1);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** The reply to a path (its segments), or null for 404. */
    private JsonElement reply(String[] p, Map<String, String> q) {
        boolean numeric = p.length > 1 && p[1].matches("-?\\d+");
        int id = numeric ? Integer.parseInt(p[1]) : 0;
        // the entity an id names: fixtures by "id", the others by their initial + "_id" (l_id, c_id, s_id, t_id)
        JsonObject e = numeric ? find(p[0], p[0].equals("fixtures") ? "id" : p[0].charAt(0) + "_id", id) : new JsonObject();
        if (numeric && !p[0].equals("continents") && e.size() == 0) {
            return null;
        }
        switch (String.join("/", p).replaceFirst("^(\\w+/)-?\\d+", "$1#")) {
            case "fixtures":
                String date = q.containsKey("date") ? LocalDate.parse(q.get("date")).toString() : LocalDate.now(zone()).toString();
                return homeList(fixtures(x -> date(x).equals(date)));
            case "fixtures/live":
                return homeList(fixtures(x -> LIVE.contains(status(x))));
            case "fixtures/#":
                return obj(fixture(e), "tabs", started(e) ? new String[]{"preview", "round", "table", "events"}
                        : new String[]{"preview", "round", "table"});
            case "fixtures/#/events":
                return events(e);
            case "fixtures/#/preview":
                return preview(e);
            case "leagues/popular":
                return map(where("leagues", x -> flag(x, "popular")), this::league);
            case "leagues/#":
                return league(e);
            case "continents/#/countries":
                var countries = where("countries", x -> id == -1 || num(x, "continent_id") == id);
                countries.sort(Comparator.comparing(x -> str(x, "c_name")));
                return map(countries, c -> obj(pick(c, "c_id", "c_name", "c_logo"),
                        "count", where("leagues", l -> num(l, "c_id") == num(c, "c_id")).size()));
            case "countries/#":
                return json("cups", map(where("leagues", l -> num(l, "c_id") == id && flag(l, "l_cup")), this::league),
                        "no_cups", map(where("leagues", l -> num(l, "c_id") == id && !flag(l, "l_cup")), this::league));
            case "seasons/#":
                return spLeague(find("leagues", "l_id", num(e, "l_id")), x -> true);
            case "seasons/#/rounds":
                return rounds(e);
            case "seasons/#/table":
                return table(e);
            case "seasons/#/teams":
                var groups = new JsonArray();
                groups(id).forEach((g, ids) -> groups.add(json("g_name", g,
                        "teams", map(ids, tid -> team(find("teams", "t_id", tid), e)))));
                return groups;
            case "teams/popular":
                return map(where("teams", x -> flag(x, "popular")), x -> team(x, leagueSeason(num(x, "t_id"))));
            case "teams/#":
                return team(e, leagueSeason(id));
            case "teams/#/players":
                var players = where("players", x -> num(x, "t_id") == id);
                players.sort(Comparator.comparingInt((JsonObject x) -> num(x, "position_id")).thenComparingInt(x -> num(x, "number")));
                return json("squads", grouped(players, x -> num(x, "position_id"),
                        (pos, ps) -> json("position_id", pos, "players", map(ps, x -> pick(x, PLAYER)))));
            case "teams/#/table":
                JsonObject current = leagueSeason(id);
                return current.size() == 0 ? null : table(current);
            case "teams/#/transfers":
                var transfers = where("transfers", x -> num(x, "t_from_id") == id || num(x, "t_to_id") == id);
                transfers.sort(Comparator.comparing((JsonObject x) -> str(x, "date")).reversed());
                return map(transfers, this::transfer);
            case "teams/#/leagues":
                var played = teamSeasons(id);
                Predicate<JsonObject> in = x -> played.contains(num(x, "s_id"));
                return json("leagues", map(where("leagues", l -> where("seasons", x -> num(x, "l_id") == num(l, "l_id")).stream()
                        .anyMatch(in)), l -> spLeague(l, in)));
            case "teams/#/matches":
                int sid = q.containsKey("s_id") ? Integer.parseInt(q.get("s_id")) : 0;
                DateTimeFormatter month = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);
                return json("months", byKey(fixtures(x -> plays(x, id) && (sid == 0 || num(x, "s_id") == sid)),
                        "month", x -> month.format(Instant.ofEpochSecond(time(x)).atZone(zone()))));
            case "players/popular":
                return map(where("players", x -> flag(x, "popular")), x -> obj(pick(x, "p_id", "p_name", "p_logo", "c_logo",
                        "t_id", "position_id", "rating"), "t_logo", find("teams", "t_id", num(x, "t_id")).get("t_logo"), "age", x.get("p_age")));
            default:
                return null;
        }
    }

    /** HomeListModel: the fixtures grouped by league in the data's league order, each by time. */
    private JsonObject homeList(List<JsonObject> fixtures) {
        var leagues = list("leagues");
        fixtures.sort(Comparator.comparingInt(x -> leagues.indexOf(leagueOf(x))));
        return json("leagues", grouped(fixtures, this::leagueOf, (l, fs) -> obj(pick(l, "l_id", "l_name", "l_logo"),
                "c_name", find("countries", "c_id", num(l, "c_id")).get("c_name"), "fixtures", map(fs, this::fixture))));
    }

    /** A match with its season, league and teams joined. */
    private JsonObject fixture(JsonObject f) {
        JsonObject o = copy(f, seasonHead(find("seasons", "s_id", num(f, "s_id"))), "id", "s_id", "h_id", "a_id",
                "h_score", "a_score", "h_pen_score", "a_pen_score", "r_time", "r_name");
        obj(o, "time", time(f), "status", status(f), "rg_name", str(f, "rg_name"), "g_name", str(f, "g_name"));
        side(o, "h_", num(f, "h_id"), true);
        side(o, "a_", num(f, "a_id"), true);
        return o;
    }

    /** EventsModel: the events by kind and minute, with players joined, and the stats, home side first. */
    private JsonObject events(JsonObject f) {
        var all = list("events");
        JsonObject o = pick(f, "h_id", "a_id");
        for (String kind : new String[]{"goal", "card", "substitution"}) {
            var events = where(all, x -> num(x, "f_id") == num(f, "id") && str(x, "kind").equals(kind));
            events.sort(Comparator.comparingInt(x -> num(x, "minute") + num(x, "e_minute")));
            o.add(kind + "_events", map(events, x -> {
                JsonObject event = x.deepCopy();
                event.remove("kind");
                event.addProperty("e_id", all.indexOf(x) + 1);
                return copy(find("players", "p_id", num(x, "p_id")), event, "p_name", "p_logo");
            }));
        }
        var stats = where("stats", x -> num(x, "f_id") == num(f, "id"));
        stats.sort(Comparator.comparing(x -> num(x, "t_id") != num(f, "h_id")));
        o.add("stats", map(stats, x -> pick(x, "f_id", "t_id", "general", "shot", "defence", "discipline")));
        return o;
    }

    /** PreviewModel: the match, venue, weather, the home side's record against the away side, and form. */
    private JsonObject preview(JsonObject f) {
        int fid = num(f, "id"), h = num(f, "h_id"), a = num(f, "a_id");
        JsonObject o = copy(f, fixture(f), "venue", "weather");
        var meetings = finishedNewestFirst(x -> num(x, "id") != fid && plays(x, h) && plays(x, a));
        JsonObject record = standings(List.of(h), meetings).get(0);
        obj(o, "won", record.get("w"), "draw", record.get("d"), "lost", record.get("l"), "head2heads", map(meetings, this::fixture));
        for (String side : new String[]{"h_", "a_"}) {
            var latest = finishedNewestFirst(x -> num(x, "id") != fid && plays(x, num(f, side + "id")));
            o.add(side + "latests", map(latest.subList(0, Math.min(5, latest.size())), this::fixture));
        }
        return o;
    }

    /** Leagues (also read as Comps): the league, its current season and that season's latest played round. */
    private JsonObject league(JsonObject l) {
        var seasons = where("seasons", x -> num(x, "l_id") == num(l, "l_id"));
        seasons.sort(Comparator.comparing(x -> !flag(x, "current")));
        JsonObject s = first(seasons);
        var played = fixtures(x -> num(x, "s_id") == num(s, "s_id") && started(x));
        Collections.reverse(played);
        JsonObject last = first(played);
        return obj(leagueHead(l), "s_current_id", s.get("s_id"), "s_current_name", s.get("s_name"),
                "rg_current_name", str(last, "rg_name"), "r_current_name", num(last, "r_name"));
    }

    /** SpLeagues: a league with those of its seasons that pass, newest name first. */
    private JsonObject spLeague(JsonObject l, Predicate<JsonObject> seasons) {
        var list = where("seasons", x -> num(x, "l_id") == num(l, "l_id") && seasons.test(x));
        list.sort(Comparator.comparing((JsonObject x) -> str(x, "s_name")).reversed());
        return obj(pick(l, "l_id", "l_name", "l_logo"), "seasons", map(list, x -> pick(x, "s_id", "s_name")));
    }

    /** RoundModel: the season's fixtures by round number, each round by day. */
    private JsonObject rounds(JsonObject s) {
        var fixtures = fixtures(x -> num(x, "s_id") == num(s, "s_id"));
        fixtures.sort(Comparator.comparingInt(x -> num(x, "r_name")));
        return obj(seasonHead(s), "rounds", grouped(fixtures, x -> num(x, "r_name"), (r, fs) -> {
            String g = str(fs.get(0), "g_name");
            return json("x_id", r, "rg_name", str(fs.get(0), "rg_name"), "r_name", r,
                    "g_name", fs.stream().allMatch(x -> str(x, "g_name").equals(g)) ? g : "", "schedules", byKey(fs, "date", this::date));
        }));
    }

    /** TableModel: standings per group from the season's finished fixtures, with their zones. */
    private JsonObject table(JsonObject s) {
        JsonObject o = seasonHead(s);
        int sid = num(s, "s_id");
        var zones = where("zones", z -> num(z, "s_id") == sid);
        var groups = new JsonArray();
        groups(sid).forEach((g, ids) -> {
            var played = fixtures(x -> num(x, "s_id") == sid && FINISHED.contains(status(x))
                    && ids.contains(num(x, "h_id")) && ids.contains(num(x, "a_id")) && (str(x, "g_name").isEmpty() || str(x, "g_name").equals(g)));
            int round = played.stream().mapToInt(x -> num(x, "r_name")).max().orElse(0);
            // status: up or down against the table before the latest round
            var earlier = where(played, x -> num(x, "r_name") < round);
            var before = standings(ids, earlier).stream().map(x -> num(x, "t_id")).toList();
            var rows = standings(ids, played);
            for (int i = 0; i < rows.size(); i++) {
                int position = i + 1, previous = before.indexOf(num(rows.get(i), "t_id")) + 1;
                JsonObject zone = first(where(zones, z -> num(z, "from") <= position && position <= num(z, "to")));
                obj(rows.get(i), "position", position, "result", str(zone, "result"),
                        "status", earlier.isEmpty() || previous == position ? "" : previous > position ? "up" : "down");
            }
            groups.add(json("g_name", g, "rg_name", g.isEmpty() ? o.get("l_name") : g, "r_name", round,
                    "standings", map(rows, x -> x)));
        });
        return obj(o, "groups", groups, "results", map(zones, z -> pick(z, "result", "color")));
    }

    /** Standings from these finished fixtures: points 3/1/0; by points, goal difference, goals, name. */
    private List<JsonObject> standings(List<Integer> ids, List<JsonObject> played) {
        var rows = new ArrayList<JsonObject>();
        for (int tid : ids) {
            JsonObject row = json("t_id", tid);
            side(row, "t_", tid, true);
            obj(row, "w", 0, "d", 0, "l", 0, "gs", 0, "ga", 0);
            StringBuilder recent = new StringBuilder();
            for (JsonObject x : where(played, x -> plays(x, tid))) {
                int mine = num(x, num(x, "h_id") == tid ? "h_score" : "a_score"), theirs = num(x, "h_score") + num(x, "a_score") - mine;
                String result = mine > theirs ? "w" : mine == theirs ? "d" : "l";
                obj(row, result, num(row, result) + 1, "gs", num(row, "gs") + mine, "ga", num(row, "ga") + theirs);
                recent.append(result.toUpperCase());
            }
            int w = num(row, "w"), d = num(row, "d"), l = num(row, "l");
            obj(row, "p", 3 * w + d, "gp", w + d + l, "gd", num(row, "gs") - num(row, "ga"));
            rows.add(obj(row, "recent", recent.substring(Math.max(0, recent.length() - 5))));
        }
        rows.sort(Comparator.comparingInt((JsonObject x) -> -num(x, "p")).thenComparingInt(x -> -num(x, "gd"))
                .thenComparingInt(x -> -num(x, "gs")).thenComparing(x -> str(x, "t_name")));
        return rows;
    }

    /** TeamDateilModel: the team, its country and the given season with its league. */
    private JsonObject team(JsonObject t, JsonObject s) {
        JsonObject o = copy(t, seasonHead(s), "t_id", "t_name", "t_code", "t_logo", "c_id");
        o.remove("l_cup");
        copy(find("countries", "c_id", num(t, "c_id")), o, "c_name", "c_logo");
        return obj(o, "tabs", new String[]{"players", "transfer", "matches", "table"});
    }

    /** Adds the team's name and logo (and code) as prefix + name, logo, code. */
    private void side(JsonObject o, String prefix, int tid, boolean code) {
        JsonObject t = find("teams", "t_id", tid);
        obj(o, prefix + "name", t.get("t_name"), prefix + "logo", t.get("t_logo"), prefix + "code", code ? t.get("t_code") : null);
    }

    private JsonObject transfer(JsonObject x) {
        JsonObject o = pick(x, "p_id", "p_name", "p_logo", "date", "amount", "transfer", "t_from_id", "t_to_id");
        copy(find("players", "p_id", num(x, "p_id")), o, "p_name", "p_logo");
        side(o, "t_from_", num(x, "t_from_id"), false);
        side(o, "t_to_", num(x, "t_to_id"), false);
        return o;
    }

    private List<JsonObject> list(String key) {
        var list = new ArrayList<JsonObject>();
        if (data.has(key)) {
            data.getAsJsonArray(key).forEach(x -> list.add(x.getAsJsonObject()));
        }
        return list;
    }

    private List<JsonObject> where(String key, Predicate<JsonObject> test) {
        return where(list(key), test);
    }

    private static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> test) {
        var result = new ArrayList<>(list);
        result.removeIf(test.negate());
        return result;
    }

    /** The entry of list key whose idKey is id, else an empty object. */
    private JsonObject find(String key, String idKey, int id) {
        return first(where(key, x -> num(x, idKey) == id));
    }

    /** The fixtures that pass, by time then id. */
    private List<JsonObject> fixtures(Predicate<JsonObject> test) {
        var result = where("fixtures", test);
        result.sort(Comparator.comparingLong(this::time).thenComparingInt(x -> num(x, "id")));
        return result;
    }

    private List<JsonObject> finishedNewestFirst(Predicate<JsonObject> test) {
        var result = fixtures(x -> FINISHED.contains(status(x)) && test.test(x));
        Collections.reverse(result);
        return result;
    }

    /** [{key: value, fixtures: [...]}] in the fixtures' order. */
    private JsonArray byKey(List<JsonObject> fixtures, String key, Function<JsonObject, String> value) {
        return grouped(fixtures, value, (v, fs) -> json(key, v, "fixtures", map(fs, this::fixture)));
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
        return find("leagues", "l_id", num(find("seasons", "s_id", num(f, "s_id")), "l_id"));
    }

    private JsonObject leagueHead(JsonObject l) {
        return obj(pick(l, "l_id", "l_name", "l_logo"), "l_cup", flag(l, "l_cup"));
    }

    private JsonObject seasonHead(JsonObject s) {
        return copy(s, leagueHead(find("leagues", "l_id", num(s, "l_id"))), "s_id", "s_name");
    }

    /** The seasons a team plays in (season_teams, then fixtures). */
    private Set<Integer> teamSeasons(int tid) {
        var ids = new LinkedHashSet<Integer>();
        where("season_teams", x -> num(x, "t_id") == tid).forEach(x -> ids.add(num(x, "s_id")));
        fixtures(x -> plays(x, tid)).forEach(x -> ids.add(num(x, "s_id")));
        return ids;
    }

    /** The team's current season of a non-cup league, else of a cup, else an empty object. */
    private JsonObject leagueSeason(int tid) {
        var ids = teamSeasons(tid);
        var current = where("seasons", x -> ids.contains(num(x, "s_id")) && flag(x, "current"));
        current.sort(Comparator.comparing(x -> flag(find("leagues", "l_id", num(x, "l_id")), "l_cup")));
        return first(current);
    }

    /** The season's teams by group name (sorted): from season_teams, then from its fixtures. */
    private Map<String, List<Integer>> groups(int sid) {
        var teams = new LinkedHashMap<Integer, String>();
        where("season_teams", x -> num(x, "s_id") == sid).forEach(x -> teams.put(num(x, "t_id"), str(x, "g_name")));
        for (JsonObject f : fixtures(x -> num(x, "s_id") == sid)) {
            teams.putIfAbsent(num(f, "h_id"), str(f, "g_name"));
            teams.putIfAbsent(num(f, "a_id"), str(f, "g_name"));
        }
        var groups = new TreeMap<String, List<Integer>>();
        teams.forEach((tid, g) -> groups.computeIfAbsent(g, k -> new ArrayList<>()).add(tid));
        return groups;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    /** Copies those of the keys that from has into to; returns to. */
    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
        return to;
    }

    private static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? new JsonObject() : list.get(0);
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        return copy(from, new JsonObject(), keys);
    }

    /** Adds the key, value pairs to o, leaving out null values; returns o. */
    private static JsonObject obj(JsonObject o, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
            }
        }
        return o;
    }

    private static JsonObject json(Object... pairs) {
        return obj(new JsonObject(), pairs);
    }

    private static <T> JsonArray map(List<T> list, Function<T, JsonElement> f) {
        var a = new JsonArray();
        list.forEach(x -> a.add(f.apply(x)));
        return a;
    }

    /** f(key, members) for each group of the list by key, in the list's order. */
    private static <K> JsonArray grouped(List<JsonObject> list, Function<JsonObject, K> key, BiFunction<K, List<JsonObject>, JsonElement> f) {
        var groups = new LinkedHashMap<K, List<JsonObject>>();
        list.forEach(x -> groups.computeIfAbsent(key.apply(x), k -> new ArrayList<>()).add(x));
        var a = new JsonArray();
        groups.forEach((k, xs) -> a.add(f.apply(k, xs)));
        return a;
    }
}
