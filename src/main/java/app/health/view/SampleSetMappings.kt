package app.health.view

import com.zenvavo.app.bean.HealthKitSamplePeriodValue
import com.zenvavo.app.bean.HealthKitValue
import com.huawei.hms.hihealth.data.Field
import com.huawei.hms.hihealth.data.SampleSet
import java.util.concurrent.TimeUnit

/**
 * Returns null, not an empty list, when there are no sample points; points whose data type lacks
 * the field are dropped.
 */
fun SampleSet.extractStartValues(field: Field,asValue: (Any) -> Any):List<HealthKitValue<Any>>?{
    if(samplePoints?.isNotEmpty() == true){
        return samplePoints.mapNotNull { sp->
            val x=sp.dataType?.fields?.firstOrNull { it == field }
            if(x==null)null else HealthKitValue(sp.getStartTime(TimeUnit.MILLISECONDS), x, asValue(sp.getFieldValue(x)) )
        }.toList()
    }
    return null
}
/**
 * Like extractStartValues, but each value keeps both start and end time in milliseconds.
 */
fun SampleSet.extractPeriodValues(field: Field,asValue: (Any) -> Any):List<HealthKitSamplePeriodValue<Any>>?{
    if(samplePoints?.isNotEmpty() == true){
        return samplePoints.mapNotNull { sp->
            val x=sp.dataType?.fields?.firstOrNull { it == field }
            if(x==null)null else HealthKitSamplePeriodValue(sp.getStartTime(TimeUnit.MILLISECONDS),sp.getEndTime(TimeUnit.MILLISECONDS), x, asValue(sp.getFieldValue(x)) )
        }.toList()
    }
    return null
}
/**
 * Like extractStartValues, but each value is stamped with the point's end time.
 */
fun SampleSet.extractEndValues(field: Field,asValue: (Any) -> Any):List<HealthKitValue<Any>>?{
    if(samplePoints?.isNotEmpty() == true){
        return samplePoints.mapNotNull { sp->
            val x=sp.dataType?.fields?.firstOrNull { it == field }
            if(x==null)null else HealthKitValue(sp.getEndTime(TimeUnit.MILLISECONDS), x, asValue(sp.getFieldValue(x)) )
        }.toList()
    }
    return null
}
