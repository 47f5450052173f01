/*
 * Pairs a QR code data string with an integer status in one immutable value.
 */
package cn.fenreria.entity.request

data class QRRequestBean(  val qrcode_data: String, val status:Int)
