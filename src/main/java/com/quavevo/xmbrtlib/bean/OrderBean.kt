/*
 * Immutable order record with entry and exit site and time, fee and identifiers; equality compares
 * all twelve fields.
 */
package com.quavevo.xmbrtlib.bean

data class OrderBean(
    val area: String,
    val createdAt: String,
    val enterSite: String,
    val enterTime: Int,
    val exitSite: String,
    val exitTime: Int,
    val id: Int,
    val industry: String,
    val orderId: String,
    val thisFee: Int,
    val updatedAt: String,
    val userId: String
)
