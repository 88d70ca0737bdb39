// Stand-in for the shop's server (test/dev use only): the coupons that shops can claim and hold.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * data.json section "coupons": the coupon templates (what the coupon centre, the goods' coupon sheets and
 * live rooms offer) and the coupons each shop holds (claimed, used at checkout, expired).
 */
final class Coupons {
    static final class Coupon {
        int couponId, total = 100, claimed, perShop = 1;
        String couponName, label = "", startTime, endTime, liveId;
        int couponType = 1;           // 1 full reduction (threshold, amount), 2 discount, 3 divine coupon (神券, reduces as 1)
        BigDecimal threshold = BigDecimal.ZERO, amount = BigDecimal.ZERO;
        List<Integer> goodsIds = new ArrayList<>();   // empty: all goods
        /** Seeded relative to the server's start: startTime/endTime this many days from today, when not given. */
        Integer startsInDays, endsInDays;
    }

    /** A coupon a shop holds. status: 0 unused, 1 used, 2 expired. */
    static final class Held {
        int id, couponId, status;
        String shopId, orderNo, receiveTime, useTime;
        /** Seeded relative to the server's start: receiveTime this many days ago, when not given. */
        Integer daysAgo;
    }

    List<Coupon> coupons = new ArrayList<>();
    List<Held> held = new ArrayList<>();
    int heldSeq = 1;

    static Coupons of(Store s) {
        return s.section("coupons", Coupons.class).dated();
    }

    /** Fills the times seeded as days from today (once: they are then set). */
    private Coupons dated() {
        java.time.LocalDate today = java.time.LocalDate.now();
        for (Coupon c : coupons) {
            if (c.startTime == null) c.startTime = today.plusDays(c.startsInDays == null ? -30 : c.startsInDays).atStartOfDay().format(Store.TIME);
            if (c.endTime == null) c.endTime = today.plusDays(c.endsInDays == null ? 180 : c.endsInDays).atTime(23, 59, 59).format(Store.TIME);
        }
        for (Held h : held) {
            if (h.receiveTime == null) h.receiveTime = today.minusDays(h.daysAgo == null ? 0 : h.daysAgo).atTime(10, 0).format(Store.TIME);
        }
        return this;
    }

    /** Past its end time. */
    static boolean expired(Coupon c) {
        return c.endTime.compareTo(java.time.LocalDateTime.now().format(Store.TIME)) < 0;
    }

    Coupon coupon(int couponId) {
        for (Coupon c : coupons) if (c.couponId == couponId) return c;
        return null;
    }

    List<Held> heldBy(String shopId) {
        List<Held> out = new ArrayList<>();
        for (Held h : held) if (h.shopId.equals(shopId)) out.add(h);
        return out;
    }

    /** Claims one for the shop, or refuses as the server does when none are left or the shop has its share. */
    Held claim(String shopId, int couponId) throws ApiError {
        Coupon c = coupon(couponId);
        if (c == null) throw ApiError.m("优惠券不存在");
        if (c.claimed >= c.total) throw ApiError.m("优惠券已领完");
        long mine = heldBy(shopId).stream().filter(h -> h.couponId == couponId).count();
        if (mine >= c.perShop) throw ApiError.m("已领取过该优惠券");
        c.claimed++;
        Held h = new Held();
        h.id = heldSeq++;
        h.couponId = couponId;
        h.shopId = shopId;
        h.receiveTime = java.time.LocalDateTime.now().format(Store.TIME);
        held.add(h);
        return h;
    }
}
