/* Part of the backend stand-in (see BackendServer): the endpoints of one area. */
package backend;

final class WeChatApi {

    private WeChatApi() {
    }

    static void register(BackendServer server) {
    }
}
