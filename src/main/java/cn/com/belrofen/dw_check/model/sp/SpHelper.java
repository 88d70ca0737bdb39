/*
 * Declares an interface with no methods or constants, so implementing it requires nothing.
 */
package cn.com.belrofen.dw_check.model.sp;

public interface SpHelper {

}
