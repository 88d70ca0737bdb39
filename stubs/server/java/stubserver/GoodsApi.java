// Stand-in for the shop's server (test/dev use only): the main stack's endpoints of one area (issue 16).
package stubserver;

import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

/** Endpoints of this area; its own state is data.json section "products" (see Store#section). */
final class GoodsApi {
    private final Store s;
    private final MainApi main;

    private GoodsApi(Store s, MainApi main) {
        this.s = s;
        this.main = main;
    }

    static void register(Routes rt, Store s, MainApi main) {
        GoodsApi a = new GoodsApi(s, main);
    }
}
