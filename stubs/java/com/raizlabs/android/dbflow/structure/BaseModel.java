// Stand-in for DBFlow's BaseModel: a model that saves itself through its adapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {
    /** Inserts this model, or updates its row when one with the same key exists. */
    @SuppressWarnings("unchecked")
    public boolean save() {
        Class<BaseModel> type = (Class<BaseModel>) getClass();
        return FlowManager.getModelAdapter(type).save(this);
    }
}
