// Part of the small working replacement of the app's REST server: appointments, registration, classes, life bank and check results.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Locale;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.first;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;
import static stubserver.StubServer.where;

final class Booking {
    /** Numbers a doctor gives out per time slot. */
    private static final int SLOT_LIMIT = 10;
    private static final String[][] SLOTS = {{"08:00", "10:00"}, {"10:00", "12:00"}, {"12:30", "14:30"}, {"14:30", "16:00"}};
    private static final int DAYS = 7;

    private Booking() {
    }

    static void routes(final StubServer s) {
        // ---- patient file, registration entry ----
        s.on("GET", "register/getPatMasterByPhone/{phone}", r -> {
            boolean known = where(s.data("patients").getAsJsonArray(), "MOBILE_NUM", r.get("phone")).size() > 0
                    || where(s.table("patientFiles"), "phone", r.get("phone")).size() > 0;
            return ok(new com.google.gson.JsonPrimitive(known ? "0" : "1"));
        });
        s.on("POST", "register/getCareNo", r -> {
            if (r.get("name").isEmpty() || r.get("sex").isEmpty() || r.get("birthday").isEmpty() || r.get("phone").isEmpty()) return fail("请填写完整信息");
            JsonObject row = obj("userId", r.get("userId"), "name", r.get("name"), "sex", r.get("sex"), "birthday", r.get("birthday"),
                    "relation", r.get("relation"), "cardType", r.get("cardType"), "idCard", r.get("idCard"), "phone", r.get("phone"), "address", r.get("address"));
            s.insert("patientFiles", "careNo", row);
            JsonObject reply = ok(null);
            reply.addProperty("message", "建档成功，档案号" + str(row, "careNo"));
            return reply;
        });
        s.on("GET", "register/getRegistsInfoByID/{cardNo}", r -> {
            JsonObject pat = patient(s, r.get("cardNo"));
            return pat == null ? fail("未查到该就诊卡信息") : ok(new com.google.gson.JsonPrimitive(pat.has("fkType") ? str(pat, "fkType") : "0"));
        });

        // ---- hospitals and departments, or the latest paid booking ----
        s.on("GET", "zxghdefult/intoIndex/{phone}", r -> {
            JsonObject u = first(s.table("users"), "userName", r.get("phone"));
            if (u == null) return fail("该手机号未注册");
            JsonObject pat = patient(s, str(u, "cardNo"));
            JsonObject data = obj("status", "0", "kefu", "客服电话12345678");
            JsonArray paid = where(s.table("registrations"), "userId", str(u, "id"), "paid", "1");
            if (paid.size() > 0) {
                JsonObject reg = paid.get(paid.size() - 1).getAsJsonObject();
                JsonObject hos = first(s.data("booking_hospitals").getAsJsonArray(), "hosId", str(reg, "hospid"));
                if (hos == null) hos = hospital(s, str(reg, "hospid")); // a follow-up visit's registration names the hospital by its tag
                data.addProperty("LastDandH", "2");
                data.add("returnjsons", obj("TRADENO", str(reg, "tradeno"), "REG_DOCTOR_NAME", str(reg, "regdoctorname"),
                        "REG_DEPT_NAME", str(reg, "regdeptname"), "OUTP_NO", str(reg, "outpNo"), "REG_DATETIME", str(reg, "regdatetime")));
                data.addProperty("address", str(hos, "address"));
                data.addProperty("hosName", str(hos, "hosName"));
                data.addProperty("FLAG", "1".equals(str(reg, "flag")) ? "下午" : "上午");
                data.addProperty("visit", "请携带就诊卡按时就诊");
            } else {
                data.addProperty("LastDandH", pat != null && !str(pat, "docId").isEmpty() ? "0" : "1");
            }
            if (pat != null) {
                for (String k : new String[]{"DRNAME", "KFNAME", "CODE_W"}) data.addProperty(k, str(pat, k));
                // the register page names its hospitals by their tag, and compares the last-visit hospital with it
                data.addProperty("hosId", str(first(s.data("booking_hospitals").getAsJsonArray(), "hosId", str(pat, "hosId")), "tag"));
                data.addProperty("MOBLIE_NUM", str(pat, "consultantPhone"));
            }
            for (JsonElement e : s.data("booking_hospitals").getAsJsonArray()) {
                JsonObject hos = e.getAsJsonObject();
                String tag = str(hos, "tag");
                JsonObject group = new JsonObject();
                for (JsonElement d : s.dataWhere("booking_depts", "tag", tag)) {
                    JsonObject dept = d.getAsJsonObject();
                    group.add(String.valueOf(group.size()), obj("NAME", str(dept, "NAME"), "CODE", str(dept, "CODE"), "STATUS", str(dept, "STATUS")));
                }
                data.add(tag + "json", group);
                data.addProperty(tag + "HospitalName", str(hos, "hosName"));
                data.addProperty(tag + "FxName", str(hos, "fxName"));
            }
            return ok(data);
        });
        s.on("GET", "lbImginfo/zxghList", r -> ok(s.data("booking_banners")));
        // KJHttp notices of the schedule and submit screens
        s.on("GET", "appRegister/getAppRegistConfig", r -> ok(s.data("booking_notices").getAsJsonObject().get("config")));
        s.on("GET", "appRegister/getAppRegistTip", r -> ok(s.data("booking_notices").getAsJsonObject().get("tip")));
        // the card's next follow-up visit that a doctor booked (data), until it is registered and paid; {} when there is none
        s.on("GET", "doctorAppointment/getDoctorAppointment/{cardNo}", r -> {
            for (JsonElement e : r.get("cardNo").isEmpty() ? new JsonArray() : s.dataWhere("booking_appointments", "cardNo", r.get("cardNo"))) {
                JsonObject a = e.getAsJsonObject();
                if (first(s.table("registrations"), "appointmentId", str(a, "id"), "paid", "1") != null) continue;
                JsonObject doc = first(s.data("booking_doctors").getAsJsonArray(), "CODE", str(a, "doctorId"));
                LocalDate day = LocalDate.now().plusDays(a.get("days").getAsInt());
                return ok(obj("id", str(a, "id"), "revisitDate", day + " " + day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA), "revisitDate1", day.toString(),
                        "startDate", str(a, "startDate"), "endDate", SLOTS[slot(str(a, "startDate"))][1], "doctorId", str(doc, "CODE"), "doctorName", str(doc, "NAME"),
                        "doctorPost", str(doc, "TITLE"), "drnameUrl", str(doc, "NAMEURL"), "deptCode", str(doc, "DEPT_CODE"), "idoName", str(doc, "DEPT_NAME"),
                        "hospitalId", str(doc, "tag"), "hospitalName", str(hospital(s, str(doc, "tag")), "hosName"), "firstMoney", str(doc, "FIRST_MORY"),
                        "secondMoney", str(doc, "FIRST_MORY"), "memos", str(doc, "MEMOS")));
            }
            return ok(obj());
        });

        // ---- doctors of a department ----
        s.on("GET", "zxghdefult/findByDeptcode/{deptCode}/{phone}/{hospId}", r -> doctors(s, r.get("deptCode"), r.get("hospId"), false));
        s.on("GET", "doctorAppointment/findDoctorByCode/{deptCode}/{phone}/{hospId}/{status}", r -> doctors(s, r.get("deptCode"), r.get("hospId"), true));
        s.on("GET", "register/findDoctorByCode/{deptcode}/{phone}/{hospid}/{status}", r -> {
            JsonArray list = s.dataWhere("booking_doctors", "DEPT_CODE", r.get("deptcode"), "tag", r.get("hospid"));
            JsonObject hos = hospital(s, r.get("hospid"));
            for (JsonElement e : list) e.getAsJsonObject().addProperty("hosId", str(hos, "hosId"));
            return list.size() == 0 ? fail("未查到该科室医生") : ok(obj("list", list));
        });

        // ---- schedules for the next days, numbers left per slot ----
        s.on("POST", "zxghdefult/selectDate", r -> {
            JsonObject doc = first(s.data("booking_doctors").getAsJsonArray(), "CODE", r.get("docId"));
            if (doc == null) return fail("未查到该科室医生");
            JsonArray plan = new JsonArray();
            for (int i = 0; i < DAYS; i++) {
                String day = LocalDate.now().plusDays(i).toString();
                plan.add(obj("WORK_DATE", day, "amType", left(s, r.get("docId"), day, 0) + left(s, r.get("docId"), day, 1) > 0 ? "0" : "1",
                        "pmType", left(s, r.get("docId"), day, 2) + left(s, r.get("docId"), day, 3) > 0 ? "0" : "1"));
            }
            return ok(obj("json", obj("OutDr", obj("DEPT_NAME", str(doc, "DEPT_NAME"), "MEMOS", str(doc, "MEMOS"), "TITLE", str(doc, "TITLE"),
                    "DrPlans", obj("DrPlan", plan))), "visitStatus", "0", "orderMoneny", str(doc, "FIRST_MORY"), "NAMEURL", str(doc, "NAMEURL")));
        });
        s.on("GET", "doctorAppointment/getScheduleTime/{doctorId}/{hospId}", r -> schedule(s, r.get("doctorId")));
        s.on("GET", "doctorAppointment/getNewScheduleTime/{doctorId}/{hospId}", r -> schedule(s, r.get("doctorId")));
        s.on("GET", "register/getNewScheduleTime/{hospid}", r -> schedule(s, ""));
        s.on("GET", "doctorAppointment/getNewDoctorVisit/{doctorId}/{workDate}/{hospId}", r -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < SLOTS.length; i++) {
                if (left(s, r.get("doctorId"), r.get("workDate"), i) > 0) {
                    list.add(obj("startDate", SLOTS[i][0], "endDate", SLOTS[i][1], "timeName", SLOTS[i][0] + "-" + SLOTS[i][1]));
                }
            }
            return ok(list);
        });
        s.on("GET", "doctorAppointment/getRegistNumber/{doctorId}/{workDate}/{registTime}/{hospital}", r ->
                left(s, r.get("doctorId"), r.get("workDate"), slot(r.get("registTime"))) > 0 ? ok(null) : fail("该时段已约满，请选择其他时间"));

        // ---- the registration order and its WeChat payment ----
        s.on("POST", "doctorAppointment/addRegisterTradeInfo", r -> {
            JsonObject u = first(s.table("users"), "userName", r.get("phone"));
            String day = r.get("regdatetime").trim().split(" ")[0];
            if (r.get("patientid").isEmpty()) return fail("请先绑定就诊卡");
            if (r.get("name").isEmpty() || r.get("phone").isEmpty()) return fail("请填写就诊人姓名和电话");
            String doc = r.get("regdoctorid").isEmpty() ? str(first(s.data("booking_doctors").getAsJsonArray(), "NAME", r.get("regdoctorname")), "CODE") : r.get("regdoctorid");
            if (left(s, doc, day, slot(r.get("startDate"))) <= 0) return fail("该时段已约满，请选择其他时间");
            JsonObject reg = obj("userId", str(u, "id"), "paid", "0", "doctorId", doc, "day", day, "slot", String.valueOf(slot(r.get("startDate"))), "outpNo", "MZ" + r.get("patientid"),
                    "appointmentId", r.get("id"));
            for (String k : new String[]{"patientid", "regdeptid", "regdeptname", "regdoctorname", "regdatetime", "name", "phone", "hospid", "flag", "orderMoneny"}) {
                reg.addProperty(k, r.get(k));
            }
            reg.addProperty("money", String.valueOf(Math.round(Double.parseDouble("0" + r.get("orderMoneny").replaceAll("[^0-9.]", "")) * 100)));
            s.insert("registrations", "tradeno", reg);
            return ok(obj("tradeno", str(reg, "tradeno"), "money", str(reg, "money"), "hosid", r.get("hospid"), "patientid", r.get("patientid")));
        });
        s.on("POST", "zxghwxapppay/zxghwxapptopay", r -> {
            JsonObject order = first(s.table("registrations"), "tradeno", r.get("tradeno"));
            if (order == null) order = first(s.table("lifeBankTrades"), "tradeNo", r.get("tradeno"));
            if (order == null) return fail("订单不存在");
            if ("1".equals(str(order, "paid"))) return fail("订单已支付");
            String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
            // Unlike an order that WeChat Pay itself creates, the prepay_id, nonceStr and paySign
            // here are built locally from the trade number, a random double's bits and a Java
            // String hashCode, so they are not a real WeChat order or signature, and WeChat will
            // not accept a payment made with them.
            return ok(obj("appId", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepay_id", "wx" + r.get("tradeno") + nonce.substring(0, 6),
                    "nonceStr", nonce, "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "wx_package", "Sign=WXPay",
                    "paySign", Integer.toHexString((r.get("tradeno") + nonce).hashCode()), "out_trade_no", r.get("tradeno"), "payamount", str(order, "money")));
        });
        // Orders are marked paid only by WeChat's payment notice, which does not reach this replacement.

        // ---- my registrations ----
        s.on("GET", "appRegister/getAppointmentRegister/{cardNo}", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : where(s.table("registrations"), "patientid", r.get("cardNo"), "paid", "1")) {
                JsonObject reg = e.getAsJsonObject();
                list.add(obj("PATIENT_ID", str(reg, "patientid"), "OUTP_NO", str(reg, "outpNo"), "NAME", str(reg, "name"), "REG_DEPT_NAME", str(reg, "regdeptname"),
                        "REG_DOCTOR_NAME", str(reg, "regdoctorname"), "REG_DATETIME", str(reg, "regdatetime"), "TRADENO", str(reg, "tradeno"),
                        "FALG", "1".equals(str(reg, "flag")) ? "N" : "S", "REG_STATUS", "1", "ISREFUND", "1"));
            }
            return ok(list);
        });

        // ---- classes: schedule by site, sign up, cancel, my classes, sign in ----
        s.on("GET", "component/curriculumSchedule/{site_id}/{activityDate}/{activityStatus}/{phone}", r -> {
            JsonObject u = first(s.table("users"), "userName", r.get("phone"));
            JsonArray list = new JsonArray();
            // 本月 or 下月 (R.array.timeArray): the classes whose date lies in this month or the next; 全部时间: every month's
            YearMonth month = "全部时间".equals(r.get("activityDate")) ? null : YearMonth.now().plusMonths("下月".equals(r.get("activityDate")) ? 1 : 0);
            for (JsonElement e : s.dataWhere("booking_classes", "ACTIVITY_SITE_ID", r.get("site_id"))) {
                JsonObject c = lesson(s, e.getAsJsonObject(), str(u, "id"));
                if (month != null && !YearMonth.from(LocalDate.parse(str(c, "ACTIVITY_START_DATE"))).equals(month)) continue;
                // every class lies ahead and takes bookings (status 50); "null" asks for all statuses
                if ("null".equals(r.get("activityStatus")) || "50".equals(r.get("activityStatus"))) list.add(c);
            }
            return ok(obj("customerId", str(u, "id"), "activityList", list));
        });
        s.on("GET", "component/courseDescription/{isCancel}/{activity_id}/{appointmentNo}", r -> {
            JsonObject c = first(s.data("booking_classes").getAsJsonArray(), "ACTIVITY_ID", r.get("activity_id"));
            if (c == null) return fail("课程不存在");
            JsonObject d = lesson(s, c, "");
            d.addProperty("appointmentNo", r.get("appointmentNo"));
            d.addProperty("isCancel", r.get("isCancel"));
            return ok(d);
        });
        s.on("POST", "component/activitySign", r -> {
            JsonObject c = first(s.data("booking_classes").getAsJsonArray(), "ACTIVITY_ID", r.get("activityId"));
            if (c == null || r.get("customerId").isEmpty()) return obj("success", false, "message", obj("result", "课程不存在"));
            if (first(s.table("classSigns"), "activityId", r.get("activityId"), "customerId", r.get("customerId")) != null) {
                return obj("success", false, "message", obj("result", "您已预约该课程"));
            }
            JsonObject sign = s.insert("classSigns", "appointmentNo", obj("activityId", r.get("activityId"), "customerId", r.get("customerId"), "status", "0"));
            return obj("success", true, "message", obj("appointmentNo", str(sign, "appointmentNo")));
        });
        s.on("GET", "myClass/cancelActivity/{appointmentNo}/{employeeNo}", r -> {
            JsonObject sign = first(s.table("classSigns"), "appointmentNo", r.get("appointmentNo"));
            if (sign == null) return fail("预约不存在");
            s.table("classSigns").remove(sign);
            s.save();
            return ok(new com.google.gson.JsonPrimitive("取消成功"));
        });
        s.on("GET", "myClass/myClassRoom/{phone}/{status}/{page}", r -> {
            JsonObject u = first(s.table("users"), "userName", r.get("phone"));
            JsonArray list = new JsonArray();
            String status = "50".equals(r.get("status")) ? "0" : "80".equals(r.get("status")) ? "1" : "-"; // 50 booked, 80 signed in (history)
            for (JsonElement e : where(s.table("classSigns"), "customerId", str(u, "id"), "status", status)) {
                JsonObject c = lesson(s, first(s.data("booking_classes").getAsJsonArray(), "ACTIVITY_ID", str(e.getAsJsonObject(), "activityId")), str(u, "id"));
                list.add(c);
            }
            return ok(obj("classList", StubServer.page(list, r.get("page"), 10), "total", list.size(), "page", Integer.valueOf("0" + r.get("page").replaceAll("\\D", "")), "totalPages", (list.size() + 9) / 10));
        });
        s.on("POST", "myClass/activityScan", r -> {
            JsonObject sign = null;
            for (JsonElement e : s.table("classSigns")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject u = first(s.table("users"), "id", str(o, "customerId"));
                String id = r.get("activityId").isEmpty() ? r.get("scanUrl").replaceFirst(".*[/=]", "") : r.get("activityId"); // the class code ends with its id
                if (str(o, "activityId").equals(id) && str(u, "userName").equals(r.get("phone"))) sign = o;
            }
            if (sign == null) return fail("您未预约该课程");
            sign.addProperty("status", "1");
            s.save();
            return ok(new com.google.gson.JsonPrimitive("签到成功"));
        });
        s.on("GET", "myreserva/reservaNowList/{phone}", r -> ok(obj("list", reservations(s, r.get("phone"), true))));
        s.on("GET", "myreserva/reservaHisList/{phone}/{page}", r -> {
            JsonArray all = reservations(s, r.get("phone"), false);
            return ok(obj("list", StubServer.page(all, r.get("page"), 10), "page", 1, "total", all.size(), "totalPages", (all.size() + 9) / 10));
        });

        // ---- life bank ----
        s.on("GET", "bankArticle/selectLifeBankArticle/{pageNum}", r -> {
            JsonArray all = s.dataWhere("booking_lifebank_articles");
            JsonArray list = StubServer.page(all, r.get("pageNum"), 10);
            for (JsonElement e : list) e.getAsJsonObject().addProperty("zs", all.size());
            return ok(obj("list", list));
        });
        s.on("GET", "bankArticle/lifeBankLbImage", r -> ok(s.dataWhere("banners", "locationId", "6")));
        s.on("GET", "LifeBank/getCustomerInfo/{cardNo}", r -> {
            JsonObject c = customer(s, r.get("cardNo"));
            if (c == null) return ok(obj("predeterminedState", "未存储", "yuchanqi", "", "cellList", new JsonArray()));
            JsonObject d = StubServer.copy(c);
            d.remove("prices");
            d.remove("messages");
            d.remove("process");
            return ok(d);
        });
        s.on("GET", "LifeBank/getMessageNotify/{cardNo}/{flag}", r -> {
            JsonObject c = customer(s, r.get("cardNo"));
            return ok(c == null ? new JsonArray() : c.getAsJsonArray("messages"));
        });
        s.on("GET", "LifeBank/getPaymentMoney/{cardNo}", r -> {
            JsonObject c = customer(s, r.get("cardNo"));
            return c == null ? fail("未查到您的存储信息") : ok(c.getAsJsonArray("prices"));
        });
        s.on("POST", "LifeBank/addLifeBankTrade", r -> {
            JsonObject c = customer(s, r.get("cardNo"));
            if (c == null) return fail("未查到您的存储信息");
            long cents = 0;
            JsonObject lines = new JsonObject();
            for (String t : new String[]{"qd", "tp"}) {
                String years = r.get(t + "RenewalPeriod").replaceAll("\\D", "");
                if (!r.get(t + "CellType").isEmpty() && !years.isEmpty()) {
                    long line = Math.round(Double.parseDouble(str(first(c.getAsJsonArray("prices"), "type", t), "money")) * 100) * Integer.parseInt(years);
                    lines.addProperty(t + "Money", String.valueOf(line));
                    cents += line;
                }
            }
            if (cents == 0) return fail("请选择续费年限");
            JsonObject trade = obj("cardNo", r.get("cardNo"), "contractNO", r.get("contractNO"), "money", String.valueOf(cents), "paid", "0",
                    "qdRenewalPeriod", r.get("qdRenewalPeriod"), "tpRenewalPeriod", r.get("tpRenewalPeriod"),
                    "qdRenewalStartDate", r.get("qdRenewalStartDate"), "tpRenewalStartDate", r.get("tpRenewalStartDate"));
            for (java.util.Map.Entry<String, JsonElement> e : lines.entrySet()) trade.add(e.getKey(), e.getValue());
            s.insert("lifeBankTrades", "tradeNo", trade);
            return ok(new com.google.gson.JsonPrimitive(str(trade, "tradeNo")));
        });
        s.on("GET", "LifeBank/getPaymentDetail/{cardNo}", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : where(s.table("lifeBankTrades"), "cardNo", r.get("cardNo"), "paid", "1")) {
                JsonObject t = e.getAsJsonObject();
                for (String k : new String[]{"qd", "tp"}) {
                    if (!str(t, k + "Money").isEmpty()) {
                        LocalDate start = LocalDate.parse(str(t, k + "RenewalStartDate").isEmpty() ? LocalDate.now().toString() : str(t, k + "RenewalStartDate"));
                        list.add(obj("name", "qd".equals(k) ? "脐带存储续费" : "胎盘存储续费", "renewalStartDate", start.toString(),
                                "renewalEndDate", start.plusYears(Long.parseLong(str(t, k + "RenewalPeriod").replaceAll("\\D", ""))).toString(),
                                "totalMoney", String.format("%.2f", Long.parseLong(str(t, k + "Money")) / 100.0)));
                    }
                }
            }
            return ok(list);
        });
        s.on("POST", "LifeBank/addCellReinfusion", r -> {
            if (customer(s, r.get("cardNo")) == null) return fail("未查到您的存储信息");
            if (r.get("name").isEmpty() || r.get("phone").isEmpty()) return fail("请填写联系人和电话");
            s.insert("reinfusions", "id", obj("cardNo", r.get("cardNo"), "name", r.get("name"), "phone", r.get("phone"), "remark", r.get("remark")));
            JsonObject reply = ok(null);
            reply.addProperty("message", "申请已提交，我们会尽快与您联系");
            return reply;
        });
        s.on("GET", "LifeBank/getOrderProcess/{barCode}/{cardNo}", r -> {
            JsonObject c = customer(s, r.get("cardNo"));
            if (c == null || first(c.getAsJsonArray("cellList"), "cellcode", r.get("barCode")) == null) return fail("未查到该样本");
            JsonObject p = c.getAsJsonObject("process");
            JsonObject sd = obj("hospitalName", str(p, "hospitalName"), "orderStatus", str(p, "orderStatus"), "orderStatusName", str(p, "orderStatusName"),
                    "orderBy", str(p, "orderBy"), "orderDate", str(p, "orderDate"), "sdArray", p.get("sdArray"));
            JsonObject jc = obj("jcOrderStatus", str(p, "jcOrderStatus"), "jcOrderStatusName", str(p, "jcOrderStatusName"), "jcUrl", str(p, "jcUrl"), "jcRemark", str(p, "jcRemark"));
            JsonObject cc = obj("ccOrderStatus", str(p, "ccOrderStatus"), "ccOrderStatusName", str(p, "ccOrderStatusName"), "ccName", str(p, "ccName"),
                    "ccDate", str(p, "ccDate"), "ccNumber", str(p, "ccNumber"), "ccArray", p.get("ccArray"));
            return ok(obj("sdJson", sd, "jcJson", jc, "ccJson", cc));
        });

        // ---- check results ----
        s.on("GET", "zxghinspectresult/cjcgList", r -> {
            JsonObject res = results(s, r.get("cardNo"));
            if (res == null) return fail("暂无检查结果");
            JsonArray visits = res.getAsJsonArray("visits");
            // one visit's results when CheckResult names it (liushuiNo), else the latest visit's
            JsonObject v = r.get("liushuiNo").isEmpty() ? visits.get(visits.size() - 1).getAsJsonObject() : first(visits, "OUTP_NO", r.get("liushuiNo"));
            if (v == null) return fail("未查到该次就诊的检查结果");
            JsonArray lis = new JsonArray();
            lis.add(obj("LisRep", v.get("lis")));
            JsonObject d = obj("DIAGNOSIS", str(v, "diagnosis"), "caichao", obj("0", v.get("ris")), "huayanList", lis);
            for (String[] k : new String[][]{{"ly", "lishilist"}, {"jk", "lishilistjk"}, {"gx", "lishilistgx"}}) {
                JsonObject history = new JsonObject();
                for (JsonElement e : where(visits, "hos", k[0])) {
                    history.add(String.valueOf(history.size()), obj("REG_DATETIME", str(e.getAsJsonObject(), "REG_DATETIME"), "OUTP_NO", str(e.getAsJsonObject(), "OUTP_NO")));
                }
                d.add(k[1], history);
            }
            return ok(d);
        });
        s.on("GET", "inspection/getMomAndBabyList/{cardNo}", r -> {
            JsonObject res = results(s, r.get("cardNo"));
            return ok(res == null ? new JsonArray() : res.getAsJsonArray("people"));
        });
        s.on("GET", "inspection/getInspHistoryList/{cardNo}", r -> {
            JsonObject res = results(s, r.get("cardNo"));
            JsonObject d = obj("lyHistory", new JsonArray(), "jkHistory", new JsonArray(), "gxHistory", new JsonArray());
            if (res != null) for (JsonElement e : res.getAsJsonArray("visits")) d.getAsJsonArray(str(e.getAsJsonObject(), "hos") + "History").add(e);
            return ok(d);
        });
        s.on("GET", "inspection/getInspectionResult/{cardNo}/{outpNo}/{hospId}", r -> {
            JsonObject res = results(s, r.get("cardNo"));
            JsonObject v = res == null ? null : first(res.getAsJsonArray("visits"), "OUTP_NO", r.get("outpNo"));
            if (v == null) return fail("未查到该次就诊的检查结果");
            JsonArray lis = new JsonArray();
            lis.add(obj("LisRep", v.get("lis")));
            return ok(obj("diagnosis", str(v, "diagnosis"), "risResultJson", obj("0", v.get("ris")), "lisResultJson", lis));
        });
        s.on("GET", "inspection/getUltrasoundVideo/{cardNo}/{hospId}", r -> {
            JsonObject res = results(s, r.get("cardNo"));
            return ok(obj("videoList", res == null ? new JsonArray() : res.get("videos")));
        });
        s.on("GET", "inspection/getUltrasoundConfig", r -> ok(s.data("booking_ultrasound")));
        s.on("GET", "zxghinspectresult/grzxlishi/{cardNo}", r -> {
            JsonObject res = results(s, r.get("cardNo"));
            if (res == null) return fail("暂无产检记录");
            JsonObject d = new JsonObject();
            for (String[] k : new String[][]{{"ly", "lishilist"}, {"jk", "lishilistjk"}, {"gx", "lishilistgx"}}) {
                JsonArray regist = new JsonArray();
                for (JsonElement e : where(res.getAsJsonArray("visits"), "hos", k[0])) {
                    JsonObject v = e.getAsJsonObject();
                    regist.add(obj("OUTP_NO", str(v, "OUTP_NO"), "REG_DATETIME", str(v, "REG_DATETIME"), "title", str(v, "REG_DEPT_NAME")));
                }
                d.add(k[1], obj("Regists", obj("Regist", regist)));
            }
            return ok(d);
        });
        s.on("GET", "tjResult/getTjResult/{cardNo}", r -> {
            JsonObject res = results(s, r.get("cardNo"));
            return ok(res == null ? new JsonArray() : res.get("checkups"));
        });
        s.on("GET", "inspection/ctAdvertise/{cardNo}", r -> {
            JsonObject res = results(s, r.get("cardNo"));
            return res == null ? fail("暂无CT结果") : ok(res.get("ct"));
        });

        // ---- recruitment ----
        s.on("GET", "zhaopin/intoIndex/{page}", r -> {
            JsonArray all = s.dataWhere("booking_jobs");
            return ok(obj("list", StubServer.page(all, r.get("page"), 10), "total", all.size(), "totalPages", (all.size() + 9) / 10,
                    "page", Integer.valueOf("0" + r.get("page").replaceAll("\\D", ""))));
        });
        s.on("GET", "lbImginfo/hjList", r -> ok(s.data("booking_banners")));
        s.on("GET", "zhaopin/toShow/{id}", r -> {
            JsonArray job = s.dataWhere("booking_jobs", "id", r.get("id"));
            return job.size() == 0 ? fail("职位不存在") : ok(job);
        });
        s.on("POST", "zhaopin/add", r -> {
            if (s.dataWhere("booking_jobs", "id", r.get("id")).size() == 0) return fail("职位不存在");
            if (r.get("name").isEmpty() || r.get("phone").isEmpty() || r.get("email").isEmpty()) return fail("请填写完整信息");
            s.insert("applications", "applicationId", obj("jobId", r.get("id"), "name", r.get("name"), "phone", r.get("phone"), "email", r.get("email"),
                    "types", r.get("types"), "sex", r.get("sex"), "quest", r.get("quest")));
            return ok(new JsonArray());
        });
    }

    private static JsonObject customer(StubServer s, String cardNo) throws java.io.IOException {
        return first(s.data("booking_lifebank").getAsJsonArray(), "cardNo", cardNo);
    }

    private static JsonObject results(StubServer s, String cardNo) throws java.io.IOException {
        for (JsonElement e : s.data("booking_results").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (first(o.getAsJsonArray("people"), "cardNo", cardNo) != null) return o;
        }
        return null;
    }

    /** A class with its date (days from today) and this customer's appointment number, if any. */
    private static JsonObject lesson(StubServer s, JsonObject c, String customerId) {
        JsonObject d = StubServer.copy(c);
        d.addProperty("ACTIVITY_START_DATE", LocalDate.now().plusDays(c.get("days").getAsInt()).toString());
        JsonObject sign = customerId.isEmpty() ? null : first(s.table("classSigns"), "activityId", str(c, "ACTIVITY_ID"), "customerId", customerId);
        if (sign != null) d.addProperty("APPOINTMENT_NO", str(sign, "appointmentNo"));
        d.addProperty("STATUS", "预约开始");
        d.addProperty("STATUSDTNAME", sign == null ? "" : "1".equals(str(sign, "status")) ? "已签到" : "已预约");
        return d;
    }

    /** Booked registrations of the phone's user, upcoming (now) or past. */
    private static JsonArray reservations(StubServer s, String phone, boolean upcoming) {
        JsonObject u = first(s.table("users"), "userName", phone);
        JsonArray list = new JsonArray();
        for (JsonElement e : where(s.table("registrations"), "userId", str(u, "id"), "paid", "1")) {
            JsonObject reg = e.getAsJsonObject();
            if (LocalDate.parse(str(reg, "day")).isBefore(LocalDate.now()) != upcoming) {
                list.add(obj("reservaName", str(reg, "regdeptname") + " " + str(reg, "regdoctorname"), "reservaTime", str(reg, "regdatetime")));
            }
        }
        return list;
    }

    static JsonObject patient(StubServer s, String cardNo) throws java.io.IOException {
        return cardNo.isEmpty() ? null : first(s.data("patients").getAsJsonArray(), "PATIENT_ID", cardNo);
    }

    private static JsonObject hospital(StubServer s, String tag) throws java.io.IOException {
        return first(s.data("booking_hospitals").getAsJsonArray(), "tag", tag);
    }

    /** Doctors keyed "0".."n-1" as OrderDocListRequest reads them, with their hospital; the 产科 query also names its tag. */
    private static JsonObject doctors(StubServer s, String deptCode, String tag, boolean flags) throws java.io.IOException {
        JsonObject hos = hospital(s, tag);
        JsonObject json = new JsonObject();
        for (JsonElement e : s.dataWhere("booking_doctors", "DEPT_CODE", deptCode, "tag", tag)) json.add(String.valueOf(json.size()), e);
        if (hos == null || json.size() == 0) return fail("未查到该科室医生");
        JsonObject data = obj("jsonObject", json, "hosId", str(hos, "hosId"), "hospitalName", str(hos, "hosName"), "latitude", str(hos, "latitude"), "longitude", str(hos, "longitude"));
        if (flags) {
            JsonArray tags = new JsonArray();
            tags.add(tag);
            data.add("hospitalFlag", tags);
        }
        return ok(data);
    }

    private static int slot(String start) {
        for (int i = 0; i < SLOTS.length; i++) if (SLOTS[i][0].equals(start.trim())) return i;
        return 0;
    }

    /** Numbers left for a doctor on a day in a slot (every doctor when doctorId is empty). */
    private static int left(StubServer s, String doctorId, String day, int slot) {
        return SLOT_LIMIT - where(s.table("registrations"), "doctorId", doctorId, "day", day, "slot", String.valueOf(slot)).size();
    }

    /** The next days with their four slots and the numbers left that day, as CkOrderDateChooseEntity reads them. */
    private static JsonObject schedule(StubServer s, String doctorId) {
        JsonArray days = new JsonArray();
        for (int i = 1; i <= DAYS; i++) {
            LocalDate d = LocalDate.now().plusDays(i);
            JsonArray slots = new JsonArray();
            int dayLeft = 0;
            for (int k = 0; k < SLOTS.length; k++) {
                int left = left(s, doctorId, d.toString(), k);
                dayLeft += left;
                slots.add(obj("timeName", SLOTS[k][0] + "-" + SLOTS[k][1], "limitNum", String.valueOf(SLOT_LIMIT),
                        "reservedNum", String.valueOf(SLOT_LIMIT - left), "remainNum", String.valueOf(left), "flag", String.valueOf(k)));
            }
            days.add(obj("workDate", d.toString(), "workDate1", d.toString(), "weekday", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA),
                    "remainNum", String.valueOf(dayLeft), "jsonArray", slots));
        }
        return ok(days);
    }
}
