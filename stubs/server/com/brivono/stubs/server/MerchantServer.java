/*
 * Every HTTP exchange goes through handle, which wraps it in a Request and, under this object's
 * lock, routes it by prefix, method and path template to api or world. The object either returns
 * an answer, which becomes JSON or raw file bytes, or throws a Failure, which becomes an error
 * body with its status. A session comes only from verify, after addPhone for a registered device,
 * and each call below the signedIn check needs its access token. A payment goes into the
 * merchant's payments and ledger together, settle later moves payments whose refund window has
 * passed into settlements, and balance is the ledger's sum.
 */
package com.brivono.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.ToLongFunction;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

/**
 * Stand-in for the merchant backend, which can't be had, and for the MQTT broker it names. It
 * serves every call of UserApi, MerchantApi and TransactionApi under /api/v1.0/ on loopback, keeps
 * its state in memory (devices, phones and their codes, tokens, merchants, files, payments,
 * settlements, messages) and publishes each payment to the merchant's topic on an embedded
 * Moquette broker. Calls under /_world/ play the outside world: the code an SMS would carry, a
 * payer paying, the service's messages, settlements, activation and the minimum app version.
 * Merchant types, banks, cities and services come from reference.json beside this file.
 */
public class MerchantServer {

    /** The system property the app reads its base URL from. */
    public static final String URL_PROPERTY = "merchant.api.url";
    static final String API = "/api/v1.0/";
    static final String WORLD = "/_world/";
    /**
     * Access tokens last 15 minutes (900000 ms) and refresh tokens 30 days; the L on 30 is needed,
     * as 2592000000 ms would overflow an int, whose maximum is 2147483647.
     */
    static final long ACCESS_TTL = 15 * 60 * 1000L;
    static final long REFRESH_TTL = 30L * 24 * 60 * 60 * 1000;
    /**
     * Seconds a verification code stays valid, and the refund window a payment gets when the payer
     * sends no settleInSeconds.
     */
    static final int CODE_SECONDS = 120;
    static final int REFUND_SECONDS = 120;

    /**
     * The one instance that start and stop share; null while none runs.
     */
    private static MerchantServer running;

    private final JsonObject reference;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    /**
     * Renders dates with a +0000 offset once the constructor sets UTC. SimpleDateFormat is not
     * thread-safe, but date is only reached from api and world, which run inside handle's lock.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private final Server broker = new Server();
    private final int brokerPort;
    /**
     * HTTP exchanges run on this pool in parallel; handle's lock then makes their work on the
     * state one at a time.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final HttpServer http;
    /**
     * Counter behind nextId, so the first id is 100001. Phones, merchants, bank accounts, files,
     * payments, settlements, messages and ledger entries all draw from it, so ids never repeat
     * across kinds and rise over time, which the newest-first paging relies on.
     */
    private long lastId = 100000;

    /**
     * Device id to the registration body as it was sent.
     */
    private final Map<String, JsonObject> devices = new HashMap<>();
    /**
     * Phones by number, merchants by the phone number they were verified with; the LinkedHashMap
     * keeps merchants in creation order for the lookup by code.
     */
    private final Map<String, Phone> phones = new HashMap<>();
    private final Map<String, Merchant> merchants = new LinkedHashMap<>();
    /**
     * The same Session object sits in both maps, under its access token and under its refresh
     * token.
     */
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> refreshes = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final List<String> contactRequests = new ArrayList<>();
    /** MQTT user name (the merchant code) to password; read by the broker's threads. */
    private final Map<String, String> brokerUsers = new ConcurrentHashMap<>();
    /**
     * The lowest app version that needs no update until the world's PUT version changes it.
     */
    private String minVersion = "1.0.0";
    /** How many of the app's next calls find the backend out of service. */
    private int outage;
    /**
     * Both stay null until PUT version sets them, and version answers with them as they are.
     */
    private String appUrl;
    private String versionMessage;

    /**
     * Starts the stand-in on free loopback ports (once, until stop), points the app at it by
     * setting URL_PROPERTY and returns its base URL.
     */
    public static synchronized String start() throws IOException {
        // A later start reuses the running instance but sets the property again, so a caller that
        // cleared it gets it back.
        if (running == null) {
            running = new MerchantServer(0);
        }
        System.setProperty(URL_PROPERTY, running.apiUrl());
        return running.apiUrl();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.close();
            // Clearing running makes the next start build a new server with new ports and empty
            // state.
            running = null;
            System.clearProperty(URL_PROPERTY);
        }
    }

    /** Runs alone: the HTTP port is the first argument, or a free one. */
    public static void main(String[] args) throws IOException {
        // Port 0 lets the system pick a free port; an argument that is not a number makes parseInt
        // throw before anything starts.
        MerchantServer server = new MerchantServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Merchant backend stand-in: " + server.apiUrl());
        System.out.println("Outside world calls:       " + server.worldUrl());
        System.out.println("MQTT broker:               " + server.brokerUri());
    }

    MerchantServer(int port) throws IOException {
        // The reference data is read once from the class path next to this class; if it is absent,
        // the constructor fails.
        try (Reader in = new InputStreamReader(MerchantServer.class.getResourceAsStream("reference.json"), StandardCharsets.UTF_8)) {
            reference = new JsonParser().parse(in).getAsJsonObject();
        }
        // Set before any date is formatted, so every date in the answers is in UTC.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // A loopback socket bound to port 0 finds a free port for the broker and is closed at
        // once, so that Moquette can bind the same port.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            brokerPort = free.getLocalPort();
        }
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(brokerPort));
        // Anonymous clients are refused: the authenticator below lets a client in only when its
        // password equals the one brokerUsers holds for its user name, which verify creates for
        // each merchant code.
        config.setProperty("allow_anonymous", "false");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        config.setProperty("netty.epoll", "false");
        // Persistence is off, so the broker keeps nothing between runs, as the rest of this state.
        broker.startServer(new MemoryConfig(config), null, null,
                (clientId, username, password) -> password != null && username != null
                        && new String(password, StandardCharsets.UTF_8).equals(brokerUsers.get(username)), null);
        // Bound to loopback only; backlog 0 leaves the queue length to the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // One context for "/" lets handle see every path, so unknown ones get this server's JSON
        // 404 body.
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API;
    }

    public String worldUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + WORLD;
    }

    public String brokerUri() {
        return "tcp://127.0.0.1:" + brokerPort;
    }

    void close() {
        // HTTP is stopped first with no delay, so no new exchange reaches the pool, then the pool
        // is shut down, then the broker.
        http.stop(0);
        executor.shutdownNow();
        broker.stopServer();
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Stays 200 unless a Failure or RuntimeException sets it; a handler that returns null
        // gives 200 with no body.
        int status = 200;
        Object out;
        try {
            // The whole request body is read here, before the lock is taken.
            Request request = new Request(exchange);
            // One lock over all routing keeps the maps, lists, counters and dateFormat consistent
            // across the pool's threads.
            synchronized (this) {
                if (request.under(API)) {
                    out = api(request);
                } else if (request.under(WORLD)) {
                    out = world(request);
                } else {
                    throw new Failure(404, 1000, "Not found");
                }
            }
        } catch (Failure failure) {
            status = failure.status;
            // Every error body has this shape, e.g. {"code":2102,"message":"Session expired"} with
            // status 401.
            out = map("code", failure.code, "message", failure.getMessage());
        } catch (RuntimeException e) {
            // a body that does not parse, a missing field, a number that is not one
            status = 400;
            // The exception's toString is the message, class name included, e.g. "Bad request:
            // java.lang.NumberFormatException: For input string: \"abc\"".
            out = map("code", 1000, "message", "Bad request: " + e);
        }
        byte[] bytes;
        // A stored file is sent as raw bytes with the content type it was uploaded with; every
        // other answer becomes UTF-8 JSON.
        if (out instanceof StoredFile) {
            bytes = ((StoredFile) out).bytes;
            exchange.getResponseHeaders().set("Content-Type", ((StoredFile) out).type);
        } else {
            bytes = out == null ? new byte[0] : gson.toJson(out).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        // Length -1 tells HttpExchange that no body follows, which an empty answer needs, since 0
        // would mean a chunked body.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    // ---------------------------------------------------------------------------------------
    // The app's calls (paths as UserApi, MerchantApi and TransactionApi declare them)

    private Object api(Request r) throws Failure {
        // While outage is above zero, each api call uses up one and fails with 503 before any
        // routing, so PUT outage with calls 3 fails the next three api calls of any kind, sign-in
        // included; world calls are not counted.
        if (outage > 0) {
            outage--;
            throw new Failure(503, 1000, "Service unavailable");
        }
        // Templates are tried in order and the first match wins; each match resets r.args, so
        // arg(n) reads the n-th * segment of the template that matched.
        if (r.is("POST", "auth/refresh")) return refresh(r.json());
        if (r.is("POST", "devices")) return registerDevice(r.json());
        // Of the three * segments, the third is taken as the app's version.
        if (r.is("GET", "versions/*/*/*")) return version(r.arg(2));
        if (r.is("POST", "phones")) return addPhone(r.json());
        if (r.is("POST", "phones/verification/retry")) return resendCode(r.json());
        if (r.is("POST", "phones/*/verification")) return verify(r.arg(0), r.json());
        // Contact requests need no session and only append the number to contactRequests.
        if (r.is("POST", "contact-requests")) {
            contactRequests.add(str(r.json(), "phoneNumber"));
            return null;
        }
        if (r.is("GET", "merchant-types")) return merchantTypes();
        if (r.is("GET", "merchant-types/*")) return documentRequirements(r.arg(0));
        if (r.is("GET", "banks")) return reference.get("banks");
        if (r.is("GET", "cities")) return cities(r);
        if (r.is("GET", "cities/*/services")) return services(r.arg(0), r);
        // Files are served without a session, so the avatar URL from profile/avatar can be loaded
        // by plain URL.
        if (r.is("GET", "files/*")) return file(r.arg(0));

        // every other call needs a live session
        Session session = signedIn(r);
        Merchant m = session.merchant;
        // Both of the session's tokens are removed, so neither the access token nor the refresh
        // token works after sign-out.
        if (r.is("POST", "auth/sign-out")) {
            sessions.remove(session.access);
            refreshes.remove(session.refresh);
            return null;
        }
        // The registration step moves from TITLE to IDENTIFIER only; a merchant already past TITLE
        // keeps its step.
        if (r.is("PUT", "registration/title")) {
            m.title = str(r.json(), "title");
            if ("TITLE".equals(m.step)) m.step = "IDENTIFIER";
            return map("registrationStep", m.step);
        }
        if (r.is("PUT", "profile/title")) {
            m.title = str(r.json(), "title");
            return null;
        }
        if (r.is("PUT", "profile/avatar")) {
            String imageId = str(r.json(), "imageId");
            // Called only for its check: an unknown image id gives 404 before the avatar changes.
            file(imageId);
            m.avatarUrl = fileUrl(imageId);
            return map("avatarUrl", m.avatarUrl);
        }
        if (r.is("DELETE", "profile/avatar")) {
            m.avatarUrl = null;
            return null;
        }
        if (r.is("POST", "files/*")) return upload(r.arg(0), r);
        if (r.is("POST", "merchants")) return registerMerchant(m, r.json());
        if (r.is("GET", "merchant")) return merchantInfo(m);
        // The password is the one verify made for this merchant code, which the broker's
        // authenticator compares.
        if (r.is("GET", "merchant/mqtt")) {
            return map("serverUri", brokerUri(), "topic", "payments", "username", m.code, "password", brokerUsers.get(m.code));
        }
        if (r.is("GET", "merchant/messages")) {
            // Reading a page marks its messages as read: readUpTo only grows, so with messages
            // 100010 and 100007 and readUpTo 0, fetching both sets it to 100010 and unread-count
            // gives 0, and fetching an older page later never lowers it.
            List<Message> page = page(m.messages, message -> message.id, r, "lastMessageId", 20);
            List<Object> out = new ArrayList<>();
            for (Message message : page) {
                m.readUpTo = Math.max(m.readUpTo, message.id);
                out.add(message.json);
            }
            return out;
        }
        if (r.is("PUT", "merchant/service")) {
            String serviceId = str(r.json(), "serviceId");
            // Only a service that exists in some city of the reference data can be chosen;
            // otherwise 404.
            if (service(serviceId) == null) throw new Failure(404, 1000, "No such service");
            m.serviceId = serviceId;
            return null;
        }
        if (r.is("GET", "merchant/bank-accounts")) return m.ibans;
        if (r.is("POST", "merchant/bank-accounts")) {
            JsonObject body = r.json();
            m.ibans.add(map("ibanNumber", required(body, "ibanNumber"), "userBankAccountId", nextId(), "ownerTitle", str(body, "ownerTitle")));
            return null;
        }
        if (r.is("PUT", "merchant/bank-accounts/*")) {
            JsonObject body = r.json();
            for (Map<String, Object> iban : m.ibans) {
                // Compared as strings, as the stored id is a Long and the path segment a String.
                if (String.valueOf(iban.get("userBankAccountId")).equals(r.arg(0))) {
                    iban.put("ibanNumber", required(body, "ibanNumber"));
                    iban.put("ownerTitle", str(body, "ownerTitle"));
                    return null;
                }
            }
            throw new Failure(404, 1000, "No such bank account");
        }
        if (r.is("PUT", "merchant/price")) return null;
        if (r.is("GET", "transactions/cash")) {
            List<Pay> shown = new ArrayList<>();
            // Rejected and cleared payments are left out. Clearing only hides payments from this
            // list; ledger, balance, summary and settlements still include them.
            for (Pay p : m.payments) if (!p.rejected && !p.cleared) shown.add(p);
            List<Object> out = new ArrayList<>();
            // Paged on the payment code, which is also its transactionCode and the id the app
            // sends back as lastTransactionId.
            for (Pay p : page(shown, p -> p.code, r, "lastTransactionId", 20)) out.add(paymentJson(p));
            return out;
        }
        if (r.is("POST", "transactions/cash/*/reject")) return reject(m, r.arg(0));
        if (r.is("DELETE", "transactions/cash")) {
            for (Pay p : m.payments) p.cleared = true;
            return null;
        }
        if (r.is("GET", "balance")) return map("balance", balance(m));
        if (r.is("GET", "messages/unread-count")) {
            int count = 0;
            for (Message message : m.messages) if (message.id > m.readUpTo) count++;
            return map("count", count);
        }
        if (r.is("GET", "settlements/summary")) return summary(m);
        if (r.is("GET", "settlements")) {
            List<Settlement> done = new ArrayList<>();
            // Only paid-out settlements are listed here; pending ones show only in the summary and
            // in settle's answer.
            for (Settlement s : m.settlements) if (s.done) done.add(s);
            List<Object> out = new ArrayList<>();
            for (Settlement s : page(done, s -> s.id, r, "lastSettlementId", 10)) out.add(settlementJson(s));
            return out;
        }
        if (r.is("GET", "transactions")) {
            List<Object> out = new ArrayList<>();
            // The ledger is newest first, holding deposits for payments and withdrawals for
            // refunds and payouts, each with its own type.
            for (Entry e : page(m.ledger, e -> e.id, r, "lastTransactionId", 20)) {
                out.add(map("paymentId", e.id, "amount", e.amount, "description", e.description, "trackNumber", e.track,
                        "createDate", date(e.date), "transactionForType", e.forType, "transactionType", e.type,
                        "phoneNumber", e.phoneNumber));
            }
            return out;
        }
        // No template matched: 404 naming the method and the path after the prefix.
        throw new Failure(404, 1000, "No such call: " + r.method + " " + String.join("/", r.path));
    }

    private Session signedIn(Request r) throws Failure {
        String header = r.exchange.getRequestHeaders().getFirst("Authorization");
        // substring(7) drops "Bearer "; a missing header, another scheme or an unknown token all
        // give no session.
        Session session = header != null && header.startsWith("Bearer ") ? sessions.get(header.substring(7)) : null;
        // An expired access token fails with 401 and 2102 just as an unknown one does; its session
        // stays in the maps until refresh or sign-out removes it.
        if (session == null || session.accessExpires < now()) throw new Failure(401, 2102, "Session expired");
        return session;
    }

    private Object refresh(JsonObject body) throws Failure {
        // remove makes each refresh token single-use: a second refresh with the same token fails
        // even inside its 30 days.
        Session old = refreshes.remove(str(body, "refreshToken"));
        if (old == null || old.refreshExpires < now()) throw new Failure(401, 2102, "Session expired");
        // The old access token is dropped as well, so only the new pair works afterwards; the
        // merchant is kept.
        sessions.remove(old.access);
        Session session = open(old.merchant);
        return map("accessToken", session.access, "refreshToken", session.refresh);
    }

    private Session open(Merchant m) {
        // Both tokens are random UUIDs, and the one Session object is stored under each.
        Session session = new Session();
        session.merchant = m;
        session.access = UUID.randomUUID().toString();
        session.refresh = UUID.randomUUID().toString();
        session.accessExpires = now() + ACCESS_TTL;
        session.refreshExpires = now() + REFRESH_TTL;
        sessions.put(session.access, session);
        refreshes.put(session.refresh, session);
        return session;
    }

    /** A device that registers again (same vendor id) keeps its id; its details are replaced. */
    private Object registerDevice(JsonObject body) {
        String vendorId = str(body, "vendorId");
        String deviceId = null;
        // Scans every device for the same vendor id; with a null vendorId nothing matches, so each
        // such registration gets a new id.
        for (Map.Entry<String, JsonObject> device : devices.entrySet()) {
            if (vendorId != null && vendorId.equals(str(device.getValue(), "vendorId"))) deviceId = device.getKey();
        }
        if (deviceId == null) deviceId = UUID.randomUUID().toString();
        // The body is stored as sent, replacing the earlier details of a device that registers
        // again.
        devices.put(deviceId, body);
        return map("deviceId", deviceId);
    }

    private Object version(String version) {
        // mustUpdate is true when the app's version is below minVersion, e.g. 1.2 against 1.10.0
        // compares 1 with 1, then 2 with 10, giving true; the message goes out under both message
        // keys.
        return map("appVersion", minVersion, "appUrl", appUrl, "message", versionMessage, "textMessage", versionMessage,
                "mustUpdate", compareVersions(version, minVersion) < 0);
    }

    private Object addPhone(JsonObject body) throws Failure {
        String deviceId = str(body, "deviceId");
        // The device must be registered first; a missing deviceId also fails here, since no device
        // id is null.
        if (!devices.containsKey(deviceId)) throw new Failure(400, 1000, "Unknown device");
        String number = required(body, "phoneNumber");
        // A number keeps the same phone id across calls; each call moves the phone to the given
        // device and replaces its code.
        Phone phone = phones.get(number);
        if (phone == null) {
            phone = new Phone();
            phone.id = String.valueOf(nextId());
            phone.number = number;
            phones.put(number, phone);
        }
        phone.deviceId = deviceId;
        sendCode(phone, "sms");
        return map("phoneNumberId", phone.id, "expireInSecond", CODE_SECONDS);
    }

    private Object resendCode(JsonObject body) throws Failure {
        Phone phone = phone(str(body, "phoneNumberId"));
        // Any type other than "call", an absent one included, resends by SMS.
        sendCode(phone, "call".equals(str(body, "type")) ? "call" : "sms");
        return map("expireInSecond", CODE_SECONDS);
    }

    private void sendCode(Phone phone, String channel) {
        // Six digits with leading zeros: nextInt gives 0 to 999999, so 42 becomes "000042".
        phone.code = String.format("%06d", random.nextInt(1000000));
        // The code is valid for 120 s from now; a resend replaces it, so only the latest code
        // works.
        phone.codeExpires = now() + CODE_SECONDS * 1000L;
        phone.channel = channel;
    }

    /** The phone by its number or by the id addPhone gave it. */
    private Phone phone(String key) throws Failure {
        // A number is looked up first, then the ids are scanned one by one.
        if (phones.containsKey(key)) return phones.get(key);
        for (Phone phone : phones.values()) if (phone.id.equals(key)) return phone;
        throw new Failure(404, 1000, "No such phone");
    }

    /** A right code, once and in time, signs the phone's merchant in; a new phone becomes a merchant. */
    private Object verify(String phoneKey, JsonObject body) throws Failure {
        Phone phone = phone(phoneKey);
        // The code is checked before its time, so a wrong code gives 2001 even after expiry, and a
        // right code past its time gives 2002.
        if (phone.code == null || !phone.code.equals(str(body, "verificationCode"))) {
            throw new Failure(400, 2001, "کد تایید اشتباه است");
        }
        if (phone.codeExpires < now()) throw new Failure(400, 2002, "کد تایید منقضی شده است");
        // Setting the expiry to 0 makes the code single-use: verifying again with the same code
        // passes the match but fails the time check with 2002.
        phone.codeExpires = 0;
        // Merchants are keyed by phone number, so verifying the same number again signs into the
        // same merchant.
        Merchant m = merchants.get(phone.number);
        if (m == null) {
            m = new Merchant();
            m.code = String.valueOf(nextId());
            m.userId = String.valueOf(nextId());
            m.phoneNumber = phone.number;
            m.topic = "payments/" + m.code;
            m.qrCodeId = UUID.randomUUID().toString();
            // A new merchant starts on the first service of the first city in reference.json.
            m.serviceId = str(reference.getAsJsonArray("cities").get(0).getAsJsonObject().getAsJsonArray("services").get(0).getAsJsonObject(), "serviceId");
            merchants.put(phone.number, m);
            // Each merchant gets its own random broker password under its code, the user name
            // merchant/mqtt hands out.
            brokerUsers.put(m.code, UUID.randomUUID().toString());
        }
        // The app sends 0 (its stored default) when no merchant type was picked, as on a login.
        if (str(body, "merchantTypeId") != null && body.get("merchantTypeId").getAsLong() > 0) m.typeId = body.get("merchantTypeId").getAsLong();
        // Each verify opens a new session; the merchant's earlier sessions stay valid.
        Session session = open(m);
        return map("userId", m.userId, "identifier", m.code, "title", m.title, "phoneNumber", m.phoneNumber,
                "avatarUrl", m.avatarUrl, "registrationStep", m.step, "passwordExist", false,
                "token", map("accessToken", session.access, "refreshToken", session.refresh));
    }

    private Object merchantTypes() {
        List<Object> out = new ArrayList<>();
        for (JsonElement type : reference.getAsJsonArray("merchantTypes")) {
            JsonObject t = type.getAsJsonObject();
            out.add(map("merchantTypeId", t.get("merchantTypeId"), "merchantType", t.get("merchantType"), "title", t.get("title")));
        }
        return out;
    }

    private JsonObject merchantType(Object id) {
        for (JsonElement type : reference.getAsJsonArray("merchantTypes")) {
            // Matched on the string form, so a Long typeId 3 and a path segment "3" both find type
            // 3, while a null id becomes "null" and finds none.
            if (String.valueOf(id).equals(str(type.getAsJsonObject(), "merchantTypeId"))) return type.getAsJsonObject();
        }
        return null;
    }

    private Object documentRequirements(String merchantTypeId) throws Failure {
        JsonObject t = merchantType(merchantTypeId);
        if (t == null) throw new Failure(404, 1000, "No such merchant type");
        return map("documentOneTitle", t.get("documentOneTitle"), "documentOneIsMandatory", t.get("documentOneIsMandatory"),
                "documentTwoTitle", t.get("documentTwoTitle"), "documentTwoIsMandatory", t.get("documentTwoIsMandatory"));
    }

    private Object cities(Request r) {
        List<Object> out = new ArrayList<>();
        for (JsonElement city : reference.getAsJsonArray("cities")) {
            out.add(map("cityId", city.getAsJsonObject().get("cityId"), "cityTitle", city.getAsJsonObject().get("cityTitle")));
        }
        // pageSize caps the count, 20 by default, and lastCityId is not read, so the answer always
        // starts at the first city; a negative pageSize makes subList throw, which handle answers
        // with 400.
        return out.subList(0, Math.min(out.size(), (int) number(r.query.get("pageSize"), 20)));
    }

    /** The city's services after lastServiceId, in the reference order. */
    private Object services(String cityId, Request r) throws Failure {
        for (JsonElement city : reference.getAsJsonArray("cities")) {
            if (!cityId.equals(str(city.getAsJsonObject(), "cityId"))) continue;
            JsonArray services = city.getAsJsonObject().getAsJsonArray("services");
            String last = r.query.get("lastServiceId");
            List<Object> out = new ArrayList<>();
            // With no lastServiceId the list starts at the first service. Otherwise after turns
            // true on the service with that id, after its add check, so that service is skipped:
            // with A, B, C and last A the answer is B, C. An unknown id gives an empty list.
            boolean after = last == null || last.isEmpty();
            for (JsonElement service : services) {
                if (after && out.size() < number(r.query.get("pageSize"), 20)) out.add(serviceJson(service.getAsJsonObject(), services.size()));
                // When after is false, last cannot be null here, because the || stops at a true
                // after.
                after = after || last.equals(str(service.getAsJsonObject(), "serviceId"));
            }
            return out;
        }
        throw new Failure(404, 1000, "No such city");
    }

    private Object service(String serviceId) {
        for (JsonElement city : reference.getAsJsonArray("cities")) {
            JsonArray services = city.getAsJsonObject().getAsJsonArray("services");
            for (JsonElement service : services) {
                // Searches every city, and merchantHasOneService then counts the services of the
                // city where it was found.
                if (service.getAsJsonObject().get("serviceId").getAsString().equals(serviceId)) {
                    return serviceJson(service.getAsJsonObject(), services.size());
                }
            }
        }
        return null;
    }

    private Object serviceJson(JsonObject service, int servicesInCity) {
        // merchantHasOneService is true only when the city has exactly one service.
        return map("serviceId", service.get("serviceId"), "title", service.get("title"), "price", service.get("price"),
                "merchantHasOneService", servicesInCity == 1);
    }

    private StoredFile file(String imageId) throws Failure {
        StoredFile file = files.get(imageId);
        if (file == null) throw new Failure(404, 1000, "No such file");
        return file;
    }

    private String fileUrl(String imageId) {
        return apiUrl() + "files/" + imageId;
    }

    /** Keeps the multipart part named "file" and answers its id. */
    private Object upload(String documentType, Request r) throws Failure {
        String contentType = r.exchange.getRequestHeaders().getFirst("Content-Type");
        // The boundary comes from the Content-Type header: 9 skips "boundary=", quotes are
        // dropped, and the part delimiter is that value after "--".
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) throw new Failure(400, 1000, "Not a multipart body");
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "");
        // ISO-8859-1 maps each byte to one char, so indexes into the text are byte offsets into
        // the body, which keeps the slice below exact for binary images.
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        // Only the first part named "file" is kept; its headers end at the first blank line after
        // the name.
        int part = text.indexOf("name=\"file\"");
        int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
        // The part's bytes end at the CRLF that comes before the next boundary.
        int end = start < 0 ? -1 : text.indexOf("\r\n" + boundary, start + 4);
        if (end < 0) throw new Failure(400, 1000, "No file part");
        String headers = text.substring(part, start);
        int type = headers.indexOf("Content-Type:");
        StoredFile file = new StoredFile();
        // 13 is the length of "Content-Type:"; a part without that header is stored as
        // application/octet-stream.
        file.type = type < 0 ? "application/octet-stream" : headers.substring(type + 13).split("\r\n")[0].trim();
        file.documentType = documentType;
        // start + 4 skips the CRLF CRLF that ends the part headers.
        file.bytes = Arrays.copyOfRange(r.body, start + 4, end);
        String imageId = String.valueOf(nextId());
        files.put(imageId, file);
        return map("imageId", imageId);
    }

    private Object registerMerchant(Merchant m, JsonObject account) {
        m.account = account;
        // An absent or empty title in the account keeps the current title.
        if (str(account, "title") != null && !str(account, "title").isEmpty()) m.title = str(account, "title");
        // Registration is complete whatever the account holds; the account body is only stored.
        m.step = "COMPLETE";
        return null;
    }

    private Object merchantInfo(Merchant m) {
        JsonObject type = merchantType(m.typeId);
        // Activation through the world switches status to ON and verification to VERIFIED; a
        // merchant with no type gets a null type name.
        return map("merchantCode", m.code, "qrCodeId", m.qrCodeId, "statusType", m.active ? "ON" : "OFF",
                "verificationStatusType", m.active ? "VERIFIED" : "WAIT", "merchantTypeName", type == null ? null : type.get("title"),
                "merchantPaymentLinkPrefix", "http://127.0.0.1:" + http.getAddress().getPort() + "/pay/" + m.code,
                "merchantServiceInfo", service(m.serviceId));
    }

    /** Returns a payment inside its refund window: it leaves the lists and the balance. */
    private Object reject(Merchant m, String transactionCode) throws Failure {
        for (Pay p : m.payments) {
            if (!p.rejected && String.valueOf(p.code).equals(transactionCode)) {
                // A payment already gathered into a settlement, or past its date plus window,
                // can't be returned: 400 with code 2201.
                if (p.settlement != null || now() > p.refundEnds()) throw new Failure(400, 2201, "مهلت بازگشت وجه تمام شده است");
                p.rejected = true;
                // The refund is a WITHDRAWAL of the same amount while the payment's DEPOSIT stays,
                // so a balance of 5000 from one 5000 payment drops to 0; settle and summary skip
                // rejected payments.
                m.ledger.add(0, new Entry(nextId(), p.price, "Refund: " + p.description, p.code, now(), "PAYMENT", "WITHDRAWAL", p.payerPhoneNumber));
                return null;
            }
        }
        throw new Failure(404, 1000, "No such payment");
    }

    private long balance(Merchant m) {
        long balance = 0;
        // DEPOSIT adds and every other type subtracts: payments of 5000 and 3000 followed by a
        // payout of their 8000 give 0.
        for (Entry e : m.ledger) balance += "DEPOSIT".equals(e.type) ? e.amount : -e.amount;
        return balance;
    }

    /** Income not yet settled, then the pending settlements and the latest done ones (ten in all). */
    private Object summary(Merchant m) {
        List<Object> income = new ArrayList<>();
        long amount = 0;
        long from = 0;
        // Payments are newest first, so from ends up as the date of the oldest unsettled payment.
        for (Pay p : m.payments) {
            if (p.rejected || p.settlement != null) continue;
            income.add(transactionJson(p));
            amount += p.price;
            from = p.date;
        }
        List<Object> redemptions = new ArrayList<>();
        for (Settlement s : m.settlements) if (!s.done) redemptions.add(settlementJson(s));
        // Pending settlements are all listed, and done ones only while the list holds fewer than
        // ten, so 12 pending give 12 entries and no done ones.
        for (Settlement s : m.settlements) if (s.done && redemptions.size() < 10) redemptions.add(settlementJson(s));
        // With no unsettled payment the income part is null.
        return map("merchantIncomeResponse", income.isEmpty() ? null : map("amount", amount, "fromDate", date(from),
                "merchantTransactionResponses", income), "merchantRedemptionResponses", redemptions);
    }

    // ---------------------------------------------------------------------------------------
    // The outside world

    private Object world(Request r) throws Failure {
        if (r.is("GET", "phones/*/code")) {
            // The code is looked up by phone number or phone id, together with the channel it was
            // sent by.
            Phone phone = phone(r.arg(0));
            return map("phoneNumber", phone.number, "code", phone.code, "type", phone.channel);
        }
        // An unknown device gives null, which handle sends as 200 with no body.
        if (r.is("GET", "devices/*")) return devices.get(r.arg(0));
        if (r.is("PUT", "outage")) {
            // calls defaults to 1, and a value that is not a number also gives 1.
            outage = (int) number(str(r.json(), "calls"), 1);
            return null;
        }
        if (r.is("PUT", "version")) {
            JsonObject body = r.json();
            // minVersion is required; appUrl and message are replaced even when absent, which sets
            // them back to null.
            minVersion = required(body, "minVersion");
            appUrl = str(body, "appUrl");
            versionMessage = str(body, "message");
            return null;
        }
        // Everything else is merchants/<key>/…; the merchant is looked up before the action, so an
        // unknown merchant gives 404 even for an unknown action.
        if (r.path.length < 2 || !r.path[0].equals("merchants")) throw new Failure(404, 1000, "No such call");
        Merchant m = merchant(r.path[1]);
        if (r.is("POST", "merchants/*/payments")) return pay(m, r.json());
        if (r.is("POST", "merchants/*/messages")) {
            JsonObject body = r.json();
            Message message = new Message();
            message.id = nextId();
            JsonElement media = body.get("media");
            // A message is MEDIA when a media field is present at all, and is stored as the JSON
            // it is sent as.
            message.json = map("id", String.valueOf(message.id), "text", str(body, "text"),
                    "type", media == null ? "TEXT" : "MEDIA", "side", "RECEIVED", "media", media,
                    "date", date(now()), "userId", m.userId);
            // Added at the front to keep the list newest first, as page and the unread count
            // expect.
            m.messages.add(0, message);
            return message.json;
        }
        // The settlement stays pending when "pending" is true, given as a JSON boolean or as the
        // string "true".
        if (r.is("POST", "merchants/*/settle")) return settle(m, "true".equals(str(r.json(), "pending")));
        if (r.is("POST", "merchants/*/activate")) {
            m.active = true;
            return merchantInfo(m);
        }
        throw new Failure(404, 1000, "No such call");
    }

    /** The merchant by code or phone number. */
    private Merchant merchant(String key) throws Failure {
        // A phone number is looked up first, then the merchant codes one by one.
        if (merchants.containsKey(key)) return merchants.get(key);
        for (Merchant m : merchants.values()) if (m.code.equals(key)) return m;
        throw new Failure(404, 1000, "No such merchant");
    }

    /** A payer pays: recorded, counted in the balance and published on the merchant's topic. */
    private Object pay(Merchant m, JsonObject body) throws Failure {
        Pay p = new Pay();
        p.code = nextId();
        // price must be a whole number, as a JSON number or string; "abc" throws
        // NumberFormatException, which handle answers with 400.
        p.price = Long.parseLong(required(body, "price"));
        // Zero and negative prices are refused with 400.
        if (p.price <= 0) throw new Failure(400, 1000, "The price must be positive");
        p.date = now();
        p.payerTitle = str(body, "payerTitle");
        p.payerPhoneNumber = str(body, "payerPhoneNumber");
        p.payerImageUrl = str(body, "payerImageUrl");
        p.description = str(body, "description");
        // The refund window is settleInSeconds when given, else 120 s.
        p.window = str(body, "settleInSeconds") == null ? REFUND_SECONDS : body.get("settleInSeconds").getAsInt();
        m.payments.add(0, p);
        // The ledger entry reuses the payment code as its id and track number, so the transactions
        // list shows the same number as transactions/cash.
        m.ledger.add(0, new Entry(p.code, p.price, p.description, p.code, p.date, "PAYMENT", "DEPOSIT", p.payerPhoneNumber));
        Map<String, Object> json = paymentJson(p);
        // Published at QoS 0 and not retained, under the client id merchant-backend, so a client
        // not subscribed at that moment never gets it; the payment still shows in
        // transactions/cash.
        broker.internalPublish(MqttMessageBuilders.publish().topicName(m.topic).retained(false).qos(MqttQoS.AT_MOST_ONCE)
                .payload(Unpooled.copiedBuffer(gson.toJson(json).getBytes(StandardCharsets.UTF_8))).build(), "merchant-backend");
        return json;
    }

    /**
     * Gathers the income whose refund window has closed into a new settlement; unless pending,
     * every pending settlement is then paid out (done, and taken from the balance).
     */
    private Object settle(Merchant m, boolean pending) {
        List<Pay> due = new ArrayList<>();
        // Payments are newest first and add(0) reverses them, so due runs oldest first and
        // due.get(0).date is the earliest.
        for (Pay p : m.payments) if (!p.rejected && p.settlement == null && p.refundEnds() <= now()) due.add(0, p);
        if (!due.isEmpty()) {
            Settlement s = new Settlement();
            s.id = nextId();
            // A random six-digit track number from 100000 to 999999.
            s.track = 100000 + random.nextInt(900000);
            s.from = due.get(0).date;
            s.to = now();
            // A pending settlement is dated a day ahead; the payout below replaces that with the
            // time it is paid.
            s.date = now() + 24 * 60 * 60 * 1000L;
            s.payments = due;
            for (Pay p : due) p.settlement = s;
            m.settlements.add(0, s);
        }
        List<Object> out = new ArrayList<>();
        for (Settlement s : m.settlements) {
            // With pending false, every pending settlement, old or new, is marked done and a
            // CASHING WITHDRAWAL of its total enters the ledger: due payments of 5000 and 3000
            // make a settlement of 8000 that brings a balance of 8000 to 0.
            if (!pending && !s.done) {
                s.done = true;
                s.date = now();
                m.ledger.add(0, new Entry(nextId(), s.amount(), "Settlement " + s.id, s.track, s.date, "CASHING", "WITHDRAWAL", m.phoneNumber));
            }
            // The answer lists all of the merchant's settlements, done and pending, newest first.
            out.add(settlementJson(s));
        }
        return out;
    }

    // ---------------------------------------------------------------------------------------
    // JSON in the shapes of the app's models

    private Map<String, Object> paymentJson(Pay p) {
        // The same shape goes to the broker and to transactions/cash.
        return map("transactionCode", p.code, "price", p.price, "paymentDate", date(p.date), "payerImageUrl", p.payerImageUrl,
                "payerTitle", p.payerTitle, "description", p.description, "settleInSeconds", p.window,
                "payerPhoneNumber", p.payerPhoneNumber);
    }

    private Object transactionJson(Pay p) {
        // The payment is shown as a DEPOSIT whose trackNumber is its code.
        return map("paymentId", String.valueOf(p.code), "createDate", date(p.date), "amount", p.price,
                "phoneNumber", p.payerPhoneNumber, "description", p.description, "transactionType", "DEPOSIT",
                "transactionForType", "PAYMENT", "trackNumber", p.code);
    }

    private Object settlementJson(Settlement s) {
        List<Object> transactions = new ArrayList<>();
        for (Pay p : s.payments) transactions.add(transactionJson(p));
        // The amount is the sum of its payments' prices and the status follows done.
        return map("settlementId", String.valueOf(s.id), "amount", s.amount(), "settlementDate", date(s.date),
                "description", "Settlement of " + s.payments.size() + " payments", "fromDate", date(s.from), "toDate", date(s.to),
                "trackNumber", s.track, "status", s.done ? "DONE" : "PENDING", "merchantTransactionResponses", transactions);
    }

    /** Items come newest first (falling ids); the page holds those after the id the app got last. */
    private static <T> List<T> page(List<T> items, ToLongFunction<T> id, Request r, String lastKey, int defaultSize) {
        // An absent lastKey means Long.MAX_VALUE, so the first page starts at the newest item;
        // with ids 100009, 100007, 100004, last 100007 and pageSize 1 the page is [100004].
        long last = number(r.query.get(lastKey), Long.MAX_VALUE);
        long size = number(r.query.get("pageSize"), defaultSize);
        List<T> page = new ArrayList<>();
        // Every item is scanned and those below last are kept until the page is full, which gives
        // the next page only because items are in falling id order.
        for (T item : items) if (id.applyAsLong(item) < last && page.size() < size) page.add(item);
        return page;
    }

    private static long number(String value, long absent) {
        try {
            // Absent, empty or unreadable text gives the fallback; this never throws.
            return value == null || value.isEmpty() ? absent : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return absent;
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Missing parts count as 0, so 1.0 equals 1.0.0, and a part that is not a number also
            // counts as 0.
            int d = Long.compare(i < x.length ? number(x[i], 0) : 0, i < y.length ? number(y[i], 0) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Keys and values alternate and the LinkedHashMap keeps them in the order written; Gson,
        // built without serializeNulls, leaves entries with a null value out of the JSON.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // An absent key and a JSON null both give null; an object or array value throws, which
        // handle answers with 400.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String required(JsonObject o, String key) throws Failure {
        String value = str(o, key);
        // An empty string counts as missing: 400 with "Missing <key>".
        if (value == null || value.isEmpty()) throw new Failure(400, 1000, "Missing " + key);
        return value;
    }

    private String date(long millis) {
        return dateFormat.format(new Date(millis));
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private long nextId() {
        // Incremented before it is returned, so each id is new.
        return ++lastId;
    }

    // ---------------------------------------------------------------------------------------
    // State

    static class Phone {
        /**
         * code is the latest code sent and channel the way it went; codeExpires 0 marks a code as
         * used.
         */
        String id, number, deviceId, code, channel;
        long codeExpires;
    }

    static class Session {
        Merchant merchant;
        String access, refresh;
        long accessExpires, refreshExpires;
    }

    static class Merchant {
        String code, userId, phoneNumber, topic, qrCodeId, title, avatarUrl, serviceId;
        /**
         * Every merchant starts at TITLE, then registration/title moves it to IDENTIFIER and POST
         * merchants sets COMPLETE.
         */
        String step = "TITLE";
        /**
         * Null until a verify brings a positive merchantTypeId.
         */
        Long typeId;
        JsonObject account;
        boolean active;
        /**
         * The highest message id fetched; messages with higher ids count as unread.
         */
        long readUpTo;
        final List<Map<String, Object>> ibans = new ArrayList<>();
        /**
         * Payments, settlements, ledger and messages are kept newest first by add(0); bank
         * accounts are appended.
         */
        final List<Pay> payments = new ArrayList<>();
        final List<Settlement> settlements = new ArrayList<>();
        final List<Entry> ledger = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
    }

    static class Pay {
        long code, price, date;
        int window;
        String payerTitle, payerPhoneNumber, payerImageUrl, description;
        /**
         * rejected takes a payment out of the balance, settlements and lists; cleared only hides
         * it from transactions/cash.
         */
        boolean rejected, cleared;
        /**
         * Null until settle gathers the payment; once set, the payment can't be refunded.
         */
        Settlement settlement;

        long refundEnds() {
            // The end of the refund window in ms, e.g. a payment at t with the 120 s default ends
            // at t + 120000.
            return date + window * 1000L;
        }
    }

    static class Settlement {
        long id, track, from, to, date;
        boolean done;
        List<Pay> payments;

        long amount() {
            // The sum of the gathered prices, which never include a rejected payment, as reject
            // refuses settled payments and settle skips rejected ones.
            long amount = 0;
            for (Pay p : payments) amount += p.price;
            return amount;
        }
    }

    /** One line of the account's history: a payment, a refund or a payout. */
    static class Entry {
        /**
         * A payment's entry uses the payment code as its id; refunds and payouts take new ids from
         * the counter.
         */
        final long id, amount, track, date;
        final String description, forType, type, phoneNumber;

        Entry(long id, long amount, String description, long track, long date, String forType, String type, String phoneNumber) {
            this.id = id;
            this.amount = amount;
            this.description = description;
            this.track = track;
            this.date = date;
            this.forType = forType;
            this.type = type;
            this.phoneNumber = phoneNumber;
        }
    }

    static class Message {
        long id;
        Map<String, Object> json;
    }

    static class StoredFile {
        String type, documentType;
        byte[] bytes;
    }

    static class Failure extends Exception {
        /**
         * status is the HTTP status, code the number in the error body.
         */
        final int status, code;

        Failure(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One exchange: its path after the prefix, split; its query; its body; the path's * arguments. */
    static class Request {
        final HttpExchange exchange;
        final String method;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        final List<String> args = new ArrayList<>();
        /**
         * Null until under matches a prefix, and is must not be called before that.
         */
        String[] path;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    // Pairs without '=' or with an empty name are dropped, and a name given twice
                    // keeps its last value.
                    if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            body = out.toByteArray();
        }

        boolean under(String prefix) {
            String p = exchange.getRequestURI().getPath();
            if (!p.startsWith(prefix)) return false;
            // The path after the prefix, split on '/': trailing empty segments are dropped, so
            // "devices/" matches the template devices, while the bare prefix gives one empty
            // segment, which matches no template.
            path = p.substring(prefix.length()).split("/");
            return true;
        }

        boolean is(String verb, String template) {
            String[] t = template.split("/");
            if (!verb.equals(method) || t.length != path.length) return false;
            // args are cleared for every candidate of the right length, so after a true result
            // they hold exactly this template's * segments.
            args.clear();
            for (int i = 0; i < t.length; i++) {
                if (t[i].equals("*")) args.add(path[i]);
                else if (!t[i].equals(path[i])) return false;
            }
            return true;
        }

        String arg(int i) {
            return args.get(i);
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8);
            // An empty or blank body reads as {}, so required fields then fail with "Missing …"; a
            // JSON array or scalar throws and is answered with 400.
            return text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
        }
    }
}
