/* Part of the backend stand-in (see BackendServer): the endpoints of one area. */
package backend;

final class AuthApi {

    private AuthApi() {
    }

    static void register(BackendServer server) {
    }
}
