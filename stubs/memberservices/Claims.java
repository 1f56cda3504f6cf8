package memberservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Claims: a member's health and Rx claims (the data's "claims" part, by member id and index) with
 * what the plan paid and what the member owes worked out from the amounts, the Rx summary,
 * lower-cost alternatives and drug monographs, the EOB as a PDF or a web page, and rating the
 * provider of a claim (the rating is kept on the claim, so later reads show it).
 */
final class Claims {
    private Claims() {
    }

    static void register(MemberServer server) {
        // subscriber/{id}/{index}: one route per index on file, so other subscriber/{id}/{word} paths stay free.
        TreeSet<String> indexes = new TreeSet<>(List.of("00"));
        for (JsonElement member : server.members()) {
            for (JsonElement dependent : MemberServer.subscriberOf(member.getAsJsonObject()).getAsJsonArray("dependents")) {
                indexes.add(dependent.getAsJsonObject().get("index").getAsString());
            }
        }
        Map<String, String[]> webEobs = new HashMap<>();
        for (String index : indexes) {
            server.route("GET", "subscriber/{x}/" + index, request -> {
                JsonObject owner = server.member(request);
                String memberId = ownId(owner, request);
                Benefits.person(owner, index);
                JsonObject record = record(server, memberId, index);
                boolean webEob = record.has("showWebEOBPage") && record.get("showWebEOBPage").getAsBoolean();
                JsonArray claims = new JsonArray();
                for (JsonElement stored : healthClaims(server, memberId, index)) {
                    JsonObject claim = stored.getAsJsonObject().deepCopy();
                    claim.addProperty("groupId", MemberServer.subscriberOf(owner).get("groupId").getAsString());
                    claim.addProperty("subscriberAmount", youOwe(claim));
                    claim.addProperty("totalBenefitAmount", Benefits.amount(claim, "allowedAmount").subtract(youOwe(claim)));
                    String key = server.newToken();
                    if (webEob) {
                        webEobs.put(key, new String[]{memberId, index, claim.get("documentControlNumber").getAsString()});
                    }
                    claim.addProperty("webClaimEOBUrl", webEob ? server.url() + "webEOB?key=" + key : "");
                    claims.add(Login.wrap("claim", claim));
                }
                JsonArray rxClaims = new JsonArray();
                JsonObject summary = new JsonObject();
                String[][] sums = {{"pharmacyChargeAmount", "drugCostAmount"}, {"allowedAmount", "allowedAmount"}, {"deductibleAmount", "deductibleAmount"},
                        {"copayAmount", "copayAmount"}, {"totalBenefitsPaidAmount", "totalBenefitAmount"}, {"subscriberAmount", "subscriberAmount"}};
                for (String[] sum : sums) {
                    summary.addProperty(sum[0], BigDecimal.ZERO);
                }
                for (JsonElement stored : rxClaims(server, memberId, index)) {
                    JsonObject claim = stored.getAsJsonObject().deepCopy();
                    claim.addProperty("subscriberAmount", rxYouOwe(claim));
                    claim.addProperty("totalBenefitAmount", Benefits.amount(claim, "allowedAmount").subtract(rxYouOwe(claim)));
                    List<JsonObject> cheaper = alternatives(server, claim.get("gpi6").getAsString(), category(claim.get("drugCategory").getAsString()));
                    claim.addProperty("lowCostDrugAvailable", !cheaper.isEmpty());
                    JsonObject lowerCost = new JsonObject();
                    if (!cheaper.isEmpty()) {
                        lowerCost = Benefits.copy(cheaper.get(0), "category", "gpi6", "ndc");
                        lowerCost.add("name", cheaper.get(0).get("drugName"));
                    }
                    claim.add("lowerCostDrug", lowerCost);
                    for (String[] sum : sums) {
                        summary.addProperty(sum[0], Benefits.amount(summary, sum[0]).add(Benefits.amount(claim, sum[1])));
                    }
                    rxClaims.add(Login.wrap("rxClaim", claim));
                }
                JsonObject member = new JsonObject();
                member.addProperty("showWebEOBPage", webEob);
                member.add("claims", claims);
                member.add("rxClaims", rxClaims);
                member.add("rxClaimsSummary", Login.wrap("RxClaimsSummary", summary));
                return MemberServer.Reply.ok(Login.wrap("memberRequestResponse", Login.wrap("BlueMember", member)));
            });
        }

        server.route("POST", "subscriber/{x}/alternateDrugs", request -> {
            JsonObject owner = server.member(request);
            String memberId = ownId(owner, request);
            JsonObject result = new JsonObject();
            for (JsonElement copay : server.data.getAsJsonObject("benefits").getAsJsonObject(memberId).getAsJsonArray("rxCopays")) {
                String category = copay.getAsJsonObject().get("category").getAsString();
                result.add("copayCategory" + category(category), copay.getAsJsonObject().get("network"));
            }
            JsonArray drugs = new JsonArray();
            for (JsonObject drug : alternatives(server, request.body.get("gpi6").getAsString(), category(request.body.get("category").getAsString()))) {
                JsonObject alternate = Benefits.copy(drug, "drugName", "gpi6");
                alternate.addProperty("category", drug.get("category").getAsString());
                drugs.add(Login.wrap("alternateDrugs", alternate));
            }
            result.add("alternateDrugs", drugs);
            return MemberServer.Reply.ok(Login.wrap("alternateDrugResult", result));
        });

        server.route("POST", "subscriber/{x}/pdfMonogram/android", request -> {
            ownId(server.member(request), request);
            JsonElement texts = server.data.getAsJsonObject("drugMonograms").get(request.body.get("drugName").getAsString());
            JsonArray list = new JsonArray();
            for (JsonElement text : texts == null ? new JsonArray() : texts.getAsJsonArray()) {
                list.add(Login.wrap("PdfAndroidList", Login.wrap("text", text)));
            }
            return MemberServer.Reply.ok(Login.wrap("PdfAndroidList", list));
        });

        // The EOB's address; the app then fetches it from the WebFocus host (here, /eob/).
        server.route("POST", "subscriber/{x}/fetchEOBPdf", request -> {
            JsonObject owner = server.member(request);
            String memberId = MemberServer.subscriberOf(owner).get("memberId").getAsString();
            String dcn = request.body.getAsJsonObject("fetchEOBPdfUrlRequest").get("dcn").getAsString();
            JsonObject claim = claim(server, memberId, request.path(1), dcn);
            if (claim.has("eobAvailable") && !claim.get("eobAvailable").getAsBoolean()) {
                throw new MemberServer.HttpError(404, MemberServer.error("The EOB for this claim is not ready yet."));
            }
            return MemberServer.Reply.ok(Login.wrap("response", Login.wrap("pdfUrl", new JsonPrimitive(server.url() + "eob/" + dcn + ".pdf"))));
        });

        server.route("GET", "/eob/{x}", request -> {
            JsonObject owner = server.member(request);
            String dcn = request.path(1).replaceFirst("\\.pdf$", "");
            for (String index : indexes) {
                for (JsonElement claim : healthClaims(server, MemberServer.subscriberOf(owner).get("memberId").getAsString(), index)) {
                    if (claim.getAsJsonObject().get("documentControlNumber").getAsString().equals(dcn)) {
                        return new MemberServer.Reply(200, "application/pdf", pdf(eob(owner, index, claim.getAsJsonObject())));
                    }
                }
            }
            throw new MemberServer.HttpError(404, MemberServer.error("No such EOB"));
        });

        server.route("GET", "/webEOB", request -> {
            String[] which = webEobs.get(request.query.get("key"));
            if (which == null) {
                throw new MemberServer.HttpError(404, MemberServer.error("No such EOB"));
            }
            StringBuilder page = new StringBuilder("<html><body>");
            for (String line : eob(server.memberById(which[0]), which[1], claim(server, which[0], which[1], which[2]))) {
                page.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
            }
            return new MemberServer.Reply(200, "text/html", page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });

        // Rates the provider on the member's claims from that provider that still ask for a rating.
        server.route("POST", "subscriber/{x}/rateProvider", request -> {
            JsonObject owner = server.member(request);
            String memberId = ownId(owner, request);
            BigDecimal overall;
            try {
                overall = new BigDecimal(request.body.get("q1").getAsString());
            } catch (NumberFormatException e) {
                overall = BigDecimal.ZERO;
            }
            if (overall.signum() <= 0 || overall.compareTo(BigDecimal.valueOf(5)) > 0) {
                throw new MemberServer.HttpError(400, MemberServer.error("Please rate the provider overall, from 1 to 5 stars."));
            }
            int rated = 0;
            for (JsonElement each : healthClaims(server, memberId, request.body.get("memberNo").getAsString())) {
                JsonObject claim = each.getAsJsonObject();
                if (claim.get("allowRating").getAsBoolean() && claim.get("providerId").getAsString().equals(request.body.get("providerId").getAsString())
                        && claim.get("providerCode").getAsString().equals(request.body.get("providerCode").getAsString())) {
                    claim.addProperty("rating", overall);
                    claim.addProperty("allowRating", false);
                    rated++;
                }
            }
            if (rated == 0) {
                throw new MemberServer.HttpError(404, MemberServer.error("There is no claim from this provider to rate."));
            }
            JsonObject rating = request.body.deepCopy();
            rating.addProperty("memberId", memberId);
            Login.array(server.data, "providerRatings").add(rating);
            JsonObject status = new JsonObject();
            status.addProperty("status", "success");
            return MemberServer.Reply.ok(Login.wrap("rateProviderResponse", status));
        });
    }

    /** The session member's id, which must be the one in the path; 403 otherwise. */
    static String ownId(JsonObject member, MemberServer.Request request) throws MemberServer.HttpError {
        String memberId = MemberServer.subscriberOf(member).get("memberId").getAsString();
        if (!memberId.equals(request.path(1))) {
            throw new MemberServer.HttpError(403, MemberServer.error("Not your member id"));
        }
        return memberId;
    }

    private static JsonObject record(MemberServer server, String memberId, String index) {
        JsonObject family = server.data.getAsJsonObject("claims").getAsJsonObject(memberId);
        JsonObject record = family == null ? null : family.getAsJsonObject(index);
        return record == null ? new JsonObject() : record;
    }

    static JsonArray healthClaims(MemberServer server, String memberId, String index) {
        JsonObject record = record(server, memberId, index);
        return record.has("claims") ? record.getAsJsonArray("claims") : new JsonArray();
    }

    static JsonArray rxClaims(MemberServer server, String memberId, String index) {
        JsonObject record = record(server, memberId, index);
        return record.has("rxClaims") ? record.getAsJsonArray("rxClaims") : new JsonArray();
    }

    private static JsonObject claim(MemberServer server, String memberId, String index, String dcn) throws MemberServer.HttpError {
        for (JsonElement claim : healthClaims(server, memberId, index)) {
            if (claim.getAsJsonObject().get("documentControlNumber").getAsString().equals(dcn)) {
                return claim.getAsJsonObject();
            }
        }
        throw new MemberServer.HttpError(404, MemberServer.error("No claim " + dcn));
    }

    /** What the member owes on a health claim: deductible, copay and coinsurance. */
    static BigDecimal youOwe(JsonObject claim) {
        return Benefits.amount(claim, "totalDeductibleAmount").add(Benefits.amount(claim, "copay")).add(Benefits.amount(claim, "coInsurance"));
    }

    static BigDecimal rxYouOwe(JsonObject claim) {
        return Benefits.amount(claim, "copayAmount").add(Benefits.amount(claim, "deductibleAmount"));
    }

    /** The number in a drug category ("Category 3" or "3"). */
    private static int category(String category) {
        return Integer.parseInt(category.replaceAll("\\D", ""));
    }

    /** Drugs of the same class (gpi6) in a lower category than the one given, lowest first. */
    private static List<JsonObject> alternatives(MemberServer server, String gpi6, int category) {
        List<JsonObject> cheaper = new ArrayList<>();
        JsonElement drugs = server.data.getAsJsonObject("alternateDrugs").get(gpi6);
        for (JsonElement drug : drugs == null ? new JsonArray() : drugs.getAsJsonArray()) {
            if (drug.getAsJsonObject().get("category").getAsInt() < category) {
                cheaper.add(drug.getAsJsonObject());
            }
        }
        cheaper.sort((a, b) -> a.get("category").getAsInt() - b.get("category").getAsInt());
        return cheaper;
    }

    private static List<String> eob(JsonObject owner, String index, JsonObject claim) throws MemberServer.HttpError {
        JsonObject person = Benefits.person(owner, index);
        String[] date = claim.get("firstDateOfService").getAsString().split("-");
        return List.of("Explanation of Benefits - this is not a bill",
                "Member: " + person.get("firstName").getAsString() + " " + person.get("lastName").getAsString()
                        + " (" + MemberServer.subscriberOf(owner).get("memberId").getAsString() + "-" + index + ")",
                "Claim number: " + claim.get("documentControlNumber").getAsString(),
                "Provider: " + claim.get("providerName").getAsString(),
                "Date of service: " + date[1] + "/" + date[2] + "/" + date[0],
                "Provider charges: " + money(Benefits.amount(claim, "totalCostAmount")),
                "Allowed amount: " + money(Benefits.amount(claim, "allowedAmount")),
                "Deductible: " + money(Benefits.amount(claim, "totalDeductibleAmount")),
                "Copay: " + money(Benefits.amount(claim, "copay")),
                "Coinsurance: " + money(Benefits.amount(claim, "coInsurance")),
                "Paid by your plan: " + money(Benefits.amount(claim, "allowedAmount").subtract(youOwe(claim))),
                "What you owe: " + money(youOwe(claim)));
    }

    private static String money(BigDecimal amount) {
        return "$" + amount.setScale(2, RoundingMode.HALF_UP);
    }

    /** A one-page PDF (1.4) that shows the lines in Helvetica: five objects, the xref table and the
     *  trailer. The EOB and the message documents are both made here. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 56 740 Td\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
