/* Stand-in for the CAS ad SDK (com.cleversolutions.ads), which no registry serves: no ad ever loads or shows. */
package com.cleversolutions.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
