/*
 * Holds the latest analysis state for observers. updateAnalysis wraps the settings flag and
 * preferences in a new AnalysisState and publishes it through LiveData.
 */
package com.zenvavo.app.ui.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvavo.app.bean.UserPreferences;

import state.AnalysisState;

public final class AnalysisViewModel extends ViewModel {
    public final MutableLiveData<AnalysisState> mutableData = new MutableLiveData<>();
    /**
     * The same object as mutableData, exposed under the read-only LiveData type.
     */
    public final LiveData<AnalysisState> data = mutableData;

    public final LiveData<AnalysisState> getData() {
        return data;
    }

    public final void updateAnalysis(boolean hasSettings, UserPreferences userPreferences) {
        // LiveData.setValue must be called on the main thread.
        mutableData.setValue(new AnalysisState(hasSettings, userPreferences));
    }
}
