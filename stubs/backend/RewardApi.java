/* Part of the backend stand-in (see BackendServer): the endpoints of one area. */
package backend;

final class RewardApi {

    private RewardApi() {
    }

    static void register(BackendServer server) {
    }
}
