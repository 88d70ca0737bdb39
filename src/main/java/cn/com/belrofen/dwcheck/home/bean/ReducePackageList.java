package cn.com.belrofen.dwcheck.home.bean;

/**
 * A full-reduction or gift package of MoreReduceGood; nothing reads its fields.
 */
public class ReducePackageList {
}
