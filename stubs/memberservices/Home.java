package memberservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/**
 * Home's own calls: the virtual ID card (a PNG drawn from the member's data), the screen-visit
 * audit, and finding and choosing a provider for the care team. (Messages, benefits, account
 * sharing and the wellness cards are answered by Inbox, Benefits, Account and Wellness.)
 */
final class Home {

    private Home() {
    }

    static void register(MemberServer server) {
        // The subscriber ("00") always sees their own records.
        server.route("GET", "subscriber/{x}/virtualIdCard", request -> {
            JsonObject subscriber = MemberServer.subscriberOf(own(server, request));
            int width = Integer.parseInt(request.query.getOrDefault("preferredXRes", "640"));
            return new MemberServer.Reply(200, "image/png", card(subscriber, "F".equals(request.query.get("cardSide")), width));
        });

        // Sent without a session: each screen visit is kept.
        server.route("POST", "subscriber/{x}/auditMemberActivity", request -> {
            Login.array(server.data, "auditedActivities").add(request.body.get("auditMemberActivityRequest"));
            return MemberServer.Reply.ok(Login.wrap("auditResult", Login.wrap("status", new JsonPrimitive("success"))));
        });

        // The providers of the organization that orgId names, as each provider's "organizations" lists them.
        server.route("GET", "search/networkProvider/organization", request -> {
            server.member(request);
            JsonArray providers = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("networkProviders")) {
                JsonObject provider = element.getAsJsonObject();
                JsonObject address = provider.getAsJsonObject("address");
                if (provider.getAsJsonArray("organizations").contains(new JsonPrimitive(request.query.getOrDefault("orgId", "")))
                        && matches(provider.get("name"), request.query.get("providerLastName")) && matches(address.get("city"), request.query.get("city"))
                        && matches(address.get("zip"), request.query.get("zip"))) {
                    providers.add(Login.wrap("provider", provider));
                }
            }
            return MemberServer.Reply.ok(Login.wrap("networkProviderSearchResult", Login.wrap("providers", providers)));
        });

        server.route("POST", "wellnessJourney/changeHealthyYouProvider", request -> {
            saveProvider(server.member(request), request.body);
            JsonObject status = new JsonObject();
            status.addProperty("status", "success");
            status.addProperty("statusMessage", "Your Healthy You provider has been updated.");
            return MemberServer.Reply.ok(Login.wrap("healthyYouProviderResponse", status));
        });

        server.route("POST", "blueWellnessPlatformServices/saveProvider", request -> {
            saveProvider(server.member(request), request.body);
            JsonObject confirmation = new JsonObject();
            confirmation.addProperty("confirmation", "Your provider was saved successfully.");
            return MemberServer.Reply.ok(Login.wrap("response", confirmation));
        });
    }

    /** The session's member, when the path's subscriber id is theirs; 404 otherwise. */
    private static JsonObject own(MemberServer server, MemberServer.Request request) throws MemberServer.HttpError {
        JsonObject member = server.member(request);
        if (!MemberServer.memberId(member).equals(request.path(1))) {
            throw new MemberServer.HttpError(404, MemberServer.error("No such subscriber"));
        }
        return member;
    }

    /** The subscriber ("00") or the dependent with the given index. */
    private static JsonObject person(JsonObject member, String index) {
        JsonObject subscriber = MemberServer.subscriberOf(member);
        for (JsonElement dependent : subscriber.getAsJsonArray("dependents")) {
            if (dependent.getAsJsonObject().get("index").getAsString().equals(index)) {
                return dependent.getAsJsonObject();
            }
        }
        return subscriber;
    }

    private static boolean matches(JsonElement value, String wanted) {
        return wanted == null || wanted.isEmpty() || value.getAsString().toUpperCase().contains(wanted.trim().toUpperCase());
    }

    /** Keeps the chosen provider as the member's most recent one, which later logins return. */
    private static void saveProvider(JsonObject member, JsonObject body) {
        JsonObject provider = body.getAsJsonObject("provider").deepCopy();
        if (provider.has("phoneNumber")) {
            provider.add("phone", provider.remove("phoneNumber"));
        }
        person(member, body.get("memberNumber").getAsString()).add("mostRecentProviderDetails", provider);
    }

    /** A plain card: the plan, the member's name and ID on the front, where to call on the back. */
    private static byte[] card(JsonObject subscriber, boolean front, int width) throws Exception {
        int height = width * 5 / 8;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(front ? new Color(0, 60, 160) : Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.GRAY);
        g.drawRect(0, 0, width - 1, height - 1);
        g.setColor(front ? Color.WHITE : Color.BLACK);
        int size = Math.max(10, width / 22);
        String[] lines = front
                ? new String[]{subscriber.get("planName").getAsString(), subscriber.get("firstName").getAsString() + " " + subscriber.get("lastName").getAsString(),
                        "ID " + subscriber.get("prefix").getAsString() + subscriber.get("memberId").getAsString(), "Group " + subscriber.get("groupId").getAsString(),
                        "Effective " + subscriber.get("effectiveDate").getAsString()}
                : new String[]{"Member services " + subscriber.get("phoneNumber").getAsString(), subscriber.get("address").getAsJsonObject().get("addressLineOne").getAsString(),
                        "Present this card when you receive care."};
        for (int i = 0; i < lines.length; i++) {
            g.setFont(new Font(Font.SANS_SERIF, i == 1 && front ? Font.BOLD : Font.PLAIN, i == 1 && front ? size * 3 / 2 : size));
            g.drawString(lines[i], size, size * 2 + i * size * 2);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
