/*
 * Pairs a date string with an optional icon and unselected-by-default flag.
 */
package com.zenvavo.app.bean

data class HrvPressureDistributionItemData(val date:String, val iconRes:Int?=null, val selected:Boolean =false )
