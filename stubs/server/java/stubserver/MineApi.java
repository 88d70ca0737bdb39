// Stand-in for the shop's server (test/dev use only): the main stack's endpoints of one area (issue 19).
package stubserver;

import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

/** Endpoints of this area; its own state is data.json section "mine" (see Store#section). */
final class MineApi {
    private final Store s;
    private final MainApi main;

    private MineApi(Store s, MainApi main) {
        this.s = s;
        this.main = main;
    }

    static void register(Routes rt, Store s, MainApi main) {
        MineApi a = new MineApi(s, main);
    }
}
