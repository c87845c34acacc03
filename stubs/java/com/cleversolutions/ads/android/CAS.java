/* Stand-in for the CAS ad SDK (com.cleversolutions.ads), which no registry serves: no ad ever loads or shows. */
package com.cleversolutions.ads.android;

import android.content.Context;

import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.MediationManager;

public final class CAS {
    private CAS() {
    }

    public static ManagerBuilder buildManager() {
        return new ManagerBuilder();
    }

    public static final class ManagerBuilder {
        private String casId = "";

        public ManagerBuilder withCasId(String id) {
            casId = id;
            return this;
        }

        public ManagerBuilder withAdTypes(AdType... types) {
            return this;
        }

        public ManagerBuilder withTestAdMode(boolean test) {
            return this;
        }

        public MediationManager build(Context context) {
            return new MediationManager(casId);
        }
    }
}
