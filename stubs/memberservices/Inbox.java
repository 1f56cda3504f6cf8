package memberservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The member's messages (the data's "messages" part, keyed by memberId): the list, read and star
 * flags, delete, and a message's attachment as a PDF made from the message's data.
 */
final class Inbox {
    private Inbox() {
    }

    static void register(MemberServer server) {
        server.route("GET", "mobilePushNotifications/mobilePushNotificationsGetAllMessages", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement stored : messages(server, server.member(request))) {
                JsonObject message = stored.getAsJsonObject().deepCopy();
                message.addProperty("imageLocation", server.url() + "MemberLandServices/messageIcon/" + message.remove("icon").getAsString());
                list.add(message);
            }
            JsonObject answer = new JsonObject();
            answer.add("messageResponses", list);
            return MemberServer.Reply.ok(Login.wrap("MobilePushNotificationsGetAllMessagesServiceResponse", answer));
        });

        server.route("POST", "mobilePushNotifications/mobilePushNotificationsReadArchive/", request -> {
            JsonObject message = message(server, request, request.body.get("createdTS").getAsString());
            message.addProperty("read", "Y".equals(request.body.get("readFlag").getAsString()));
            message.addProperty("impFlag", request.body.get("impFlag").getAsString());
            return MemberServer.Reply.ok(status("success"));
        });

        server.route("POST", "mobilePushNotifications/mobilePushNotificationsDeleteMessage/", request -> {
            messages(server, server.member(request)).remove(message(server, request, request.body.get("createdTS").getAsString()));
            return MemberServer.Reply.ok(status("success"));
        });

        // The attachment: the message named by msgTS must carry the messageCode and formId asked for.
        server.route("POST", "memberclaims/notification/document", request -> {
            JsonObject member = server.member(request);
            JsonObject message = message(server, request, request.body.get("msgTS").getAsString());
            JsonObject subscriber = MemberServer.subscriberOf(member);
            if (!subscriber.get("memberId").getAsString().equals(request.body.get("subscriberId").getAsString())
                    || message.get("messageCode").getAsString().isEmpty()
                    || !message.get("messageCode").getAsString().equals(request.body.get("messageCode").getAsString())
                    || !message.get("downloadDocFormId").getAsString().equals(request.body.get("formId").getAsString())) {
                throw new MemberServer.HttpError(404, MemberServer.error("No such document"));
            }
            List<String> lines = new ArrayList<>();
            lines.add(message.get("title").getAsString());
            lines.add("To: " + subscriber.get("firstName").getAsString() + " " + subscriber.get("lastName").getAsString()
                    + " (" + subscriber.get("memberId").getAsString() + ")");
            lines.add("Date: " + message.get("createdTS").getAsString().substring(0, 10));
            lines.add("Document: " + message.get("downloadDocFormId").getAsString());
            lines.add(message.get("messageText").getAsString().replaceAll("<[^>]*>", ""));
            JsonObject answer = new JsonObject();
            answer.addProperty("content", Base64.getEncoder().encodeToString(Claims.pdf(lines)));
            return MemberServer.Reply.ok(answer);
        });

        // The icons that the list's imageLocation names: a small square of a colour made from the name.
        server.route("GET", "messageIcon/{x}", request -> {
            BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 256; i++) {
                image.setRGB(i % 16, i / 16, request.path(1).hashCode() & 0xffffff);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new MemberServer.Reply(200, "image/png", png.toByteArray());
        });
    }

    private static JsonArray messages(MemberServer server, JsonObject member) {
        if (!server.data.has("messages")) {
            server.data.add("messages", new JsonObject());
        }
        return Login.array(server.data.getAsJsonObject("messages"), MemberServer.subscriberOf(member).get("memberId").getAsString());
    }

    /** The session member's message with the given createdTS; 404 without one. */
    private static JsonObject message(MemberServer server, MemberServer.Request request, String createdTS) throws MemberServer.HttpError {
        for (JsonElement message : messages(server, server.member(request))) {
            if (message.getAsJsonObject().get("createdTS").getAsString().equals(createdTS)) {
                return message.getAsJsonObject();
            }
        }
        throw new MemberServer.HttpError(404, MemberServer.error("No such message"));
    }

    private static JsonObject status(String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }
}
