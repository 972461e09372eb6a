// Stand-in for the app's own REST server (routes API v6 of io.swagger.client, OAuth token, routing): JDK HttpServer on localhost, keeps what the app sends in memory, content from stub/rest/server-data.json.
package stub.rest;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class LocalApiServer {
    public static final String API = "/routes/api/v6";
    private static LocalApiServer shared;

    private final HttpServer http;
    private final String base;
    private final JsonObject data;
    private final Map<String, JsonObject> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> authCodes = new ConcurrentHashMap<>();
    private final Map<Integer, JsonArray> favorites = new ConcurrentHashMap<>();
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> ways = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> goalSets = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> profiles = new ConcurrentHashMap<>();
    private final List<JsonObject> userInputs = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<JsonObject> teamMessages = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Set<String> acceptedCodes = ConcurrentHashMap.newKeySet();
    private final AtomicInteger ids = new AtomicInteger(1000);

    /** Starts the server; port 0 picks a free one. The app finds it through -Dmibevel.server=baseUrl(). */
    public static LocalApiServer start(int port) throws IOException {
        return new LocalApiServer(port);
    }

    /** One server per JVM on a free port; sets mibevel.server to it unless already set. */
    public static synchronized LocalApiServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            if (System.getProperty("mibevel.server") == null) {
                System.setProperty("mibevel.server", shared.baseUrl());
            }
            if (System.getProperty("mibevel.heatmap") == null) {
                System.setProperty("mibevel.heatmap", shared.baseUrl());
            }
            if (System.getProperty("mibevel.search") == null) {
                System.setProperty("mibevel.search", shared.baseUrl() + "/solr");
            }
            if (System.getProperty("mibevel.weather") == null) {
                System.setProperty("mibevel.weather", shared.baseUrl());
            }
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        LocalApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("mibevel.server.port", 8085));
        System.out.println("LocalApiServer listening; start the app with -Dmibevel.server=" + server.baseUrl() + " -Dmibevel.heatmap=" + server.baseUrl()
                + " -Dmibevel.search=" + server.baseUrl() + "/solr -Dmibevel.weather=" + server.baseUrl());
    }

    private LocalApiServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(LocalApiServer.class.getResourceAsStream("server-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        list("goalSets").forEach(g -> goalSets.put(intOf(g, "uid"), g));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://localhost:" + http.getAddress().getPort();
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** Makes a coupon code or feature licence valid; without this call every coupon answers invalid (unpaid). */
    public void acceptCode(String code) {
        acceptedCodes.add(code);
    }

    // ---- plumbing

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Reply {
        int status = 200;
        String type;
        byte[] body;
        final Map<String, String> headers = new HashMap<>();

        Reply(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    private static final class Req {
        String method;
        String path;
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        byte[] body;
        JsonObject user;

        String param(String name) {
            List<String> values = params.get(name);
            return values == null ? null : values.get(0);
        }

        Integer intParam(String name) {
            String value = param(name);
            return value == null || value.isEmpty() ? null : Integer.valueOf(value);
        }

        JsonObject requireUser() {
            if (user == null) {
                throw new Fail(401, "Not signed in");
            }
            return user;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = read(ex);
            Object out = route(req);
            reply = out instanceof Reply ? (Reply) out
                    : new Reply("application/json", (out == null ? "" : out.toString()).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        } catch (Fail f) {
            reply = error(f.status, f.getMessage());
        } catch (RuntimeException e) {
            reply = error(400, String.valueOf(e));
        }
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().add("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    private static Reply error(int status, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("exceptionClass", "MibevelApiException");
        err.addProperty("code", status);
        err.addProperty("message", message);
        err.addProperty("errorUserMessage", message);
        Reply reply = new Reply("application/json", err.toString().getBytes(StandardCharsets.UTF_8));
        reply.status = status;
        return reply;
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath();
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        req.body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(req.body, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + 9), req);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            req.user = accessTokens.get(auth.substring(7));
        }
        return req;
    }

    private static void parseForm(String text, Map<String, List<String>> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static void parseMultipart(String boundary, Req req) {
        String all = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (part.substring(0, split).contains("filename=")) {
                req.files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                req.params.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                        .add(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private Object route(Req r) {
        Matcher oauth = Pattern.compile("/[a-z]{2}/routes/oauth/(\\w+)/mobile\\.html").matcher(r.path);
        if (oauth.matches()) {
            return oauth(r, oauth.group(1));
        }
        if (r.path.startsWith("/routing/")) {
            return routing(r);
        }
        if (r.path.equals("/elesrv")) {
            return elevation(r);
        }
        if (r.path.startsWith("/solr/")) {
            return placeSearch(r);
        }
        if (r.path.equals("/data/2.5/forecast")) {
            return forecast(r);
        }
        if (r.path.equals("/personalheatmap/static/")) {
            return heatmap(r);
        }
        if (r.path.equals("/personalheatmap/index.html") && r.param("timespan") != null) {
            return statisticsHeatmap(r);
        }
        if (r.path.equals("/personalheatmap/index.html") || r.path.startsWith("/data/contest_") || r.path.startsWith("/styles/")) {
            return contestHeatmap(r);
        }
        if (r.path.matches("/media/contest/\\d+\\.png")) {
            return contestLogo();
        }
        if (r.path.startsWith("/media/") && media.containsKey(r.path)) {
            return new Reply("application/octet-stream", media.get(r.path));
        }
        if (!r.path.startsWith(API + "/")) {
            throw new Fail(404, "No such path: " + r.path);
        }
        String[] s = r.path.substring(API.length() + 1).split("/");
        String op = s.length > 1 ? s[0] + "/" + s[1] : s[0];
        Integer id = s.length > 2 && s[2].matches("\\d+") ? Integer.valueOf(s[2]) : null;
        switch (r.method + " " + op) {
            case "GET ApiHealth/check":
                return "{\"status\":\"ok\"}";
            case "GET FavoriteLocation/findAllByUser":
                return favorites.getOrDefault(uid(r.requireUser()), new JsonArray());
            case "POST FavoriteLocation/updateAllOfUser":
                return updateFavorites(r);
            case "POST Coupon/redeemCoupon":
            case "POST Coupon/validateFeatureLicence":
                return coupon(r);
            case "GET Landingpage/findAllWithWays":
                return wrap("landingpages", data.get("landingpages"));
            case "GET Landingpage/findWaysForLandingpage":
                return waysForLandingpage(r.intParam("pid"));
            case "POST Util/wayToFileWithUser":
                r.requireUser();
            case "POST Util/wayToFileAnonymous":
                return wayToFile(r, r.param("wayUuid"), r.param("format"));
            case "POST Util/fileToGeodata":
                return fileToGeodata(r.files.get("file"));
            default:
                if (s[0].equals("Contest") && s.length > 1) {
                    return contest(r, s[1], id);
                }
                if (s.length > 1 && List.of("Way", "User", "goals", "GoalSet", "news", "Meta", "statistics").contains(s[0])) {
                    return own(r, op, id, s.length > 2 ? s[2] : null);
                }
                throw new Fail(404, "No such endpoint: " + r.method + " " + op);
        }
    }

    // ---- sign-in

    private JsonObject user(String username, String password) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            if (user.get("username").getAsString().equals(username) && user.get("password").getAsString().equals(password)) {
                return user;
            }
        }
        return null;
    }

    private static int uid(JsonObject user) {
        return user.get("uid").getAsInt();
    }

    private Object oauth(Req r, String page) {
        if (page.equals("token")) {
            String grant = String.valueOf(r.param("grant_type"));
            JsonObject user = grant.equals("authorization_code") ? authCodes.remove(String.valueOf(r.param("code")))
                    : grant.equals("refresh_token") ? refreshTokens.get(String.valueOf(r.param("refresh_token")))
                    : grant.equals("password") ? user(r.param("username"), r.param("password")) : null;
            if (user == null) {
                Reply reply = new Reply("application/json", "{\"error\":\"invalid_grant\"}".getBytes(StandardCharsets.UTF_8));
                reply.status = 400;
                return reply;
            }
            JsonObject tokens = new JsonObject();
            String access = UUID.randomUUID().toString();
            String refresh = UUID.randomUUID().toString();
            accessTokens.put(access, user);
            refreshTokens.put(refresh, user);
            tokens.addProperty("access_token", access);
            tokens.addProperty("refresh_token", refresh);
            tokens.addProperty("token_type", "Bearer");
            // In this stub the tokens never expire. Entries in accessTokens and refreshTokens stay
            // until the server stops, so an access token still signs requests after this announced
            // hour. In OAuth, expires_in tells the client that the access token lapses after 3600
            // seconds.
            tokens.addProperty("expires_in", 3600);
            return tokens;
        }
        String redirect = r.param("redirect_uri") != null ? r.param("redirect_uri") : base + "/en/routes/oauth/authResult/mobile.html";
        if (r.method.equals("POST")) {
            JsonObject user = user(r.param("username"), r.param("password"));
            if (user != null) {
                String code = UUID.randomUUID().toString();
                authCodes.put(code, user);
                Reply reply = new Reply("text/html", new byte[0]);
                reply.status = 302;
                reply.headers.put("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code);
                return reply;
            }
        }
        String html = "<html><body>" + (r.method.equals("POST") ? "<p>Wrong user name or password.</p>" : "")
                + "<form method=\"post\"><input name=\"username\"><input name=\"password\" type=\"password\">"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + redirect.replace("\"", "&quot;") + "\">"
                + "<button type=\"submit\">Sign in</button></form></body></html>";
        Reply reply = new Reply("text/html", html.getBytes(StandardCharsets.UTF_8));
        reply.status = r.method.equals("POST") ? 401 : 200;
        return reply;
    }

    // ---- favourites, coupons, landing pages, util

    private Object updateFavorites(Req r) {
        JsonArray list = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement e : list) {
            if (!e.getAsJsonObject().has("uuid")) {
                e.getAsJsonObject().addProperty("uuid", UUID.randomUUID().toString());
            }
        }
        favorites.put(uid(r.requireUser()), list);
        return null;
    }

    private Object coupon(Req r) {
        String sent = String.valueOf(r.param("data"));
        String code = acceptedCodes.stream().filter(sent::contains).findFirst()
                .orElseThrow(() -> new Fail(404, "Invalid coupon code"));
        JsonObject receipt = new JsonObject();
        receipt.addProperty("code", code);
        receipt.addProperty("request", sent);
        JsonObject answer = new JsonObject();
        answer.addProperty("receipt", receipt.toString());
        answer.addProperty("signature", "unsigned-local-stand-in");
        return answer;
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        data.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private Object waysForLandingpage(Integer pid) {
        if (list("landingpages").stream().noneMatch(l -> pid != null && l.get("pid").getAsInt() == pid)) {
            throw new Fail(404, "Unknown landing page " + pid);
        }
        return wrap("ways", array(list("ways").stream().filter(w -> w.get("pid").getAsInt() == pid).collect(Collectors.toList())));
    }

    /**
     * A way's points as a file in the asked format: GPX (a track), KML (a line string a segment), TCX (a course, each
     * point at the way's date, as the way keeps no planned times) and FIT (a course, with the FIT SDK); OVL, which no
     * served package writes, answers 415 with a message the app shows.
     */
    private Reply wayToFile(Req r, String uuid, String format) {
        JsonObject way = wayByUuid(uuid);
        if (intOf(way, "privateWay") > 0 && (r.user == null || intOf(way, "feUserid") != uid(r.user))) {
            throw new Fail(403, "Private way " + uuid);
        }
        String kind = format == null ? "gpx" : format.toLowerCase(Locale.ROOT);
        String name = way.has("title") ? way.get("title").getAsString() : uuid;
        java.time.Instant at = java.time.Instant.ofEpochSecond(num(way, "crdate") > 0 ? (long) num(way, "crdate") : System.currentTimeMillis() / 1000);
        List<List<double[]>> lines = new ArrayList<>();
        for (JsonElement line : way.has("geom") ? way.getAsJsonArray("geom") : new JsonArray()) {
            lines.add(decodePolyline(line.getAsString()));
        }
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        String type;
        switch (kind) {
            case "gpx":
                type = "application/gpx+xml";
                out.append("<gpx version=\"1.1\" creator=\"LocalApiServer\"><trk><name>").append(name).append("</name>");
                lines.forEach(line -> points(out.append("<trkseg>"), line, "<trkpt lat=\"%1$.5f\" lon=\"%2$.5f\"/>").append("</trkseg>"));
                out.append("</trk></gpx>\n");
                break;
            case "kml":
                type = "application/vnd.google-earth.kml+xml";
                out.append("<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><name>").append(name).append("</name><Placemark><name>").append(name).append("</name><MultiGeometry>");
                lines.forEach(line -> points(out.append("<LineString><coordinates>"), line, "%2$.5f,%1$.5f ").append("</coordinates></LineString>"));
                out.append("</MultiGeometry></Placemark></Document></kml>\n");
                break;
            case "tcx":
                type = "application/tcx+xml";
                out.append("<TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\"><Courses><Course><Name>")
                        .append(name, 0, Math.min(15, name.length())).append("</Name>"); // the schema's course names hold up to 15 characters
                lines.forEach(line -> points(out.append("<Track>"), line, "<Trackpoint><Time>" + at + "</Time><Position><LatitudeDegrees>%1$.5f</LatitudeDegrees><LongitudeDegrees>%2$.5f</LongitudeDegrees></Position></Trackpoint>").append("</Track>"));
                out.append("</Course></Courses></TrainingCenterDatabase>\n");
                break;
            case "fit":
                return file(uuid, kind, new Reply("application/octet-stream", fitCourse(name, new com.garmin.fit.DateTime(java.util.Date.from(at)), lines)));
            default:
                throw new Fail(415, "Export as ." + kind + " is not available");
        }
        return file(uuid, kind, new Reply(type, out.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private static StringBuilder points(StringBuilder out, List<double[]> line, String pattern) {
        line.forEach(p -> out.append(String.format(Locale.US, pattern, p[0], p[1])));
        return out;
    }

    private static Reply file(String uuid, String kind, Reply reply) {
        reply.headers.put("Content-Disposition", "attachment; filename=\"" + uuid + "." + kind + "\"");
        return reply;
    }

    /** A FIT course file (file id, course, lap, one record a point; positions in semicircles). */
    private static byte[] fitCourse(String name, com.garmin.fit.DateTime at, List<List<double[]>> lines) {
        com.garmin.fit.BufferEncoder fit = new com.garmin.fit.BufferEncoder(com.garmin.fit.Fit.ProtocolVersion.V2_0);
        com.garmin.fit.FileIdMesg id = new com.garmin.fit.FileIdMesg();
        id.setType(com.garmin.fit.File.COURSE);
        id.setManufacturer(com.garmin.fit.Manufacturer.DEVELOPMENT);
        id.setProduct(0);
        id.setSerialNumber(1L);
        id.setTimeCreated(at);
        fit.write(id);
        com.garmin.fit.CourseMesg course = new com.garmin.fit.CourseMesg();
        course.setName(name);
        course.setSport(com.garmin.fit.Sport.CYCLING);
        fit.write(course);
        com.garmin.fit.LapMesg lap = new com.garmin.fit.LapMesg();
        lap.setTimestamp(at);
        lap.setStartTime(at);
        fit.write(lap);
        for (List<double[]> line : lines) {
            for (double[] p : line) {
                com.garmin.fit.RecordMesg record = new com.garmin.fit.RecordMesg();
                record.setTimestamp(at);
                record.setPositionLat((int) Math.round(p[0] * 0x80000000L / 180));
                record.setPositionLong((int) Math.round(p[1] * 0x80000000L / 180));
                fit.write(record);
            }
        }
        return fit.close();
    }

    private Object fileToGeodata(byte[] file) {
        if (file == null) {
            throw new Fail(400, "No file");
        }
        String text = new String(file, StandardCharsets.UTF_8);
        List<double[]> points = new ArrayList<>();
        Matcher m = Pattern.compile("<(?:trkpt|rtept)\\s+lat=\"([-\\d.]+)\"\\s+lon=\"([-\\d.]+)\"").matcher(text);
        while (m.find()) {
            points.add(new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))});
        }
        if (points.isEmpty()) {
            throw new Fail(422, "No track points in file");
        }
        Matcher name = Pattern.compile("<name>([^<]*)</name>").matcher(text);
        JsonObject geodata = new JsonObject();
        JsonArray geom = new JsonArray();
        geom.add(encodePolyline(points));
        geodata.add("geom", geom);
        geodata.addProperty("km", length(points) / 1000.0);
        geodata.addProperty("pointCount", points.size());
        geodata.addProperty("crdate", System.currentTimeMillis() / 1000);
        geodata.addProperty("name", name.find() ? name.group(1) : "Import");
        return geodata;
    }

    // ---- routing

    private Object routing(Req r) {
        // An OSRM server routes along its road graph. This stub answers any profile name with
        // straight great-circle legs between the given loc points, timed at that profile's
        // defaultSpeed from the landing pages (15 km/h when no routing server names it). For
        // example, two locs 3 km apart at 15 km/h give a total_time of 720 s.
        String[] s = r.path.split("/");
        String profile = s.length > 2 ? s[2] : "daily";
        String kind = s.length > 3 ? s[3] : "viaroute";
        double speed = 15;
        for (JsonObject page : list("landingpages")) {
            for (JsonElement rs : page.getAsJsonArray("routingServers")) {
                if (rs.getAsJsonObject().get("profileName").getAsString().equals(profile)) {
                    speed = rs.getAsJsonObject().get("defaultSpeed").getAsDouble();
                }
            }
        }
        List<double[]> locs = new ArrayList<>();
        for (String loc : r.params.getOrDefault("loc", List.of())) {
            String[] ll = loc.split(",");
            locs.add(new double[]{Double.parseDouble(ll[0]), Double.parseDouble(ll[1])});
        }
        if (kind.equals("match")) {
            return match(decodePolyline(String.valueOf(r.param("locs"))), r.param("via_point_indices"), speed);
        }
        Integer target = r.intParam("targetLength"); // km, as the app's round-trip length
        if (kind.equals("roundtrip")) {
            JsonArray routes = new JsonArray();
            // A round trip here is three geometric squares from the first loc, not roads. They
            // head at 0, 120 and 240 degrees, and each side is a quarter of targetLength (10 km
            // when none is sent), so targetLength 20 gives 5000 m sides. With no loc the routes
            // array stays empty.
            for (int bearing = 0; bearing < 360 && !locs.isEmpty(); bearing += 120) {
                routes.add(route(loop(locs.get(0), target == null ? 10000 : target * 1000, bearing), speed));
            }
            return wrap("routes", routes);
        }
        if (locs.size() == 1 && target != null && target > 0) {
            locs = loop(locs.get(0), target * 1000, 0);
        }
        return kind.equals("route") ? wrap("route", route(locs, speed)) : route(locs, speed);
    }

    /**
     * The personal heatmap page (StatisticsViewModel.loadHeatmap, host set by -Dmibevel.heatmap): the recorded ways of the
     * rider whose token is "oauth", of the last "timespan" days (0: all), their lines (encoded polylines) in the page's data
     * for the page to draw in "geomHexColor"; an unknown token answers 401.
     */
    private Object statisticsHeatmap(Req r) {
        r.user = accessTokens.get(String.valueOf(r.param("oauth")));
        Integer days = r.intParam("timespan");
        long now = System.currentTimeMillis() / 1000;
        JsonArray lines = new JsonArray();
        myWays(r).stream().filter(w -> recorded(w) && (days == null || days <= 0 || num(w, "crdate") >= now - days * 86400L))
                .forEach(w -> lines.addAll(w.has("geom") ? w.getAsJsonArray("geom") : new JsonArray()));
        String html = "<html><body><div id=\"heatmap\" data-color=\"#" + r.param("geomHexColor") + "\"></div>"
                + "<script type=\"application/json\" id=\"lines\">" + lines + "</script></body></html>";
        return new Reply("text/html", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Place search (app.offlinemaps.waypoints.WaypointFinder, host set by -Dmibevel.search), from the data file's places:
     * "/select" answers the places whose label, name, street or region holds the text q; "/<collection>/reverse" the
     * places within d km of pt (lat,lon), of a category an fq "category:..." names when one is given (with onlyAddress:
     * the places of no category, the addresses), nearest first.
     * Each doc carries its position both as latitude/longitude and as "coordinate" ("lat,lon"), as the two searches read it.
     */
    private JsonObject placeSearch(Req r) {
        JsonArray docs = new JsonArray();
        List<JsonObject> places = new ArrayList<>(list("places"));
        // The fq filter queries are read only for the reverse search. Solr's select handler
        // applies every fq, but here a select that carries fq is matched on q alone.
        if (r.path.endsWith("/reverse")) {
            String[] pt = r.param("pt").split(",");
            double[] at = {Double.parseDouble(pt[0]), Double.parseDouble(pt[1])};
            double km = r.param("d") == null ? 10 : Double.parseDouble(r.param("d"));
            String categories = String.join(" ", r.params.getOrDefault("fq", List.of()));
            boolean onlyAddress = "true".equals(r.param("onlyAddress"));
            places.removeIf(p -> length(List.of(at, point(p))) > km * 1000 || onlyAddress && !p.get("category").getAsString().isEmpty()
                    || categories.contains("category:")
                    && java.util.Arrays.stream(p.get("category").getAsString().split(",")).noneMatch(c -> !c.isEmpty() && categories.contains("category:" + c)));
            places.sort(java.util.Comparator.comparingDouble(p -> length(List.of(at, point(p)))));
        } else {
            // q is matched as a plain lower-cased substring of label, name, street or region, so
            // Solr query syntax such as field:value, wildcards or *:* is searched for literally
            // instead of parsed. A missing q becomes the text null.
            String q = String.valueOf(r.param("q")).toLowerCase(java.util.Locale.ROOT);
            places.removeIf(p -> java.util.stream.Stream.of("label", "name", "street", "region")
                    .noneMatch(k -> p.has(k) && p.get(k).getAsString().toLowerCase(java.util.Locale.ROOT).contains(q)));
        }
        for (JsonObject p : places) {
            JsonObject doc = p.deepCopy();
            doc.addProperty("coordinate", p.get("latitude").getAsString() + "," + p.get("longitude").getAsString());
            docs.add(doc);
        }
        // The response holds only docs, with every matching place and no paging. Solr's response
        // also gives numFound and start, and returns at most rows documents (10 by default).
        JsonObject response = new JsonObject();
        response.add("docs", docs);
        return wrap("response", response);
    }

    /**
     * Weather forecast (GetWeatherForecastWorker, host set by -Dmibevel.weather): the data file's forecast place nearest
     * to lat/lon, within 100 km (else 404), in 3-hour steps for five days from the current step; each step's weather icon
     * is the place's icon for that time of day (the data file gives one per 3 hours from 00:00 UTC).
     */
    private JsonObject forecast(Req r) {
        double[] at = {Double.parseDouble(r.param("lat")), Double.parseDouble(r.param("lon"))};
        // OpenWeatherMap's forecast answers for any coordinates. This stub answers 404 city not
        // found unless a data-file place lies within 100 km, and otherwise uses the nearest one.
        JsonObject place = list("forecasts").stream().filter(p -> length(List.of(at, point(p))) <= 100000)
                .min(Comparator.comparingDouble(p -> length(List.of(at, point(p))))).orElseThrow(() -> new Fail(404, "city not found"));
        JsonArray steps = new JsonArray();
        for (long dt = System.currentTimeMillis() / 1000 / 10800 * 10800, i = 0; i < 40; i++, dt += 10800) {
            // Each of the 40 steps holds only dt and a weather icon. OpenWeatherMap also sends
            // main (temperatures, humidity), wind, clouds, dt_txt, and an id, main and description
            // for each weather entry. Steps start at the current 3-hour boundary: 10:40 UTC gives
            // 09:00, which picks icon index 3.
            JsonObject step = new JsonObject();
            step.addProperty("dt", dt);
            step.add("weather", array(List.of(wrap("icon", place.getAsJsonArray("icons").get((int) (dt % 86400 / 10800))))));
            steps.add(step);
        }
        JsonObject answer = wrap("list", steps);
        answer.addProperty("cnt", steps.size());
        // The city holds only its name. OpenWeatherMap's city also carries id, coord, country,
        // timezone, sunrise and sunset, and its answer has cod and message fields, which this
        // leaves out.
        answer.add("city", wrap("name", place.get("name")));
        return answer;
    }

    private static double[] point(JsonObject place) {
        return new double[]{place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble()};
    }

    /**
     * Elevation (app.api.ElevationTask, host set by -Dmibevel.elevation): heights come from the height profiles of the ways
     * the server holds (uploaded or from the data file), the nearest known point within 200 m; a point with none near
     * answers status NOT_FOUND. "loc" asks for one point, "path" (encoded polyline) for up to "samples" of its points.
     */
    private Object elevation(Req r) {
        List<double[]> known = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(ways.values());
        all.addAll(list("ways"));
        for (JsonObject w : all) {
            String profile = w.has("heightProfile") && !w.get("heightProfile").isJsonNull() ? w.get("heightProfile").getAsString() : "";
            if (profile.startsWith("{")) {
                for (JsonElement e : JsonParser.parseString(profile).getAsJsonObject().getAsJsonArray("ele")) {
                    JsonObject p = e.getAsJsonObject();
                    known.add(new double[]{p.get("lat").getAsDouble(), p.get("lng").getAsDouble(), p.get("ele").getAsDouble()});
                }
            }
        }
        List<double[]> pts = new ArrayList<>();
        if (r.param("loc") != null) {
            String[] ll = r.param("loc").split(",");
            pts.add(new double[]{Double.parseDouble(ll[0]), Double.parseDouble(ll[1])});
        } else {
            List<double[]> path = decodePolyline(String.valueOf(r.param("path")));
            int samples = r.intParam("samples") == null ? path.size() : Math.max(1, r.intParam("samples"));
            for (int i = 0; i < Math.min(samples, path.size()); i++) {
                pts.add(path.get(samples >= path.size() ? i : (int) Math.round(i * (path.size() - 1) / (double) Math.max(1, samples - 1))));
            }
        }
        JsonArray ele = new JsonArray();
        for (double[] p : pts) {
            double[] best = null;
            double bestDistance = 200;
            for (double[] k : known) {
                double d = length(List.of(p, k));
                if (d <= bestDistance) {
                    best = k;
                    bestDistance = d;
                }
            }
            if (best == null) {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "NOT_FOUND");
                return answer;
            }
            JsonObject point = new JsonObject();
            point.addProperty("lat", p[0]);
            point.addProperty("lng", p[1]);
            point.addProperty("ele", best[2]);
            ele.add(point);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "OK");
        answer.add("result", wrap("ele", ele));
        return answer;
    }

    /**
     * Map matching: the given track is the match, with turn instructions along its points (as a route's); its ends and the
     * given inner indices are the via points.
     */
    private static JsonObject match(List<double[]> pts, String inner, double speedKmh) {
        JsonObject answer = new JsonObject();
        if (pts.size() < 2) {
            return answer;
        }
        List<Integer> vias = new ArrayList<>(List.of(0));
        if (inner != null && !inner.isEmpty()) {
            for (String i : inner.split(",")) {
                vias.add(Math.min(Integer.parseInt(i.trim()), pts.size() - 1));
            }
        }
        vias.add(pts.size() - 1);
        JsonArray via = new JsonArray();
        JsonArray indices = new JsonArray();
        for (int i : vias) {
            JsonArray ll = new JsonArray();
            ll.add(pts.get(i)[0]);
            ll.add(pts.get(i)[1]);
            via.add(ll);
            indices.add(i);
        }
        JsonObject matching = new JsonObject();
        // The matching's geometry is the sent track itself, re-encoded. An OSRM match snaps the
        // points to roads and may move or drop some of them.
        matching.addProperty("geometry", encodePolyline(pts));
        matching.add("instructions", instructions(pts, speedKmh));
        matching.addProperty("distance", Math.round(length(pts)));
        JsonObject annotations = new JsonObject();
        // annotations.nodes stays empty, whereas OSRM lists the OpenStreetMap node ids along the
        // match.
        annotations.add("nodes", new JsonArray());
        matching.add("annotations", annotations);
        matching.add("via_indices", indices);
        matching.add("via_points", via);
        JsonArray matchings = new JsonArray();
        matchings.add(matching);
        answer.add("matchings", matchings);
        return answer;
    }

    /** A square loop of the given length starting and ending at start. */
    private static List<double[]> loop(double[] start, int meters, int bearing) {
        List<double[]> pts = new ArrayList<>(List.of(start));
        for (int i = 0; i < 3; i++) {
            pts.add(offset(pts.get(i), meters / 4.0, Math.toRadians(bearing + 90 * i)));
        }
        pts.add(start);
        return pts;
    }

    private static double[] offset(double[] p, double meters, double bearing) {
        double d = meters / 6371000.0;
        double lat = Math.toRadians(p[0]);
        double lat2 = Math.asin(Math.sin(lat) * Math.cos(d) + Math.cos(lat) * Math.sin(d) * Math.cos(bearing));
        double lon2 = Math.toRadians(p[1]) + Math.atan2(Math.sin(bearing) * Math.sin(d) * Math.cos(lat), Math.cos(d) - Math.sin(lat) * Math.sin(lat2));
        return new double[]{Math.toDegrees(lat2), Math.toDegrees(lon2)};
    }

    private static JsonObject route(List<double[]> pts, double speedKmh) {
        JsonObject route = new JsonObject();
        if (pts.size() < 2) {
            route.addProperty("status", 207);
            route.addProperty("status_message", "Cannot find route between points");
            return route;
        }
        double meters = length(pts);
        // The summary has only total_distance and total_time. OSRM v4's route_summary also names
        // start_point and end_point, and its answer carries hint_data and found_alternative, none
        // of which this builds.
        JsonObject summary = new JsonObject();
        summary.addProperty("total_distance", Math.round(meters));
        summary.addProperty("total_time", Math.round(meters / (speedKmh / 3.6)));
        JsonArray via = new JsonArray();
        JsonArray indices = new JsonArray();
        for (int i = 0; i < pts.size(); i++) {
            JsonArray ll = new JsonArray();
            ll.add(pts.get(i)[0]);
            ll.add(pts.get(i)[1]);
            via.add(ll);
            indices.add(i);
        }
        route.addProperty("status", 200);
        route.addProperty("status_message", "Found route between points");
        route.add("route_summary", summary);
        route.addProperty("route_geometry", encodePolyline(pts));
        route.add("via_points", via);
        route.add("via_indices", indices);
        route.add("route_instructions", instructions(pts, speedKmh));
        return route;
    }

    /**
     * OSRM v4 turn instructions along the waypoints (the route's geometry): one step per point, [code, way name, metres
     * to the next step, point index, seconds, metres as text, compass direction, bearing, mode]; 10 head, 15 arrive,
     * between them the turn by the change of bearing (1 straight, 2/3/4 slight/right/sharp right, 8/7/6 to the left,
     * 5 u-turn).
     */
    static JsonArray instructions(List<double[]> pts, double speedKmh) {
        JsonArray steps = new JsonArray();
        String[] compass = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
        for (int i = 0; i < pts.size(); i++) {
            boolean last = i == pts.size() - 1;
            double out = last ? bearing(pts.get(i - 1), pts.get(i)) : bearing(pts.get(i), pts.get(i + 1));
            String code = "10";
            if (last) {
                code = "15";
            } else if (i > 0) {
                double turn = ((out - bearing(pts.get(i - 1), pts.get(i))) % 360 + 360) % 360;
                code = turn < 20 || turn > 340 ? "1" : turn < 60 ? "2" : turn < 130 ? "3" : turn < 170 ? "4"
                        : turn <= 190 ? "5" : turn < 230 ? "6" : turn < 300 ? "7" : "8";
            }
            long meters = last ? 0 : Math.round(length(pts.subList(i, i + 2)));
            JsonArray step = new JsonArray();
            step.add(code);
            // Every step gets an empty way name and mode 1 as its last field. OSRM gives each
            // segment's street name and its travel mode there.
            step.add("");
            step.add(meters);
            step.add(i);
            step.add(Math.round(meters / (speedKmh / 3.6)));
            step.add(meters + "m");
            step.add(compass[(int) Math.round(out / 45) % 8]);
            step.add(Math.round(out));
            step.add(1);
            steps.add(step);
        }
        return steps;
    }

    /** The initial bearing from a to b, 0 to 360 degrees. */
    static double bearing(double[] a, double[] b) {
        double la = Math.toRadians(a[0]), lb = Math.toRadians(b[0]), dl = Math.toRadians(b[1] - a[1]);
        double y = Math.sin(dl) * Math.cos(lb), x = Math.cos(la) * Math.sin(lb) - Math.sin(la) * Math.cos(lb) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    static double length(List<double[]> pts) {
        double sum = 0;
        for (int i = 1; i < pts.size(); i++) {
            double[] a = pts.get(i - 1), b = pts.get(i);
            double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
            sum += 2 * 6371000 * Math.asin(Math.sqrt(h));
        }
        return sum;
    }

    private static String encodePolyline(List<double[]> pts) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLon = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * 1e5), lon = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - lastLat, lon - lastLon}) {
                v = v < 0 ? ~(v << 1) : v << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLon = lon;
        }
        return out.toString();
    }

    private static List<double[]> decodePolyline(String s) {
        List<double[]> pts = new ArrayList<>();
        List<Long> values = decodeSigned(s);
        long lat = 0, lon = 0;
        for (int i = 0; i + 1 < values.size(); i += 2) {
            lat += values.get(i);
            lon += values.get(i + 1);
            pts.add(new double[]{lat / 1e5, lon / 1e5});
        }
        return pts;
    }

    /** The signed numbers of an encoded-polyline string, each as written (a delta to the one before of its kind). */
    private static List<Long> decodeSigned(String s) {
        List<Long> values = new ArrayList<>();
        for (int i = 0; i < s.length(); ) {
            long result = 0;
            int shift = 0, b;
            do {
                b = s.charAt(i++) - 63;
                result |= (long) (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            values.add((result & 1) != 0 ? ~(result >> 1) : result >> 1);
        }
        return values;
    }

    // ---- the personal heatmap (RouteUtils.fetchHeatmapImage, host set with -Dmibevel.heatmap=)

    /**
     * The heatmap of the user the "oauth" token names: the tracks of their recorded ways of the last "timespan" days
     * (0: all), in "geomHexColor" on a transparent "width" x "height" PNG fitted to the tracks' extent.
     */
    private Reply heatmap(Req r) {
        r.user = accessTokens.get(String.valueOf(r.param("oauth")));
        Integer days = r.intParam("timespan");
        long since = days == null || days <= 0 ? Long.MIN_VALUE : System.currentTimeMillis() / 1000 - days * 86400L;
        List<List<double[]>> tracks = new ArrayList<>();
        for (JsonObject way : myWays(r)) {
            if (recorded(way) && num(way, "crdate") >= since && way.has("geom")) {
                way.getAsJsonArray("geom").forEach(line -> tracks.add(decodePolyline(line.getAsString())));
            }
        }
        int width = r.intParam("width"), height = r.intParam("height");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        double[] box = {90, 180, -90, -180};
        tracks.forEach(t -> t.forEach(p -> {
            box[0] = Math.min(box[0], p[0]); box[1] = Math.min(box[1], p[1]); box[2] = Math.max(box[2], p[0]); box[3] = Math.max(box[3], p[1]);
        }));
        double scale = Math.min((width - 20) / Math.max(box[3] - box[1], 1e-6), (height - 20) / Math.max(box[2] - box[0], 1e-6));
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(Integer.parseInt(String.valueOf(r.param("geomHexColor")), 16)));
        g.setStroke(new java.awt.BasicStroke(3));
        for (List<double[]> track : tracks) {
            for (int i = 1; i < track.size(); i++) {
                g.drawLine((int) (10 + (track.get(i - 1)[1] - box[1]) * scale), (int) (height - 10 - (track.get(i - 1)[0] - box[0]) * scale),
                        (int) (10 + (track.get(i)[1] - box[1]) * scale), (int) (height - 10 - (track.get(i)[0] - box[0]) * scale));
            }
        }
        g.dispose();
        return png(image);
    }

    /** A contest's logo (the data file's contests name it as their imageUrl): a plain 64 x 64 square in the app's teal. */
    private static Reply contestLogo() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x009bac));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        return png(image);
    }

    private static Reply png(java.awt.image.BufferedImage image) {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return new Reply("image/png", png.toByteArray());
    }

    // ---- ways, user profile and reports, goals, news, server config, statistics

    private JsonObject storedWay(Integer id, Req r) {
        JsonObject way = id == null ? null : ways.get(id);
        if (way == null) {
            throw new Fail(404, "Unknown way " + id);
        }
        if (intOf(way, "feUserid") != uid(r.requireUser())) {
            throw new Fail(403, "Not your way " + id);
        }
        return way;
    }

    private JsonObject wayByUuid(String uuid) {
        return ways.values().stream().filter(w -> w.get("uuid").getAsString().equals(uuid)).findFirst()
                .orElseGet(() -> list("ways").stream().filter(w -> w.get("uuid").getAsString().equals(uuid)).findFirst()
                        .orElseThrow(() -> new Fail(404, "Unknown way " + uuid)));
    }

    /** A way as the server answers it: the fields the client reads, 0 or "" where the way holds none (data-file ways). */
    private static JsonObject wayView(JsonObject way) {
        JsonObject v = way.deepCopy();
        if (!v.has("serverId")) {
            v.add("serverId", v.get("uid"));
        }
        for (String k : new String[]{"feUserid", "tstamp", "crdate", "privateWay", "waySource", "wayType", "km", "accuracy", "typeOfBicycleUsed", "purposeOfTrip"}) {
            if (!v.has(k) || v.get(k).isJsonNull()) {
                v.addProperty(k, 0);
            }
        }
        for (String k : new String[]{"title", "description", "routeInstructions", "viaPoints", "viaIndices", "routingProfile", "device", "deviceOrigin", "warnings", "surfaces"}) {
            if (!v.has(k) || v.get(k).isJsonNull()) {
                v.addProperty(k, "");
            }
        }
        if (!v.has("premiumWay")) {
            v.addProperty("premiumWay", false);
        }
        return v;
    }

    private JsonObject myGoalSet(Integer id, Req r) {
        JsonObject set = id == null ? null : goalSets.get(id);
        if (set == null || intOf(set, "feUserid") != uid(r.requireUser())) {
            throw new Fail(404, "Unknown goal set " + id);
        }
        return set;
    }

    /** How near a recorded way's point must come to a place goal to reach it (a guess). */
    private static final double GOAL_RADIUS_M = 100;

    /**
     * The goals' progress in the rider's goal sets from their recorded ways within each set's dates (a guess of the
     * server's work): a distance goal's km ridden over its quantitativeGoal; a place goal reached (1) once a way passes
     * within GOAL_RADIUS_M of it, else as kept (the rider's confirmation stays).
     */
    private void goalProgress(int uid) {
        for (JsonObject set : goalSets.values()) {
            if (intOf(set, "feUserid") != uid || !set.has("goals")) {
                continue;
            }
            List<JsonObject> rides = ways.values().stream().filter(w -> intOf(w, "feUserid") == uid && recorded(w)
                    && (num(set, "startTimestamp") <= 0 || num(w, "crdate") >= num(set, "startTimestamp"))
                    && (num(set, "endTimestamp") <= 0 || num(w, "crdate") <= num(set, "endTimestamp"))).collect(Collectors.toList());
            for (JsonElement g : set.getAsJsonArray("goals")) {
                JsonObject goal = g.getAsJsonObject();
                String type = goal.has("typeOfGoal") ? goal.get("typeOfGoal").getAsString() : "";
                double[] place = {num(goal, "latitude"), num(goal, "longitude")};
                if (type.equals("distance") && num(goal, "quantitativeGoal") > 0) {
                    goal.addProperty("progress", rides.stream().mapToDouble(w -> num(w, "km")).sum() / num(goal, "quantitativeGoal"));
                } else if (type.endsWith("Location") && rides.stream().anyMatch(w -> w.has("geom") && w.getAsJsonArray("geom").asList().stream()
                        .anyMatch(line -> decodePolyline(line.getAsString()).stream().anyMatch(p -> length(List.of(p, place)) <= GOAL_RADIUS_M)))) {
                    goal.addProperty("progress", 1);
                }
            }
        }
    }

    private List<JsonObject> myWays(Req r) {
        int uid = uid(r.requireUser());
        return ways.values().stream().filter(w -> intOf(w, "feUserid") == uid).sorted(Comparator.comparingInt(w -> intOf(w, "uid"))).collect(Collectors.toList());
    }

    private JsonObject profile(JsonObject user) {
        return profiles.computeIfAbsent(uid(user), k -> {
            JsonObject p = new JsonObject();
            p.addProperty("uid", k);
            p.add("username", user.get("username"));
            return p;
        });
    }

    /** A way list filter key (the app's WayFilterOption) as WayListLoader.loadWays selects it: by waySource and wayType. */
    private static boolean inWayList(String key, JsonObject w) {
        int source = intOf(w, "waySource");
        int type = intOf(w, "wayType");
        boolean osm = num(w, "osmRelationsId") > 0;
        switch (key) {
            case "routed_all":
                return source == 10 && !osm && List.of(1, 3, 4, 5, 6).contains(type);
            case "recorded_my":
                return source == 1 && !osm && List.of(0, 2).contains(type);
            case "recorded_others":
                return osm || (source == 10 && List.of(0, 2, 6).contains(type));
            default:
                return false;
        }
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    /**
     * A ride's time in seconds from its point times as the app sends them (timeOfGeom: a JSON array of encoded lists,
     * one a leg, each its first point's time and the deltas to the next, in ms as the recorder keeps location times,
     * decoded as RouteUtils.decodeIntegerList does): the last point's time less the first's; 0 when none are sent.
     */
    private static double pointTimeSeconds(JsonObject way) {
        String sent = way.has("timeOfGeom") && !way.get("timeOfGeom").isJsonNull() ? way.get("timeOfGeom").getAsString() : "";
        List<Long> times = new ArrayList<>();
        for (JsonElement leg : sent.startsWith("[") ? JsonParser.parseString(sent).getAsJsonArray() : new JsonArray()) {
            long time = 0;
            for (long delta : decodeSigned(leg.getAsString())) {
                times.add(time += delta);
            }
        }
        return times.size() < 2 ? 0 : (times.get(times.size() - 1) - times.get(0)) / 1000.0;
    }

    private Object own(Req r, String op, Integer id, String key) {
        long now = System.currentTimeMillis() / 1000;
        switch (r.method + " " + op) {
            case "PUT Way/insert":
            case "PUT Way/update": {
                JsonObject way = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
                if (num(way, "duration") <= 0 && pointTimeSeconds(way) > 0) {
                    way.addProperty("duration", Math.round(pointTimeSeconds(way))); // the app sends no duration, only its point times
                }
                JsonObject old = op.endsWith("update") ? storedWay(id, r) : null;
                int serverId = old != null ? id : ids.incrementAndGet();
                way.addProperty("uid", serverId);
                way.addProperty("serverId", serverId);
                way.addProperty("feUserid", uid(r.requireUser()));
                way.addProperty("crdate", old != null ? old.get("crdate").getAsLong() : num(way, "crdate") > 0 ? way.get("crdate").getAsLong() : now);
                way.addProperty("tstamp", now);
                if (!way.has("uuid")) {
                    way.addProperty("uuid", old != null ? old.get("uuid").getAsString() : UUID.randomUUID().toString());
                }
                ways.put(serverId, way);
                if (old == null) {
                    countForContests(way);
                }
                goalProgress(uid(r.requireUser()));
                list("contestWays").stream().filter(e -> intOf(e, "wayId") == serverId).forEach(e -> {
                    e.addProperty("km", num(way, "km"));
                    e.add("title", way.get("title"));
                });
                JsonObject answer = new JsonObject();
                for (String k : new String[]{"serverId", "crdate", "tstamp"}) {
                    answer.add(k, way.get(k));
                }
                return answer;
            }
            case "PUT GoalSet/insert":
            case "PUT GoalSet/update": {
                // the rider's goal sets (GoalSetPublishCall), kept until the server stops; another rider's is unknown
                JsonObject set = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject old = op.endsWith("update") ? myGoalSet(id, r) : null;
                int serverId = old != null ? id : ids.incrementAndGet();
                set.addProperty("uid", serverId);
                // a goal sent without a uid gets one (the goal map finds a marker's goal, and its confirmation, by it)
                for (JsonElement goal : set.has("goals") && set.get("goals").isJsonArray() ? set.getAsJsonArray("goals") : new JsonArray()) {
                    if (!goal.getAsJsonObject().has("uid") || goal.getAsJsonObject().get("uid").isJsonNull()) {
                        goal.getAsJsonObject().addProperty("uid", ids.incrementAndGet());
                    }
                }
                set.addProperty("feUserid", uid(r.requireUser()));
                set.add("authorFeUserid", old != null ? old.get("authorFeUserid") : r.requireUser().get("uid"));
                set.add("authorUsername", old != null ? old.get("authorUsername") : r.requireUser().get("username"));
                set.addProperty("crdate", old != null ? old.get("crdate").getAsLong() : now);
                set.addProperty("tstamp", now);
                set.addProperty("downloadCount", old != null && old.has("downloadCount") ? old.get("downloadCount").getAsInt() : 0);
                goalSets.put(serverId, set);
                JsonObject answer = new JsonObject();
                answer.addProperty("serverId", serverId);
                answer.add("crdate", set.get("crdate"));
                answer.add("tstamp", set.get("tstamp"));
                return answer;
            }
            case "DELETE GoalSet/delete":
                goalSets.remove(intOf(myGoalSet(id, r), "uid"));
                return null;
            case "GET GoalSet/findAllByUser": {
                int uid = uid(r.requireUser());
                List<JsonObject> mine = goalSets.values().stream().filter(g -> intOf(g, "feUserid") == uid)
                        .sorted(Comparator.comparing((JsonObject g) -> g.has("title") ? g.get("title").getAsString() : "")).collect(Collectors.toList());
                int offset = r.intParam("offset") == null ? 0 : r.intParam("offset");
                int limit = r.intParam("limit") == null || r.intParam("limit") == 0 ? mine.size() : r.intParam("limit");
                return wrap("goals", array(mine.subList(Math.min(offset, mine.size()), Math.min(mine.size(), offset + limit))));
            }
            case "PUT Way/memorize":
                return wayView(wayByUuid(key));
            case "DELETE Way/delete":
                uncount(intOf(storedWay(id, r), "uid"));
                ways.remove(id);
                return null;
            case "GET Way/findByUuidWithUser": {
                JsonObject way = wayByUuid(key);
                if (intOf(way, "feUserid") != uid(r.requireUser()) && intOf(way, "privateWay") > 0) {
                    throw new Fail(403, "Private way " + key);
                }
                return wrap("way", wayView(way));
            }
            case "GET Way/findUserWaysByFilter": {
                List<String> wanted = r.param("ids") == null ? null : List.of(r.param("ids").split(","));
                String filter = r.param("filter");
                // The way list asks by its filter keys (WayListLoader.requestWays), selected as the app's local list selects them.
                List<JsonObject> found = myWays(r).stream().map(LocalApiServer::wayView).filter(w -> (wanted == null || wanted.contains(String.valueOf(intOf(w, "uid")))
                                || wanted.stream().anyMatch(k -> inWayList(k, w)))
                        && (filter == null || filter.isEmpty() || w.has("title") && w.get("title").getAsString().toLowerCase(Locale.ROOT).contains(filter.toLowerCase(Locale.ROOT)))).collect(Collectors.toList());
                String sort = r.param("sort");
                if (sort != null && !sort.isEmpty()) {
                    // the way list's SortOrder keys, on the columns WayListLoader sorts its local list by
                    String field = sort.startsWith("date_last_change") ? "tstamp" : sort.startsWith("date") ? "crdate" : sort.startsWith("length") ? "km" : sort;
                    Comparator<JsonObject> order = Comparator.comparingDouble((JsonObject w) -> num(w, field));
                    found.sort(sort.endsWith("_asc") ? order : order.reversed());
                }
                int offset = r.intParam("offset") == null ? 0 : r.intParam("offset");
                int limit = r.intParam("limit") == null || r.intParam("limit") == 0 ? found.size() : r.intParam("limit");
                return wrap("ways", array(found.subList(Math.min(offset, found.size()), Math.min(found.size(), offset + limit))));
            }
            case "PUT Way/updateAllUserWays": {
                JsonObject update = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
                myWays(r).forEach(w -> update.entrySet().forEach(e -> w.add(e.getKey(), e.getValue())));
                return null;
            }
            case "GET User/findUser": {
                // The app asks with its own package name (UpdateUserProfileWorker): the signed-in user's profile.
                if (List.of("contests", "news").stream().flatMap(k -> list(k).stream()).anyMatch(o -> o.get("package").getAsString().equals(r.param("username")))) {
                    return profile(r.requireUser());
                }
                JsonObject user = list("users").stream().filter(u -> u.get("username").getAsString().equals(r.param("username"))).findFirst()
                        .orElseThrow(() -> new Fail(404, "Unknown user " + r.param("username")));
                return profile(user);
            }
            case "PUT User/update": {
                JsonObject sent = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject p = profile(r.requireUser());
                sent.entrySet().stream().filter(e -> !e.getKey().equals("uid")).forEach(e -> p.add(e.getKey(), e.getValue()));
                return null;
            }
            case "DELETE User/deleteProfile":
                if (id == null || id != uid(r.requireUser())) {
                    throw new Fail(403, "Not your profile " + id);
                }
                myWays(r).forEach(w -> {
                    uncount(intOf(w, "uid"));
                    ways.remove(intOf(w, "uid"));
                });
                profiles.remove(id);
                return null;
            case "POST User/uploadProfileImage": {
                JsonObject p = profile(r.requireUser());
                if (!r.files.containsKey("file")) {
                    throw new Fail(400, "No file");
                }
                String path = "/media/user/" + uid(r.user) + "-" + ids.incrementAndGet();
                media.put(path, r.files.get("file"));
                p.addProperty("profileImage", base + path);
                return wrap("url", new JsonPrimitive(base + path));
            }
            case "POST User/addUserInput": {
                JsonObject input = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
                input.addProperty("uid", ids.incrementAndGet());
                input.addProperty("feUserid", r.user == null ? 0 : uid(r.user));
                userInputs.add(input);
                return input.get("uid");
            }
            case "GET User/findEnergyWithUser":
            case "GET User/findEnergyAnonymous": {
                double km = Double.parseDouble(String.valueOf(r.param("km")));
                JsonObject goal = find("goals", 1);
                List<JsonObject> mine = op.endsWith("WithUser") ? myWays(r).stream().filter(LocalApiServer::recorded).toList() : List.of();
                double wayKm = mine.stream().mapToDouble(w -> num(w, "km")).sum(), hours = mine.stream().mapToDouble(w -> num(w, "duration")).sum() / 3600;
                JsonObject energy = new JsonObject();
                energy.addProperty("avgSpeed", hours > 0 ? wayKm / hours : 16.0);
                energy.addProperty("savedCarCosts", km * num(goal, "carCostPerKm"));
                energy.addProperty("savedCarCostsConverted", km * num(goal, "carCostPerKm"));
                energy.addProperty("caloriesBurned", km * num(goal, "kcalPerKm"));
                energy.addProperty("co2Savings", km * num(goal, "co2PerKm"));
                energy.addProperty("energyUnit", 1);
                energy.add("currencySymbol", goal.get("currencySymbol"));
                return energy;
            }
            case "GET goals/findGoalMetaData":
                return list("goals").stream().filter(g -> g.get("typeOfGoal").getAsString().equals(r.param("typeOfGoal"))).findFirst()
                        .orElseThrow(() -> new Fail(404, "Unknown goal type " + r.param("typeOfGoal")));
            case "GET news/findNews": {
                int offset = r.intParam("offset") == null ? 0 : r.intParam("offset");
                List<JsonObject> news = list("news").stream().filter(n -> r.param("packageName") == null || n.get("package").getAsString().equals(r.param("packageName")))
                        .sorted(Comparator.comparingInt((JsonObject n) -> intOf(n, "priority")).reversed()).skip(offset).collect(Collectors.toList());
                int limit = r.intParam("limit") == null || r.intParam("limit") == 0 ? news.size() : r.intParam("limit");
                return wrap("news", array(news.subList(0, Math.min(limit, news.size()))));
            }
            case "GET Meta/serverConfig":
                return wrap("routingServers", list("landingpages").get(0).get("routingServers"));
            case "GET statistics/findStatisticsByTimeSpan": {
                // the ways of the last "trailId" days before "timestamp" (0 or none: all), per type by the app's StatisticsDataType keys
                Integer days = r.intParam("trailId");
                long until = r.param("timestamp") == null ? now : java.time.OffsetDateTime.parse(r.param("timestamp").replace(' ', '+'),
                        java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")).toEpochSecond();
                List<JsonObject> mine = myWays(r).stream().filter(w -> recorded(w) && (days == null || days <= 0 || num(w, "crdate") >= until - days * 86400L))
                        .collect(Collectors.toList());
                JsonObject goal = find("goals", 1);
                double km = mine.stream().mapToDouble(w -> num(w, "km")).sum(), seconds = mine.stream().mapToDouble(w -> num(w, "duration")).sum();
                // a chart's values per time unit (statisticTimeUnit, in days as the app's RangeUnit reads it), oldest first,
                // the last one ending at "timestamp": days over a month, months (30 days) over a year, years over all the rides
                int unit = days != null && days > 0 && days <= 31 ? 1 : days != null && days > 0 && days <= 366 ? 30 : 365;
                long first = days != null && days > 0 ? until - days * 86400L : mine.stream().mapToLong(w -> (long) num(w, "crdate")).min().orElse(until);
                int count = (int) Math.max(1, Math.ceil((until - first) / (unit * 86400.0)));
                JsonArray statistics = new JsonArray();
                for (String type : String.valueOf(r.param("statisticTypes")).split("\\s*,\\s*")) {
                    if (Double.isNaN(statistic(type, new JsonObject(), goal)) || (type.matches("time|averageSpeed") && seconds <= 0)) {
                        continue; // no data for this type: left out (the app reads a missing type as none)
                    }
                    JsonObject one = new JsonObject();
                    double[] sums = new double[count], kms = new double[count], times = new double[count];
                    for (JsonObject w : mine) {
                        int i = (int) Math.max(0, Math.min(count - 1, count - 1 - Math.floor((until - num(w, "crdate")) / (unit * 86400.0))));
                        sums[i] += statistic(type, w, goal);
                        kms[i] += num(w, "km");
                        times[i] += num(w, "duration");
                    }
                    JsonArray values = new JsonArray();
                    for (int i = 0; i < count; i++) {
                        values.add(!type.equals("averageSpeed") ? sums[i] : times[i] > 0 ? kms[i] / (times[i] / 3600) : 0);
                    }
                    one.addProperty("statisticType", type);
                    one.addProperty("statisticTimeUnit", unit);
                    one.add("statistic", values);
                    // averages over the span, not sums of the ways' averages
                    one.addProperty("statisticSum", type.equals("averageSpeed") ? km / (seconds / 3600)
                            : mine.stream().mapToDouble(w -> statistic(type, w, goal)).sum());
                    statistics.add(one);
                }
                JsonObject answer = wrap("statistics", statistics);
                answer.addProperty("length", km);
                answer.addProperty("elevation", mine.stream().mapToDouble(w -> statistic("elevationUp", w, goal)).sum());
                answer.add("currencySymbol", goal.get("currencySymbol"));
                return answer;
            }
            default:
                throw new Fail(404, "No such endpoint: " + r.method + " " + op);
        }
    }

    /**
     * One way's value of a statistics type: distance, time (its duration in minutes), climb and descent (from its height profile),
     * average speed, CO2, fuel costs and calories (the goal's factors per km); NaN (no data) for pace, cadence and pulse,
     * which the ways sent hold no sums of.
     */
    private static double statistic(String type, JsonObject w, JsonObject goal) {
        double km = num(w, "km");
        switch (type) {
            case "distance":
                return km;
            case "time":
                return num(w, "duration") / 60; // in minutes, as the app's StatisticsChartItemView reads it
            case "averageSpeed":
                return num(w, "duration") > 0 ? km / (num(w, "duration") / 3600) : 0;
            case "carbonDioxideSavings":
                return km * num(goal, "co2PerKm");
            case "fuelSavings":
                return km * num(goal, "carCostPerKm");
            case "calories":
                return km * num(goal, "kcalPerKm");
            case "elevationUp":
            case "elevationDown": {
                String profile = w.has("heightProfile") && !w.get("heightProfile").isJsonNull() ? w.get("heightProfile").getAsString() : "";
                double sum = 0, last = Double.NaN;
                for (JsonElement e : profile.startsWith("{") ? JsonParser.parseString(profile).getAsJsonObject().getAsJsonArray("ele") : new JsonArray()) {
                    double ele = e.getAsJsonObject().get("ele").getAsDouble();
                    sum += Double.isNaN(last) ? 0 : type.equals("elevationUp") ? Math.max(0, ele - last) : Math.max(0, last - ele);
                    last = ele;
                }
                return sum;
            }
            default:
                return Double.NaN;
        }
    }

    // ---- contest heatmaps (the heatmap host, -Dmibevel.heatmap=, which shared() points here): from the ways it holds

    private Object contestHeatmap(Req r) {
        Matcher data = Pattern.compile("/data/contest_(-?\\d+)\\.json").matcher(r.path);
        if (data.matches()) {
            // the global heatmap's lines: the counted ways of the contest's members that carry a geometry, as GeoJSON
            int contestId = Integer.parseInt(data.group(1));
            JsonArray features = new JsonArray();
            list("members").stream().filter(m -> intOf(m, "contestId") == contestId).flatMap(m -> ways(m).stream())
                    .filter(w -> w.get("selected").getAsBoolean() && w.get("valid").getAsBoolean() && ways.containsKey(intOf(w, "wayId")))
                    .forEach(w -> {
                        JsonArray lines = new JsonArray();
                        JsonObject way = ways.get(intOf(w, "wayId"));
                        for (JsonElement line : way.has("geom") ? way.getAsJsonArray("geom") : new JsonArray()) {
                            JsonArray coords = new JsonArray();
                            for (double[] p : decodePolyline(line.getAsString())) {
                                JsonArray point = new JsonArray();
                                point.add(p[1]);
                                point.add(p[0]);
                                coords.add(point);
                            }
                            lines.add(coords);
                        }
                        JsonObject geometry = new JsonObject();
                        geometry.addProperty("type", "MultiLineString");
                        geometry.add("coordinates", lines);
                        // Each feature carries only type and geometry. A GeoJSON Feature also has
                        // a properties member (null allowed), which these leave out.
                        JsonObject feature = new JsonObject();
                        feature.addProperty("type", "Feature");
                        feature.add("geometry", geometry);
                        features.add(feature);
                    });
            JsonObject collection = new JsonObject();
            collection.addProperty("type", "FeatureCollection");
            collection.add("features", features);
            return collection;
        }
        if (r.path.equals("/styles/app-heatmap/style.json")) {
            // a plain style holding the layer the contest lines go below
            return JsonParser.parseString("{\"version\": 8, \"sources\": {}, \"layers\": [{\"id\": \"highway_name_other\", \"type\": \"background\"}]}");
        }
        if (r.path.equals("/personalheatmap/index.html")) {
            // a member's (id) or a team's (teamId) counted ways, for the holder of the token passed as oauth
            JsonObject user = accessTokens.get(String.valueOf(r.param("oauth")));
            if (user == null) {
                throw new Fail(401, "Not signed in");
            }
            Integer team = r.intParam("teamId"), member = r.intParam("id");
            List<JsonObject> whose = list("members").stream().filter(m -> team != null ? inTeam(m, team) : member != null && intOf(m, "uid") == member)
                    .collect(Collectors.toList());
            if (whose.stream().noneMatch(m -> intOf(m, "feUserid") == uid(user))) {
                throw new Fail(403, "Not your heatmap");
            }
            StringBuilder page = new StringBuilder("<!DOCTYPE html><html><body><ul>");
            whose.stream().flatMap(m -> ways(m).stream()).filter(w -> w.get("selected").getAsBoolean() && w.get("valid").getAsBoolean())
                    .forEach(w -> page.append(String.format(Locale.US, "<li>%s (%.1f km)</li>", w.get("title").getAsString(), num(w, "km"))));
            return new Reply("text/html", page.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8));
        }
        throw new Fail(404, "No such heatmap: " + r.path);
    }

    // ---- contests

    private JsonObject find(String key, Integer uid) {
        return list(key).stream().filter(o -> uid != null && o.get("uid").getAsInt() == uid).findFirst()
                .orElseThrow(() -> new Fail(404, "Unknown " + key + " " + uid));
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : -1;
    }

    private static boolean inTeam(JsonObject member, int teamId) {
        return member.has("teamIds") && member.getAsJsonArray("teamIds").contains(new JsonPrimitive(teamId));
    }

    private static boolean candidate(JsonObject member, int teamId) {
        return member.has("candidateTeamIds") && member.getAsJsonArray("candidateTeamIds").contains(new JsonPrimitive(teamId));
    }

    private JsonObject me(Integer contestId, Req r) {
        if (r.user == null) {
            return null;
        }
        return list("members").stream().filter(m -> intOf(m, "contestId") == contestId && intOf(m, "feUserid") == uid(r.user))
                .findFirst().orElse(null);
    }

    private JsonObject myMember(Integer contestId, Req r) {
        r.requireUser();
        JsonObject me = me(contestId, r);
        if (me == null) {
            throw new Fail(403, "Not a member of contest " + contestId);
        }
        return me;
    }

    /** A newly uploaded recorded way (wayType 0, the app's UploadState.RECORDED) counts for each running contest its rider is a member of, selected and valid. */
    private void countForContests(JsonObject way) {
        if (!recorded(way)) {
            return;
        }
        for (JsonObject m : list("members")) {
            JsonObject contest = intOf(m, "feUserid") == intOf(way, "feUserid") ? find("contests", intOf(m, "contestId")) : null;
            if (contest != null && contest.get("isStarted").getAsBoolean() && !contest.get("isFinished").getAsBoolean()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("uid", ids.incrementAndGet());
                entry.addProperty("memberId", intOf(m, "uid"));
                entry.addProperty("wayId", intOf(way, "uid"));
                entry.add("title", way.get("title"));
                entry.addProperty("km", num(way, "km"));
                entry.addProperty("drivenTime", num(way, "duration"));
                entry.add("crdate", way.get("crdate"));
                entry.add("topLevelId", m.get("topLevelId"));
                entry.addProperty("selected", true);
                entry.addProperty("valid", true);
                data.getAsJsonArray("contestWays").add(entry);
            }
        }
    }

    private static boolean recorded(JsonObject way) {
        return intOf(way, "wayType") == 0;
    }

    /** A deleted way no longer counts for any contest. */
    private void uncount(int wayId) {
        data.getAsJsonArray("contestWays").asList().removeIf(e -> intOf(e.getAsJsonObject(), "wayId") == wayId);
    }

    private List<JsonObject> ways(JsonObject member) {
        return list("contestWays").stream().filter(w -> intOf(w, "memberId") == intOf(member, "uid")).collect(Collectors.toList());
    }

    private JsonObject memberView(JsonObject m) {
        JsonObject v = m.deepCopy();
        double km = 0, time = 0;
        for (JsonObject w : ways(m)) {
            if (w.get("selected").getAsBoolean() && w.get("valid").getAsBoolean()) {
                km += w.get("km").getAsDouble();
                time += w.get("drivenTime").getAsDouble();
            }
        }
        v.addProperty("totalKm", km);
        v.addProperty("totalDrivenTime", time);
        if (intOf(m, "topLevelId") > 0) {
            v.add("topLevel", find("topLevels", intOf(m, "topLevelId")));
        }
        // each of the member's teams with the member's role in it, as the app reads it: 3 captain, 2 member,
        // 1 a candidate awaiting the captain (the data file's candidateTeamIds; joining makes a member)
        JsonArray teams = new JsonArray();
        list("teams").stream().filter(t -> inTeam(m, intOf(t, "uid")) || candidate(m, intOf(t, "uid"))).forEach(t -> {
            JsonObject team = t.deepCopy();
            team.addProperty("teamRole", intOf(t, "captainId") == intOf(m, "uid") ? 3 : inTeam(m, intOf(t, "uid")) ? 2 : 1);
            // its member count, as the team lists give it (the team screen's header shows it)
            team.addProperty("numberOfMembers", list("members").stream().filter(o -> inTeam(o, intOf(t, "uid"))).count());
            teams.add(team);
        });
        v.add("teams", teams);
        if (teams.size() > 0) {
            v.add("teamRole", teams.get(teams.size() - 1).getAsJsonObject().get("teamRole"));
        }
        return v;
    }

    /** Adds the members' totals to a team, top level or category. */
    private JsonObject aggregate(JsonObject o, Predicate<JsonObject> memberFilter, String countKey) {
        JsonObject v = o.deepCopy();
        List<JsonObject> members = list("members").stream().filter(memberFilter).map(this::memberView).collect(Collectors.toList());
        double km = members.stream().mapToDouble(m -> m.get("totalKm").getAsDouble()).sum();
        v.addProperty(countKey, members.size());
        v.addProperty("totalKm", km);
        v.addProperty("totalDrivenTime", members.stream().mapToDouble(m -> m.get("totalDrivenTime").getAsDouble()).sum());
        v.addProperty("kmPerMember", members.isEmpty() ? 0 : km / members.size());
        return v;
    }

    private JsonObject teamView(JsonObject t) {
        return aggregate(t, m -> inTeam(m, intOf(t, "uid")), "numberOfMembers");
    }

    private JsonObject topLevelView(JsonObject t) {
        JsonObject v = aggregate(t, m -> intOf(m, "topLevelId") == intOf(t, "uid"), "numberOfMember");
        // per inhabitant of the town (the global heatmap's ranking markers sort by it)
        v.addProperty("kmPerPeople", intOf(t, "numberOfPeople") > 0 ? num(v, "totalKm") / intOf(t, "numberOfPeople") : 0);
        return v;
    }

    /** A sorted, ranked, searched and paged list answer. */
    private JsonObject page(String key, List<JsonObject> items, Req r, JsonElement me) {
        String sort = r.param("sort") != null ? r.param("sort") : "totalKm";
        String search = r.param("searchKey");
        items = items.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
        items.sort(Comparator.comparingDouble((JsonObject o) -> o.has(sort) ? o.get(sort).getAsDouble() : 0).reversed());
        for (int i = 0; i < items.size(); i++) {
            items.get(i).addProperty("rank", i + 1);
        }
        if (search != null && !search.isEmpty()) {
            items.removeIf(o -> !o.toString().toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)));
        }
        int offset = r.intParam("offset") == null ? 0 : r.intParam("offset");
        int limit = r.intParam("limit") == null || r.intParam("limit") == 0 ? items.size() : r.intParam("limit");
        JsonObject out = wrap(key, array(items.subList(Math.min(offset, items.size()), Math.min(items.size(), offset + limit))));
        out.addProperty("offset", offset);
        out.addProperty("limit", limit);
        out.addProperty("count", items.size());
        out.addProperty("searchKey", search);
        out.addProperty("sort", sort);
        out.add("me", me);
        return out;
    }

    /** The signed-in member's place in a ranking of a contest; level is the app's ContestScope code "member", "team" or "topLevel". */
    private JsonObject rank(String level, int contestId, String sort, Req r) {
        String kind = level.equals("member") ? "members" : level.equals("team") ? "teams" : level.equals("topLevel") ? "topLevels" : null;
        if (kind == null) {
            throw new Fail(404, "Unknown ranking level " + level);
        }
        JsonObject me = myMember(contestId, r);
        List<JsonObject> items = list(kind).stream().filter(o -> intOf(o, "contestId") == contestId)
                .map(o -> kind.equals("members") ? memberView(o) : kind.equals("teams") ? teamView(o) : topLevelView(o))
                .sorted(Comparator.comparingDouble((JsonObject o) -> num(o, sort)).reversed()).collect(Collectors.toList());
        for (int i = 0; i < items.size(); i++) {
            JsonObject o = items.get(i);
            if (kind.equals("members") ? intOf(o, "uid") == intOf(me, "uid") : kind.equals("teams") ? inTeam(me, intOf(o, "uid")) : intOf(me, "topLevelId") == intOf(o, "uid")) {
                JsonObject rank = new JsonObject();
                rank.add("title", o.has("title") ? o.get("title") : o.has("name") ? o.get("name") : o.get("feUserName"));
                rank.addProperty("rankPosition", i + 1);
                rank.addProperty("rankValue", num(o, sort));
                rank.addProperty("nextRankPosition", i > 0 ? i : null);
                rank.addProperty("nextRankValue", i > 0 ? num(items.get(i - 1), sort) : null);
                rank.addProperty("memberCount", items.size());
                return rank;
            }
        }
        return null;
    }

    private Object contest(Req r, String op, Integer id) {
        JsonArray members = data.getAsJsonArray("members");
        JsonObject me;
        switch (op) {
            case "findContests":
                return page("contests", list("contests").stream().filter(c -> r.param("package") == null
                        || c.get("package").getAsString().equals(r.param("package"))).collect(Collectors.toList()), r, null);
            case "findContest": {
                JsonObject answer = wrap("contest", find("contests", id));
                me = me(id, r);
                answer.add("me", me == null ? null : memberView(me));
                answer.addProperty("isOwnContest", false);
                answer.addProperty("unreadTeamMessagesCount", 0);
                return answer;
            }
            case "findTopLevels":
            case "leaderboardOfTopLevels":
                me = me(id, r);
                return page("topLevels", list("topLevels").stream().filter(t -> intOf(t, "contestId") == id).map(this::topLevelView)
                        .collect(Collectors.toList()), r, me == null || intOf(me, "topLevelId") < 0 ? null : topLevelView(find("topLevels", intOf(me, "topLevelId"))));
            case "findTeams":
            case "leaderboardOfTeams":
            case "findTeamsByTopLevel":
            case "leaderboardOfTeamsByTopLevel": {
                String by = op.endsWith("ByTopLevel") ? "topLevelId" : "contestId";
                Integer category = r.intParam("categoryId");
                // category 0 (as the app's team lists send it): any category
                List<JsonObject> teams = list("teams").stream().filter(t -> intOf(t, by) == id && (category == null || category == 0 || intOf(t, "categoryId") == category))
                        .map(this::teamView).collect(Collectors.toList());
                me = me(by.equals("contestId") ? id : intOf(find("topLevels", id), "contestId"), r);
                JsonObject meFinal = me;
                return page("teams", teams, r, me == null ? null : array(teams.stream().filter(t -> inTeam(meFinal, intOf(t, "uid"))).collect(Collectors.toList())));
            }
            case "findTeam":
                return wrap("team", teamView(find("teams", id)));
            case "findMembersByTeam":
            case "leaderboardOfMembersByTeam":
            case "leaderboardOfMembers":
            case "leaderboardOfMembersByTopLevel":
            case "leaderboardOfMembersByMemberCategory": {
                String by = op.endsWith("ByTopLevel") ? "topLevelId" : op.endsWith("Category") ? "categoryId" : "contestId";
                Predicate<JsonObject> filter = op.endsWith("ByTeam") ? m -> inTeam(m, id) : m -> intOf(m, by) == id;
                List<JsonObject> found = list("members").stream().filter(filter).map(this::memberView).collect(Collectors.toList());
                JsonObject page = page("members", found, r, null);
                if (r.user != null) {
                    found.stream().filter(m -> intOf(m, "feUserid") == uid(r.user)).findFirst().ifPresent(m -> page.add("me", m));
                }
                return page;
            }
            case "findCategories":
            case "leaderboardOfCategories":
            case "leaderboardOfCategoriesByTopLevel": {
                boolean byTopLevel = op.endsWith("ByTopLevel");
                int contestId = byTopLevel ? intOf(find("topLevels", id), "contestId") : id;
                Integer type = r.intParam("categoryType");
                return page("categories", list("categories").stream().filter(c -> intOf(c, "contestId") == contestId && (type == null || intOf(c, "type") == type))
                        .map(c -> aggregate(c, m -> intOf(m, "categoryId") == intOf(c, "uid") && (!byTopLevel || intOf(m, "topLevelId") == id), "numberOfMember"))
                        .collect(Collectors.toList()), r, null);
            }
            case "findWaysByMember": {
                // by the member's uid (the ways screen passes its membership's): only the signed-in user's own
                JsonObject member = find("members", id);
                r.requireUser();
                if (intOf(member, "feUserid") != uid(r.user)) {
                    throw new Fail(403, "Not your membership " + id);
                }
                return page("ways", ways(member), r, null);
            }
            case "updateWaySelectState": {
                JsonObject way = find("contestWays", id);
                r.requireUser();
                if (list("members").stream().noneMatch(m -> intOf(m, "uid") == intOf(way, "memberId") && intOf(m, "feUserid") == uid(r.user))) {
                    throw new Fail(403, "Not your way");
                }
                way.addProperty("selected", Boolean.parseBoolean(r.param("selected")));
                return null;
            }
            case "joinToContest": {
                find("contests", id);
                r.requireUser();
                if (me(id, r) != null) {
                    throw new Fail(409, "Already a member of contest " + id);
                }
                JsonObject member = new JsonObject();
                member.addProperty("uid", ids.incrementAndGet());
                member.addProperty("contestId", id);
                member.addProperty("feUserid", uid(r.user));
                member.addProperty("feUserName", r.user.get("username").getAsString());
                member.addProperty("topLevelId", r.intParam("topLevelId"));
                member.addProperty("categoryId", r.intParam("categoryId"));
                member.add("teamIds", new JsonArray());
                members.add(member);
                return null;
            }
            case "leaveFromContest":
                members.remove(myMember(id, r));
                return null;
            case "createTeam": {
                me = myMember(id, r);
                JsonObject team = new JsonObject();
                team.addProperty("uid", ids.incrementAndGet());
                team.addProperty("contestId", id);
                team.addProperty("topLevelId", intOf(me, "topLevelId"));
                team.addProperty("categoryId", r.intParam("categoryId"));
                team.addProperty("name", String.valueOf(r.param("name")));
                team.addProperty("captainId", intOf(me, "uid"));
                data.getAsJsonArray("teams").add(team);
                me.getAsJsonArray("teamIds").add(intOf(team, "uid"));
                return teamView(team);
            }
            case "updateContestMemberCategory": {
                Integer contestId = r.intParam("contestId"), category = r.intParam("categoryId");
                me = myMember(contestId, r);
                if (intOf(find("categories", category), "contestId") != contestId) {
                    throw new Fail(404, "No category " + category + " in contest " + contestId);
                }
                me.addProperty("categoryId", category);
                return null;
            }
            case "joinToTeam":
                myMember(intOf(find("teams", id), "contestId"), r).getAsJsonArray("teamIds").add(id);
                return null;
            case "leaveFromTeam":
                me = myMember(intOf(find("teams", id), "contestId"), r);
                if (candidate(me, id)) {
                    // a candidate withdraws the application
                    me.getAsJsonArray("candidateTeamIds").remove(new JsonPrimitive(id));
                    return null;
                }
                if (!inTeam(me, id)) {
                    throw new Fail(404, "Not in team " + id);
                }
                if (intOf(find("teams", id), "captainId") == intOf(me, "uid")) {
                    // the captain leaving deletes the team (its members and candidates are in no team then)
                    data.getAsJsonArray("teams").remove(find("teams", id));
                    list("members").forEach(m -> {
                        m.getAsJsonArray("teamIds").remove(new JsonPrimitive(id));
                        if (m.has("candidateTeamIds")) {
                            m.getAsJsonArray("candidateTeamIds").remove(new JsonPrimitive(id));
                        }
                    });
                    return null;
                }
                me.getAsJsonArray("teamIds").remove(new JsonPrimitive(id));
                return null;
            case "confirmTeamMembership": {
                JsonObject team = find("teams", id);
                if (intOf(team, "captainId") != intOf(myMember(intOf(team, "contestId"), r), "uid")) {
                    throw new Fail(403, "Only the captain confirms members");
                }
                JsonObject member = find("members", r.intParam("memberId"));
                if (!inTeam(member, id)) {
                    member.getAsJsonArray("teamIds").add(id);
                }
                if (candidate(member, id)) {
                    member.getAsJsonArray("candidateTeamIds").remove(new JsonPrimitive(id));
                }
                return null;
            }
            case "uploadTeamImage": {
                JsonObject team = find("teams", r.intParam("teamId"));
                myMember(intOf(team, "contestId"), r);
                if (!r.files.containsKey("file")) {
                    throw new Fail(400, "No file");
                }
                String path = "/media/team/" + intOf(team, "uid") + "-" + ids.incrementAndGet();
                media.put(path, r.files.get("file"));
                team.addProperty("logo", base + path);
                return wrap("url", new JsonPrimitive(base + path));
            }
            case "findCategory":
                return aggregate(find("categories", id), m -> intOf(m, "categoryId") == id, "numberOfMember");
            case "findAll":
            case "findAllWithUser": {
                JsonArray out = new JsonArray();
                if (op.equals("findAllWithUser")) {
                    r.requireUser();
                }
                for (JsonObject c : list("contests")) {
                    JsonObject mine = op.equals("findAll") ? null : me(intOf(c, "uid"), r);
                    Integer topLevel = r.intParam("topLevelId"), category = r.intParam("categoryId");
                    String search = r.param("searchKey"), pkg = r.param("package");
                    // all contests, the signed-in user's own marked (isOwnContest): a rider who is no member sees them too
                    if ((topLevel == null || list("topLevels").stream().anyMatch(t -> intOf(t, "uid") == topLevel && intOf(t, "contestId") == intOf(c, "uid")))
                            && (category == null || list("categories").stream().anyMatch(t -> intOf(t, "uid") == category && intOf(t, "contestId") == intOf(c, "uid")))
                            && (pkg == null || pkg.equals(c.get("package").getAsString())) && (search == null || c.toString().toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)))) {
                        JsonObject answer = wrap("contest", c);
                        answer.add("me", mine == null ? null : memberView(mine));
                        answer.addProperty("isOwnContest", mine != null);
                        out.add(answer);
                    }
                }
                return out;
            }
            case "sendMessageToTeam": {
                JsonObject message = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject team = find("teams", intOf(message, "teamId"));
                me = myMember(intOf(team, "contestId"), r);
                if (!inTeam(me, intOf(team, "uid"))) {
                    throw new Fail(403, "Not in team " + intOf(team, "uid"));
                }
                message.addProperty("uid", ids.incrementAndGet());
                message.addProperty("crDate", System.currentTimeMillis() / 1000);
                message.addProperty("creatorMemberId", intOf(me, "uid"));
                message.add("creatorMemberName", me.get("feUserName"));
                teamMessages.add(message);
                return null;
            }
            case "findTeamMessages": {
                // by team id: the team screen's messages dialog holds only its team
                JsonObject team = find("teams", id);
                if (!inTeam(myMember(intOf(team, "contestId"), r), id)) {
                    throw new Fail(403, "Not in team " + id);
                }
                return array(teamMessages.stream().filter(m -> intOf(m, "teamId") == id).collect(Collectors.toList()));
            }
            case "findRankingTypes":
                return wrap("rankingTypes", array(list("rankingTypes").stream().filter(t -> intOf(t, "contestId") == id).collect(Collectors.toList())));
            case "findRankingTypesData": {
                JsonArray out = new JsonArray();
                for (JsonObject t : list("rankingTypes")) {
                    JsonObject rank = intOf(t, "contestId") == id ? rank(t.get("level").getAsString(), id, t.get("sort").getAsString(), r) : null;
                    if (rank != null) {
                        rank.addProperty("rankingTypeUid", intOf(t, "uid"));
                        out.add(rank);
                    }
                }
                return wrap("rankingData", out);
            }
            case "findRankingDetails": {
                // the request names no contest: the ranking type of that level and sort in a contest the member is in
                JsonObject type = list("rankingTypes").stream().filter(t -> t.get("level").getAsString().equals(r.param("level"))
                        && t.get("sort").getAsString().equals(r.param("sort")) && me(intOf(t, "contestId"), r) != null).findFirst().orElse(null);
                JsonObject rank = type == null ? null : rank(String.valueOf(r.param("level")), intOf(type, "contestId"), String.valueOf(r.param("sort")), r);
                if (rank == null) {
                    throw new Fail(404, "Not ranked in " + r.param("level"));
                }
                return rank;
            }
            default:
                throw new Fail(404, "No such endpoint: Contest/" + op);
        }
    }
}
