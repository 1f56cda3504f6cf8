package memberservices;

import com.google.gson.JsonElement;

/** The DOTCMS content files under app/: each is a document of the data file's "content" part. */
final class Content {
    private Content() {
    }

    static void register(MemberServer server) {
        server.route("GET", "/app/{x}", request -> {
            JsonElement file = server.data.getAsJsonObject("content").get(request.path(1));
            if (file == null) {
                throw new MemberServer.HttpError(404, MemberServer.error("No such file"));
            }
            return MemberServer.Reply.ok(file);
        });
    }
}
