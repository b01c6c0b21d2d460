/* Part of the backend stand-in (see BackendServer): the endpoints of one area. */
package backend;

final class UploadApi {

    private UploadApi() {
    }

    static void register(BackendServer server) {
    }
}
