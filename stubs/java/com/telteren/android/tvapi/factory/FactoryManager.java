// Stand-in for the telteren TV API's FactoryManager (device SDK, not served): the tvapi factory settings
// (TvManager.getFactoryManager()).

package com.telteren.android.tvapi.factory;

import com.telteren.android.tvapi.factory.vo.EnumAcOnPowerOnMode;

public class FactoryManager {
    public void setEnvironmentPowerMode(EnumAcOnPowerOnMode mode) {
    }
}
