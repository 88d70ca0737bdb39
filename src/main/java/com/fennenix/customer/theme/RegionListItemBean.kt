/*
 * Holds one region entry as id, areaName and manufacturerConfigId, with data-class equality and
 * copy.
 */
package com.fennenix.customer.theme

data class RegionListItemBean(val id: Int, val areaName: String, val manufacturerConfigId: String)
