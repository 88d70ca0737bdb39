// Stand-in for the shop's server (test/dev use only): each shop's money on the shop's server.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * data.json section "ledger": each shop's balance, special wallet, account-period credit and pay password,
 * and the entries that changed them. The cashier pays from it, the wallet, statement and repayment screens
 * read and change it, Mine shows it. Kept for real: nothing here is paid by a payment service.
 */
final class Ledger {
    static final class Account {
        BigDecimal balance = BigDecimal.ZERO, specialBalance = BigDecimal.ZERO,
                creditLimit = BigDecimal.ZERO, creditUsed = BigDecimal.ZERO, creditOverdue = BigDecimal.ZERO;
        String payPassword;           // null: none set yet
    }

    /** One change of an account: amount > 0 comes in, < 0 goes out. */
    static final class Entry {
        int id;
        String shopId, kind, title, orderNo, time;   // kind: "balance", "special", "credit"
        BigDecimal amount, after;
        /** Seeded relative to the server's start: time this many days ago, when not given. */
        Integer daysAgo;
    }

    Map<String, Account> accounts = new LinkedHashMap<>();
    List<Entry> entries = new ArrayList<>();
    int entrySeq = 1;

    static Ledger of(Store s) {
        Ledger l = s.section("ledger", Ledger.class);
        for (Entry e : l.entries) {
            if (e.time == null) e.time = java.time.LocalDate.now().minusDays(e.daysAgo == null ? 0 : e.daysAgo).atTime(9, 30).format(Store.TIME);
        }
        return l;
    }

    Account account(String shopId) {
        return accounts.computeIfAbsent(shopId, k -> new Account());
    }

    /**
     * Takes {@code amount} from the shop's "balance", "special" wallet or "credit" (the unused part of the
     * limit), or refuses with the server's message when it holds too little.
     */
    Entry pay(Store s, String shopId, String kind, BigDecimal amount, String title, String orderNo) throws ApiError {
        Account a = account(shopId);
        BigDecimal left;
        switch (kind) {
            case "balance" -> left = a.balance;
            case "special" -> left = a.specialBalance;
            case "credit" -> left = a.creditLimit.subtract(a.creditUsed);
            default -> throw ApiError.m("不支持的支付方式");
        }
        if (left.compareTo(amount) < 0) throw ApiError.m("余额不足");
        switch (kind) {
            case "balance" -> a.balance = a.balance.subtract(amount);
            case "special" -> a.specialBalance = a.specialBalance.subtract(amount);
            default -> a.creditUsed = a.creditUsed.add(amount);
        }
        return record(s, shopId, kind, amount.negate(), title, orderNo);
    }

    Entry record(Store s, String shopId, String kind, BigDecimal amount, String title, String orderNo) {
        Account a = account(shopId);
        Entry e = new Entry();
        e.id = entrySeq++;
        e.shopId = shopId;
        e.kind = kind;
        e.title = title;
        e.orderNo = orderNo;
        e.amount = amount;
        e.after = switch (kind) {
            case "balance" -> a.balance;
            case "special" -> a.specialBalance;
            default -> a.creditUsed;
        };
        e.time = java.time.LocalDateTime.now().format(Store.TIME);
        entries.add(0, e);
        return e;
    }
}
