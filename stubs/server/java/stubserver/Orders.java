// Stand-in for the shop's server (test/dev use only): the main stack's orders.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * data.json section "mainOrders": the shops' orders (checkout creates them; the order list, detail,
 * logistics, after-sales, invoices and Mine's counters read them).
 * status: 1 to pay, 2 to ship, 3 to receive, 4 done, 5 cancelled.
 */
final class Orders {
    static final class Line {
        int goodsId, quantity;
        BigDecimal price;
    }

    /** One step of a shipped order's tracking (status "3" = signed for). */
    static final class Track {
        String time, context, status = "0";
    }

    static final class Order {
        int orderId;
        String orderNo, shopId, createTime, payTime, payType, waybillNo, expressCom, cancelTime, remark = "";
        int status = 1;
        BigDecimal goodsAmount = BigDecimal.ZERO, freight = BigDecimal.ZERO, discount = BigDecimal.ZERO,
                payAmount = BigDecimal.ZERO;
        Integer addressId, couponHeldId;
        List<Line> lines = new ArrayList<>();
        List<Track> tracks = new ArrayList<>();   // a shipped order's tracking, newest first
    }

    List<Order> orders = new ArrayList<>();
    int orderSeq = 1;

    static Orders of(Store s) {
        return s.section("mainOrders", Orders.class);
    }

    Order order(String orderNo) {
        for (Order o : orders) if (o.orderNo.equals(orderNo)) return o;
        return null;
    }

    Order byId(int orderId) {
        for (Order o : orders) if (o.orderId == orderId) return o;
        return null;
    }

    List<Order> of(String shopId) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) if (o.shopId.equals(shopId)) out.add(o);
        return out;
    }
}
