/* Part of the backend stand-in (see BackendServer): the endpoints of one area. */
package backend;

final class AdServerApi {

    private AdServerApi() {
    }

    static void register(BackendServer server) {
    }
}
