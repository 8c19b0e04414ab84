// Stand-in for the photo-sharing service's web API, which can't be reached from here: a plain-JDK HTTP
// server that answers every call the app makes (the REST calls of ApiService and ApiClientIptv, the GraphQL
// "query" calls of ApiWebService picked by doc_id, the ?__a=1 post link fetch and the media files) from
// data.json and the placeholder files of media/ beside it. Follows, requests and likes are kept in memory.
// Start: java stubs/media-service/MediaService.java [port]   (from the project folder; port 8123 unless given)
// The app is pointed at it with the system property saveig.service.url=http://127.0.0.1:PORT/
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every call is answered as the one user named by "me" in data.json, and no session or cookie is
 * checked, whereas the real service answers each request for its own signed-in account.
 */
public class MediaService {
    static Path dir;
    static Map<String, Object> data;
    static long me;
    static final Set<Long> following = new LinkedHashSet<>(), requested = new HashSet<>();
    static final Map<Long, Integer> likes = new HashMap<>();

    /** A failed call: its HTTP status and message. */
    static class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("media-service listening on http://127.0.0.1:" + port + "/");
    }

    /** (Re)loads the data: follows, follow requests and likes go back to what data.json says. */
    public static synchronized void load() throws IOException {
        dir = Files.exists(Path.of("stubs/media-service/data.json")) ? Path.of("stubs/media-service") : Path.of(".");
        data = map(new Json(Files.readString(dir.resolve("data.json"))).value());
        me = num(data.get("me"));
        following.clear(); requested.clear(); likes.clear();
        for (Object id : list(user(me).get("following"))) following.add(num(id));
    }

    /** Loads the data and serves it on 127.0.0.1:port (0 picks a free port); returns the port. */
    public static synchronized int start(int port) throws IOException {
        load();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", MediaService::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; }));
        server.start();
        return server.getAddress().getPort();
    }

    static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json";
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod()))
                q.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("/media/")) {
                body = file(path.substring(7));
                type = path.endsWith(".mp4") ? "video/mp4" : "image/png";
            } else {
                body = Json.write(route(ex.getRequestMethod(), path, q, base)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            body = Json.write(obj("status", "fail", "message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            body = Json.write(obj("status", "fail", "message", "bad request: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** A placeholder file of media/, read under the class lock that load() takes to change the folder. */
    static synchronized byte[] file(String name) throws IOException {
        Path file = dir.resolve("media").resolve(name).normalize();
        if (!file.startsWith(dir.resolve("media")) || !Files.isRegularFile(file)) throw new Fail(404, "no such file");
        return Files.readAllBytes(file);
    }

    static Object route(String method, String path, Map<String, String> q, String base) {
        String maxId = q.getOrDefault("max_id", "");
        Matcher m;
        if (path.equals("/graphql/query") && method.equals("POST")) return graphql(q.get("doc_id"), map(new Json(q.getOrDefault("variables", "{}")).value()), base);
        if (path.equals("/web/search/topsearch/")) return search(q.getOrDefault("query", ""), base);
        if (path.equals("/api/v1/feed/timeline/")) {
            Page p = page(timeline(), maxId, "feed");
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> post : p.items) items.add(obj("media_or_ad", media(post, base)));
            return obj("feed_items", items, "num_results", items.size(), "more_available", p.next != null, "next_max_id", p.next, "status", "ok");
        }
        if (path.equals("/api/v1/feed/reels_tray/")) {
            List<Object> tray = new ArrayList<>();
            for (long id : following) { Map<String, Object> t = tray(id, base); if (t != null) tray.add(t); }
            return obj("tray", tray, "status", "ok");
        }
        if ((m = match("/api/v1/feed/user/([^/]+)/username/", path)) != null) {
            Map<String, Object> u = visible(byName(m.group(1)));
            Page p = page(postsOf(num(u.get("pk")), false), maxId, "user_feed");
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> post : p.items) items.add(media(post, base));
            return obj("items", items, "num_results", items.size(), "more_available", p.next != null, "next_max_id", p.next, "status", "ok");
        }
        if ((m = match("/api/v1/users/(\\d+)/info/", path)) != null) return obj("user", userInfo(user(Long.parseLong(m.group(1))), base), "status", "ok");
        if ((m = match("/api/v1/users/([^/]+)/usernameinfo/", path)) != null) return obj("user", userInfo(byName(m.group(1)), base), "status", "ok");
        if (path.equals("/api/v1/friendships/following/")) {
            List<Map<String, Object>> users = new ArrayList<>();
            for (long id : following) users.add(user(id));
            Page p = page(users, maxId, "following");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : p.items) out.add(userShort(u, base));
            return obj("users", out, "page_size", num(map(data.get("page")).get("following")), "next_max_id", p.next, "status", "ok");
        }
        if ((m = match("/api/v1/friendships/(create|destroy)/(\\d+)/", path)) != null && method.equals("POST")) {
            long id = num(user(Long.parseLong(m.group(2))).get("pk"));
            if (id == me) throw new Fail(400, "cannot follow yourself");
            synchronized (following) {
                if (m.group(1).equals("destroy")) { following.remove(id); requested.remove(id); }
                else if (!following.contains(id)) { if (bool(user(id).get("private"))) requested.add(id); else following.add(id); }
            }
            return obj("friendship_status", friendship(id), "status", "ok");
        }
        if (path.equals("/api/v1/discover/suggested_media/")) {
            List<Map<String, Object>> posts = new ArrayList<>();
            for (Map<String, Object> post : posts()) {
                long owner = num(post.get("user"));
                if (owner != me && !following.contains(owner) && !bool(user(owner).get("private"))) posts.add(post);
            }
            posts.sort((a, b) -> likes(b) - likes(a));
            Page p = page(posts, maxId, "suggest");
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> post : p.items)
                items.add(obj("channel", obj("channel_id", "suggest_" + post.get("pk"), "channel_type", "media", "title", "Suggested for you", "media", media(post, base))));
            return obj("items", items, "more_available", p.next != null, "next_max_id", p.next, "status", "ok");
        }
        if ((m = match("/api/v1/tags/([^/]+)/sections/", path)) != null) return hashtag(m.group(1), maxId, base);
        if ((m = match("/api/v1/media/(\\d+)/info/", path)) != null) {
            Map<String, Object> post = post("pk", m.group(1), "media not found");
            visible(user(num(post.get("user"))));
            return obj("items", List.of(media(post, base)), "num_results", 1, "status", "ok");
        }
        if ((m = match("/(?:p|reel|tv)/([^/]+)/?", path)) != null && q.containsKey("__a")) {
            Map<String, Object> post = post("code", m.group(1), "post not found");
            visible(user(num(post.get("user"))));
            return obj("graphql", obj("shortcode_media", node(post, base)));
        }
        throw new Fail(404, "no such call: " + method + " " + path);
    }

    static Object graphql(String docId, Map<String, Object> v, String base) {
        String after = str(v.get("after"));
        switch (String.valueOf(docId)) {
            case "24099006053093224": { // the signed-in user's timeline
                Page p = page(timeline(), after, "feed");
                return obj("data", obj("user", obj("edge_web_feed_timeline", edges(p, base))));
            }
            case "9935000046557399": { // reels of the signed-in user, or of the users followed
                List<Object> reels = new ArrayList<>();
                boolean followed = bool(map(v.getOrDefault("data", obj())).get("is_following_feed"));
                for (long id : followed ? following : List.of(me)) { Map<String, Object> t = tray(id, base); if (t != null) reels.add(t); }
                return obj("data", obj("xdt_api__v1__feed__reels_media", obj("reels_media", reels)));
            }
            case "24030498283300634": { // one user's reel
                List<Object> reels = new ArrayList<>();
                Map<String, Object> u = find(v);
                Map<String, Object> t = u == null || !canSee(u) ? null : tray(num(u.get("pk")), base);
                if (t != null) reels.add(t);
                return obj("data", obj("xdt_api__v1__feed__reels_media", obj("reels_media", reels)));
            }
            case "24249565454702020": { // one highlight with its stories
                List<Object> edges = new ArrayList<>();
                for (Object o : list(data.get("highlights"))) {
                    Map<String, Object> h = map(o);
                    if (!h.get("id").equals(str(v.get("highlight_id")))) continue;
                    List<Object> items = new ArrayList<>();
                    for (Object s : list(h.get("stories"))) items.add(storyItem(story(num(s)), base));
                    Map<String, Object> u = user(num(h.get("user")));
                    edges.add(obj("node", obj("id", "highlight:" + h.get("id"), "title", h.get("title"), "latest_reel_media", 0, "user", userShort(u, base), "items", items)));
                }
                return obj("data", obj("xdt_api__v1__feed__reels_media__connection", obj("edges", edges)));
            }
            case "9905035666198614": { // a user's reels (their single videos)
                Map<String, Object> u = find(v);
                if (u == null || !canSee(u)) return obj("data", obj("xdt_api__v1__clips__user__connection_v2", null));
                Page p = page(postsOf(num(u.get("pk")), true), after, "reels");
                List<Object> edges = new ArrayList<>();
                for (Map<String, Object> post : p.items) edges.add(obj("node", obj("media", media(post, base))));
                return obj("data", obj("xdt_api__v1__clips__user__connection_v2", obj("edges", edges, "page_info", pageInfo(p))));
            }
            case "9523870587735596": return obj("data", obj("xdt_api__v1__fbsearch__topsearch_connection", search(str(v.get("query")), base)));
            case "9814547265267853": { // a user's highlight tray
                List<Object> edges = new ArrayList<>();
                Map<String, Object> u = find(v);
                if (u == null) return obj("data", obj("highlights", null));
                for (Object o : list(data.get("highlights"))) {
                    Map<String, Object> h = map(o);
                    if (num(h.get("user")) == num(u.get("pk")) && canSee(u))
                        edges.add(obj("node", obj("id", h.get("id"), "title", h.get("title"), "cover_media", obj("cropped_image_version", obj("url", base + "media/" + h.get("cover"))))));
                }
                return obj("data", obj("highlights", obj("edges", edges)));
            }
            case "31689772460622053": { // profile header
                Map<String, Object> u = find(v);
                return obj("data", obj("user", u == null ? null : userInfo(u, base)));
            }
            case "30773714395577073": { // a profile's posts
                Map<String, Object> u = find(v);
                if (u == null || !canSee(u)) return obj("data", obj("user", null));
                Page p = page(postsOf(num(u.get("pk")), false), after, "user_feed");
                return obj("data", obj("user", obj("edge_owner_to_timeline_media", edges(p, base))));
            }
            case "23951234354462179": { // like a post
                Map<String, Object> post = post("pk", str(v.get("media_id")), "media not found");
                // Each call adds one more like, however often the same caller repeats it, whereas
                // on the real service a like belongs to one user and a repeat leaves the count
                // unchanged.
                synchronized (likes) { likes.merge(num(post.get("pk")), 1, Integer::sum); }
                return obj("data", obj("like_count", likes(post)), "status", "ok");
            }
            default: throw new Fail(400, "unknown doc_id " + docId);
        }
    }

    // ---- data ----

    static List<Map<String, Object>> posts() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(data.get("posts"))) out.add(map(o));
        out.sort((a, b) -> Long.compare(num(b.get("taken_at")), num(a.get("taken_at"))));
        return out;
    }

    /** The post whose [key] ("pk" or "code") is [value]; else a 404 saying [missing]. */
    static Map<String, Object> post(String key, String value, String missing) {
        for (Map<String, Object> p : posts()) if (String.valueOf(p.get(key)).equals(value)) return p;
        throw new Fail(404, missing);
    }

    static List<Map<String, Object>> timeline() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : posts()) if (num(p.get("user")) == me || following.contains(num(p.get("user")))) out.add(p);
        return out;
    }

    static List<Map<String, Object>> postsOf(long user, boolean reelsOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : posts())
            if (num(p.get("user")) == user && (!reelsOnly || type(p) == 2)) out.add(p);
        return out;
    }

    static Map<String, Object> user(long pk) {
        for (Object o : list(data.get("users"))) if (num(map(o).get("pk")) == pk) return map(o);
        throw new Fail(404, "User not found");
    }

    static Map<String, Object> byName(String name) {
        for (Object o : list(data.get("users"))) if (map(o).get("username").equals(name)) return map(o);
        throw new Fail(404, "User not found");
    }

    /** The user named by the GraphQL variables "user_id", "id" or "username", or null. */
    static Map<String, Object> find(Map<String, Object> v) {
        try {
            String id = str(v.getOrDefault("user_id", v.get("id")));
            return !id.isEmpty() ? user(Long.parseLong(id)) : byName(str(v.get("username")));
        } catch (Fail f) {
            return null;
        }
    }

    static boolean canSee(Map<String, Object> u) {
        long pk = num(u.get("pk"));
        return !bool(u.get("private")) || pk == me || following.contains(pk);
    }

    static Map<String, Object> visible(Map<String, Object> u) {
        if (!canSee(u)) throw new Fail(403, "Not authorized to view user");
        return u;
    }

    static Map<String, Object> story(long pk) {
        for (Object o : list(data.get("stories"))) if (num(map(o).get("pk")) == pk) return map(o);
        throw new Fail(404, "story not found");
    }

    static int type(Map<String, Object> post) {
        List<Object> items = list(post.get("items"));
        return items.size() > 1 ? 8 : items.get(0).toString().contains(".mp4") ? 2 : 1;
    }

    static int likes(Map<String, Object> post) {
        return (int) num(post.get("likes")) + likes.getOrDefault(num(post.get("pk")), 0);
    }

    // ---- paging: max_id / cursor is the pk of the last item handed out ----

    static class Page {
        List<Map<String, Object>> items;
        String next;
    }

    static Page page(List<Map<String, Object>> all, String after, String kind) {
        int size = (int) num(map(data.get("page")).get(kind)), from = 0;
        if (after != null && !after.isEmpty()) {
            from = -1;
            for (int i = 0; i < all.size(); i++) if (String.valueOf(all.get(i).get("pk")).equals(after)) from = i + 1;
            if (from < 0) throw new Fail(400, "invalid max_id " + after);
        }
        Page p = new Page();
        p.items = all.subList(from, Math.min(all.size(), from + size));
        p.next = from + size < all.size() ? String.valueOf(p.items.get(p.items.size() - 1).get("pk")) : null;
        return p;
    }

    static Map<String, Object> pageInfo(Page p) {
        return obj("end_cursor", p.next == null ? "" : p.next, "has_next_page", p.next != null);
    }

    static Map<String, Object> edges(Page p, String base) {
        List<Object> edges = new ArrayList<>();
        for (Map<String, Object> post : p.items) edges.add(obj("node", node(post, base)));
        return obj("edges", edges, "page_info", pageInfo(p), "count", p.items.size());
    }

    // ---- renderings ----

    static Map<String, Object> userShort(Map<String, Object> u, String base) {
        // is_verified is always false, whereas the real service reports each account's own
        // verified badge.
        return obj("pk", u.get("pk"), "id", String.valueOf(u.get("pk")), "username", u.get("username"), "full_name", u.get("full_name"),
                "profile_pic_url", base + "media/" + u.get("pic"), "is_private", u.get("private"), "is_verified", false);
    }

    static Map<String, Object> friendship(long pk) {
        return obj("following", following.contains(pk), "outgoing_request", requested.contains(pk));
    }

    static Map<String, Object> userInfo(Map<String, Object> u, String base) {
        long pk = num(u.get("pk"));
        int followers = 0;
        for (Object o : list(data.get("users"))) {
            long other = num(map(o).get("pk"));
            if (other == me ? following.contains(pk) : list(map(o).get("following")).contains(pk)) followers++;
        }
        Map<String, Object> out = userShort(u, base);
        out.put("follower_count", followers);
        out.put("following_count", pk == me ? following.size() : list(u.get("following")).size());
        out.put("media_count", postsOf(pk, false).size());
        out.put("friendship_status", friendship(pk));
        return out;
    }

    static Object search(String query, String base) {
        String text = query.trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty()) throw new Fail(400, "query is required");
        List<Object> users = new ArrayList<>(), tags = new ArrayList<>();
        for (Object o : list(data.get("users"))) {
            Map<String, Object> u = map(o);
            if (u.get("username").toString().contains(text) || u.get("full_name").toString().toLowerCase(Locale.ROOT).contains(text)) {
                Map<String, Object> shown = userShort(u, base);
                shown.put("friendship_status", friendship(num(u.get("pk"))));
                users.add(obj("position", users.size(), "user", shown));
            }
        }
        for (Object o : list(data.get("hashtags"))) {
            Map<String, Object> h = map(o);
            if (h.get("name").toString().contains(text.replace("#", "")))
                tags.add(obj("position", tags.size(), "hashtag", obj("name", h.get("name"), "id", h.get("id"), "profile_pic_url", base + "media/" + h.get("pic"), "media_count", tagged(h.get("name").toString()).size())));
        }
        return obj("users", users, "hashtags", tags, "status", "ok");
    }

    static List<Map<String, Object>> tagged(String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        Pattern tag = Pattern.compile("#" + Pattern.quote(name) + "\\b", Pattern.CASE_INSENSITIVE);
        for (Map<String, Object> p : posts())
            if (canSee(user(num(p.get("user")))) && tag.matcher(p.get("caption").toString()).find()) out.add(p);
        return out;
    }

    static Object hashtag(String name, String maxId, String base) {
        Map<String, Object> tag = null;
        for (Object o : list(data.get("hashtags"))) if (map(o).get("name").equals(name.toLowerCase(Locale.ROOT))) tag = map(o);
        if (tag == null) throw new Fail(404, "hashtag not found");
        List<Map<String, Object>> all = tagged(name), top = new ArrayList<>(all);
        top.sort((a, b) -> likes(b) - likes(a));
        Page recent = page(all, maxId, "tag"), best = page(top, "", "tag");
        return obj("count", all.size(), "status", "ok", "data", obj("id", tag.get("id"), "name", tag.get("name"), "media_count", all.size(),
                "formatted_media_count", String.valueOf(all.size()), "profile_pic_url", base + "media/" + tag.get("pic"),
                "top", sections(best, base, false), "recent", sections(recent, base, true)));
    }

    static Map<String, Object> sections(Page p, String base, boolean paged) {
        List<Object> medias = new ArrayList<>();
        for (Map<String, Object> post : p.items) medias.add(obj("media", media(post, base)));
        Object section = obj("layout_type", "media_grid", "feed_type", "media", "layout_content", obj("medias", medias),
                "explore_item_info", obj("num_columns", 3, "total_num_columns", 3, "aspect_ratio", 1.0, "autoplay", false));
        return obj("sections", List.of(section), "more_available", paged && p.next != null, "next_max_id", paged ? p.next : null, "next_page", 0);
    }

    static Map<String, Object> tray(long userId, String base) {
        List<Object> items = new ArrayList<>();
        long latest = 0;
        for (Object o : list(data.get("stories")))
            if (num(map(o).get("user")) == userId) {
                items.add(storyItem(map(o), base));
                latest = Math.max(latest, num(map(o).get("taken_at")));
            }
        if (items.isEmpty()) return null;
        return obj("id", String.valueOf(userId), "latest_reel_media", latest, "user", userShort(user(userId), base), "items", items);
    }

    static Map<String, Object> storyItem(Map<String, Object> s, String base) {
        Map<String, Object> out = item(s.get("item").toString(), base);
        out.put("pk", s.get("pk"));
        out.put("id", s.get("pk") + "_" + s.get("user"));
        out.put("taken_at", s.get("taken_at"));
        return out;
    }

    /** One picture or video ("video.mp4|thumbnail.png") in the app's REST form. */
    static Map<String, Object> item(String file, String base) {
        String[] parts = file.split("\\|");
        boolean video = parts.length > 1;
        List<Object> size = list(data.get("size"));
        // Every picture and video gets the single size from data.json, and every video the single
        // duration, whereas the real service reports each media's own dimensions and length.
        Object w = size.get(0), h = size.get(1);
        Map<String, Object> out = obj("media_type", video ? 2 : 1, "original_width", w, "original_height", h,
                "image_versions2", obj("candidates", List.of(obj("url", base + "media/" + parts[video ? 1 : 0], "width", w, "height", h))));
        if (video) {
            out.put("video_versions", List.of(obj("url", base + "media/" + parts[0], "width", w, "height", h)));
            out.put("video_duration", data.get("video_duration"));
        }
        return out;
    }

    static Map<String, Object> media(Map<String, Object> post, String base) {
        List<Object> items = list(post.get("items"));
        int type = type(post);
        Map<String, Object> out = item(items.get(0).toString(), base);
        if (type == 8) {
            List<Object> children = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                Map<String, Object> child = item(items.get(i).toString(), base);
                child.put("pk", num(post.get("pk")) * 10 + i);
                child.put("id", (num(post.get("pk")) * 10 + i) + "_" + post.get("user"));
                children.add(child);
            }
            out.put("media_type", 8);
            out.put("carousel_media", children);
        }
        out.putAll(obj("pk", post.get("pk"), "id", post.get("pk") + "_" + post.get("user"), "code", post.get("code"),
                "carousel_media_count", type == 8 ? items.size() : 0, "taken_at", post.get("taken_at"), "like_count", likes(post),
                "caption", obj("text", post.get("caption")), "user", userShort(user(num(post.get("user"))), base)));
        return out;
    }

    /** The same post in the app's graph form (timeline edges, profile edges, post link). */
    static Map<String, Object> node(Map<String, Object> post, String base) {
        Map<String, Object> m = media(post, base);
        Map<String, Object> out = graphItem(m, String.valueOf(post.get("pk")));
        Map<String, Object> owner = map(m.get("user"));
        // The comment count is always 0, whereas the real service returns each post's own count.
        out.putAll(obj("shortcode", post.get("code"), "taken_at_timestamp", post.get("taken_at"),
                "edge_media_to_caption", obj("edges", List.of(obj("node", obj("text", post.get("caption"))))),
                "edge_media_preview_like", obj("count", likes(post)), "edge_media_to_comment", obj("count", 0),
                "owner", obj("id", owner.get("id"), "username", owner.get("username"), "full_name", owner.get("full_name"), "profile_pic_url", owner.get("profile_pic_url"))));
        if (m.containsKey("carousel_media")) {
            List<Object> children = new ArrayList<>();
            for (Object c : list(m.get("carousel_media"))) children.add(obj("node", graphItem(map(c), String.valueOf(map(c).get("pk")))));
            out.put("__typename", "GraphSidecar");
            out.put("edge_sidecar_to_children", obj("edges", children));
        }
        return out;
    }

    static Map<String, Object> graphItem(Map<String, Object> m, String id) {
        boolean video = num(m.get("media_type")) == 2;
        Map<String, Object> image = map(list(map(m.get("image_versions2")).get("candidates")).get(0));
        List<Object> resources = List.of(obj("src", image.get("url"), "config_width", image.get("width"), "config_height", image.get("height")));
        Map<String, Object> out = obj("__typename", video ? "GraphVideo" : "GraphImage", "id", id, "is_video", video,
                "display_url", image.get("url"), "display_resources", resources, "thumbnail_resources", resources,
                "dimensions", obj("width", image.get("width"), "height", image.get("height")));
        if (video) {
            out.put("video_url", map(list(m.get("video_versions")).get(0)).get("url"));
            out.put("video_duration", m.get("video_duration"));
        }
        return out;
    }

    // ---- helpers ----

    static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        if (o instanceof Map) return (Map<String, Object>) o;
        throw new Fail(400, "expected an object");
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) { return o == null ? List.of() : (List<Object>) o; }

    static long num(Object o) { return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(o.toString()); }

    static boolean bool(Object o) { return Boolean.TRUE.equals(o); }

    static String str(Object o) { return o == null ? "" : o.toString(); }

    /** A small JSON reader (objects, arrays, strings, whole numbers as Long and others as Double, booleans, null) and writer. */
    static class Json {
        final String s;
        int i;

        Json(String s) { this.s = s; }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') { i++; return m; }
                do {
                    skip();
                    String key = (String) value();
                    skip();
                    expect(':');
                    m.put(key, value());
                    skip();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != '}') throw new IllegalArgumentException("bad JSON at " + i);
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') { i++; return l; }
                do { l.add(value()); skip(); } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != ']') throw new IllegalArgumentException("bad JSON at " + i);
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char ch = s.charAt(i);
                    if (ch == '\\') {
                        ch = s.charAt(++i);
                        if (ch == 'u') { ch = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16); i += 4; }
                        else ch = ch == 'n' ? '\n' : ch == 't' ? '\t' : ch == 'r' ? '\r' : ch == 'b' ? '\b' : ch == 'f' ? '\f' : ch;
                    }
                    b.append(ch);
                }
                i++;
                return b.toString();
            }
            for (String word : new String[]{"true", "false", "null"})
                if (s.startsWith(word, i)) { i += word.length(); return word.equals("null") ? null : word.equals("true"); }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            if (start == i) throw new IllegalArgumentException("bad JSON at " + i);
            String n = s.substring(start, i);
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }

        void skip() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        void expect(char c) { if (s.charAt(i++) != c) throw new IllegalArgumentException("expected " + c + " at " + i); }

        static String write(Object o) {
            if (o == null) return "null";
            if (o instanceof String) {
                StringBuilder b = new StringBuilder("\"");
                for (char c : ((String) o).toCharArray())
                    b.append(c == '"' ? "\\\"" : c == '\\' ? "\\\\" : c == '\n' ? "\\n" : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
                return b.append('"').toString();
            }
            if (o instanceof Double && (Double) o == Math.rint((Double) o) && !((Double) o).isInfinite()) return String.valueOf(((Double) o).longValue());
            if (o instanceof Map) {
                StringJoiner j = new StringJoiner(",", "{", "}");
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) j.add(write(e.getKey().toString()) + ":" + write(e.getValue()));
                return j.toString();
            }
            if (o instanceof Collection) {
                StringJoiner j = new StringJoiner(",", "[", "]");
                for (Object e : (Collection<?>) o) j.add(write(e));
                return j.toString();
            }
            return o.toString();
        }
    }
}
