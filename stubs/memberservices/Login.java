package memberservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;

/** Logging in: the handshake, authenticate, the DOTCOM two-factor check and its page, password change or reset. */
final class Login {
    private Login() {
    }

    static void register(MemberServer server) {
        server.route("GET", "authenticate/handshake", request -> {
            String correlationId = server.newHandshake();
            JsonObject result = new JsonObject();
            result.addProperty("correlationId", correlationId);
            result.addProperty("authenticationToken", server.handshakeKey(correlationId));
            return MemberServer.Reply.ok(wrap("handshakeResult", result));
        });

        server.route("PUT", "authenticate", request -> {
            JsonObject login = request.body.getAsJsonObject("authenticateRequest");
            String key = server.handshakeKey(login.get("correlationId").getAsString());
            if (key == null) {
                throw new MemberServer.HttpError(401, MemberServer.error("Unknown handshake"));
            }
            JsonObject member = server.memberByUsername(MemberServer.decrypt(login.get("userName").getAsString(), key));
            String password = MemberServer.decrypt(login.get("password").getAsString(), key);
            // Fingerprint login sends an empty password from a device the member has logged in on before.
            JsonElement device = login.getAsJsonObject("deviceInfo").get("UUID");
            boolean knownDevice = member != null && password.isEmpty() && array(member, "devices").contains(device);
            if (member == null || !knownDevice && !member.get("password").getAsString().equals(password)) {
                throw new MemberServer.HttpError(401, wrap("authenticationResponse", new JsonObject()));
            }
            String token = server.openSession(member);
            JsonObject refusal = new JsonObject();
            refusal.addProperty("accountLocked", flag(member, "locked"));
            refusal.addProperty("userTermed", flag(member, "terminated"));
            refusal.addProperty("passwordChangeRequired", flag(member, "passwordChangeRequired"));
            if (flag(member, "locked") || flag(member, "terminated") || flag(member, "passwordChangeRequired")) {
                refusal.addProperty("token", token);
                refusal.addProperty("subscriberId", MemberServer.subscriberOf(member).get("memberId").getAsString());
                throw new MemberServer.HttpError(403, wrap("authenticationResponse", refusal));
            }
            if (!array(member, "devices").contains(device)) {
                array(member, "devices").add(device);
            }
            JsonObject result = new JsonObject();
            result.addProperty("dependentAccount", flag(member, "dependentAccount"));
            result.add("dependentAccountActivated", member.get("dependentAccountActivated"));
            // A device without a push token logs in with the empty one; the app's opt-in sends it as "EMULATOR".
            JsonElement pushToken = login.get("pushToken").getAsString().isEmpty() ? new JsonPrimitive("EMULATOR") : login.get("pushToken");
            result.addProperty("newDeviceForNotification", !pushDevices(member).contains(pushToken));
            result.add("userAlerts", member.has("userAlerts") ? member.get("userAlerts") : new JsonArray());
            result.add("Subscriber", MemberServer.subscriberOf(member));
            result.addProperty("token", token);
            return MemberServer.Reply.ok(wrap("authenticationResult", result));
        });

        server.route("POST", "/DotComServices/misc/blueLogin/authenticate/", request -> {
            JsonObject member = server.memberByUsername(request.body.get("userName").getAsString());
            JsonObject answer = new JsonObject();
            if (member == null || !member.get("password").getAsString().equals(request.body.get("password").getAsString())) {
                answer.addProperty("tokenRedirectUrl", "");
                answer.addProperty("message", "The username or password is incorrect.");
            } else if (member.has("twoFactorCode") && !bypassTokens(member).contains(request.body.get("bypassToken"))) {
                String loginToken = server.newToken();
                server.twoFactorLogins().put(loginToken, member);
                answer.addProperty("tokenRedirectUrl", server.url() + "DotComServices/misc/blueLogin/verify?LT=" + loginToken);
            } else {
                answer.addProperty("tokenRedirectUrl", server.url() + "DotComServices/misc/blueLogin/done?AT=" + server.newToken());
            }
            return MemberServer.Reply.ok(wrap("BlueLoginAuthenticationResponse", answer));
        });

        // The two-factor page: asks for the code sent to the member; the right code hands the app
        // a bypass token through its MobileFunction bridge, and later logins that send it skip the page;
        // a wrong code gets the form back, saying so.
        server.route("GET", "/DotComServices/misc/blueLogin/verify", request -> {
            JsonObject member = server.twoFactorLogins().get(request.query.get("LT"));
            String script;
            String wrong = "";
            if (member == null) {
                script = "MobileFunction.fail();";
            } else if (member.get("twoFactorCode").getAsString().equals(request.query.get("code"))) {
                server.twoFactorLogins().remove(request.query.get("LT"));
                String bypass = server.newToken();
                bypassTokens(member).add(bypass);
                script = "MobileFunction.success('" + bypass + "');";
            } else {
                script = "";
                wrong = request.query.containsKey("code") ? "<p>The code you entered is incorrect. Please try again.</p>" : "";
            }
            String page = "<html><body><form>" + wrong + "<p>Enter the code we sent to " + member(member, "emailAddress") + ".</p>"
                    + "<input type=\"hidden\" name=\"LT\" value=\"" + request.query.get("LT") + "\"><input name=\"code\">"
                    + "<button>Verify</button></form><script>" + script + "</script></body></html>";
            return new MemberServer.Reply(200, "text/html", page.getBytes(StandardCharsets.UTF_8));
        });

        server.route("POST", "subscriber/assistance/verifyCode", request -> {
            JsonObject verify = request.body.getAsJsonObject("VerifyCodeRequest");
            JsonObject member = server.memberById(verify.get("subscriberId").getAsString());
            JsonObject status = new JsonObject();
            String password = verify.get("newPassword").getAsString();
            // The forced change needs the session of the refused login; a forgotten password, the
            // forgot-password code check just passed (Assistance), which also unlocks the account.
            if (member != null && (flag(member, "passwordResetAllowed") || server.member(request) == member) && !password.isEmpty()) {
                member.addProperty("password", password);
                member.addProperty("passwordChangeRequired", false);
                member.addProperty("locked", false);
                member.remove("passwordResetAllowed");
                status.addProperty("status", "success");
            } else {
                status.addProperty("status", "failure");
            }
            return MemberServer.Reply.ok(wrap("VerifyCodeResponse", status));
        });
    }

    static JsonObject wrap(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    static boolean flag(JsonObject member, String name) {
        return member.has(name) && !member.get(name).isJsonNull() && member.get(name).getAsBoolean();
    }

    private static String member(JsonObject member, String field) {
        return member == null ? "" : MemberServer.subscriberOf(member).get(field).getAsString();
    }

    static JsonArray pushDevices(JsonObject member) {
        return array(member, "pushDevices");
    }

    private static JsonArray bypassTokens(JsonObject member) {
        return array(member, "bypassTokens");
    }

    static JsonArray array(JsonObject owner, String name) {
        if (!owner.has(name)) {
            owner.add(name, new JsonArray());
        }
        return owner.getAsJsonArray(name);
    }
}
