package memberservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Help before login: forgot username and forgot password (troubleLogging/…: the member is found
 * from the form's details, a code goes to the contact they choose and is checked; the password
 * itself is saved by Login's subscriber/assistance/verifyCode), and registering a new account
 * (userRegistration/…: the identity check hands out a Request-Token and nonce that the later steps
 * send as headers). The data file's "identity" part holds, by member id (a dependent's by
 * "id-index"), the SSN's last four, the mailed unique code and the contacts with the codes each one
 * receives, in the order they are sent; "enrollees" are the plan's subscribers without an account.
 */
final class Assistance {
    private Assistance() {
    }

    /** A code sent to one contact of a member found by a forgot-username or -password form. */
    private static final class Code {
        final JsonObject member;
        final boolean password;
        final JsonObject contact;
        final int sent;

        Code(JsonObject member, boolean password, JsonObject contact, int sent) {
            this.member = member;
            this.password = password;
            this.contact = contact;
            this.sent = sent;
        }

        String code() {
            JsonArray codes = contact.getAsJsonArray("codes");
            return codes.get(Math.min(sent, codes.size() - 1)).getAsString();
        }
    }

    /** A registration under way: the person, and once set up, the account. */
    private static final class Registration {
        final JsonObject subscriber;
        final JsonObject dependent;
        String nonce;
        JsonObject account;

        Registration(JsonObject subscriber, JsonObject dependent) {
            this.subscriber = subscriber;
            this.dependent = dependent;
        }
    }

    static void register(MemberServer server) {
        Map<String, Code> nonces = new HashMap<>();
        Map<String, Code> tokens = new HashMap<>();
        Map<String, Registration> registrations = new HashMap<>();

        server.route("POST", "troubleLogging/forgot/username", request -> lookUp(server, nonces, request.body, false));
        server.route("POST", "troubleLogging/forgot/password", request -> lookUp(server, nonces, request.body, true));

        server.route("POST", "troubleLogging/sendCode", request -> {
            Code found = nonces.get(string(request.body, "nonce"));
            JsonObject contact = null;
            for (JsonElement each : found == null ? new JsonArray() : contacts(server, found.member)) {
                if (id(found.member, each.getAsJsonObject()).equals(string(request.body, "verificationFactorId"))) {
                    contact = each.getAsJsonObject();
                }
            }
            if (contact == null) {
                throw new MemberServer.HttpError(400, MemberServer.error("Choose where to send the code."));
            }
            return MemberServer.Reply.ok(Login.wrap("sendCodeResponse", send(server, tokens, new Code(found.member, found.password, contact, 0))));
        });

        // The app sends its current verification token as the nonce; the old code stops working.
        server.route("POST", "troubleLogging/replaceCode", request -> {
            Code old = tokens.remove(string(request.body, "nonce"));
            if (old == null) {
                throw new MemberServer.HttpError(400, MemberServer.error("Start again."));
            }
            return MemberServer.Reply.ok(Login.wrap("replaceCodeResponse", send(server, tokens, new Code(old.member, old.password, old.contact, old.sent + 1))));
        });

        server.route("POST", "troubleLogging/verifyCode", request -> {
            String token = string(request.body, "verificationToken");
            Code code = tokens.get(token);
            if (code == null || !code.code().equals(string(request.body, "verificationCode"))) {
                throw new MemberServer.HttpError(500, MemberServer.error("The verification code is incorrect."));
            }
            tokens.remove(token);
            if (code.password) {
                code.member.addProperty("passwordResetAllowed", true);
            }
            JsonObject result = new JsonObject();
            result.addProperty("username", code.member.get("username").getAsString());
            result.addProperty("subscriberId", memberId(code.member));
            return MemberServer.Reply.ok(Login.wrap("verifyCodeResponse", result));
        });

        server.route("POST", "userRegistration/accountVerify", request -> {
            JsonObject form = request.body;
            boolean identified = !string(form, "uniqueCode").isEmpty() || !string(form, "subscriberId").isEmpty() || !string(form, "ssn").isEmpty();
            for (JsonObject subscriber : subscribers(server)) {
                JsonArray people = new JsonArray();
                people.add(subscriber);
                people.addAll(subscriber.getAsJsonArray("dependents"));
                for (JsonElement each : people) {
                    JsonObject person = each.getAsJsonObject();
                    JsonObject dependent = person == subscriber ? null : person;
                    JsonObject identity = identity(server, key(subscriber, dependent));
                    if (identified && string(person, "firstName").equalsIgnoreCase(string(form, "firstName"))
                            && string(person, "lastName").equalsIgnoreCase(string(form, "lastName"))
                            && string(person, "dateOfBirth").equals(string(form, "birthDate").replace('/', '-'))
                            && string(subscriber.getAsJsonObject("address"), "zip").equals(string(form, "zipCode"))
                            && given(form, "uniqueCode", string(identity, "uniqueCode"))
                            && given(form, "subscriberId", string(subscriber, "memberId"))
                            && given(form, "ssn", string(identity, "ssnLastFour"))) {
                        return MemberServer.Reply.ok(verified(server, registrations, subscriber, dependent, person));
                    }
                }
            }
            throw new MemberServer.HttpError(400, MemberServer.error("No member matches these details."));
        });

        server.route("GET", "userRegistration/securityQuestionnaire", request -> {
            registration(registrations, request);
            JsonObject result = new JsonObject();
            result.add("securityQuestions", server.data.get("securityQuestions"));
            return MemberServer.Reply.ok(result);
        });

        server.route("POST", "userRegistration/checkUsernameAvailability", request -> {
            registration(registrations, request);
            JsonObject result = new JsonObject();
            result.addProperty("usernameAvailable", server.memberByUsername(string(request.body, "userName")) == null);
            return MemberServer.Reply.ok(result);
        });

        server.route("POST", "userRegistration/accountSetup", request -> {
            Registration registration = registration(registrations, request);
            JsonObject form = request.body;
            if (registration.account != null || server.memberByUsername(string(form, "username")) != null) {
                throw new MemberServer.HttpError(413, MemberServer.error("The account could not be created."));
            }
            for (JsonElement each : server.members()) {
                if (string(MemberServer.subscriberOf(each.getAsJsonObject()), "emailAddress").equalsIgnoreCase(string(form, "email"))) {
                    throw new MemberServer.HttpError(416, MemberServer.error("This email address is already in use."));
                }
            }
            Set<String> questions = new HashSet<>();
            for (JsonElement each : form.getAsJsonArray("securityQuestions")) {
                questions.add(string(each.getAsJsonObject(), "question"));
            }
            if (questions.size() != 3) {
                throw new MemberServer.HttpError(419, MemberServer.error("Choose three different security questions."));
            }
            JsonObject account = new JsonObject();
            account.addProperty("username", string(form, "username"));
            account.addProperty("password", string(form, "password"));
            account.add("securityQuestions", form.get("securityQuestions"));
            JsonObject subscriber = registration.subscriber;
            if (registration.dependent != null) {
                account.addProperty("dependentAccount", true);
                account.addProperty("dependentAccountActivated", true);
                // As the seeded dependent accounts hold it: the subscriber with only this dependent.
                subscriber = registration.subscriber.deepCopy();
                subscriber.add("dependents", new JsonArray());
                subscriber.getAsJsonArray("dependents").add(registration.dependent.deepCopy());
                subscriber.addProperty("userName", string(form, "username"));
                JsonObject record = Account.record(server, registration.subscriber, string(registration.dependent, "index"));
                record.addProperty("dependentAccountCreated", true);
                record.addProperty("registeredEmail", string(form, "email"));
            } else {
                registration.subscriber.addProperty("userName", string(form, "username"));
                registration.subscriber.addProperty("emailAddress", string(form, "email"));
                registration.subscriber.addProperty("mobilePhoneNumber", string(form, "mobilePhone"));
                server.data.getAsJsonObject("enrollees").remove(string(registration.subscriber, "memberId"));
            }
            account.add("subscriber", subscriber);
            server.members().add(account);
            registration.account = account;
            registrations.values().remove(registration);
            JsonObject result = new JsonObject();
            result.addProperty("Request-Token", handOut(server, registrations, registration));
            result.addProperty("nonce", registration.nonce);
            return MemberServer.Reply.ok(result);
        });

        // A dependent's new account lets the policy holder see it or not.
        server.route("POST", "userRegistration/accountShare", request -> {
            Registration registration = registration(registrations, request);
            if (registration.account == null || registration.dependent == null) {
                throw new MemberServer.HttpError(400, MemberServer.error("Nothing to share."));
            }
            registration.dependent.addProperty("accountSharingEnabled", request.body.get("shared").getAsBoolean());
            // The subscriber's sharing screen reads the family's sharing record (Account).
            JsonObject record = Account.record(server, registration.subscriber, string(registration.dependent, "index"));
            record.addProperty("accountSharingEnabled", request.body.get("shared").getAsBoolean());
            record.addProperty("requestPending", false);
            record.addProperty("lastUpdated", Account.today());
            registrations.values().remove(registration);
            JsonObject result = new JsonObject();
            result.addProperty("status", "Success");
            return MemberServer.Reply.ok(result);
        });
    }

    /** Finds the member whose details are all that the form gives (an ID, or name, birth date, ZIP and SSN). */
    private static MemberServer.Reply lookUp(MemberServer server, Map<String, Code> nonces, JsonObject form, boolean password) throws MemberServer.HttpError {
        boolean identified = !string(form, "subscriberId").isEmpty() || !string(form, "ssn").isEmpty();
        for (JsonElement each : server.members()) {
            JsonObject member = each.getAsJsonObject();
            JsonObject subscriber = MemberServer.subscriberOf(member);
            String[] born = string(subscriber, "dateOfBirth").split("-");
            if (identified && !Login.flag(member, "dependentAccount") && (!password || !string(form, "userName").isEmpty())
                    && given(form, "subscriberId", string(subscriber, "memberId"))
                    && given(form, "firstName", string(subscriber, "firstName"))
                    && given(form, "lastName", string(subscriber, "lastName"))
                    && given(form, "dateOfBirth", born[2] + "-" + born[0] + "-" + born[1])
                    && given(form, "prefix", string(subscriber, "prefix"))
                    && given(form, "zipCode", string(subscriber.getAsJsonObject("address"), "zip"))
                    && given(form, "ssn", string(identity(server, memberId(member)), "ssnLastFour"))
                    && given(form, "userName", member.get("username").getAsString())) {
                String nonce = server.newToken();
                nonces.put(nonce, new Code(member, password, null, 0));
                JsonArray contactDetails = new JsonArray();
                for (JsonElement contact : contacts(server, member)) {
                    JsonObject detail = new JsonObject();
                    detail.addProperty("id", id(member, contact.getAsJsonObject()));
                    detail.addProperty("type", string(contact.getAsJsonObject(), "type"));
                    detail.addProperty("displayValue", masked(address(member, contact.getAsJsonObject())));
                    detail.add("preferred", contact.getAsJsonObject().get("preferred"));
                    contactDetails.add(detail);
                }
                JsonObject result = new JsonObject();
                result.addProperty("nonce", nonce);
                result.add("contactDetails", contactDetails);
                return MemberServer.Reply.ok(Login.wrap("troubleLoggingContactDetailsResponse", result));
            }
        }
        throw new MemberServer.HttpError(500, MemberServer.error("No member matches these details."));
    }

    private static JsonObject send(MemberServer server, Map<String, Code> tokens, Code code) {
        String token = server.newToken();
        tokens.put(token, code);
        JsonObject result = new JsonObject();
        result.addProperty("verificationToken", token);
        return result;
    }

    /** The identity check's answer; a person who has an account gets no Request-Token. */
    private static JsonObject verified(MemberServer server, Map<String, Registration> registrations, JsonObject subscriber, JsonObject dependent, JsonObject person) {
        JsonObject account = null;
        for (JsonElement each : server.members()) {
            JsonObject member = each.getAsJsonObject();
            if (memberId(member).equals(string(subscriber, "memberId")) && Objects.equals(dependent == null ? null : string(dependent, "index"),
                    Login.flag(member, "dependentAccount") ? string(MemberServer.subscriberOf(member).getAsJsonArray("dependents").get(0).getAsJsonObject(), "index") : null)) {
                account = member;
            }
        }
        Registration registration = new Registration(subscriber, dependent);
        JsonObject result = new JsonObject();
        result.addProperty("username", account == null ? "" : account.get("username").getAsString());
        result.addProperty("email", dependent == null ? string(subscriber, "emailAddress") : "");
        result.add("requestToken", account == null ? new JsonPrimitive(handOut(server, registrations, registration)) : JsonNull.INSTANCE);
        result.add("nonce", account == null ? new JsonPrimitive(registration.nonce) : JsonNull.INSTANCE);
        result.addProperty("firstName", string(person, "firstName"));
        result.addProperty("lastName", string(person, "lastName"));
        result.addProperty("policyHolderFirstName", string(subscriber, "firstName"));
        result.addProperty("policyHolderLastName", string(subscriber, "lastName"));
        result.addProperty("userExists", account != null);
        result.addProperty("showAccountSharing", dependent != null && dependent.get("age").getAsInt() >= 18);
        return result;
    }

    private static String handOut(MemberServer server, Map<String, Registration> registrations, Registration registration) {
        String token = server.newToken();
        registration.nonce = server.newToken();
        registrations.put(token, registration);
        return token;
    }

    /** The registration whose Request-Token and nonce the request carries; 401 without them. */
    private static Registration registration(Map<String, Registration> registrations, MemberServer.Request request) throws MemberServer.HttpError {
        Registration registration = registrations.get(request.headers.getFirst("Request-Token"));
        if (registration == null || !registration.nonce.equals(request.headers.getFirst("nonce"))) {
            throw new MemberServer.HttpError(401, MemberServer.error("Unknown Request-Token"));
        }
        return registration;
    }

    /** The plan's subscribers: those with an account and the enrollees. */
    private static Set<JsonObject> subscribers(MemberServer server) {
        Set<JsonObject> subscribers = new LinkedHashSet<>();
        for (JsonElement each : server.members()) {
            subscribers.add(MemberServer.subscriberOf(each.getAsJsonObject()));
        }
        for (Map.Entry<String, JsonElement> each : server.data.getAsJsonObject("enrollees").entrySet()) {
            subscribers.add(each.getValue().getAsJsonObject());
        }
        return subscribers;
    }

    private static JsonObject identity(MemberServer server, String key) {
        JsonObject identity = server.data.getAsJsonObject("identity").getAsJsonObject(key);
        return identity == null ? new JsonObject() : identity;
    }

    private static String key(JsonObject subscriber, JsonObject dependent) {
        return string(subscriber, "memberId") + (dependent == null ? "" : "-" + string(dependent, "index"));
    }

    private static JsonArray contacts(MemberServer server, JsonObject member) {
        JsonObject identity = identity(server, memberId(member));
        return identity.has("contacts") ? identity.getAsJsonArray("contacts") : new JsonArray();
    }

    private static String id(JsonObject member, JsonObject contact) {
        return memberId(member) + "-" + string(contact, "type");
    }

    /** Where a contact's code goes: the member's email (E), mobile (T, text) or phone (V, call). */
    private static String address(JsonObject member, JsonObject contact) {
        String type = string(contact, "type");
        return string(MemberServer.subscriberOf(member), type.equals("E") ? "emailAddress" : type.equals("T") ? "mobilePhoneNumber" : "phoneNumber");
    }

    private static String masked(String address) {
        int at = address.indexOf('@');
        return at > 0 ? address.charAt(0) + "****" + address.substring(at) : "***-***-" + address.substring(address.length() - 4);
    }

    private static String memberId(JsonObject member) {
        return string(MemberServer.subscriberOf(member), "memberId");
    }

    /** True when the form leaves the field empty or gives the member's value (letters in any case). */
    private static boolean given(JsonObject form, String field, String value) {
        return string(form, field).isEmpty() || string(form, field).equalsIgnoreCase(value);
    }

    static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
