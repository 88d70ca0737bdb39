// Stand-in for the shop's server (test/dev use only): the main stack's endpoints of one area (issue 17):
// the cart, the add dialog's specs, checkout, delivery addresses, the cashier and the orders.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import stubserver.Model.Shop;
import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Endpoints of this area; its own state is data.json section "trade" (see Store#section). */
final class TradeApi {
    private final Store s;
    private final MainApi main;

    private TradeApi(Store s, MainApi main) {
        this.s = s;
        this.main = main;
    }

    static void register(Routes rt, Store s, MainApi main) {
        TradeApi a = new TradeApi(s, main);
        rt.add(Stack.MAIN, "business/center/goods/activitySpec", a::activitySpec); // CartAddDialogPresenter
        rt.add(Stack.MAIN, "business/center/cart/add", a::cartAdd);               // {goodsId, addNum, activityType}
        rt.add(Stack.MAIN, "business/center/cart/find", a::cartFind);             // {sort, expressType}
        rt.add(Stack.MAIN, "business/center/main/product/findMainProductList", a::mainProducts); // cart's recommendations
    }

    // ---------------------------------------------------------------- cart

    /** {goodsId, activityType} -> the goods' specs (one NORMAL batch per goods), with the cart's quantity. */
    private Object activitySpec(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Catalog c = Catalog.of(s);
        Catalog.Item g = c.item(r.i("goodsId", 0));
        if (g == null) throw ApiError.m("商品不存在");
        Catalog.CartLine line = line(c, shop.shopId, g.goodsId);
        List<Object> out = new ArrayList<>();
        out.add(J.o("goodsId", g.goodsId, "goodsName", g.goodsName, "activityType", "NORMAL", "activityName", "普通商品",
                "show", true, "minPurchaseNum", 1, "isMiddlePackage", false, "middlePackage", 1,
                "cartNum", line == null ? 0 : line.quantity, "stockNum", g.stock, "expireTime", "2028-12-31",
                "goodsPrice", g.retailPrice, "salePriceStr", Catalog.salePriceStr(g), "magicKey", g.magicKey,
                "breakageImage", g.goodsImg, "imagesList", List.of(g.goodsImg)));
        return out;
    }

    /** {goodsId, addNum} -> adds to the shop's cart line of that goods; refuses beyond the stock (1099). */
    private Object cartAdd(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Catalog c = Catalog.of(s);
        Catalog.Item g = c.item(r.i("goodsId", 0));
        if (g == null) throw ApiError.m("商品不存在");
        int n = r.i("addNum", 0);
        if (n <= 0) throw ApiError.m("请输入数量");
        Catalog.CartLine line = line(c, shop.shopId, g.goodsId);
        int had = line == null ? 0 : line.quantity;
        if (had + n > g.stock) throw new ApiError(1099, "库存不足，最多可购买" + g.stock + g.unit);
        if (line == null) {
            line = new Catalog.CartLine();
            line.cartId = c.cartSeq++;
            line.goodsId = g.goodsId;
            c.cart(shop.shopId).add(0, line);
        }
        line.quantity = had + n;
        line.checked = true;
        return cart(shop, r);
    }

    private Object cartFind(Req r) throws ApiError {
        return cart(main.shop(r), r);
    }

    /** {pageNum, pageSize} -> the goods in stock, paged, as CommentBean {pageInfo:{list, total, hasNextPage}}. */
    private Object mainProducts(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Catalog c = Catalog.of(s);
        List<Catalog.Item> all = new ArrayList<>();
        for (Catalog.Item g : c.goods) if (g.stock > 0) all.add(g);
        int size = Math.max(1, r.i("pageSize", 20)), from = (Math.max(1, r.i("pageNum", 1)) - 1) * size;
        List<Object> list = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + size); i++) list.add(listGoods(c, shop, all.get(i)));
        return J.o("total", String.valueOf(all.size()),
                "pageInfo", J.o("list", list, "total", all.size(), "hasNextPage", from + size < all.size()));
    }

    /** A goods row of the app's goods lists (CommentBean.GoodsBean), the price encrypted with its magicKey. */
    static Map<String, Object> listGoods(Catalog c, Shop shop, Catalog.Item g) {
        Catalog.CartLine line = line(c, shop.shopId, g.goodsId);
        return J.o("goodsId", g.goodsId, "goodsName", g.goodsName, "attrName", g.goodsSpec, "productionName", g.manufacturer,
                "packageUnit", g.unit, "expireTime", "2028-12-31", "salePriceStr", Catalog.salePriceStr(g), "magicKey", g.magicKey,
                "retailPrice", g.retailPrice.toPlainString(), "stockNum", g.stock, "goodsImage", g.goodsImg,
                "licenseExpireType", "NORMAL", "activityType", "NORMAL", "hasPrice", false, "minPurchaseNum", 1,
                "middlePackage", 1, "isMiddlePackage", false, "cartNum", line == null ? 0 : line.quantity);
    }

    private static Catalog.CartLine line(Catalog c, String shopId, int goodsId) {
        for (Catalog.CartLine l : c.cart(shopId)) if (l.goodsId == goodsId) return l;
        return null;
    }

    /** The goods as the cart's rows read them (GoodNewBean with its goodsVo). */
    private static Map<String, Object> cartGoods(Catalog.CartLine l, Catalog.Item g) {
        Map<String, Object> vo = J.o("goodsId", g.goodsId, "goodsName", g.goodsName, "salePrice", g.price.setScale(2).toPlainString(),
                "attrName", g.goodsSpec, "packageUnit", g.unit, "productionName", g.manufacturer, "stockNum", g.stock,
                "goodsImage", g.goodsImg, "retailPrice", g.retailPrice.toPlainString(), "expireTime", "2028-12-31",
                "middlePackage", 1, "minPurchaseNum", 1);
        return J.o("cartId", l.cartId, "goodsId", g.goodsId, "cartNum", l.quantity, "cartChecked", l.checked,
                "goodsType", "NORMAL_GOODS", "goodsName", g.goodsName, "goodsVo", vo, "activityType", "NORMAL",
                "stockNum", g.stock, "salePrice", g.price.doubleValue());
    }

    /** The shop's cart as ShoppingCartResultNew: goods in stock in one group, the others as invalid. */
    Map<String, Object> cart(Shop shop, Req r) {
        Catalog c = Catalog.of(s);
        List<Object> valid = new ArrayList<>();
        List<Object> invalid = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        int lines = 0, checkedLines = 0, goodsNum = 0, checkedNum = 0;
        for (Catalog.CartLine l : c.cart(shop.shopId)) {
            Catalog.Item g = c.item(l.goodsId);
            if (g == null) continue;
            Map<String, Object> row = cartGoods(l, g);
            if (g.stock <= 0) {
                invalid.add(row);
                continue;
            }
            BigDecimal amount = g.price.multiply(BigDecimal.valueOf(l.quantity));
            valid.add(J.o("labelType", "", "cartAmount", amount.setScale(2).toPlainString(),
                    "checkedAmount", l.checked ? amount.setScale(2).toPlainString() : "0.00", "goodsList", List.of(row)));
            lines++;
            goodsNum += l.quantity;
            if (l.checked) {
                checkedLines++;
                checkedNum += l.quantity;
                total = total.add(amount);
            }
        }
        String t = total.setScale(2).toPlainString();
        Map<String, Object> amount = J.o("totalAmount", t, "totalCartAmount", t, "totalGoodsAmount", t,
                "totalDiscountAmount", "0", "totalExchangeAmount", "0", "freightAmount", "0");
        List<Object> groups = new ArrayList<>();
        if (!valid.isEmpty()) {
            groups.add(J.o("groupType", "NORMAL", "groupTypeDesc", "普通商品", "validCartList", valid, "cartAmount", amount,
                    "cartGoodsNum", J.o("checkedCartCount", checkedLines, "cartCount", lines, "checkedGoodsNum", checkedNum,
                            "totalGoodsNum", goodsNum)));
        }
        return J.o("cartCount", String.valueOf(lines), "sort", r.p("sort", "byTime"), "validCartListGroup", groups,
                "invalidCartList", invalid, "cartAmount", amount, "checkedCartCount", checkedLines,
                "checkedGoodsNum", checkedNum, "totalGoodsNum", goodsNum, "totalGoodsAmount", t, "totalCartAmount", t,
                "totalDiscountAmount", "0", "showSettle", "true", "shopType", String.valueOf(shop.shopType));
    }
}
