// Part of the small working replacement of the app's REST server: doctor Q&A and online inquiry (doctors, departments, hospitals, questions and their answers, follow-ups, after-visit chats).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static stubserver.StubServer.copy;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.first;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;
import static stubserver.StubServer.where;

final class Wenda {
    private static final int PAGE = 10;

    private Wenda() {
    }

    static void routes(final StubServer s) {
        // ---- hot answers and departments ----
        s.on("GET", "zjzxProblem/doctorAnswerList/{pageNum}", r -> ok(answered(s, "", r.get("pageNum"))));
        s.on("GET", "zjzxProblem/consultList/{pageNum}", r -> ok(obj("departmentList", s.dataWhere("wenda_departments"))));
        s.on("GET", "zjzxProblem/hotAnswerTWO", r -> ok(page(answered(s, "", "1"), "1", 2)));
        s.on("GET", "zjzxProblem/hotAnswerList/{pageNum}", r -> ok(answered(s, "", r.get("pageNum"))));

        // ---- a doctor's page, a department's doctors ----
        s.on("GET", "zjzxProblem/doctorDate/{doctorId}/{pageNum}", r -> {
            JsonObject d = first(s.dataWhere("wenda_doctors"), "doctorId", r.get("doctorId"));
            if (d == null) return fail("医生不存在");
            JsonObject data = copy(d);
            data.add("list", answered(s, r.get("doctorId"), r.get("pageNum")));
            return ok(data);
        });
        s.on("GET", "zjzxProblem/selectdoctorBydepart/{departmentId}/{pageNum}", r -> {
            JsonArray all = s.dataWhere("wenda_doctors", "departmentId", r.get("departmentId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : page(all, r.get("pageNum"), PAGE)) {
                JsonObject d = copy(e.getAsJsonObject());
                d.addProperty("departmentName", str(d, "department"));
                d.addProperty("zs", all.size());
                list.add(d);
            }
            return ok(list);
        });
        s.on("GET", "zjzxProblem/jumpQuestion/{doctorId}", r -> ok(s.dataWhere("wenda_doctors", "doctorId", r.get("doctorId"))));

        // ---- may the user ask, then ask (TiWen form: userId/title; PutQuestions form: createBy/problemContent/parentId) ----
        s.on("POST", "zjzxProblem/judge", r -> {
            if (r.get("userId").isEmpty()) return fail("请先登录");
            for (JsonElement e : where(s.table("problems"), "userId", r.get("userId"), "doctorId", r.get("doctorId"), "parentId", "0")) {
                if (answers(s, str(e.getAsJsonObject(), "problemId")).size() == 0) {
                    return ok(obj("type", false, "point", "您向该医生的提问还未回答，请耐心等待"));
                }
            }
            return ok(obj("type", true, "point", "请详细描述您的问题，" + r.get("department") + "医生会尽快回答"));
        });
        s.on("POST", "zjzxProblem/insertProblem", r -> {
            String userId = r.p.containsKey("createBy") ? r.get("createBy") : r.get("userId");
            String title = r.p.containsKey("problemContent") ? r.get("problemContent") : r.get("title");
            if (userId.isEmpty()) return fail("请先登录");
            if (title.isEmpty()) return fail("请填写问题");
            JsonObject u = first(s.table("users"), "id", userId);
            JsonObject p = obj("userId", userId, "nickName", u == null ? "" : str(u, "nickName").isEmpty() ? str(u, "userName") : str(u, "nickName"),
                    "doctorId", r.get("doctorId"), "parentId", r.get("parentId").isEmpty() ? "0" : r.get("parentId"), "title", title, "secret", r.get("secret"),
                    "create_time", now(), "readsum", 0, "STATUS", "0");
            for (int i = 0; i < r.uploads.size(); i++) p.addProperty("path" + i, r.keep(i));
            s.insert("problems", "problemId", p);
            return ok(null);
        });

        // ---- a question and its answers; a follow-up on it ----
        s.on("GET", "zjzxProblem/details/{problemId}/{type}/{pushId}", r -> {
            JsonObject p = problem(s, r.get("problemId"));
            if (p == null) return fail("问题不存在");
            p.addProperty("readsum", p.get("readsum").getAsInt() + 1);
            s.save();
            JsonObject d = doctor(s, str(p, "doctorId"));
            JsonObject v = copy(p);
            v.remove("answers");
            v.addProperty("doctorName", str(d, "doctorName"));
            v.addProperty("department", str(d, "department"));
            v.addProperty("imagePath", str(d, "imagePath"));
            if ("1".equals(str(p, "STATUS"))) v.addProperty("prompt", "该问题已关闭，不能再追问"); // accepted (problemAccept)
            JsonArray data = new JsonArray();
            data.add(v);
            return ok(data);
        });
        s.on("GET", "zjzxProblem/QuestionAnswerDetails/{problemId}/{pageNum}", r -> {
            JsonArray all = answers(s, r.get("problemId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : page(all, r.get("pageNum"), PAGE)) {
                JsonObject a = copy(e.getAsJsonObject());
                JsonObject d = doctor(s, str(a, "doctorId"));
                a.addProperty("title", str(a, "answerTitle"));
                if (str(a, "doctorName").isEmpty()) a.addProperty("doctorName", str(d, "doctorName"));
                a.addProperty("imagePath", str(d, "imagePath"));
                a.addProperty("zs", all.size());
                list.add(a);
            }
            return ok(list);
        });
        s.on("POST", "zjzxProblem/answer", r -> {
            if (problem(s, r.get("proplemId")) == null) return fail("问题不存在");
            if (r.get("answerTitle").isEmpty() && r.files.isEmpty()) return fail("请填写追问");
            JsonObject a = obj("problemId", r.get("proplemId"), "userId", r.get("userId"), "answerTitle", r.get("answerTitle"),
                    "answerType", r.get("answerType"), "doctorId", r.get("doctorId"), "create_time", now());
            for (int i = 0; i < r.uploads.size(); i++) a.addProperty("path" + i, r.keep(i));
            if ("0".equals(r.get("answerType"))) a.addProperty("doctorName", "我的追问");
            s.insert("answers", "answerId", a);
            return ok(null);
        });

        // ---- my questions ----
        s.on("GET", "zjzxProblem/myproblemList/{userId}/{pageNum}", r -> {
            JsonArray mine = where(s.table("problems"), "userId", r.get("userId"), "parentId", "0");
            JsonArray list = new JsonArray();
            for (JsonElement e : page(mine, r.get("pageNum"), PAGE)) {
                JsonObject p = e.getAsJsonObject();
                list.add(obj("problemId", str(p, "problemId"), "title", str(p, "title"), "createTime", str(p, "create_time"), "zs", mine.size()));
            }
            return ok(list);
        });
        s.on("GET", "zjzxProblem/delete/{problemId}", r -> {
            JsonObject p = first(s.table("problems"), "problemId", r.get("problemId"));
            if (p == null) return fail("问题不存在");
            s.table("problems").remove(p);
            s.save();
            return ok(null);
        });

        // ---- the old find-a-doctor pages ----
        s.on("GET", "selectlist/departIdlist", r -> ok(obj("departList", s.dataWhere("wenda_departments"))));
        s.on("GET", "selectlist/imglList", r -> ok(s.dataWhere("wenda_banners")));
        s.on("GET", "zjzxProblem/hotProblem/{page}", r -> {
            JsonArray all = s.dataWhere("wenda_doctors");
            JsonArray list = new JsonArray();
            for (JsonElement e : page(all, r.get("page"), PAGE)) {
                JsonObject d = e.getAsJsonObject();
                list.add(obj("doctorId", str(d, "doctorId"), "name", str(d, "doctorName"), "departmentName", str(d, "department"),
                        "businessName", str(d, "positional"), "hospitalName", str(d, "hospitalName"), "imagePath", str(d, "imagePath"),
                        "remark", str(d, "remark"), "counts", String.valueOf(where(s.table("problems"), "doctorId", str(d, "doctorId")).size())));
            }
            return ok(paged("hotProblemList", list, all.size(), r.get("page")));
        });
        s.on("GET", "selectlist/alldoctorlist/{page}", r -> doctors(s, s.dataWhere("wenda_doctors"), r.get("page")));
        s.on("GET", "selectlist/hospitallist", r -> ok(obj("hosList", s.dataWhere("wenda_hospitals"))));
        s.on("GET", "selectlist/hosdoctorlist/{hosId}/{page}", r -> doctors(s, s.dataWhere("wenda_doctors", "hosId", r.get("hosId")), r.get("page")));
        s.on("GET", "selectlist/docBydepartIdList/{departName}/{page}", r -> doctors(s, s.dataWhere("wenda_doctors", "department", r.get("departName")), r.get("page")));
        s.on("GET", "zjzxProblem/problemInfo/{createBy}/{doctorId}", r -> {
            JsonArray open = where(s.table("problems"), "userId", r.get("createBy"), "doctorId", r.get("doctorId"), "parentId", "0", "STATUS", "0");
            JsonArray data = new JsonArray();
            data.add(open.size() == 0 ? obj("status", "1") : inquiry(s, open.get(open.size() - 1).getAsJsonObject()));
            return ok(data);
        });

        // ---- an inquiry thread; my consultations, read mark, accepting ----
        s.on("GET", "zjzxProblem/pushProblemInfo/{id}", r -> {
            JsonObject p = problem(s, r.get("id"));
            if (p == null) return fail("问题不存在");
            JsonArray data = new JsonArray();
            data.add(inquiry(s, p));
            return ok(data);
        });
        s.on("GET", "zjzxProblem/problemList/{doctorId}/{createBy}/{page}", r -> {
            JsonArray mine = where(s.table("problems"), "userId", r.get("createBy"), "parentId", "0");
            JsonArray list = new JsonArray();
            for (JsonElement e : page(mine, r.get("page"), PAGE)) list.add(inquiry(s, e.getAsJsonObject()));
            return ok(paged("problemList", list, mine.size(), r.get("page")));
        });
        s.on("POST", "zjzxProblem/read", r -> {
            JsonObject p = first(s.table("problems"), "problemId", r.get("firstId"));
            if (p == null) return fail("问题不存在");
            p.addProperty("read", r.get("flag"));
            s.save();
            return ok(null);
        });
        s.on("GET", "zjzxProblem/problemAccept/{firstId}", r -> {
            JsonObject p = first(s.table("problems"), "problemId", r.get("firstId"));
            if (p == null) return fail("问题不存在");
            if (answers(s, r.get("firstId")).size() == 0) return fail("医生尚未回答");
            p.addProperty("STATUS", "1");
            s.save();
            return ok(null);
        });

        // ---- after-visit questions (paid service) and their chat ----
        s.on("GET", "wdcontroller/toAdd/{cardId}", r -> {
            JsonObject v = first(s.dataWhere("wenda_visits"), "cardId", r.get("cardId"));
            return v == null ? fail("没有可提问的就诊记录") : ok(v);
        });
        s.on("POST", "wdcontroller/AddDocAsk", r -> {
            if (r.get("cardId").isEmpty() || r.get("content").isEmpty()) return fail("请填写问题描述");
            JsonObject ask = s.insert("asks", "askId", obj("cardId", r.get("cardId"), "doctorName", r.get("docName"), "docId", r.get("docId"),
                    "lastDate", r.get("lastDate"), "optpno", r.get("optpno"), "askDate", now(), "content", r.get("content"), "askStatus", "0"));
            s.insert("askItems", "id", obj("askId", str(ask, "askId"), "wd_i_type", "ask", "wd_i_content", r.get("content"), "wd_i_date", now()));
            return ok(null);
        });
        s.on("GET", "wdcontroller/wdIndex/{phone}", r -> {
            JsonObject u = Account.user(s, r.get("phone"));
            JsonObject history = new JsonObject();
            int i = 0;
            for (JsonElement e : where(s.table("asks"), "cardId", u == null || str(u, "cardNo").isEmpty() ? "-" : str(u, "cardNo"))) {
                history.add(String.valueOf(i++), e);
            }
            JsonObject visit = u == null ? null : first(s.dataWhere("wenda_visits"), "cardId", str(u, "cardNo"));
            return ok(obj("historyList", history, "jsonObject", visit == null ? new JsonObject() : visit));
        });
        s.on("GET", "wdcontroller/checkAsk/{askId}", r -> {
            JsonObject ask = first(s.table("asks"), "askId", r.get("askId"));
            if (ask == null) return fail("提问不存在");
            JsonObject items = new JsonObject();
            int i = 0;
            for (JsonElement e : where(s.table("askItems"), "askId", r.get("askId"))) items.add(String.valueOf(i++), e);
            JsonObject visit = first(s.dataWhere("wenda_visits"), "cardId", str(ask, "cardId"));
            return ok(obj("status", askStatus(s, r.get("askId")), "askJson", obj("docName", str(ask, "doctorName"), "lastDate", str(ask, "lastDate"), "NAMEURL", str(visit, "NAMEURL")),
                    "askList", items));
        });
        s.on("POST", "wdcontroller/addAskAgain", r -> {
            if (first(s.table("asks"), "askId", r.get("id")) == null) return fail("提问不存在");
            if (r.get("content").isEmpty()) return fail("请输入内容");
            s.insert("askItems", "id", obj("askId", r.get("id"), "wd_i_type", "ask", "wd_i_content", r.get("content"), "wd_i_date", now()));
            return ok(obj("askStatus", askStatus(s, r.get("id"))));
        });
    }

    /** Whether the patient may write on an after-visit question: one follow-up at a time, then "repeat" until the doctor answers. */
    private static String askStatus(StubServer s, String askId) {
        JsonArray items = where(s.table("askItems"), "askId", askId);
        int waiting = 0;
        for (int i = items.size() - 1; i >= 0 && "ask".equals(str(items.get(i).getAsJsonObject(), "wd_i_type")); i--) waiting++;
        return waiting > 1 ? "repeat" : "true";
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** "\\uXXXX" escapes (as TiWen sends titles) back to text. */
    private static String text(String s) {
        StringBuilder b = new StringBuilder();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(s);
        int at = 0;
        while (m.find()) {
            b.append(s, at, m.start()).append((char) Integer.parseInt(m.group(1), 16));
            at = m.end();
        }
        return b.append(s.substring(at)).toString();
    }

    private static JsonObject doctor(StubServer s, String doctorId) throws Exception {
        return first(s.dataWhere("wenda_doctors"), "doctorId", doctorId);
    }

    /** A question: one the app sent (kept), or one of the catalogue's. */
    private static JsonObject problem(StubServer s, String problemId) throws Exception {
        JsonObject p = first(s.table("problems"), "problemId", problemId);
        if (p != null) return p;
        p = first(s.dataWhere("wenda_problems"), "problemId", problemId);
        if (p == null) return null;
        s.table("problems").add(p);
        return p;
    }

    /** All questions, kept ones first, then the catalogue's not yet kept. */
    private static JsonArray problems(StubServer s) throws Exception {
        JsonArray all = new JsonArray();
        all.addAll(where(s.table("problems"), "parentId", "0"));
        for (JsonElement e : s.dataWhere("wenda_problems")) {
            if (first(s.table("problems"), "problemId", str(e.getAsJsonObject(), "problemId")) == null) all.add(e);
        }
        return all;
    }

    /** The answers to a question: the catalogue's, then those sent since. */
    private static JsonArray answers(StubServer s, String problemId) throws Exception {
        JsonArray all = new JsonArray();
        JsonObject seed = first(s.dataWhere("wenda_problems"), "problemId", problemId);
        if (seed != null) all.addAll(seed.getAsJsonArray("answers"));
        all.addAll(where(s.table("answers"), "problemId", problemId));
        return all;
    }

    /** Answered questions (optionally of one doctor), a page of them as the hot-answer lists read them. */
    private static JsonArray answered(StubServer s, String doctorId, String pageNum) throws Exception {
        JsonArray all = new JsonArray();
        for (JsonElement e : problems(s)) {
            JsonObject p = e.getAsJsonObject();
            JsonArray a = answers(s, str(p, "problemId"));
            if (a.size() == 0 || (!doctorId.isEmpty() && !doctorId.equals(str(p, "doctorId")))) continue;
            JsonObject d = doctor(s, str(p, "doctorId"));
            all.add(obj("problemId", str(p, "problemId"), "title", str(p, "title"), "answerTitle", str(a.get(0).getAsJsonObject(), "answerTitle"),
                    "createDate", str(p, "create_time"), "doctorName", str(d, "doctorName"), "imagePath", str(d, "imagePath"),
                    "positional", str(d, "positional")));
        }
        JsonArray list = page(all, pageNum, PAGE);
        for (JsonElement e : list) e.getAsJsonObject().addProperty("zs", all.size());
        return list;
    }

    private static JsonObject paged(String key, JsonArray list, int total, String pageNum) {
        return obj(key, list, "page", Integer.valueOf(pageNum.matches("\\d+") ? pageNum : "1"), "total", total, "totalPages", (total + PAGE - 1) / PAGE);
    }

    private static JsonObject doctors(StubServer s, JsonArray all, String pageNum) {
        JsonArray list = new JsonArray();
        for (JsonElement e : page(all, pageNum, PAGE)) {
            JsonObject d = e.getAsJsonObject();
            list.add(obj("ID", str(d, "doctorId"), "NAME", str(d, "doctorName"), "DEPARTMENT_NAME", str(d, "department"),
                    "BUSINESS_NAME", str(d, "positional"), "HOSPITAL_NAME", str(d, "hospitalName"), "path", str(d, "imagePath"),
                    "remark", str(d, "remark"), "counts", String.valueOf(where(s.table("problems"), "doctorId", str(d, "doctorId")).size())));
        }
        return ok(paged("list", list, all.size(), pageNum));
    }

    /** A question as the inquiry thread reads it: its answers, and its follow-ups with theirs. */
    private static JsonObject inquiry(StubServer s, JsonObject p) throws Exception {
        JsonObject d = doctor(s, str(p, "doctorId"));
        JsonObject v = obj("id", str(p, "problemId"), "doctorId", str(p, "doctorId"), "status", str(p, "STATUS"),
                "problemContent", text(str(p, "title")), "problemTime", str(p, "create_time"), "nickName", str(p, "nickName"),
                "imagePaths", str(p, "path0"), "doctorName", str(d, "doctorName"), "departmentName", str(d, "department"),
                "businessName", str(d, "positional"), "hospitalName", str(d, "hospitalName"), "doctorImage", str(d, "imagePath"),
                "imagePath", "");
        v.add("answerList", answerTexts(s, str(p, "problemId")));
        JsonArray subs = new JsonArray();
        for (JsonElement e : where(s.table("problems"), "parentId", str(p, "problemId"))) {
            JsonObject sub = e.getAsJsonObject();
            JsonObject sv = obj("problemContent", text(str(sub, "title")), "problemTime", str(sub, "create_time"), "imagePaths", str(sub, "path0"));
            sv.add("answerList", answerTexts(s, str(sub, "problemId")));
            subs.add(sv);
        }
        v.add("subProblemList", subs);
        return v;
    }

    private static JsonArray answerTexts(StubServer s, String problemId) throws Exception {
        JsonArray list = new JsonArray();
        for (JsonElement e : answers(s, problemId)) {
            JsonObject a = e.getAsJsonObject();
            if (!"0".equals(str(a, "answerType"))) list.add(obj("answerText", text(str(a, "answerTitle")), "answerTime", str(a, "create_time")));
        }
        return list;
    }
}
