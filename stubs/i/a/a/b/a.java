// Stand-in for me.dm7.barcodescanner's ZXingScannerView under the minified name i.a.a.b.a that qrScanner/Scanner
// uses (no artifact has that name): the real view, with its result handler b_2 (r = handleResult),
// h() = stopCamera() and f() = startCamera().
package i.a.a.b;

import android.content.Context;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class a extends ZXingScannerView {

    public interface b_2 {
        void r(Result rawResult);
    }

    public a(Context context) {
        super(context);
    }

    public void setResultHandler(final b_2 handler) {
        setResultHandler(handler == null ? null : new ResultHandler() {
            @Override
            public void handleResult(Result rawResult) {
                handler.r(rawResult);
            }
        });
    }

    public void h() {
        stopCamera();
    }

    public void f() {
        startCamera();
    }
}
