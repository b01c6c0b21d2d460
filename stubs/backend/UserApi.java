/* Part of the backend stand-in (see BackendServer): the endpoints of one area. */
package backend;

final class UserApi {

    private UserApi() {
    }

    static void register(BackendServer server) {
    }
}
