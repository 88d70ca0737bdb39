// Stand-in for the shop's server (test/dev use only): the main stack's goods catalogue and the shops' carts.
package stubserver;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * data.json section "catalog": the goods that every area of the main stack lists (home floors, search,
 * categories, zones, live rooms, cart, orders), their categories and brands, and each shop's cart. One
 * store that the areas share and extend: add the fields and records an area needs here.
 *
 * <p>Prices go out encrypted as the app reads them: {@code salePriceStr} = AES/ECB/PKCS5Padding of the
 * price text with the item's {@code magicKey} (UTF-8, 16 bytes), standard Base64 (see the app's AESUtils).
 */
final class Catalog {
    static final class Item {
        int goodsId, categoryId, brandId, stock;
        /** A special-control drug ("含特"): its orders need a receipt (GoodsZoneApi) before the next such purchase. */
        boolean specialControl;
        String goodsName, goodsSpec, manufacturer, approvalNumber, unit = "盒", goodsImg = "", magicKey;
        BigDecimal price, retailPrice;
        List<String> tags = new ArrayList<>();
        // Goods details: sales, validity, dosage form, gallery, instructions, labels and the
        // main-product tags; middlePackage the step the goods are sold in; insurance 1 = covered by medical insurance.
        int saleNum, insurance, middlePackage = 1;
        String expireTime = "", dosage = "", instructions = "", sellingPoint, mainFunction;
        List<String> images = new ArrayList<>();
        List<String> labels = new ArrayList<>();
    }

    static final class Category {
        int id, parentId;
        String name, icon = "";
    }

    static final class Brand {
        int id;
        String name, logo = "";
    }

    /** One goods line of a shop's cart. */
    static final class CartLine {
        int cartId, goodsId, quantity;
        boolean checked = true;
    }

    List<Item> goods = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Brand> brands = new ArrayList<>();
    /** shopId -> cart lines, in the order they were added. */
    Map<String, List<CartLine>> carts = new LinkedHashMap<>();
    int cartSeq = 1;

    static Catalog of(Store s) {
        return s.section("catalog", Catalog.class);
    }

    Item item(int goodsId) {
        for (Item g : goods) if (g.goodsId == goodsId) return g;
        return null;
    }

    List<CartLine> cart(String shopId) {
        return carts.computeIfAbsent(shopId, k -> new ArrayList<>());
    }

    /** The shop's gross margin at the retail price, a fraction (0.3 = 30%): (retail - sale) / retail. */
    static double grossMargin(Item g) {
        if (g.retailPrice == null || g.retailPrice.signum() <= 0) return 0;
        return g.retailPrice.subtract(g.price).divide(g.retailPrice, 4, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /** The price as the app decrypts it (AESUtils.decrypt(salePriceStr, magicKey)). */
    static String salePriceStr(Item g) {
        return encrypt(g.price.setScale(2).toPlainString(), g.magicKey);
    }

    static String encrypt(String plain, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("bad magicKey for " + plain, e);
        }
    }
}
