// Stand-in for the hosted card checkout SDK (com.zentero.mobile.connect; a billing service, not rebuilt):
// the provider, here only its mode (test or live gateway).
package com.zentero.mobile.connect.provider;

public class Connect {

    public enum ProviderMode {
        TEST,
        LIVE
    }
}
