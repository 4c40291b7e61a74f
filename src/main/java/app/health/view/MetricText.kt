/*
 * Formats a health metric value as spannable text for a TextView. Each metric type first fills two
 * parallel lists, one of number strings and one of unit strings. The pairs are then joined into a
 * single string, and every unit is restyled to 12.dp in the default typeface.
 */
package app.health.view

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.widget.TextView
import com.zenvavo.app.bean.HealthMetricValueType

fun TextView.setMetricText(value: String,type: HealthMetricValueType){
    val nums=mutableListOf<String>()
    val units=mutableListOf<String>()
    when (type) {
        HealthMetricValueType.HEART_RATE -> {
            nums.add(value)
            units.add("次/分")
        }
        HealthMetricValueType.HEART_RATE_EN -> {
            nums.add(value)
            units.add("bpm")
        }
        HealthMetricValueType.HRV -> {
            nums.add(value)
            units.add("ms")
        }
        HealthMetricValueType.SLEEP_TIME_PERCENTAGE, HealthMetricValueType.SPO2 -> {
            nums.add(value)
            units.add("%")
        }
        HealthMetricValueType.SLEEP_TIME -> {
            // value is a number of minutes, shown as hours and minutes
            val split = value.toIntOrNull()
            // A zero or non-numeric value shows as "- 时". Otherwise hours and minutes that come
            // out as zero are left out. For example, 135 gives "2 时 15 分" and 120 gives just "2
            // 时".
            if(null==split||split==0){
                nums.add("-")
                units.add("时")
            }else{
                val h = split / 60
                val m = split % 60
                if(h!=0){
                    nums.add(h.toString())
                    units.add("时")
                }
                if(m!=0){
                    nums.add(m.toString())
                    units.add("分")
                }
            }
        }
        HealthMetricValueType.STANDING_TIME -> {
            val split = value.toIntOrNull()
            nums.add(if(null==split||split==0)"-"else split.toString())
            units.add("时")
        }
        HealthMetricValueType.ACTIVITY -> {
            nums.add(value)
            units.add("千卡")
        }
        HealthMetricValueType.STEPS -> {
            nums.add(value)
            units.add("步")
        }
    }


    // Each number is followed by the unit at the same index, and the pairs are separated by
    // spaces. For example, ["2","15"] with ["时","分"] becomes "2 时 15 分".
    val spanned= nums.mapIndexed { index: Int, s: String ->  s+" "+(units.getOrNull(index)?: "") }.joinToString(" ")



    val spannableString = SpannableString(spanned)


    // units are drawn smaller and in the default typeface
    for (value in units) {
        // indexOf finds the first place the unit text appears in the joined string, and the spans
        // are placed there.
        val idx = spanned.indexOf(value)
        spannableString.setSpan(
            AbsoluteSizeSpan(12.dp), idx, idx + value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            TypefaceSpan(Typeface.DEFAULT), idx, idx + value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    setText(spannableString)
}
