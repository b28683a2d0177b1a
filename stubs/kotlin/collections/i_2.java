// Stand-in for kotlin-stdlib's collections facade under the minified name kotlin.collections.i_2 that
// TransactionInfoDataModel calls (no artifact has that name): e() is emptyList().
package kotlin.collections;

import java.util.List;

public final class i_2 {

    private i_2() {
    }

    public static <T> List<T> e() {
        return CollectionsKt.emptyList();
    }
}
