// Stand-in for Huawei Health Kit (com.huawei.hms.hihealth.DataController): reads the device's health store.
// The store is SAMPLES, which a run or a test fills; read() returns the points of the asked types inside the asked
// time range, and readDailySummation() adds up the points of each day into the type's daily total.
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.Field;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.hihealth.data.Value;
import com.huawei.hms.hihealth.options.ReadOptions;
import com.huawei.hms.hihealth.result.ReadReply;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DataController {
    /** The device's health store: every sample point the health app holds. */
    public static final List<SamplePoint> SAMPLES = new CopyOnWriteArrayList<>();

    /** The type a daily summation of each summable type comes back as. */
    private static final Map<DataType, DataType> DAILY_TOTALS = new HashMap<>();

    static {
        DAILY_TOTALS.put(DataType.DT_CONTINUOUS_CALORIES_BURNT, DataType.DT_CONTINUOUS_CALORIES_BURNT_TOTAL);
        DAILY_TOTALS.put(DataType.DT_CONTINUOUS_STEPS_DELTA, DataType.DT_CONTINUOUS_STEPS_TOTAL);
        DAILY_TOTALS.put(DataType.DT_CONTINUOUS_EXERCISE_INTENSITY_V2, DataType.DT_STATISTICS_EXERCISE_INTENSITY_V2);
    }

    DataController() {
    }

    /**
     * Checks no authorisation and never fails, unlike Health Kit, which fails when the needed
     * scopes are not granted.
     */
    public Task<ReadReply> read(ReadOptions options) {
        long start = options.getStartTime(TimeUnit.MILLISECONDS);
        long end = options.getEndTime(TimeUnit.MILLISECONDS);
        List<SampleSet> sets = new ArrayList<>();
        for (DataType type : options.getDataTypes()) {
            List<SamplePoint> points = new ArrayList<>();
            for (SamplePoint p : pointsOf(type)) {
                if (p.getStartTime(TimeUnit.MILLISECONDS) >= start && p.getEndTime(TimeUnit.MILLISECONDS) <= end) {
                    points.add(p);
                }
            }
            sets.add(new SampleSet(type, points));
        }
        return Tasks.fromResult(new ReadReply(sets));
    }

    /** Dates are yyyyMMdd, both included; each day with samples gives one point of the daily total type. */
    public Task<List<SampleSet>> readDailySummation(List<DataType> dataTypes, int startDate, int endDate) {
        List<SampleSet> sets = new ArrayList<>();
        for (DataType type : dataTypes) {
            DataType total = DAILY_TOTALS.get(type);
            if (total == null) {
                return Tasks.fromException(new IllegalArgumentException("no daily summation for " + type));
            }
            Map<Integer, List<SamplePoint>> days = new TreeMap<>();
            for (SamplePoint p : pointsOf(type)) {
                int date = dateOf(p.getStartTime(TimeUnit.MILLISECONDS));
                if (date >= startDate && date <= endDate) {
                    days.computeIfAbsent(date, d -> new ArrayList<>()).add(p);
                }
            }
            List<SamplePoint> points = new ArrayList<>();
            for (Map.Entry<Integer, List<SamplePoint>> day : days.entrySet()) {
                points.add(sum(type.getFields().get(0), total, day.getKey(), day.getValue()));
            }
            sets.add(new SampleSet(total, points));
        }
        return Tasks.fromResult(sets);
    }

    private static List<SamplePoint> pointsOf(DataType type) {
        List<SamplePoint> points = new ArrayList<>();
        for (SamplePoint p : SAMPLES) {
            if (p.getDataType() == type) points.add(p);
        }
        points.sort(Comparator.comparingLong(p -> p.getStartTime(TimeUnit.MILLISECONDS)));
        return points;
    }

    private static SamplePoint sum(Field field, DataType total, int date, List<SamplePoint> points) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(date / 10000, date / 100 % 100 - 1, date % 100);
        long start = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        SamplePoint result = new SamplePoint(total, start, day.getTimeInMillis() - 1, TimeUnit.MILLISECONDS);
        Field totalField = total.getFields().get(0);
        if (totalField == Field.INTENSITY_MAP) {
            // Minutes spent at each intensity level.
            Map<String, Integer> minutes = new LinkedHashMap<>();
            for (SamplePoint p : points) {
                long span = p.getEndTime(TimeUnit.MINUTES) - p.getStartTime(TimeUnit.MINUTES);
                minutes.merge(String.valueOf(p.getFieldValue(field).asIntValue()), (int) span, Integer::sum);
            }
            Map<String, Value> map = new LinkedHashMap<>();
            for (Map.Entry<String, Integer> m : minutes.entrySet()) map.put(m.getKey(), new Value(m.getValue()));
            return result.setFieldValue(totalField, map);
        }
        double sum = 0;
        for (SamplePoint p : points) sum += p.getFieldValue(field).asDoubleValue();
        return result.setFieldValue(totalField, sum);
    }

    private static int dateOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }
}
