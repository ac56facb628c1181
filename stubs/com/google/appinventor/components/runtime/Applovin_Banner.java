// Stand-in for the AppLovin banner extension (ad services are not rebuilt): a purple placeholder box.
package com.google.appinventor.components.runtime;

public final class Applovin_Banner extends AdBanner {
    public Applovin_Banner(ComponentContainer container) {
        super(container, "AppLovin", 0xFF6A1B9A);
    }
}
