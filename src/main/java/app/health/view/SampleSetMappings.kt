/*
 * Three SampleSet extensions turn each sample point into an app value stamped in milliseconds. One
 * uses the start time, one the end time, and one both. For each point, the requested field is
 * looked up among that point's data type fields, and points without it are dropped. The caller's
 * asValue converts the field value. The functions return null when there are no sample points, and
 * an empty list when no point carries the field.
 */
package app.health.view

import com.zenvavo.app.bean.HealthKitSamplePeriodValue
import com.zenvavo.app.bean.HealthKitValue
import com.huawei.hms.hihealth.data.Field
import com.huawei.hms.hihealth.data.SampleSet
import com.huawei.hms.hihealth.data.Value
import java.util.concurrent.TimeUnit

fun <T : Any> SampleSet.extractStartValues(field: Field,asValue: (Value?) -> T):List<HealthKitValue<T>>?{
    if(samplePoints?.isNotEmpty() == true){
        return samplePoints.mapNotNull { sp->
            val x=sp.dataType?.fields?.firstOrNull { it == field }
            if(x==null)null else HealthKitValue(sp.getStartTime(TimeUnit.MILLISECONDS), x, asValue(sp.getFieldValue(x)) )
        }.toList()
    }
    return null
}
fun <T : Any> SampleSet.extractPeriodValues(field: Field,asValue: (Value?) -> T):List<HealthKitSamplePeriodValue<T>>?{
    if(samplePoints?.isNotEmpty() == true){
        return samplePoints.mapNotNull { sp->
            val x=sp.dataType?.fields?.firstOrNull { it == field }
            if(x==null)null else HealthKitSamplePeriodValue(sp.getStartTime(TimeUnit.MILLISECONDS),sp.getEndTime(TimeUnit.MILLISECONDS), x, asValue(sp.getFieldValue(x)) )
        }.toList()
    }
    return null
}
fun <T : Any> SampleSet.extractEndValues(field: Field,asValue: (Value?) -> T):List<HealthKitValue<T>>?{
    if(samplePoints?.isNotEmpty() == true){
        return samplePoints.mapNotNull { sp->
            val x=sp.dataType?.fields?.firstOrNull { it == field }
            if(x==null)null else HealthKitValue(sp.getEndTime(TimeUnit.MILLISECONDS), x, asValue(sp.getFieldValue(x)) )
        }.toList()
    }
    return null
}
