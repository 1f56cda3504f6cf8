package memberservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The wellness programs of the Health & Wellness hub: Be Tobacco Free (enrolment, summary, survey;
 * its providers are the directory's type 3, found through Search.java) and Walk to Run (waiver,
 * enrolment, content, workouts, survey). Who may join comes from the hub's healthyYou data
 * (Wellness.java), which shows the enrolments kept here. Data: "wellness" (the program pages),
 * "btf" (program facts, enrolments by memberId and index) and "wtr" (weeks, survey questions, each
 * account's progress by memberId, each member's part of it by index).
 */
final class Programs {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    private Programs() {
    }

    static void register(MemberServer server) {
        server.route("GET", "authenticate/extendSession", request -> {
            server.member(request);
            return MemberServer.Reply.ok(new JsonObject());
        });

        // The programs' pages (waiver, each week's learn and resources pages).
        server.route("GET", "/wellness/{x}", request -> {
            JsonElement page = server.data.getAsJsonObject("wellness").getAsJsonObject("pages").get(request.path(1));
            if (page == null) {
                throw new MemberServer.HttpError(404, MemberServer.error("No such page"));
            }
            return new MemberServer.Reply(200, "text/html", page.getAsString().getBytes(StandardCharsets.UTF_8));
        });

        registerBeTobaccoFree(server);
        registerWalkToRun(server);
    }

    // Be Tobacco Free

    private static void registerBeTobaccoFree(MemberServer server) {
        server.route("POST", "btf/enrollment", request -> {
            JsonObject form = request.body.getAsJsonObject("BTFEnrollment");
            String memberId = form.get("subscriberId").getAsString();
            String index = form.get("memberNumber").getAsString();
            JsonObject member = own(server, request, memberId);
            JsonObject enrolments = enrolments(server, memberId);
            JsonObject provider = provider(server, form.get("btfProviderId").getAsString());
            boolean inState = MemberServer.subscriberOf(member).getAsJsonObject("address").get("state").getAsString().equals("MS");
            boolean enrolled = eligible(server, memberId, index).contains(new JsonPrimitive("BTF"))
                    && !enrolments.has(index) && (provider != null || !inState);
            if (enrolled) {
                LocalDate today = LocalDate.now();
                JsonObject record = form.deepCopy();
                record.addProperty("providerName", provider == null ? "" : provider.get("name").getAsString());
                record.addProperty("startDate", today.format(DATE));
                record.addProperty("activateDate", today.format(DATE));
                record.addProperty("endDate", today.plusWeeks(btf(server).getAsJsonObject("program").get("weeks").getAsLong()).format(DATE));
                record.addProperty("visitCount", 0);
                record.add("medications", new JsonArray());
                enrolments.add(index, record);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("isEnrolled", enrolled);
            return MemberServer.Reply.ok(Login.wrap("BeTobaccoFreeEnrollmentResponse", answer));
        });

        // statusFlag: 1 not enrolled, 2 in the program, 3 program over and survey due, 4 quit, 5 did not.
        server.route("GET", "btf/member/{x}/{x}", request -> {
            own(server, request, request.path(1));
            JsonObject record = enrolments(server, request.path(1)).getAsJsonObject(request.path(2));
            JsonObject program = btf(server).getAsJsonObject("program");
            JsonObject answer = new JsonObject();
            if (record == null) {
                answer.addProperty("statusFlag", 1);
            } else {
                JsonObject survey = record.getAsJsonObject("survey");
                boolean over = LocalDate.parse(record.get("endDate").getAsString(), DATE).isBefore(LocalDate.now());
                answer.addProperty("statusFlag", survey != null ? (survey.get("didYouQuit").getAsString().equals("Y") ? 4 : 5) : over ? 3 : 2);
                answer.add("quitLineNumber", program.get("quitLineNumber"));
                JsonObject dates = new JsonObject();
                for (String name : new String[] {"startDate", "activateDate", "endDate"}) {
                    dates.add(name, record.get(name));
                }
                JsonArray list = new JsonArray();
                list.add(dates);
                answer.add("dates", list);
                answer.add("providerName", record.get("providerName"));
                answer.add("visitCount", record.get("visitCount"));
                answer.add("medications", record.get("medications"));
                answer.add("benifitsPdfs", urls(server, program.getAsJsonArray("benefitsPdfs")));
                answer.add("medicationsPdf", urls(server, program.getAsJsonArray("medicationsPdfs")));
            }
            return MemberServer.Reply.ok(Login.wrap("BeTobaccoFreeServiceResponse", Login.wrap("BeTobaccoFreeSubscriber", answer)));
        });

        server.route("POST", "btf/survey", request -> {
            JsonObject survey = request.body.getAsJsonObject("BTFSurvey");
            own(server, request, survey.get("subscriberId").getAsString());
            JsonObject record = enrolments(server, survey.get("subscriberId").getAsString()).getAsJsonObject(survey.get("memberNumber").getAsString());
            if (record == null) {
                throw new MemberServer.HttpError(400, MemberServer.error("This member is not enrolled in Be Tobacco Free."));
            }
            record.add("survey", survey);
            JsonObject answer = new JsonObject();
            answer.addProperty("successful", true);
            return MemberServer.Reply.ok(Login.wrap("BTFSurveyResponse", answer));
        });
    }

    // Walk to Run

    private static void registerWalkToRun(MemberServer server) {
        // The member that each logged-in account last named in enrolling or in a workout; the
        // content and the survey name none and are that member's.
        Map<JsonObject, String> current = new IdentityHashMap<>();

        server.route("GET", "wellnessProgram/fetchWaiver", request -> {
            server.member(request);
            JsonObject answer = new JsonObject();
            answer.addProperty("url", server.url() + server.data.getAsJsonObject("wtr").get("waiver").getAsString());
            return MemberServer.Reply.ok(Login.wrap("fetchWellnessProgramWaiverResponse", answer));
        });

        server.route("GET", "wellnessProgram/acknowledgeWaiver/{x}", request -> {
            own(server, request, request.path(1));
            wtr(server, request.path(1)).addProperty("waiverSubmitted", true);
            return successful("acknowledgeWellnessProgramWaiverResponse", true);
        });

        // Enrols one member of the account; the waiver must have been acknowledged first.
        server.route("GET", "wellnessProgram/enroll/{x}/WTR", request -> {
            JsonObject member = server.member(request);
            String memberId = MemberServer.memberId(member);
            current.put(member, request.path(1));
            JsonObject progress = wtr(server, memberId);
            boolean enrolled = Login.flag(progress, "waiverSubmitted") && eligible(server, memberId, request.path(1)).contains(new JsonPrimitive("WTR"));
            if (enrolled && !Login.array(progress, "enrolled").contains(new JsonPrimitive(request.path(1)))) {
                Login.array(progress, "enrolled").add(request.path(1));
            }
            return successful("enrollInWellnessProgramResponse", enrolled);
        });

        // The weeks open so far: each week once every workout of the week before is done.
        server.route("GET", "wellnessProgram/fetchContent/WTR", request -> {
            JsonObject wtr = server.data.getAsJsonObject("wtr");
            JsonObject member = server.member(request);
            String index = current(current, member);
            JsonObject progress = wtr(server, MemberServer.memberId(member));
            JsonArray done = Login.array(members(progress, "completed"), index);
            boolean enrolled = Login.array(progress, "enrolled").contains(new JsonPrimitive(index));
            JsonArray iterations = new JsonArray();
            boolean open = enrolled;
            for (JsonElement element : wtr.getAsJsonArray("weeks")) {
                if (!open) {
                    break;
                }
                JsonObject week = element.getAsJsonObject();
                JsonArray workouts = new JsonArray();
                open = true;
                for (JsonElement w : week.getAsJsonArray("workouts")) {
                    JsonObject workout = w.getAsJsonObject();
                    JsonArray tasks = new JsonArray();
                    for (JsonElement t : workout.getAsJsonArray("tasks")) {
                        JsonObject duration = new JsonObject();
                        duration.add("value", t.getAsJsonObject().get("minutes"));
                        duration.add("description", t.getAsJsonObject().get("description"));
                        JsonObject task = new JsonObject();
                        task.add("title", t.getAsJsonObject().get("title"));
                        task.add("duration", duration);
                        tasks.add(Login.wrap("WorkoutTask", task));
                    }
                    boolean completed = done.contains(new JsonPrimitive(week.get("id").getAsString() + "/" + workout.get("id").getAsString()));
                    open &= completed;
                    JsonObject out = new JsonObject();
                    out.add("id", workout.get("id"));
                    out.add("title", workout.get("title"));
                    out.addProperty("completed", completed);
                    out.add("workoutTasks", tasks);
                    workouts.add(Login.wrap("WellnessProgramWorkout", out));
                }
                JsonObject iteration = new JsonObject();
                iteration.add("id", week.get("id"));
                iteration.add("title", week.get("title"));
                iteration.addProperty("learnUrl", server.url() + week.get("learn").getAsString());
                iteration.addProperty("resourcesUrl", server.url() + week.get("resources").getAsString());
                iteration.addProperty("current", !open);
                iteration.addProperty("enabled", true);
                iteration.add("wellnessProgramWorkouts", workouts);
                iterations.add(Login.wrap("WellnessProgramIteration", iteration));
            }
            boolean surveyCompleted = members(progress, "survey").has(index);
            JsonObject program = new JsonObject();
            program.addProperty("programId", "WTR");
            program.addProperty("title", "Walk to Run");
            program.addProperty("enrolled", enrolled);
            program.addProperty("needSurvey", enrolled && open && !surveyCompleted);
            program.addProperty("surveyCompleted", surveyCompleted);
            program.add("iterations", iterations);
            return MemberServer.Reply.ok(Login.wrap("fetchWellnessProgramContentResponse", Login.wrap("wellnessProgram", program)));
        });

        server.route("GET", "wellnessProgram/acknowledgeActivity/{x}/WTR/{x}/{x}", request -> {
            JsonObject member = server.member(request);
            current.put(member, request.path(1));
            JsonObject progress = wtr(server, MemberServer.memberId(member));
            boolean known = false;
            for (JsonElement week : server.data.getAsJsonObject("wtr").getAsJsonArray("weeks")) {
                for (JsonElement workout : week.getAsJsonObject().getAsJsonArray("workouts")) {
                    known |= week.getAsJsonObject().get("id").getAsString().equals(request.path(2)) && workout.getAsJsonObject().get("id").getAsString().equals(request.path(3));
                }
            }
            boolean acknowledged = known && Login.array(progress, "enrolled").contains(new JsonPrimitive(request.path(1)));
            JsonPrimitive key = new JsonPrimitive(request.path(2) + "/" + request.path(3));
            if (acknowledged && !Login.array(members(progress, "completed"), request.path(1)).contains(key)) {
                Login.array(members(progress, "completed"), request.path(1)).add(key);
            }
            return successful("acknowledgeWellnessProgramActivityResponse", acknowledged);
        });

        server.route("GET", "wellnessProgram/surveyQuestions", request -> {
            server.member(request);
            return MemberServer.Reply.ok(Login.wrap("surveyQuestionsData", Login.wrap("surveyQuestions", server.data.getAsJsonObject("wtr").get("survey"))));
        });

        // Every required question needs an answer; the answers are kept with the member's progress.
        server.route("POST", "wellnessProgram/survey", request -> {
            JsonObject member = server.member(request);
            JsonObject progress = wtr(server, MemberServer.memberId(member));
            JsonArray answers = request.body.getAsJsonObject("WTRSurveyRequest").getAsJsonArray("surveyQuestionData");
            for (JsonElement q : server.data.getAsJsonObject("wtr").getAsJsonArray("survey")) {
                JsonObject question = q.getAsJsonObject();
                boolean answered = false;
                for (JsonElement a : answers) {
                    answered |= a.getAsJsonObject().get("questionId").equals(question.get("questionId")) && a.getAsJsonObject().getAsJsonArray("surveyOptionData").size() > 0;
                }
                if (question.get("required").getAsBoolean() && !answered) {
                    throw new MemberServer.HttpError(400, MemberServer.error("Please answer: " + question.get("questionTitle").getAsString()));
                }
            }
            members(progress, "survey").add(current(current, member), answers);
            return successful("WTRSurveyResponse", true);
        });
    }

    // Helpers

    /** The session's member, who must own the account named in the path. */
    private static JsonObject own(MemberServer server, MemberServer.Request request, String memberId) throws MemberServer.HttpError {
        JsonObject member = server.member(request);
        if (!MemberServer.memberId(member).equals(memberId)) {
            throw new MemberServer.HttpError(403, MemberServer.error("Not your account"));
        }
        return member;
    }

    /** The programs that the hub's data (the healthyYou part, Wellness.java's) offers a member. */
    private static JsonArray eligible(MemberServer server, String memberId, String index) {
        JsonArray ids = new JsonArray();
        JsonObject account = server.data.getAsJsonObject("healthyYou").getAsJsonObject(memberId);
        if (account != null && account.getAsJsonObject("members").has(index)) {
            for (JsonElement program : account.getAsJsonObject("members").getAsJsonObject(index).getAsJsonArray("programs")) {
                ids.add(program.getAsJsonObject().get("id"));
            }
        }
        return ids;
    }

    /** Sets a hub entry's enrolled flag for BTF and WTR from their records; other programs keep the data's. */
    static void markEnrolled(MemberServer server, String memberId, String index, JsonObject program) {
        String id = program.get("id").getAsString();
        if (id.equals("BTF")) {
            program.addProperty("enrolled", enrolments(server, memberId).has(index));
        } else if (id.equals("WTR")) {
            program.addProperty("enrolled", Login.array(wtr(server, memberId), "enrolled").contains(new JsonPrimitive(index)));
        }
    }

    static boolean waiverSubmitted(MemberServer server, String memberId) {
        return Login.flag(wtr(server, memberId), "waiverSubmitted");
    }

    private static JsonObject btf(MemberServer server) {
        return server.data.getAsJsonObject("btf");
    }

    private static JsonObject enrolments(MemberServer server, String memberId) {
        JsonObject all = btf(server).getAsJsonObject("enrolments");
        if (!all.has(memberId)) {
            all.add(memberId, new JsonObject());
        }
        return all.getAsJsonObject(memberId);
    }

    private static JsonObject provider(MemberServer server, String providerId) {
        for (JsonElement provider : server.data.getAsJsonArray("providers")) {
            if (provider.getAsJsonObject().get("providerId").getAsString().equals(providerId)) {
                return provider.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * An account's Walk to Run progress: the waiver (the app signs it for the account), the enrolled
     * members, and each member's workouts done and survey by index.
     */
    private static JsonObject wtr(MemberServer server, String memberId) {
        JsonObject all = server.data.getAsJsonObject("wtr").getAsJsonObject("progress");
        if (!all.has(memberId)) {
            all.add(memberId, new JsonObject());
        }
        return all.getAsJsonObject(memberId);
    }

    /** A part of the progress that is kept per member, by index. */
    private static JsonObject members(JsonObject progress, String name) {
        if (!progress.has(name)) {
            progress.add(name, new JsonObject());
        }
        return progress.getAsJsonObject(name);
    }

    /** The member last named by the logged-in account, else the one who logged in. */
    private static String current(Map<JsonObject, String> current, JsonObject member) {
        return current.getOrDefault(member, Login.flag(member, "dependentAccount")
                ? MemberServer.subscriberOf(member).getAsJsonArray("dependents").get(0).getAsJsonObject().get("index").getAsString() : "00");
    }

    private static MemberServer.Reply successful(String name, boolean value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("successful", value);
        return MemberServer.Reply.ok(Login.wrap(name, answer));
    }

    private static JsonArray urls(MemberServer server, JsonArray paths) {
        JsonArray urls = new JsonArray();
        for (JsonElement path : paths) {
            urls.add(server.url() + path.getAsString());
        }
        return urls;
    }

}
