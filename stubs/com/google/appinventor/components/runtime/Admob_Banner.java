// Stand-in for the AdMob banner extension (ad services are not rebuilt): a blue placeholder box.
package com.google.appinventor.components.runtime;

public final class Admob_Banner extends AdBanner {
    public Admob_Banner(ComponentContainer container) {
        super(container, "AdMob", 0xFF1565C0);
    }
}
