package memberservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The wellness programs of the Health & Wellness hub: the hub's program list (healthyU), Be Tobacco
 * Free (provider search, enrolment, summary, survey) and Walk to Run (waiver, enrolment, content,
 * workouts, survey). Data: "wellness" (program names, who is eligible, the program pages), "btf"
 * (program facts, providers, enrolments by memberId and index) and "wtr" (weeks, survey questions,
 * each account's progress by memberId).
 */
final class Programs {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    private Programs() {
    }

    static void register(MemberServer server) {
        // The hub's program list: each member of the account with the programs they may join.
        server.route("GET", "subscriber/{x}/healthyU", request -> {
            JsonObject member = own(server, request, request.path(1));
            JsonObject subscriber = MemberServer.subscriberOf(member);
            JsonObject summary = summary(server, subscriber, "00");
            summary.addProperty("waiverSubmitted", Login.flag(wtr(server, request.path(1)), "waiverSubmitted"));
            JsonArray dependents = new JsonArray();
            for (JsonElement dependent : subscriber.getAsJsonArray("dependents")) {
                JsonObject d = dependent.getAsJsonObject();
                dependents.add(Login.wrap("HealthyYouSummaryDependent", summary(server, d, d.get("index").getAsString())));
            }
            summary.add("dependents", dependents);
            return MemberServer.Reply.ok(Login.wrap("healthyYouSummaryResponse", Login.wrap("HealthyYouSummarySubscriber", summary)));
        });

        // The hub's other cards, which their own jobs answer in full: telehealth visits ("teladocVisits")
        // and BlueChart ("blueChart"), both by memberId; a member without a record has none.
        server.route("POST", "blueWellnessPlatformServices/getTeladocVisits", request -> {
            JsonObject visits = (JsonObject) byMember(server, "teladocVisits", server.member(request));
            JsonObject answer = new JsonObject();
            answer.add("pastVisits", visits != null && visits.has("pastVisits") ? visits.get("pastVisits") : new JsonArray());
            answer.add("futureAppointments", visits != null && visits.has("futureAppointments") ? visits.get("futureAppointments") : new JsonArray());
            return MemberServer.Reply.ok(answer);
        });
        server.route("POST", "blueWellnessPlatformServices/getBlueChartEligibility", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("eligibleForBlueChart", byMember(server, "blueChart", server.member(request)) != null);
            return MemberServer.Reply.ok(Login.wrap("response", answer));
        });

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
        // In-network providers by city, zip or distance from a point, and an optional last name.
        server.route("GET", "search/providersFor/speciality", request -> {
            server.member(request);
            JsonArray found = new JsonArray();
            for (JsonElement element : btf(server).getAsJsonArray("providers")) {
                JsonObject provider = element.getAsJsonObject();
                JsonObject address = provider.getAsJsonObject("address");
                if (matches(request.query.get("city"), address.get("city").getAsString())
                        && matches(request.query.get("zip"), address.get("zip").getAsString())
                        && (blank(request.query.get("providerLastName")) || provider.get("name").getAsString().toUpperCase().startsWith(request.query.get("providerLastName").trim().toUpperCase()))
                        && (blank(request.query.get("latitude")) || miles(request, address) <= Double.parseDouble(request.query.get("distance")))) {
                    found.add(Login.wrap("provider", provider));
                }
            }
            return MemberServer.Reply.ok(Login.wrap("providerSearchResult", Login.wrap("providers", found)));
        });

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
            String memberId = memberId(server.member(request));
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
            JsonObject progress = wtr(server, memberId(server.member(request)));
            JsonArray done = Login.array(progress, "completed");
            boolean enrolled = Login.array(progress, "enrolled").size() > 0;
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
            boolean surveyCompleted = progress.has("survey");
            JsonObject program = new JsonObject();
            program.addProperty("programId", "WTR");
            program.add("title", server.data.getAsJsonObject("wellness").getAsJsonObject("programs").get("WTR"));
            program.addProperty("enrolled", enrolled);
            program.addProperty("needSurvey", enrolled && open && !surveyCompleted);
            program.addProperty("surveyCompleted", surveyCompleted);
            program.add("iterations", iterations);
            return MemberServer.Reply.ok(Login.wrap("fetchWellnessProgramContentResponse", Login.wrap("wellnessProgram", program)));
        });

        server.route("GET", "wellnessProgram/acknowledgeActivity/{x}/WTR/{x}/{x}", request -> {
            JsonObject progress = wtr(server, memberId(server.member(request)));
            boolean known = false;
            for (JsonElement week : server.data.getAsJsonObject("wtr").getAsJsonArray("weeks")) {
                for (JsonElement workout : week.getAsJsonObject().getAsJsonArray("workouts")) {
                    known |= week.getAsJsonObject().get("id").getAsString().equals(request.path(2)) && workout.getAsJsonObject().get("id").getAsString().equals(request.path(3));
                }
            }
            boolean acknowledged = known && Login.array(progress, "enrolled").contains(new JsonPrimitive(request.path(1)));
            JsonPrimitive key = new JsonPrimitive(request.path(2) + "/" + request.path(3));
            if (acknowledged && !Login.array(progress, "completed").contains(key)) {
                Login.array(progress, "completed").add(key);
            }
            return successful("acknowledgeWellnessProgramActivityResponse", acknowledged);
        });

        server.route("GET", "wellnessProgram/surveyQuestions", request -> {
            server.member(request);
            return MemberServer.Reply.ok(Login.wrap("surveyQuestionsData", Login.wrap("surveyQuestions", server.data.getAsJsonObject("wtr").get("survey"))));
        });

        // Every required question needs an answer; the answers are kept with the account's progress.
        server.route("POST", "wellnessProgram/survey", request -> {
            JsonObject progress = wtr(server, memberId(server.member(request)));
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
            progress.add("survey", answers);
            return successful("WTRSurveyResponse", true);
        });
    }

    // Helpers

    /** The session's member, who must own the account named in the path. */
    private static JsonObject own(MemberServer server, MemberServer.Request request, String memberId) throws MemberServer.HttpError {
        JsonObject member = server.member(request);
        if (!memberId(member).equals(memberId)) {
            throw new MemberServer.HttpError(403, MemberServer.error("Not your account"));
        }
        return member;
    }

    private static String memberId(JsonObject member) {
        return MemberServer.subscriberOf(member).get("memberId").getAsString();
    }

    private static JsonElement byMember(MemberServer server, String section, JsonObject member) {
        JsonObject records = server.data.getAsJsonObject(section);
        return records == null ? null : records.get(memberId(member));
    }

    private static JsonArray eligible(MemberServer server, String memberId, String index) {
        JsonObject account = server.data.getAsJsonObject("wellness").getAsJsonObject("eligible").getAsJsonObject(memberId);
        return account == null || !account.has(index) ? new JsonArray() : account.getAsJsonArray(index);
    }

    /** One member's entry of the hub: name, index and the programs they may join, enrolled or not. */
    private static JsonObject summary(MemberServer server, JsonObject person, String index) {
        String memberId = person.get("memberId").getAsString();
        JsonArray programs = new JsonArray();
        for (JsonElement id : eligible(server, memberId, index)) {
            JsonObject program = new JsonObject();
            program.add("id", id);
            program.add("title", server.data.getAsJsonObject("wellness").getAsJsonObject("programs").get(id.getAsString()));
            program.addProperty("enrolled", id.getAsString().equals("BTF") ? enrolments(server, memberId).has(index)
                    : Login.array(wtr(server, memberId), "enrolled").contains(new JsonPrimitive(index)));
            programs.add(Login.wrap("WellnessProgram", program));
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("index", index);
        summary.add("firstName", person.get("firstName"));
        summary.add("lastName", person.get("lastName"));
        summary.add("eligibleWellnessPrograms", programs);
        return summary;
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
        for (JsonElement provider : btf(server).getAsJsonArray("providers")) {
            if (provider.getAsJsonObject().get("providerId").getAsString().equals(providerId)) {
                return provider.getAsJsonObject();
            }
        }
        return null;
    }

    /** An account's Walk to Run progress: waiver, enrolled members, workouts done, survey. */
    private static JsonObject wtr(MemberServer server, String memberId) {
        JsonObject all = server.data.getAsJsonObject("wtr").getAsJsonObject("progress");
        if (!all.has(memberId)) {
            all.add(memberId, new JsonObject());
        }
        return all.getAsJsonObject(memberId);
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

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static boolean matches(String wanted, String value) {
        return blank(wanted) || wanted.trim().equalsIgnoreCase(value);
    }

    /** Great-circle miles from the request's point to the address. */
    private static double miles(MemberServer.Request request, JsonObject address) {
        double lat1 = Math.toRadians(Double.parseDouble(request.query.get("latitude")));
        double lat2 = Math.toRadians(address.get("latitude").getAsDouble());
        double dLon = Math.toRadians(address.get("longitude").getAsDouble() - Double.parseDouble(request.query.get("longitude")));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(a));
    }
}
