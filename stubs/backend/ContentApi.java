/* Part of the backend stand-in (see BackendServer): the endpoints of one area. */
package backend;

final class ContentApi {

    private ContentApi() {
    }

    static void register(BackendServer server) {
    }
}
