// Stand-in for the hosted card checkout SDK (com.zentero.mobile.connect; a billing service, not rebuilt):
// whether a transaction completed at once (SYNC) or goes on through a redirect (ASYNC).
package com.zentero.mobile.connect.provider;

public enum TransactionType {
    SYNC,
    ASYNC
}
