// Stand-in for the shop's server (test/dev use only): the main stack's endpoints of one area (issue 18).
package stubserver;

import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

/** Endpoints of this area; its own state is data.json section "wallet" (see Store#section). */
final class WalletApi {
    private final Store s;
    private final MainApi main;

    private WalletApi(Store s, MainApi main) {
        this.s = s;
        this.main = main;
    }

    static void register(Routes rt, Store s, MainApi main) {
        WalletApi a = new WalletApi(s, main);
    }
}
