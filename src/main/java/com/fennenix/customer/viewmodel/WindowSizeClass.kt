/*
 * Three screen-size buckets, ordered from smallest to largest.
 */
package com.fennenix.customer.viewmodel

public enum class WindowSizeClass {
    // 手机，小屏幕
    COMPACT,
    // 折叠屏，平板等中等尺寸
    MEDIUM,
    // 展开的折叠屏，大平板等大尺寸
    EXPANDED
}
