// Stand-in for Huawei Health Kit (com.huawei.hms.hihealth.result.ReadReply): the sample sets a read found, one per
// requested data type.
package com.huawei.hms.hihealth.result;

import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SampleSet;

import java.util.List;

public final class ReadReply {
    private final List<SampleSet> sampleSets;

    public ReadReply(List<SampleSet> sampleSets) {
        this.sampleSets = sampleSets;
    }

    public List<SampleSet> getSampleSets() {
        return sampleSets;
    }

    /** The set of a requested type (empty when nothing was found); null for a type that was not requested. */
    public SampleSet getSampleSet(DataType dataType) {
        for (SampleSet set : sampleSets) {
            if (set.getDataType() == dataType) return set;
        }
        return null;
    }
}
