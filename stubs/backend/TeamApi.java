/* Part of the backend stand-in (see BackendServer): the endpoints of one area. */
package backend;

final class TeamApi {

    private TeamApi() {
    }

    static void register(BackendServer server) {
    }
}
