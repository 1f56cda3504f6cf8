package memberservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Health and wellness: the hub's lookups (Teladoc visits, BlueChart eligibility, the Healthy You
 * summary), biometrics (detail, history, save, risk ranges), wellness plans and coaching, the
 * Healthy You and Color Me Healthy guides, covered immunizations and the health-improvement
 * resources. Per-member records are keyed by memberId, then by the member's index ("00" is the
 * subscriber); dates are kept as yyyy-MM-dd and answered as the app shows them.
 */
final class Wellness {
    private static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    /** The detail's codes, in the order they are answered, and the reading field each one shows. */
    private static final String[][] MEASURES = {
            {"BLPS", "systolicBloodPressureMmOfHg"}, {"BLPD", "diastolicBloodPressureMmOfHg"},
            {"BMI", "bodyMassIndex"}, {"DGLU", "bloodGlucoseMmPerDl"}, {"DA1C", "a1c_pct"},
            {"CLDL", "ldl"}, {"CHDL", "hdl"}, {"TRIG", "triglycerides"}, {"CTOT", "totalCholesterolHgPerDl"}};

    private static final String[] LEVEL_NAMES = {"Healthy", "Low", "Moderate", "High"};

    private Wellness() {
    }

    static void register(MemberServer server) {
        server.route("POST", "blueWellnessPlatformServices/getTeladocVisits", request -> {
            JsonArray past = new JsonArray();
            JsonArray future = new JsonArray();
            for (JsonElement element : array(record(server, request, "teladocVisits", request.body.get("memberNumber").getAsString()))) {
                JsonObject visit = element.getAsJsonObject().deepCopy();
                LocalDate date = LocalDate.parse(visit.get("date").getAsString());
                if (date.isBefore(LocalDate.now())) {
                    visit.addProperty("dateMMDDYYYY", date.format(US));
                    past.add(visit);
                } else {
                    // The app reads "<dayOfWeek>, <Month> <day>, <year>" back for the calendar.
                    visit.addProperty("date", date.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)));
                    visit.addProperty("dayOfWeek", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US));
                    future.add(visit);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("pastVisits", past);
            answer.add("futureAppointments", future);
            return MemberServer.Reply.ok(answer);
        });

        server.route("POST", "blueWellnessPlatformServices/getBlueChartEligibility", request -> {
            String memberId = MemberServer.memberId(server.member(request));
            JsonObject answer = new JsonObject();
            answer.addProperty("eligibleForBlueChart", server.data.getAsJsonArray("blueChartEligible").contains(new JsonPrimitive(memberId)));
            return MemberServer.Reply.ok(Login.wrap("response", answer));
        });

        server.route("GET", "subscriber/{x}/healthyU", request -> {
            JsonObject member = server.member(request);
            if (!MemberServer.memberId(member).equals(request.path(1))) {
                throw new MemberServer.HttpError(403, MemberServer.error("Not your subscriber id"));
            }
            JsonObject subscriber = MemberServer.subscriberOf(member);
            JsonObject summaries = section(server, "healthyYou", MemberServer.memberId(member));
            String effective = subscriber.get("effectiveDate").getAsString();
            JsonObject answer = healthyYou(server, subscriber, "00", summaries, effective);
            JsonArray dependents = new JsonArray();
            for (JsonElement dependent : subscriber.getAsJsonArray("dependents")) {
                String index = dependent.getAsJsonObject().get("index").getAsString();
                dependents.add(Login.wrap("HealthyYouSummaryDependent", healthyYou(server, dependent.getAsJsonObject(), index, summaries, effective)));
            }
            answer.add("dependents", dependents);
            answer.addProperty("waiverSubmitted", Programs.waiverSubmitted(server, MemberServer.memberId(member)));
            return MemberServer.Reply.ok(Login.wrap("healthyYouSummaryResponse", Login.wrap("HealthyYouSummarySubscriber", answer)));
        });

        // Biometrics

        server.route("POST", "blueWellnessPlatformServices/getBiometricsRiskRanges", request -> {
            JsonObject ranges = new JsonObject();
            ranges.add("bloodPressure", ranges(server, "BLPS", "BLPD"));
            ranges.add("bmi", ranges(server, "BMI", null));
            ranges.add("bloodSugar", ranges(server, "DGLU", null));
            ranges.add("ldl", ranges(server, "CLDL", null));
            ranges.add("a1c", ranges(server, "DA1C", null));
            return MemberServer.Reply.ok(Login.wrap("riskLevels", ranges));
        });

        server.route("GET", "mobileBioMetrics/mobileGetBioMetricsDetail/{x}", request -> {
            List<JsonObject> readings = readings(server, request, request.path(1));
            JsonArray list = new JsonArray();
            for (String[] measure : MEASURES) {
                List<JsonObject> taken = having(readings, measure[1]);
                JsonObject entry = new JsonObject();
                JsonObject value = new JsonObject();
                entry.addProperty("healthRiskDetail", measure[0]);
                if (taken.isEmpty()) {
                    entry.add("healthRiskReportDate", JsonNull.INSTANCE);
                    entry.addProperty("healthRiskLevelValue", 0);
                    value.add(measure[1], JsonNull.INSTANCE);
                } else {
                    JsonObject latest = taken.get(0);
                    int level = level(server, measure[0], latest.get(measure[1]).getAsDouble());
                    entry.addProperty("healthRiskReportDate", us(latest));
                    entry.addProperty("healthRiskLevelValue", level);
                    entry.addProperty("healthRisklevel", LEVEL_NAMES[level / 10 - 1]);
                    value.add(measure[1], latest.get(measure[1]));
                    value.addProperty("dateOfService", us(latest));
                    value.add("visitType", latest.get("visitType"));
                }
                entry.addProperty("isHistoryAvailable", taken.size() > 1);
                entry.add("bioMetricValue", value);
                list.add(entry);
            }
            JsonObject answer = new JsonObject();
            answer.add("bioMetricRiskLevelsList", list);
            answer.addProperty("heightInInches", latest(readings, "height_Inche"));
            answer.addProperty("weightInLbs", latest(readings, "weight_Lbs"));
            answer.addProperty("A1C", latest(readings, "a1c_pct"));
            return MemberServer.Reply.ok(answer);
        });

        history(server, "mobileGetBloodPressureHistory", "mobileBloodPressureHistoryResponse", "systolicBloodPressureMmOfHg", "diastolicBloodPressureMmOfHg");
        history(server, "mobileGetBmiHistory", "mobileBmiHistoryResponse", "bodyMassIndex", "height_Inche", "weight_Lbs");
        history(server, "mobileGetGlucoseHistory", "mobileGlucoseHistoryResponse", "bloodGlucoseMmPerDl", "glucoseIndicator");
        history(server, "mobileGetA1CHistory", "mobileA1CHistoryResponse", "a1c_pct");
        // The app reads this response under the name spelled this way.
        history(server, "mobileGetCholesterolHistory", "mobileCholesterolHisotryResponse", "hdl", "ldl", "triglycerides");

        // A save adds one reading of one kind. A second reading of the same kind on the same date is
        // refused with a status the app shows.
        server.route("POST", "mobileBioMetrics/mobileSaveBioMetrics/{x}", request -> {
            checkIndex(server.member(request), request.path(1));
            JsonObject entry = request.body.getAsJsonObject("biometrics");
            String type = entry.get("biometricType").getAsString();
            JsonObject reading = new JsonObject();
            reading.addProperty("dateOfService", entry.get("reportDate").getAsString());
            reading.addProperty("visitType", "Y".equals(entry.get("healthyYouFlag").getAsString()) ? "HY" : "Member");
            String[] fields;
            if (type.equals("BloodPressure")) {
                fields = new String[]{"systolicBloodPressureMmOfHg", "diastolicBloodPressureMmOfHg"};
            } else if (type.equals("BloodSugar")) {
                fields = new String[]{"bloodGlucoseMmPerDl"};
            } else if (type.equals("Cholesterol")) {
                fields = new String[]{"hdl", "ldl", "triglycerides"};
            } else if (type.equals("BMI")) {
                fields = new String[]{"height_Inche", "weight_Lbs"};
                entry.addProperty("height_Inche", String.valueOf(Integer.parseInt(entry.get("heightFeet").getAsString()) * 12
                        + Integer.parseInt(entry.get("heightInches").getAsString())));
                entry.add("weight_Lbs", entry.get("weight"));
            } else {
                return saved("Failure", "Unknown biometric type " + type + ".");
            }
            for (String field : fields) {
                if (!entry.get(field).getAsString().isEmpty()) {
                    reading.add(field, entry.get(field));
                }
            }
            JsonArray stored = storedReadings(server, request, request.path(1));
            for (JsonElement element : stored) {
                JsonObject old = element.getAsJsonObject();
                if (old.get("dateOfService").equals(reading.get("dateOfService")) && old.has(fields[0])) {
                    return saved("Failure", "A " + type + " reading for " + us(reading) + " is already on file.");
                }
            }
            stored.add(reading);
            return saved("Success", "Your biometrics have been saved.");
        });

        // Wellness plans, coaching and the guides

        server.route("GET", "mobileWellness/mobileGetWellnessPlanDetail/{x}", request -> {
            JsonElement plan = record(server, request, "wellnessPlans", request.path(1));
            if (plan == null) {
                JsonObject none = new JsonObject();
                none.add("wellnessGoal", JsonNull.INSTANCE);
                none.add("wellnessActions", new JsonArray());
                none.add("followUpVisit", JsonNull.INSTANCE);
                plan = none;
            }
            return MemberServer.Reply.ok(Login.wrap("MobileGetWellnessPlanDetailResponse", Login.wrap("wellnessPlan", plan)));
        });

        server.route("GET", "mobileWellness/getHealthCoachAppointment/{x}", request -> {
            JsonObject coaching = object(record(server, request, "healthCoaching", request.path(1)));
            return MemberServer.Reply.ok(Login.wrap("coachAppointment", object(coaching.get("appointment"))));
        });

        server.route("GET", "mobileWellness/mobileGetWellnessCoachDetail/{x}", request -> {
            JsonObject coaching = object(record(server, request, "healthCoaching", request.path(1)));
            JsonElement goals = coaching.has("goals") ? coaching.get("goals") : new JsonArray();
            return MemberServer.Reply.ok(Login.wrap("MobileGetWellnessCoachDetailResponse", Login.wrap("wellnessGoalCoachList", goals)));
        });

        // Color Me Healthy: a service is complete once its visits are used.
        server.route("GET", "mobileWellness/mobileGetHealthManagement/{x}", request -> {
            JsonObject guide = object(record(server, request, "preventiveWellness", request.path(1)));
            for (String list : new String[]{"preventiveWellnessList", "relatedPreventiveWellnessList"}) {
                if (!guide.has(list)) {
                    guide.add(list, new JsonArray());
                }
            }
            return MemberServer.Reply.ok(Login.wrap("preventiveWellness", guide));
        });

        server.route("POST", "blueWellnessPlatformServices/getCoveredImmunizations", request -> {
            server.member(request);
            LocalDate born = LocalDate.parse(request.body.get("dateOfBirth").getAsString(), DateTimeFormatter.ofPattern("MM-dd-yyyy"));
            int age = Period.between(born, LocalDate.now()).getYears();
            String gender = request.body.get("gender").getAsString();
            JsonArray covered = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("coveredImmunizations")) {
                JsonObject shot = element.getAsJsonObject();
                if (age >= shot.get("minAge").getAsInt() && (!shot.has("maxAge") || age <= shot.get("maxAge").getAsInt())
                        && (!shot.has("gender") || shot.get("gender").getAsString().equals(gender))) {
                    covered.add(shot.get("name"));
                }
            }
            return MemberServer.Reply.ok(Login.wrap("coveredImmunizationsResponse", Login.wrap("coveredImmunizations", covered)));
        });

        server.route("GET", "mobileColorMeHealthy/mobileGetColorMeHealthyAccumulatorDetail/{x}", request -> {
            JsonObject details = object(record(server, request, "colorMeHealthy", request.path(1))).deepCopy();
            JsonArray services = details.has("colorMeHealthyServices") ? details.getAsJsonArray("colorMeHealthyServices") : new JsonArray();
            for (JsonElement element : services) {
                JsonObject service = element.getAsJsonObject();
                service.addProperty("isServiceCompleted", service.get("visitsCompleted").getAsInt() >= service.get("visitsAllowed").getAsInt());
            }
            details.add("colorMeHealthyServices", services);
            for (String date : new String[]{"cmhBenefitStartDate", "cmhBenefitEndDate"}) {
                if (details.has(date)) {
                    details.addProperty(date, LocalDate.parse(details.get(date).getAsString()).format(US));
                }
            }
            if (!details.has("riskTrack")) {
                details.add("riskTrack", new JsonObject());
            }
            return MemberServer.Reply.ok(Login.wrap("mobileColorMeHealthyAccumulatorDetailResponse", Login.wrap("colorMeHealthyBenefitDetails", details)));
        });

        server.route("GET", "/web-apps/wellness-platform", request -> MemberServer.Reply.ok(server.data.get("healthImprovements")));
    }

    // Healthy You: a row for each of the last three years; a year before coverage began has none (0).
    private static JsonObject healthyYou(MemberServer server, JsonObject person, String index, JsonObject summaries, String effectiveDate) {
        JsonObject mine = summaries.has("members") && summaries.getAsJsonObject("members").has(index)
                ? summaries.getAsJsonObject("members").getAsJsonObject(index) : new JsonObject();
        JsonObject answer = new JsonObject();
        answer.addProperty("index", index);
        answer.add("firstName", person.get("firstName"));
        answer.add("lastName", person.get("lastName"));
        JsonArray programs = new JsonArray();
        for (JsonElement program : array(mine.get("programs"))) {
            JsonObject entry = program.getAsJsonObject().deepCopy();
            Programs.markEnrolled(server, person.get("memberId").getAsString(), index, entry);
            programs.add(Login.wrap("WellnessProgram", entry));
        }
        answer.add("eligibleWellnessPrograms", programs);
        int firstYear = LocalDate.parse(effectiveDate).getYear();
        JsonObject benefits = new JsonObject();
        String[] names = {"currentYearHealthyYouBenefit", "previousYearHealthyYouBenefit", "previousTwoYearHealthyYouBenefit"};
        for (int i = 0; i < names.length; i++) {
            int year = LocalDate.now().getYear() - i;
            JsonObject data = new JsonObject();
            data.addProperty("benefitYear", year >= firstYear ? year : 0);
            data.addProperty("providerName", "");
            data.addProperty("visitAttendanceDate", "");
            for (JsonElement element : array(mine.get("visits"))) {
                JsonObject visit = element.getAsJsonObject();
                if (LocalDate.parse(visit.get("date").getAsString()).getYear() == year) {
                    data.add("providerName", visit.get("provider"));
                    data.add("visitAttendanceDate", visit.get("date"));
                }
            }
            data.addProperty("visitCompleted", !data.get("visitAttendanceDate").getAsString().isEmpty());
            benefits.add(names[i], Login.wrap("HealthyYouData", data));
        }
        answer.add("healthyYouBenefitSummary", Login.wrap("HealthyYouBenefitSummary", benefits));
        return answer;
    }

    // Biometrics

    private static void history(MemberServer server, String path, String name, String... fields) {
        server.route("GET", "mobileBioMetrics/" + path + "/{x}", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject reading : readings(server, request, request.path(1))) {
                JsonObject row = new JsonObject();
                for (String field : fields) {
                    if (reading.has(field)) {
                        row.add(field, reading.get(field));
                    }
                }
                if (row.size() > 0) {
                    // Readings from a Healthy You or Color Me Healthy visit were reported by the provider.
                    String type = reading.get("visitType").getAsString();
                    row.addProperty("visitType", type.equals("HY") || type.equals("CM") ? "Provider" : "Member");
                    row.addProperty("dateOfService", us(reading));
                    list.add(row);
                }
            }
            return MemberServer.Reply.ok(Login.wrap(name, Login.wrap("bioMetricValueList", list)));
        });
    }

    /** The member's stored readings for an index, as kept (the list that saves add to). */
    private static JsonArray storedReadings(MemberServer server, MemberServer.Request request, String index) throws MemberServer.HttpError {
        JsonObject byIndex = section(server, "biometrics", MemberServer.memberId(server.member(request)));
        if (!byIndex.has(index)) {
            byIndex.add(index, new JsonArray());
            server.data.getAsJsonObject("biometrics").add(MemberServer.memberId(server.member(request)), byIndex);
        }
        return byIndex.getAsJsonArray(index);
    }

    /**
     * The readings for an index, newest first, each with its body-mass index and total cholesterol
     * worked out (BMI = 703 lb / in²; total = LDL + HDL + triglycerides / 5).
     */
    private static List<JsonObject> readings(MemberServer server, MemberServer.Request request, String index) throws MemberServer.HttpError {
        checkIndex(server.member(request), index);
        List<JsonObject> readings = new ArrayList<>();
        for (JsonElement element : storedReadings(server, request, index)) {
            JsonObject reading = element.getAsJsonObject().deepCopy();
            if (reading.has("height_Inche") && reading.has("weight_Lbs")) {
                double inches = reading.get("height_Inche").getAsDouble();
                reading.addProperty("bodyMassIndex", String.format(Locale.US, "%.1f", 703 * reading.get("weight_Lbs").getAsDouble() / (inches * inches)));
            }
            if (reading.has("hdl") && reading.has("ldl") && reading.has("triglycerides")) {
                reading.addProperty("totalCholesterolHgPerDl", String.valueOf(Math.round(reading.get("ldl").getAsDouble()
                        + reading.get("hdl").getAsDouble() + reading.get("triglycerides").getAsDouble() / 5)));
            }
            readings.add(reading);
        }
        readings.sort((a, b) -> b.get("dateOfService").getAsString().compareTo(a.get("dateOfService").getAsString()));
        return readings;
    }

    private static List<JsonObject> having(List<JsonObject> readings, String field) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject reading : readings) {
            if (reading.has(field)) {
                out.add(reading);
            }
        }
        return out;
    }

    private static String latest(List<JsonObject> readings, String field) {
        List<JsonObject> taken = having(readings, field);
        return taken.isEmpty() ? "" : taken.get(0).get(field).getAsString();
    }

    /** 10 healthy, 20 low, 30 moderate, 40 high: ten more for each band bound the value reaches. */
    private static int level(MemberServer server, String code, double value) {
        JsonObject band = server.data.getAsJsonObject("biometricRiskBounds").getAsJsonObject(code);
        boolean higherIsBetter = band.has("higherIsBetter") && band.get("higherIsBetter").getAsBoolean();
        int level = 10;
        for (JsonElement bound : band.getAsJsonArray("bounds")) {
            if (higherIsBetter ? value < bound.getAsDouble() : value >= bound.getAsDouble()) {
                level += 10;
            }
        }
        return level;
    }

    /** The four bands of a measure as the app shows them, e.g. "<120 / <80", "120 - 139 / 80 - 89". */
    private static JsonArray ranges(MemberServer server, String code, String second) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < 4; i++) {
            String value = band(server, code, i) + (second == null ? "" : " / " + band(server, second, i));
            JsonObject level = new JsonObject();
            level.addProperty("level", 10 * (i + 1));
            level.addProperty("value", value);
            out.add(level);
        }
        return out;
    }

    private static String band(MemberServer server, String code, int i) {
        JsonArray bounds = server.data.getAsJsonObject("biometricRiskBounds").getAsJsonObject(code).getAsJsonArray("bounds");
        boolean whole = true;
        for (JsonElement bound : bounds) {
            whole &= bound.getAsDouble() == Math.floor(bound.getAsDouble());
        }
        double step = whole ? 1 : 0.1;
        if (i == 0) {
            return "<" + number(bounds.get(0).getAsDouble(), whole);
        }
        if (i == 3) {
            return ">" + number(bounds.get(2).getAsDouble() - step, whole);
        }
        return number(bounds.get(i - 1).getAsDouble(), whole) + " - " + number(bounds.get(i).getAsDouble() - step, whole);
    }

    private static String number(double value, boolean whole) {
        return whole ? String.valueOf((long) value) : String.format(Locale.US, "%.1f", value);
    }

    private static MemberServer.Reply saved(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("statusMessage", message);
        return MemberServer.Reply.ok(Login.wrap("mobileSaveBiometricsResponse", answer));
    }

    // Records

    /** 404 unless the index is the subscriber's ("00") or one of the dependents'. */
    private static void checkIndex(JsonObject member, String index) throws MemberServer.HttpError {
        if (index.equals("00")) {
            return;
        }
        for (JsonElement dependent : MemberServer.subscriberOf(member).getAsJsonArray("dependents")) {
            if (dependent.getAsJsonObject().get("index").getAsString().equals(index)) {
                return;
            }
        }
        throw new MemberServer.HttpError(404, MemberServer.error("No member " + index));
    }

    private static JsonObject section(MemberServer server, String name, String memberId) {
        JsonObject section = server.data.getAsJsonObject(name);
        return section != null && section.has(memberId) ? section.getAsJsonObject(memberId) : new JsonObject();
    }

    /** The session member's record in a section for one index, or null. */
    private static JsonElement record(MemberServer server, MemberServer.Request request, String name, String index) throws MemberServer.HttpError {
        JsonObject member = server.member(request);
        checkIndex(member, index);
        return section(server, name, MemberServer.memberId(member)).get(index);
    }

    private static JsonObject object(JsonElement element) {
        return element == null || !element.isJsonObject() ? new JsonObject() : element.getAsJsonObject();
    }

    private static JsonArray array(JsonElement element) {
        return element == null || !element.isJsonArray() ? new JsonArray() : element.getAsJsonArray();
    }

    private static String us(JsonObject reading) {
        return LocalDate.parse(reading.get("dateOfService").getAsString()).format(US);
    }
}
