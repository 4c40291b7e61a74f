/*
 * Fragment base that calls onVisible on each resume while not hidden and each time it is unhidden,
 * remembering the last hidden flag it received.
 */
package com.zenvavo.app.ui;

import androidx.viewbinding.ViewBinding;

import com.lanrolio.base.ui.SimpleFragment;

public abstract class ZenvaVoSimpleFragment<T extends ViewBinding> extends SimpleFragment<T> {
    /**
     * Starts false, so a fragment that was never hidden calls onVisible on every resume.
     */
    public boolean hidden;

    public void onVisible() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            onVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            onVisible();
        }
    }
}
