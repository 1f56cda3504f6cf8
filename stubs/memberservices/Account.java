package memberservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * Your info (contact details, password, e-EOB, the preferred two-factor contact: the data's
 * "twoFactor" part) and account sharing (the data's "accountSharing" part: per subscriber, a
 * record per dependent's index).
 */
final class Account {
    private Account() {
    }

    static void register(MemberServer server) {
        server.route("POST", "subscriber/{x}", request -> {
            JsonObject subscriber = MemberServer.subscriberOf(owner(server, request));
            JsonObject update = request.body.getAsJsonObject("subscriberUpdateRequest").getAsJsonObject("Subscriber");
            String email = update.get("emailAddress").getAsString();
            boolean taken = false;
            for (JsonElement member : server.members()) {
                JsonObject other = MemberServer.subscriberOf(member.getAsJsonObject());
                taken |= !other.get("memberId").equals(subscriber.get("memberId")) && other.get("emailAddress").getAsString().equalsIgnoreCase(email);
            }
            if (!taken) {
                for (String field : new String[] {"emailAddress", "mobilePhoneNumber", "phoneNumber"}) {
                    subscriber.add(field, update.get(field));
                }
            }
            return MemberServer.Reply.ok(Login.wrap("subscriberUpdateRequestResult", succeeded(!taken)));
        });

        server.route("POST", "subscriber/{x}/passwordChange", request -> {
            JsonObject member = owner(server, request);
            JsonObject change = request.body.getAsJsonObject("passwordChangeRequest");
            String newPassword = change.get("newPassword").getAsString();
            JsonObject result = new JsonObject();
            if (!member.get("password").getAsString().equals(change.get("oldPassword").getAsString())) {
                result.addProperty("localizedFailureDescription", "The current password you entered is incorrect.");
            } else if (newPassword.equals(change.get("oldPassword").getAsString())) {
                result.addProperty("localizedFailureDescription", "Your new password must be different from your current password.");
            } else {
                member.addProperty("password", newPassword);
            }
            result.addProperty("result", !result.has("localizedFailureDescription"));
            return MemberServer.Reply.ok(Login.wrap("passwordChangeResult", result));
        });

        server.route("POST", "subscriber/{x}/modifyEOB", request -> {
            JsonObject subscriber = MemberServer.subscriberOf(owner(server, request));
            boolean optIn = request.body.getAsJsonObject("subscriberUpdateRequest").get("inForElectronicEOB").getAsBoolean();
            subscriber.addProperty("electronicEOB", optIn);
            return MemberServer.Reply.ok(Login.wrap("subscriberUpdateRequestResult", succeeded(true)));
        });

        // Two-factor preferences: the app sends these without a session, naming the subscriber.
        server.route("POST", "memberTwoFactorAuthenticationServlet/preferred/contact", request -> {
            JsonObject twoFactor = twoFactor(server, request);
            for (JsonElement contact : twoFactor.getAsJsonArray("contacts")) {
                if (contact.getAsJsonObject().get("id").getAsString().equals(twoFactor.get("preferred").getAsString())) {
                    return MemberServer.Reply.ok(contact(server, request, contact.getAsJsonObject(), twoFactor));
                }
            }
            JsonObject none = new JsonObject();
            none.addProperty("type", "");
            return MemberServer.Reply.ok(none);
        });

        server.route("POST", "memberTwoFactorAuthenticationServlet/member/contact", request -> {
            JsonObject twoFactor = twoFactor(server, request);
            JsonArray contacts = new JsonArray();
            for (JsonElement contact : twoFactor.getAsJsonArray("contacts")) {
                contacts.add(contact(server, request, contact.getAsJsonObject(), twoFactor));
            }
            return MemberServer.Reply.ok(Login.wrap("contactDetail", contacts));
        });

        server.route("POST", "memberTwoFactorAuthenticationServlet/preferred/contact/change", request -> {
            JsonObject twoFactor = twoFactor(server, request);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "The contact method could not be found.");
            for (JsonElement contact : twoFactor.getAsJsonArray("contacts")) {
                if (contact.getAsJsonObject().get("id").equals(request.body.get("contactId"))) {
                    twoFactor.add("preferred", request.body.get("contactId"));
                    answer.addProperty("message", "OK");
                }
            }
            return MemberServer.Reply.ok(answer);
        });

        // Account sharing as the subscriber: a row per adult dependent.
        server.route("GET", "accountSharing/accountSharingSubscriberDetails/{x}", request -> {
            JsonObject subscriber = MemberServer.subscriberOf(server.member(request));
            JsonArray rows = new JsonArray();
            for (JsonElement dependent : subscriber.getAsJsonArray("dependents")) {
                JsonObject person = dependent.getAsJsonObject();
                if (person.get("age").getAsInt() >= 18) {
                    JsonObject row = sharing(server, subscriber, person.get("index").getAsString());
                    row.addProperty("memberNumber", person.get("index").getAsString());
                    row.add("firstName", person.get("firstName"));
                    row.add("lastName", person.get("lastName"));
                    rows.add(row);
                }
            }
            return MemberServer.Reply.ok(Login.wrap("accountSharingDetails", rows));
        });

        server.route("GET", "accountSharing/accountSharingDependentDetails/{x}", request -> {
            JsonObject subscriber = MemberServer.subscriberOf(server.member(request));
            return MemberServer.Reply.ok(Login.wrap("accountSharingDetails", sharing(server, subscriber, request.path(1))));
        });

        // The subscriber gives an adult dependent's own email, where the create-account email goes.
        server.route("POST", "accountSharing/sendDependentAccountCreateEmail", request -> {
            JsonObject subscriber = MemberServer.subscriberOf(subscriberSession(server, request));
            JsonObject record = record(server, subscriber, request.body.get("memberNumber").getAsString());
            String email = request.body.get("email").getAsString();
            if (dependent(subscriber, request.body.get("memberNumber").getAsString()) == null || emailInUse(server, email)) {
                throw new MemberServer.HttpError(400, MemberServer.error("This email address is already in use."));
            }
            record.addProperty("registeredEmail", email);
            record.addProperty("lastUpdated", today());
            return MemberServer.Reply.ok(succeeded(true));
        });

        server.route("POST", "accountSharing/requestAccountSharing", request -> {
            JsonObject subscriber = MemberServer.subscriberOf(subscriberSession(server, request));
            JsonObject record = record(server, subscriber, request.body.get("memberNumber").getAsString());
            if (!Login.flag(record, "dependentAccountCreated") || Login.flag(record, "accountSharingEnabled")) {
                throw new MemberServer.HttpError(400, MemberServer.error("Sharing can't be requested for this member."));
            }
            record.addProperty("requestPending", true);
            record.addProperty("lastUpdated", today());
            return MemberServer.Reply.ok(succeeded(true));
        });

        // The adult dependent's own answer: allow or start (true), deny or stop (false).
        server.route("POST", "accountSharing/submitAccountSharingResponse", request -> {
            JsonObject member = server.member(request);
            JsonObject subscriber = MemberServer.subscriberOf(member);
            String index = request.body.get("memberNumber").getAsString();
            if (!Login.flag(member, "dependentAccount") || !index.equals(subscriber.getAsJsonArray("dependents").get(0).getAsJsonObject().get("index").getAsString())) {
                throw new MemberServer.HttpError(403, MemberServer.error("Only the member can answer for their account."));
            }
            JsonObject record = record(server, subscriber, index);
            record.addProperty("accountSharingEnabled", Boolean.parseBoolean(request.body.get("sharingAccepted").getAsString()));
            record.addProperty("requestPending", false);
            record.addProperty("lastUpdated", today());
            return MemberServer.Reply.ok(succeeded(true));
        });
    }

    /** The session's member when the path's id is theirs; 403 otherwise. */
    private static JsonObject owner(MemberServer server, MemberServer.Request request) throws MemberServer.HttpError {
        JsonObject member = server.member(request);
        if (!MemberServer.subscriberOf(member).get("memberId").getAsString().equals(request.path(1))) {
            throw new MemberServer.HttpError(403, MemberServer.error("Not your account"));
        }
        return member;
    }

    private static JsonObject subscriberSession(MemberServer server, MemberServer.Request request) throws MemberServer.HttpError {
        JsonObject member = server.member(request);
        if (Login.flag(member, "dependentAccount")) {
            throw new MemberServer.HttpError(403, MemberServer.error("Only the subscriber can do this."));
        }
        return member;
    }

    /** The subscriber's two-factor contacts and preferred one; none for a member without them. */
    private static JsonObject twoFactor(MemberServer server, MemberServer.Request request) {
        JsonElement twoFactor = server.data.getAsJsonObject("twoFactor").get(request.body.get("subscriberId").getAsString());
        JsonObject none = new JsonObject();
        none.addProperty("preferred", "");
        none.add("contacts", new JsonArray());
        return twoFactor == null ? none : twoFactor.getAsJsonObject();
    }

    /** A contact as the app reads it; its value is the subscriber's current email or phone, masked. */
    private static JsonObject contact(MemberServer server, MemberServer.Request request, JsonObject contact, JsonObject twoFactor) {
        String value = MemberServer.subscriberOf(server.memberById(request.body.get("subscriberId").getAsString()))
                .get(contact.get("field").getAsString()).getAsString();
        JsonObject answer = new JsonObject();
        answer.add("id", contact.get("id"));
        answer.add("type", contact.get("type"));
        answer.addProperty("displayValue", value.contains("@") ? value.charAt(0) + "***" + value.substring(value.indexOf('@'))
                : "***-***-" + value.replaceAll("\\D", "").substring(Math.max(0, value.replaceAll("\\D", "").length() - 4)));
        answer.addProperty("preferred", contact.get("id").equals(twoFactor.get("preferred")));
        return answer;
    }

    /** The stored sharing record of the subscriber's dependent with this index, made on first use. */
    static JsonObject record(MemberServer server, JsonObject subscriber, String index) {
        if (!server.data.has("accountSharing")) {
            server.data.add("accountSharing", new JsonObject());
        }
        JsonObject family = server.data.getAsJsonObject("accountSharing");
        String id = subscriber.get("memberId").getAsString();
        if (!family.has(id)) {
            family.add(id, new JsonObject());
        }
        if (!family.getAsJsonObject(id).has(index)) {
            JsonObject record = new JsonObject();
            record.add("registeredEmail", JsonNull.INSTANCE);
            record.addProperty("dependentAccountCreated", false);
            record.addProperty("accountSharingEnabled", false);
            record.addProperty("requestPending", false);
            record.addProperty("lastUpdated", "");
            family.getAsJsonObject(id).add(index, record);
        }
        return family.getAsJsonObject(id).getAsJsonObject(index);
    }

    /** A dependent's sharing as the app reads it; the subscriber's own (00) and a minor's are always shared. */
    private static JsonObject sharing(MemberServer server, JsonObject subscriber, String index) {
        JsonObject row = record(server, subscriber, index).deepCopy();
        JsonObject dependent = dependent(subscriber, index);
        if (dependent == null || dependent.get("age").getAsInt() < 18) {
            row.addProperty("accountSharingEnabled", true);
            row.addProperty("requestPending", false);
        }
        row.addProperty("sharingStatus", Login.flag(row, "accountSharingEnabled") ? "Currently Sharing"
                : Login.flag(row, "requestPending") ? "Sharing Requested" : "Not Sharing");
        return row;
    }

    private static JsonObject dependent(JsonObject subscriber, String index) {
        for (JsonElement dependent : subscriber.getAsJsonArray("dependents")) {
            if (dependent.getAsJsonObject().get("index").getAsString().equals(index)) {
                return dependent.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean emailInUse(MemberServer server, String email) {
        for (JsonElement member : server.members()) {
            if (MemberServer.subscriberOf(member.getAsJsonObject()).get("emailAddress").getAsString().equalsIgnoreCase(email)) {
                return true;
            }
        }
        for (Map.Entry<String, JsonElement> family : server.data.getAsJsonObject("accountSharing").entrySet()) {
            for (Map.Entry<String, JsonElement> record : family.getValue().getAsJsonObject().entrySet()) {
                JsonElement registered = record.getValue().getAsJsonObject().get("registeredEmail");
                if (!registered.isJsonNull() && registered.getAsString().equalsIgnoreCase(email)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject succeeded(boolean succeeded) {
        JsonObject answer = new JsonObject();
        answer.addProperty("updateSucceeded", succeeded);
        return answer;
    }

    static String today() {
        return LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
    }
}
