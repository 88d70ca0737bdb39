/*
 * Declares an empty final class in the pay view package, with no members.
 */
package cn.com.belrofen.dwcheck.view.pay;

public final class PayTypeCheck$$ExternalSyntheticBackport0 {
}
