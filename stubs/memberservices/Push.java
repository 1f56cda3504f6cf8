package memberservices;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Push notifications: the member's answer to "allow notifications" for a device's push token.
 * The tokens answered "A" are the member's pushDevices, which a later login reports as known
 * (newDeviceForNotification false).
 */
final class Push {
    private Push() {
    }

    static void register(MemberServer server) {
        server.route("POST", "mobilePushNotifications/mobilePushNotificationsInsertNewPushDevice/", request -> {
            JsonObject member = server.member(request);
            JsonElement token = request.body.get("pushTokenId");
            String answer = request.body.has("userResponse") ? request.body.get("userResponse").getAsString() : "";
            if (token == null || !answer.equals("A") && !answer.equals("D")) {
                throw new MemberServer.HttpError(400, MemberServer.error("pushTokenId and userResponse A or D are required"));
            }
            Login.pushDevices(member).remove(token);
            if (answer.equals("A")) {
                Login.pushDevices(member).add(token);
            }
            JsonObject result = new JsonObject();
            result.add("pushTokenId", token);
            result.addProperty("userResponse", answer);
            result.addProperty("status", "success");
            return MemberServer.Reply.ok(Login.wrap("pushDeviceResult", result));
        });
    }
}
