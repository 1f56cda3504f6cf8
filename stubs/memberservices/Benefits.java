package memberservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A member's benefits (the family's plan from the data's "benefits" part, with deductibles and
 * out-of-pocket spent summed from the claims).
 */
final class Benefits {
    private Benefits() {
    }

    static void register(MemberServer server) {
        server.route("GET", "subscriber/{x}/{x}/benefits", request -> {
            JsonObject owner = server.member(request);
            String memberId = Claims.ownId(owner, request);
            person(owner, request.path(2));
            JsonObject plan = server.data.getAsJsonObject("benefits").getAsJsonObject(memberId);
            if (plan == null) {
                throw new MemberServer.HttpError(404, MemberServer.error("No benefits on file"));
            }
            JsonObject member = new JsonObject();
            member.addProperty("deltaDentalCovered", plan.get("deltaDentalCovered").getAsBoolean());
            JsonObject rxCopay = new JsonObject();
            rxCopay.addProperty("hasBenefit", plan.getAsJsonArray("rxCopays").size() > 0);
            member.add("benefitAvailabilities", Login.wrap("rxCopay", rxCopay));
            JsonArray rxCopays = new JsonArray();
            for (JsonElement copay : plan.getAsJsonArray("rxCopays")) {
                rxCopays.add(Login.wrap("RxCopayCategory", copay));
            }
            member.add("rxCopays", rxCopays);
            JsonObject medical = new JsonObject();
            medical.add("primaryCareCopay", plan.get("primaryCareCopay"));
            medical.add("specialistCopay", plan.get("specialistCopay"));
            member.add("medicalBenefits", medical);
            member.add("memberMedicalBenefits", Login.wrap("coinsurance", plan.get("coinsurance")));
            for (String kind : new String[]{"annualMedicalAccumulators", "dentalAccumulators", "lifetimeMedicalAccumulators"}) {
                JsonArray accumulators = new JsonArray();
                for (JsonElement definition : plan.getAsJsonArray(kind)) {
                    accumulators.add(Login.wrap("Accumulator", accumulator(server, owner, request.path(2), definition.getAsJsonObject())));
                }
                member.add(kind, accumulators);
            }
            return MemberServer.Reply.ok(Login.wrap("memberRequestResponse", Login.wrap("BlueMember", member)));
        });

    }

    /** An accumulator as the plan defines it; what it "adds" up is summed from the claims (the family's or the member's). */
    private static JsonObject accumulator(MemberServer server, JsonObject owner, String index, JsonObject definition) {
        JsonObject accumulator = copy(definition, "description", "weight", "limitAmount");
        String memberId = MemberServer.subscriberOf(owner).get("memberId").getAsString();
        BigDecimal spent = BigDecimal.ZERO;
        if (definition.has("adds") && !definition.get("adds").isJsonNull()) {
            boolean deductible = definition.get("adds").getAsString().equals("deductible");
            List<String> family = new ArrayList<>(List.of("00"));
            for (JsonElement dependent : MemberServer.subscriberOf(owner).getAsJsonArray("dependents")) {
                family.add(dependent.getAsJsonObject().get("index").getAsString());
            }
            for (String each : family) {
                if (definition.get("family").getAsBoolean() || each.equals(index)) {
                    for (JsonElement claim : Claims.healthClaims(server, memberId, each)) {
                        spent = spent.add(deductible ? amount(claim, "totalDeductibleAmount") : Claims.youOwe(claim.getAsJsonObject()));
                    }
                    for (JsonElement claim : Claims.rxClaims(server, memberId, each)) {
                        spent = spent.add(deductible ? amount(claim, "deductibleAmount") : Claims.rxYouOwe(claim.getAsJsonObject()));
                    }
                }
            }
        }
        accumulator.addProperty("currentAmount", spent);
        return accumulator;
    }

    /** The subscriber ("00") or the dependent with this index. */
    static JsonObject person(JsonObject member, String index) throws MemberServer.HttpError {
        JsonObject subscriber = MemberServer.subscriberOf(member);
        if (index.equals("00")) {
            return subscriber;
        }
        for (JsonElement dependent : subscriber.getAsJsonArray("dependents")) {
            if (dependent.getAsJsonObject().get("index").getAsString().equals(index)) {
                return dependent.getAsJsonObject();
            }
        }
        throw new MemberServer.HttpError(404, MemberServer.error("No member " + index));
    }

    static BigDecimal amount(JsonElement owner, String field) {
        return owner.getAsJsonObject().get(field).getAsBigDecimal();
    }

    static JsonObject copy(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String field : fields) {
            to.add(field, from.get(field));
        }
        return to;
    }
}
