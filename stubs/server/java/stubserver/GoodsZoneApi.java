// Stand-in for the shop's server (test/dev use only): the main stack's endpoints of one area (issue 16).
package stubserver;

import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

/** Endpoints of this area; its own state is data.json section "goodsZones" (see Store#section). */
final class GoodsZoneApi {
    private final Store s;
    private final MainApi main;

    private GoodsZoneApi(Store s, MainApi main) {
        this.s = s;
        this.main = main;
    }

    static void register(Routes rt, Store s, MainApi main) {
        GoodsZoneApi a = new GoodsZoneApi(s, main);
    }
}
