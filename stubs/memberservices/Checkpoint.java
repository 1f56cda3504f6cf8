package memberservices;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The wellness platform's member services that the other areas lack: the BlueChart audit and SSO
 * details (eligibility is Wellness's "blueChartEligible") and the Blue Wellness Checkpoint journey
 * (the chosen provider, biometrics, your health, lifestyle, completion; its provider searches are
 * Home's and Search's). A member's journey lives in the "journeyInfo" of the subscriber or
 * dependent in the data, so what is saved here is what the next login reads.
 */
final class Checkpoint {
    private static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.US);
    /** The questionnaire's biometrics and their names in the previous data, which BiometricsFragment reads. */
    private static final String[][] BIOMETRICS = {{"heightFeet", "heightInFeet"}, {"heightInches", "heightInInches"}, {"weight", "weight"},
            {"hdlCholesterol", "hdl"}, {"ldlCholesterol", "ldl"}, {"triglycerides", "triglycerides"},
            {"glucose", "bloodSugar"}, {"systolic", "systolic"}, {"diastolic", "diastolic"}, {"a1c", "a1c"}};

    private Checkpoint() {
    }

    static void register(MemberServer server) {
        // Records that the member left for the partner site, and answers as the eligibility does.
        server.route("POST", "subscriber/{x}/auditThirdPartyWebsite", request -> {
            JsonObject audit = new JsonObject();
            audit.addProperty("memberNumber", request.path(1));
            audit.addProperty("thirdPartyWebsiteCode", string(request.body.getAsJsonObject("thirdPartyWebsiteAuditRequest"), "thirdPartyWebsiteCode"));
            audit.addProperty("auditedAt", LocalDateTime.now().format(STORED));
            Login.array(object(server.data, "thirdPartyAudits"), memberId(server, request)).add(audit);
            return MemberServer.Reply.ok(Login.wrap("response", eligibility(server, request)));
        });

        // The chart's address and the session cookies for the subscriber, who must be eligible and
        // send the access token of the two-factor login.
        server.route("POST", "authenticate/fetchBlueChartSSODetails", request -> {
            JsonObject chart = section(server, "blueChart", memberId(server, request), new JsonObject()).getAsJsonObject();
            String accessToken = string(request.body.getAsJsonObject("blueChartSSODetailsRequest"), "accessToken");
            if (accessToken.isEmpty() || !eligibility(server, request).get("eligibleForBlueChart").getAsBoolean()) {
                throw new MemberServer.HttpError(403, MemberServer.error("Not eligible for BlueChart"));
            }
            JsonObject details = new JsonObject();
            details.add("blueChartUrl", chart.get("blueChartUrl"));
            details.add("domain", chart.get("domain"));
            details.add("cookies", chart.get("cookies"));
            return MemberServer.Reply.ok(Login.wrap("response", details));
        });

        // Step one: the member's chosen provider.
        server.route("POST", "wellnessJourney/healthyYouProvider", request -> {
            JsonObject journey = journey(server, request);
            JsonObject provider = request.body.getAsJsonObject("provider");
            if (journey == null || provider == null || string(provider, "fullName").isEmpty()) {
                return status("healthyYouProviderResponse", journey == null ? "No such member." : "Please select a provider.");
            }
            journey.add("providerDetails", provider);
            advance(journey, 1);
            return status("healthyYouProviderResponse", null);
        });

        // Every field that the app reads; 0 (which it shows blank) where the member has no value.
        server.route("GET", "wellnessJourney/blueWellnessJourneyPreviousBiometricData/{x}", request -> {
            JsonObject previous = object(answers(server, memberId(server, request), request.path(1)), "previousBiometrics");
            JsonObject answer = new JsonObject();
            for (String[] name : BIOMETRICS) {
                answer.add(name[1], previous.has(name[1]) ? previous.get(name[1]) : new JsonPrimitive(0));
            }
            return MemberServer.Reply.ok(Login.wrap("BWCPreviousBiometrics", answer));
        });

        // Step two: the biometrics, which become the previous data of the next checkpoint.
        server.route("POST", "wellnessJourney/submitYourBiometricsQuestionnaire", request -> {
            JsonObject journey = journey(server, request);
            if (journey == null) {
                return status("submitYourBiometricsQuestionnaireResponse", "No such member.");
            }
            JsonObject questionnaire = request.body.getAsJsonObject("questionnaire");
            JsonObject answers = answers(server, memberId(server, request), string(request.body, "memberNumber"));
            answers.add("biometrics", questionnaire);
            JsonObject previous = new JsonObject();
            for (String[] name : BIOMETRICS) {
                String value = string(questionnaire, name[0]);
                if (value.matches("[0-9]+(\\.[0-9]+)?")) {
                    previous.addProperty(name[1], new BigDecimal(value));
                }
            }
            answers.add("previousBiometrics", previous);
            advance(journey, 2);
            return status("submitYourBiometricsQuestionnaireResponse", null);
        });

        // Step three: tobacco and pregnancy.
        server.route("POST", "wellnessJourney/submitYourHealthQuestionnaire", request -> {
            JsonObject journey = journey(server, request);
            if (journey == null) {
                return status("submitYourHealthQuestionnaireResponse", "No such member.");
            }
            answers(server, memberId(server, request), string(request.body, "memberNumber")).add("yourHealth", request.body.getAsJsonObject("questionnaire"));
            advance(journey, 3);
            return status("submitYourHealthQuestionnaireResponse", null);
        });

        // Step four, which only the subscriber takes.
        server.route("POST", "wellnessJourney/lifeStyleQuestionnaire", request -> {
            JsonObject journey = journey(server, request);
            if (journey == null || !string(request.body, "memberNumber").equals("00")) {
                return status("lifeStyleQuestionnaireResponse", "The lifestyle step is for the subscriber.");
            }
            answers(server, memberId(server, request), "00").add("lifestyle", request.body.getAsJsonObject("lifeStyleQuestionnaire"));
            advance(journey, 4);
            return status("lifeStyleQuestionnaireResponse", null);
        });

        // Completes a journey whose steps are all done: four for the subscriber, three for an
        // adult dependent, two for a child.
        server.route("POST", "wellnessJourney/completeJourney", request -> {
            JsonObject journey = journey(server, request);
            if (journey == null) {
                return status("completeJourneyResponse", "No such member.");
            }
            String memberNumber = string(request.body, "memberNumber");
            JsonObject person = person(server, request, memberNumber);
            int steps = memberNumber.equals("00") ? 4 : person.get("age").getAsInt() >= 18 ? 3 : 2;
            if (stage(journey) < steps) {
                return status("completeJourneyResponse", "Please finish every step of the checkpoint first.");
            }
            journey.addProperty("completedWellnessJourney", true);
            return status("completeJourneyResponse", null);
        });
    }

    /** As Wellness's getBlueChartEligibility answers: the family is eligible when "blueChartEligible" lists it. */
    private static JsonObject eligibility(MemberServer server, MemberServer.Request request) throws MemberServer.HttpError {
        JsonObject answer = new JsonObject();
        answer.addProperty("eligibleForBlueChart", server.data.getAsJsonArray("blueChartEligible").contains(new JsonPrimitive(memberId(server, request))));
        return answer;
    }

    private static MemberServer.Reply status(String name, String failure) {
        JsonObject status = new JsonObject();
        status.addProperty("status", failure == null ? "success" : "failure");
        if (failure != null) {
            status.addProperty("statusMessage", failure);
        }
        return MemberServer.Reply.ok(Login.wrap(name, status));
    }

    private static String memberId(MemberServer server, MemberServer.Request request) throws MemberServer.HttpError {
        return MemberServer.subscriberOf(server.member(request)).get("memberId").getAsString();
    }

    /** The subscriber ("00") or the dependent with the member number; null if there is none. */
    private static JsonObject person(MemberServer server, MemberServer.Request request, String memberNumber) throws MemberServer.HttpError {
        JsonObject subscriber = MemberServer.subscriberOf(server.member(request));
        if (memberNumber.equals("00")) {
            return subscriber;
        }
        for (JsonElement dependent : subscriber.getAsJsonArray("dependents")) {
            if (string(dependent.getAsJsonObject(), "index").equals(memberNumber)) {
                return dependent.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject journey(MemberServer server, MemberServer.Request request) throws MemberServer.HttpError {
        JsonObject person = person(server, request, string(request.body, "memberNumber"));
        return person == null ? null : object(person, "journeyInfo");
    }

    private static int stage(JsonObject journey) {
        String stage = string(journey, "progressStage");
        return stage.isEmpty() ? 0 : Integer.parseInt(stage);
    }

    private static void advance(JsonObject journey, int stage) {
        if (stage(journey) < stage) {
            journey.addProperty("progressStage", Integer.toString(stage));
        }
    }

    /** What the checkpoint holds for one member number of a family. */
    private static JsonObject answers(MemberServer server, String memberId, String memberNumber) {
        return object(object(object(server.data, "wellnessCheckpoint"), memberId), memberNumber);
    }

    private static JsonElement section(MemberServer server, String name, String memberId, JsonElement none) {
        JsonObject section = server.data.getAsJsonObject(name);
        return section != null && section.has(memberId) ? section.get(memberId) : none;
    }

    private static JsonObject object(JsonObject owner, String name) {
        if (!owner.has(name) || !owner.get(name).isJsonObject()) {
            owner.add(name, new JsonObject());
        }
        return owner.getAsJsonObject(name);
    }

    private static String string(JsonObject owner, String name) {
        return owner == null || !owner.has(name) || owner.get(name).isJsonNull() ? "" : owner.get(name).getAsString();
    }
}
