/*
 * Stand-in for the app's web service (the server that APIService.postRequest talks to).
 * Listens on localhost, takes the JSON request the app POSTs as the raw body, dispatches on
 * MethodName and answers in the shapes ApiCall reads, working on the data loaded from
 * stubs/seed.json (a fresh copy per start). Every scalar is sent as a JSON string, since the app
 * reads the body through Gson into plain Objects. SMS go to the SmsGateway stand-in.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class WebServiceStub {
    static class Member {
        int msrno, stateId, districtId, bankId;
        String memberId, password, name, mobile, address, dob, sponsorId, parentId, position, doj, doa,
                accountNumber, ifsc, branch;
        boolean active;
        double eWallet, repurchaseWallet, turnover, balance, sponsorIncome, teamDevelopmentBonus,
                performanceBonus, profitSharingIncome, royaltyIncome1, royaltyIncome2;
    }

    static class Ref { int id, stateId; String name; }

    static class Closing { int no; String type, text; }

    static class Payout {
        String memberId, closingType;
        int closingNo;
        double sponsorIncome, teamDevelopmentBonus, performanceBonus, shoppyIncome, partnershipIncome,
                tds, adminCharges, repurchaseWallet;
    }

    static class Seed {
        String currentVersion;
        List<Member> members;
        List<Ref> banks, states, districts;
        List<Closing> closings;
        List<Payout> payouts;
    }

    /** Dates in requests ("5/3/2024") and in the seed ("05/03/2024"). */
    private static final DateTimeFormatter IN = DateTimeFormatter.ofPattern("d/M/yyyy");
    private static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String BAD_LOGIN = "Invalid member ID or password";

    private final Seed data;
    private final HttpServer server;
    private final SmsGateway sms = new SmsGateway();
    private final Map<String, String> otps = new HashMap<>();
    private final Random random = new SecureRandom();

    /** Loads a fresh copy of stubs/seed.json (relative to the working directory) and listens on localhost:port. */
    public static WebServiceStub start(int port) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get("stubs", "seed.json"), StandardCharsets.UTF_8)) {
            return new WebServiceStub(new Gson().fromJson(r, Seed.class), port);
        }
    }

    private WebServiceStub(Seed seed, int port) throws IOException {
        data = seed;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    public SmsGateway sms() { return sms; }

    /** A Dashboard request with an older Version than this gets a DownloadURL. */
    public synchronized void setCurrentVersion(String v) { data.currentVersion = v; }

    public static void main(String[] args) throws Exception {
        WebServiceStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Web service stub listening on http://localhost:" + stub.port() + "/");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement answer;
        try {
            answer = answer(new JsonParser().parse(read(ex.getRequestBody())).getAsJsonObject());
            if (answer == null) {
                code = 400;
                answer = message("0", "Unknown MethodName");
            }
        } catch (RuntimeException e) {
            code = 400;
            answer = message("0", "Bad request: " + e);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    synchronized JsonElement answer(JsonObject r) {
        switch (s(r, "MethodName")) {
            case "MemberLogin": return login(r, false);
            case "Dashboard": return login(r, true);
            case "MemberSendOTP": return sendOtp(r);
            case "MemberRegistration": return register(r);
            case "ForgetPassword": return forgetPassword(r);
            case "GetMemberBankDetails": return bankDetails(r);
            case "Getbanks": return refs(data.banks, -1, "BankerMasterID", "BankerMasterName");
            case "UpdateBankDetails": return updateBank(r);
            case "GetWalletbalance": return wallet(r);
            case "WithdrawalRequest": return withdraw(r);
            case "MyProfile": return profile(r);
            case "UpdateProfile": return updateProfile(r);
            case "GetState": return refs(data.states, -1, "StateID", "StateName");
            case "GetDistrict": return refs(data.districts, id(s(r, "StateID")), "CityID", "CityName");
            case "MyDownline": return members(r, false);
            case "MyDirect": return members(r, true);
            case "ClosingList": return closings(r);
            case "PayoutReport": return payouts(r);
            default: return null;
        }
    }

    // ---- methods ----

    private JsonArray login(JsonObject r, boolean dashboard) {
        Member m = auth(r);
        JsonObject o = m == null ? obj("Status", 0, "Messsage", BAD_LOGIN) : memberInfo(m);
        if (dashboard && older(s(r, "Version"), data.currentVersion))
            o.addProperty("DownloadURL", base() + "download/app-" + data.currentVersion + ".apk");
        return arr(o);
    }

    private JsonObject memberInfo(Member m) {
        List<Member> down = downline(m);
        int active = 0;
        for (Member d : down) if (d.active) active++;
        return obj("Status", 1, "Messsage", "Success", "Msrno", m.msrno, "MemberID", m.memberId,
                "Name", m.name, "Mobile", m.mobile, "DOJ", m.doj, "DOA", m.doa,
                "Turnover", m.turnover, "Ewallet", m.eWallet, "Balance", m.balance,
                "SponsorInCome", m.sponsorIncome, "TeamDevelopmentBonus", m.teamDevelopmentBonus,
                "PerformanceBonus", m.performanceBonus, "ProfitSharingIncome", m.profitSharingIncome,
                "RoyaltyIncome1", m.royaltyIncome1, "RoyaltyIncome2", m.royaltyIncome2,
                "TotalDownline", down.size(), "TotalDirect", directs(m).size(),
                "TotalActive", active, "TotalUnactive", down.size() - active,
                "ShareLink", base() + "Register?SponsorID=" + m.memberId);
    }

    private JsonArray sendOtp(JsonObject r) {
        String mobile = s(r, "Mobile").trim();
        if (!mobile.matches("\\d{10,}"))
            return arr(obj("Status", 0, "Description", "Enter a valid mobile number of at least 10 digits"));
        if (byMobile(mobile) != null)
            return arr(obj("Status", 0, "Description", "This mobile number is already registered"));
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(mobile, otp);
        sms.sendOtp(mobile, otp);
        return arr(obj("Status", 1, "Description", "OTP sent to " + mobile));
    }

    private JsonArray register(JsonObject r) {
        String mobile = s(r, "Mobile").trim(), otp = s(r, "OTP").trim(), position = s(r, "Position").trim();
        Member sponsor = byId(s(r, "SponsorID"));
        String error = otp.isEmpty() || !otp.equals(otps.get(mobile)) ? "Invalid OTP"
                : sponsor == null ? "Invalid sponsor ID"
                : byMobile(mobile) != null ? "This mobile number is already registered" : null;
        if (error != null) return arr(obj("Status", 0, "Messsage", error));
        otps.remove(mobile);
        Member parent = sponsor; // the outermost free place on the sponsor's chosen leg
        for (Member c = child(parent, position); c != null; c = child(parent, position)) parent = c;
        int msrno = 0, number = 0;
        for (Member x : data.members) {
            msrno = Math.max(msrno, x.msrno);
            number = Math.max(number, Integer.parseInt(x.memberId.replaceAll("\\D", "")));
        }
        Member m = new Member();
        m.msrno = msrno + 1;
        m.memberId = "HCM" + (number + 1);
        m.password = s(r, "Password");
        m.name = s(r, "Name").trim();
        m.mobile = mobile;
        m.address = m.dob = m.doa = m.accountNumber = m.ifsc = m.branch = "";
        m.sponsorId = sponsor.memberId;
        m.parentId = parent.memberId;
        m.position = position;
        m.doj = LocalDate.now().format(OUT);
        data.members.add(m);
        return arr(memberInfo(m));
    }

    private JsonArray forgetPassword(JsonObject r) {
        Member m = byId(s(r, "UserID"));
        if (m == null || !m.mobile.equals(s(r, "Mobile").trim()))
            return arr(obj("Status", 0, "Description", "Member ID and mobile number do not match"));
        sms.send(m.mobile, "Dear " + m.name + ", the password of member ID " + m.memberId + " is " + m.password);
        return arr(obj("Status", 1, "Description", "Your password has been sent to your registered mobile number"));
    }

    private JsonArray bankDetails(JsonObject r) {
        Member m = auth(r);
        return m == null ? new JsonArray() : arr(obj("BankerMasterID", m.bankId, "AccountNumber", m.accountNumber,
                "IFSCCode", m.ifsc, "BankBranch", m.branch, "EWallet", m.eWallet, "RepurchaseWallet", m.repurchaseWallet));
    }

    private JsonArray updateBank(JsonObject r) {
        Member m = auth(r);
        Ref bank = ref(data.banks, id(s(r, "BankID")));
        if (m == null || bank == null) return arr(obj("Status", 0, "Message", m == null ? BAD_LOGIN : "Unknown bank"));
        m.bankId = bank.id;
        m.accountNumber = s(r, "Account").trim();
        m.ifsc = s(r, "Ifsec").trim();
        m.branch = s(r, "Branch").trim();
        return arr(obj("Status", 1, "Message", "Bank details updated"));
    }

    private JsonArray wallet(JsonObject r) {
        Member m = auth(r);
        return m == null ? new JsonArray() : arr(obj("EWallet", m.eWallet, "RepurchaseWallet", m.repurchaseWallet));
    }

    private JsonArray withdraw(JsonObject r) {
        Member m = auth(r);
        if (m == null) return arr(obj("Status", 0, "Message", BAD_LOGIN));
        double amount;
        try {
            amount = new BigDecimal(s(r, "Amount").trim()).doubleValue();
        } catch (NumberFormatException e) {
            amount = 0;
        }
        String error = amount <= 0 ? "Enter an amount greater than zero"
                : amount > m.eWallet ? "The amount is more than your wallet balance of " + text(m.eWallet) : null;
        if (error == null) m.eWallet = round(m.eWallet - amount);
        return arr(obj("Status", error == null ? 1 : 0,
                "Message", error != null ? error : "Withdrawal request of Rs " + text(amount) + " accepted",
                "EWallet", m.eWallet, "RepurchaseWallet", m.repurchaseWallet));
    }

    private JsonArray profile(JsonObject r) {
        Member m = auth(r);
        return m == null ? new JsonArray() : arr(obj("Name", m.name, "Mobile", m.mobile, "Address", m.address,
                "DOB", m.dob, "StateID", m.stateId, "DistrictID", m.districtId));
    }

    private JsonObject updateProfile(JsonObject r) {
        Member m = auth(r);
        if (m == null) return message("0", BAD_LOGIN);
        Ref state = ref(data.states, id(s(r, "StateID"))), district = ref(data.districts, id(s(r, "DistrictID")));
        if (state == null || district == null || district.stateId != state.id)
            return message("0", "Select a district of the chosen state");
        m.mobile = s(r, "Mobile").trim();
        m.address = s(r, "Address").trim();
        m.dob = s(r, "DOB").trim();
        m.stateId = state.id;
        m.districtId = district.id;
        return message("1", "Profile updated");
    }

    /** MyDownline (whole placement tree below) or MyDirect (sponsored), filtered by joining date and Status. */
    private JsonArray members(JsonObject r, boolean direct) {
        JsonArray out = new JsonArray();
        Member m = auth(r);
        String fromText = s(r, "Fromdate").trim(), toText = s(r, "Todate").trim(), status = s(r, "Status").trim();
        LocalDate from = date(fromText), to = date(toText);
        if (m == null || (from == null && !fromText.isEmpty()) || (to == null && !toText.isEmpty())) return out;
        for (Member d : direct ? directs(m) : downline(m)) {
            LocalDate doj = date(d.doj);
            if ((from != null && doj.isBefore(from)) || (to != null && doj.isAfter(to))) continue;
            if (status.equalsIgnoreCase("Active") && !d.active || status.equalsIgnoreCase("Inactive") && d.active) continue;
            out.add(obj("MemberID", d.memberId, "Name", d.name, "SponsorID", d.sponsorId, "DOJ", d.doj,
                    "DOA", d.doa, "Status", d.active ? "Active" : "Inactive"));
        }
        return out;
    }

    private JsonArray closings(JsonObject r) {
        JsonArray out = new JsonArray();
        for (Closing c : data.closings)
            if (c.type.equalsIgnoreCase(s(r, "ClosingType").trim())) out.add(obj("ClosingNo", c.no, "ClosingText", c.text));
        return out;
    }

    private JsonArray payouts(JsonObject r) {
        JsonArray out = new JsonArray();
        Member m = auth(r);
        if (m == null) return out;
        int no = id(s(r, "ClosingNo"));
        for (Payout p : data.payouts) {
            if (!p.memberId.equals(m.memberId) || p.closingNo != no || !p.closingType.equalsIgnoreCase(s(r, "ClosingType").trim()))
                continue;
            double total = p.sponsorIncome + p.teamDevelopmentBonus + p.performanceBonus + p.shoppyIncome + p.partnershipIncome;
            out.add(obj("ClosingNo", p.closingNo, "SponsorInCome", p.sponsorIncome,
                    "TeamDevelopmentBonus", p.teamDevelopmentBonus, "PerformanceBonus", p.performanceBonus,
                    "ShoppyIncome", p.shoppyIncome, "PartnershipIncome", p.partnershipIncome, "Total", total,
                    "TDS", p.tds, "AdminCharges", p.adminCharges, "RepurchaseWallet", p.repurchaseWallet,
                    "NetAmount", total - p.tds - p.adminCharges - p.repurchaseWallet));
        }
        return out;
    }

    // ---- data helpers ----

    private Member auth(JsonObject r) {
        Member m = byId(s(r, "UserID"));
        return m != null && m.password.equals(s(r, "Password")) ? m : null;
    }

    private Member byId(String id) {
        for (Member m : data.members) if (m.memberId.equalsIgnoreCase(id.trim())) return m;
        return null;
    }

    private Member byMobile(String mobile) {
        for (Member m : data.members) if (m.mobile.equals(mobile)) return m;
        return null;
    }

    private Member child(Member parent, String position) {
        for (Member m : data.members) if (parent.memberId.equals(m.parentId) && position.equals(m.position)) return m;
        return null;
    }

    private List<Member> directs(Member m) {
        List<Member> out = new ArrayList<>();
        for (Member d : data.members) if (m.memberId.equals(d.sponsorId)) out.add(d);
        return out;
    }

    /** Everyone below m in the placement tree, level by level. */
    private List<Member> downline(Member m) {
        List<Member> out = new ArrayList<>();
        Deque<String> todo = new ArrayDeque<>();
        todo.add(m.memberId);
        while (!todo.isEmpty()) {
            String id = todo.poll();
            for (Member c : data.members)
                if (id.equals(c.parentId)) {
                    out.add(c);
                    todo.add(c.memberId);
                }
        }
        return out;
    }

    private static Ref ref(List<Ref> list, int id) {
        for (Ref x : list) if (x.id == id) return x;
        return null;
    }

    /** Rows of banks/states/districts; stateId >= 0 keeps only that state's districts. */
    private static JsonArray refs(List<Ref> list, int stateId, String idKey, String nameKey) {
        JsonArray out = new JsonArray();
        for (Ref x : list) if (stateId < 0 || x.stateId == stateId) out.add(obj(idKey, x.id, nameKey, x.name));
        return out;
    }

    private String base() { return "http://localhost:" + port() + "/"; }

    // ---- value helpers ----

    /** A request value as text, whether it came as a JSON string or number; "" when missing. */
    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int id(String text) {
        try {
            return new BigDecimal(text.trim()).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return -1;
        }
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim(), IN);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** True when version a is older than b, comparing dotted numbers part by part. */
    private static boolean older(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? id(x[i]) : 0, q = i < y.length ? id(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    private static double round(double v) { return Math.round(v * 100) / 100.0; }

    private static String text(Object v) {
        return v == null ? "" : v instanceof Double ? String.valueOf(round((Double) v)) : String.valueOf(v);
    }

    /** A JSON object from key/value pairs, every value sent as a string. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty((String) kv[i], text(kv[i + 1]));
        return o;
    }

    private static JsonObject message(String status, String message) { return obj("Status", status, "Message", message); }

    private static JsonArray arr(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toString("UTF-8");
    }
}
