package memberservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Find care: the provider directory (providers, their specialties, Blue Specialty locations), the
 * pharmacy directory and the drug list with its alternatives and copays (the information sheets
 * are Claims.java's). Each
 * search keeps the records of the data file that match every filter the request fills in.
 */
final class Search {
    /** A pharmacy search near a place carries no distance; this is the one the server uses. */
    private static final double PHARMACY_MILES = 10;

    private Search() {
    }

    static void register(MemberServer server) {
        server.route("GET", "search/providerSpecialityTypes/client", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement item : server.data.getAsJsonObject("providerSpecialties").getAsJsonArray(request.query.get("specialitiesFor"))) {
                JsonObject specialty = item.getAsJsonObject();
                if (has(specialty.getAsJsonArray("clientTypes"), request.query.get("type"))) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("identity", specialty.get("identity").getAsString());
                    entry.addProperty("value", specialty.get("value").getAsString());
                    list.add(Login.wrap("TextIdentityPicklistItem", entry));
                }
            }
            return MemberServer.Reply.ok(Login.wrap("providerSpecialtiesResult", Login.wrap("TextIdentityPicklist", list)));
        });

        server.route("GET", "search/providersFor/speciality", request -> {
            Map<String, String> q = request.query;
            JsonArray providers = new JsonArray();
            Map<String, JsonObject> locations = new LinkedHashMap<>();
            for (JsonElement item : server.data.getAsJsonArray("providers")) {
                JsonObject provider = item.getAsJsonObject();
                JsonObject address = provider.getAsJsonObject("address");
                String specialty = q.getOrDefault("specialityType", "");
                if (!has(provider.getAsJsonArray("types"), q.get("provdrNumber"))
                        || !given(q, "providerLastName", provider.get("name").getAsString().toUpperCase().startsWith(q.get("providerLastName").toUpperCase()))
                        || !given(q, "city", address.get("city").getAsString().equalsIgnoreCase(q.get("city")))
                        || !near(server, q, provider, address.get("zip").getAsString())
                        || !(specialty.isEmpty() || specialty.equals(provider.get("specialtyId").getAsString())
                        || specialty.equalsIgnoreCase(provider.get("specialty").getAsString()))) {
                    continue;
                }
                if ("14".equals(q.get("provdrNumber"))) {
                    // Blue Specialty answers by location, each with the physicians who work there.
                    JsonObject location = locations.get(address.get("locationName").getAsString());
                    if (location == null) {
                        location = new JsonObject();
                        location.addProperty("locationName", address.get("locationName").getAsString());
                        location.addProperty("addressLine1", address.get("addressLineOne").getAsString());
                        location.addProperty("city", address.get("city").getAsString());
                        location.addProperty("state", address.get("state").getAsString());
                        location.addProperty("zip", address.get("zip").getAsString());
                        location.addProperty("phone", provider.get("telephone").getAsString());
                        location.add("providerNames", new JsonArray());
                        locations.put(address.get("locationName").getAsString(), location);
                    }
                    location.getAsJsonArray("providerNames").add(provider.get("name").getAsString());
                } else {
                    providers.add(Login.wrap("provider", provider));
                }
            }
            JsonObject result = new JsonObject();
            if ("14".equals(q.get("provdrNumber"))) {
                JsonArray list = new JsonArray();
                locations.values().forEach(location -> list.add(Login.wrap("location", location)));
                result.add("providerLocations", list);
            } else {
                result.add("providers", providers);
            }
            return MemberServer.Reply.ok(Login.wrap("providerSearchResult", result));
        });

        server.route("GET", "search/pharmacy/address", request -> pharmacies(server, request.query));
        server.route("GET", "search/pharmacy/coordinate", request -> pharmacies(server, request.query));

        server.route("GET", "subscriber/{x}/cat14Availability", request -> {
            member(server, request);
            List<String> names = new ArrayList<>();
            for (JsonElement item : server.data.getAsJsonArray("drugs")) {
                String name = item.getAsJsonObject().get("name").getAsString();
                if (name.toLowerCase().startsWith(request.query.get("partialDrugName").toLowerCase())) {
                    names.add(name);
                }
            }
            Collections.sort(names);
            JsonArray matches = new JsonArray();
            for (String name : names) {
                JsonObject match = new JsonObject();
                match.addProperty("medication", name);
                matches.add(match);
            }
            return MemberServer.Reply.ok(Login.wrap("cat14AvailabilitySearchResult", Login.wrap("matches", matches)));
        });

        server.route("GET", "subscriber/{x}/cat14AlternativesSearch", request ->
                alternatives(server, request, "cat14", "cat14AlternativesSearchResult", "cat14Alternatives", "categoryAlternative"));
        server.route("GET", "subscriber/{x}/rx90alternate", request ->
                alternatives(server, request, "rx90", "rx90AlternativeSearchResult", "rx90DayAlternatives", "rxCategoryAlternative"));
    }

    private static boolean has(JsonArray values, String value) {
        for (JsonElement element : values) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** A filter holds when the request leaves its value empty, or when the record matches it. */
    private static boolean given(Map<String, String> q, String name, boolean matches) {
        return q.getOrDefault(name, "").isEmpty() || matches;
    }

    /**
     * The place filter: the zip itself, or within the distance of the zip's centre or of the
     * latitude and longitude sent.
     */
    private static boolean near(MemberServer server, Map<String, String> q, JsonObject record, String zip) {
        double miles = q.getOrDefault("distance", "").isEmpty() ? 0 : Double.parseDouble(q.get("distance"));
        if (!q.getOrDefault("zip", "").isEmpty()) {
            JsonArray centre = server.data.getAsJsonObject("zipCodes").getAsJsonArray(q.get("zip"));
            return zip.equals(q.get("zip")) || centre != null && miles(centre.get(0).getAsDouble(), centre.get(1).getAsDouble(), record) <= miles;
        }
        if (!q.getOrDefault("latitude", "").isEmpty()) {
            return miles(Double.parseDouble(q.get("latitude")), Double.parseDouble(q.get("longitude")), record) <= miles;
        }
        return true;
    }

    private static double miles(double latitude, double longitude, JsonObject record) {
        double dLat = Math.toRadians(record.get("latitude").getAsDouble() - latitude);
        double dLon = Math.toRadians(record.get("longitude").getAsDouble() - longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(latitude))
                * Math.cos(Math.toRadians(record.get("latitude").getAsDouble())) * Math.pow(Math.sin(dLon / 2), 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(a));
    }

    private static MemberServer.Reply pharmacies(MemberServer server, Map<String, String> q) {
        JsonArray pharmacies = new JsonArray();
        for (JsonElement item : server.data.getAsJsonArray("pharmacies")) {
            JsonObject pharmacy = item.getAsJsonObject();
            JsonObject address = pharmacy.getAsJsonObject("address");
            if (given(q, "zip", address.get("zip").getAsString().equals(q.get("zip")))
                    && given(q, "city", address.get("city").getAsString().equalsIgnoreCase(q.get("city")))
                    && given(q, "state", address.get("state").getAsString().equalsIgnoreCase(q.get("state")))
                    && (q.getOrDefault("latitude", "").isEmpty() || miles(Double.parseDouble(q.get("latitude")), Double.parseDouble(q.get("longitude")), pharmacy) <= PHARMACY_MILES)
                    && (!"true".equals(q.get("limitTo24Hour")) || pharmacy.get("is24Hour").getAsBoolean())
                    && (!"true".equals(q.get("limitTo90Day")) || pharmacy.get("isRx90").getAsBoolean())) {
                pharmacies.add(Login.wrap("pharmacy", pharmacy));
            }
        }
        return MemberServer.Reply.ok(Login.wrap("pharmacySearchResult", Login.wrap("pharmacies", pharmacies)));
    }

    /**
     * The drugs of the named drug's class (the first six characters of its code) in the four
     * formulary categories, with the member's copay for each category. The 90-day list keeps only
     * the drugs that can be filled for 90 days.
     */
    private static MemberServer.Reply alternatives(MemberServer server, MemberServer.Request request, String list,
                                                   String resultName, String alternativesName, String copayName) throws MemberServer.HttpError {
        JsonObject member = member(server, request);
        String drugClass = null;
        boolean archimedes = false;
        for (JsonElement item : server.data.getAsJsonArray("drugs")) {
            JsonObject drug = item.getAsJsonObject();
            if (drug.get("name").getAsString().equalsIgnoreCase(request.query.get("specificDrugName"))) {
                drugClass = drug.get("gpi").getAsString().substring(0, 6);
                archimedes = Login.flag(drug, "archimedes");
            }
        }
        JsonArray formulary = new JsonArray();
        for (JsonElement item : server.data.getAsJsonArray("drugs")) {
            JsonObject drug = item.getAsJsonObject();
            if (drugClass != null && drug.get("gpi").getAsString().startsWith(drugClass) && (list.equals("cat14") || Login.flag(drug, "rx90"))) {
                JsonObject entry = new JsonObject();
                entry.add("category", drug.get("category"));
                entry.add("m_Description", drug.get("name"));
                entry.add("m_Gpi", drug.get("gpi"));
                entry.add("m_QuantityDays", drug.get("quantityDays"));
                entry.add("m_QuantityLimit", drug.get("quantityLimit"));
                entry.add("m_MinAge", drug.get("minAge"));
                entry.add("m_MaxAge", drug.get("maxAge"));
                formulary.add(entry);
            }
        }
        JsonArray copays = new JsonArray();
        JsonObject plan = server.data.getAsJsonObject("rxCopays").getAsJsonObject(MemberServer.subscriberOf(member).get("memberId").getAsString());
        if (plan != null) {
            for (JsonElement copay : plan.getAsJsonArray(list)) {
                copays.add(Login.wrap(copayName, copay));
            }
        }
        JsonObject alternatives = new JsonObject();
        alternatives.add("drugFormularyList", formulary);
        alternatives.add("rxCategoryAlternatives", copays);
        JsonObject result = new JsonObject();
        result.addProperty("sfEmployee", Login.flag(MemberServer.subscriberOf(member), "selfFunded"));
        result.addProperty("archmedDrug", archimedes);
        result.add(alternativesName, alternatives);
        return MemberServer.Reply.ok(Login.wrap(resultName, result));
    }

    /** The member of the session, who must be the one the path names. */
    private static JsonObject member(MemberServer server, MemberServer.Request request) throws MemberServer.HttpError {
        JsonObject member = server.member(request);
        if (!MemberServer.subscriberOf(member).get("memberId").getAsString().equals(request.path(1))) {
            throw new MemberServer.HttpError(403, MemberServer.error("Not this member's records"));
        }
        return member;
    }
}
