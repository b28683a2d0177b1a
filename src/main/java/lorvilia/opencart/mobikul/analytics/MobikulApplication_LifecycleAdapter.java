/*
 * Forwards lifecycle events from a lifecycle owner to the stored application. ON_STOP and ON_START
 * each call the matching application method, and every other event is ignored.
 */
package lorvilia.opencart.mobikul.analytics;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MobikulApplication_LifecycleAdapter implements GeneratedAdapter {

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny return at once, so only the pass for a specific event can trigger a
        // method.
        if(onAny) return;
        if(event == Lifecycle.Event.ON_STOP) {
            // With no logger the call always happens; with a logger, it runs only when approveCall
            // agrees.
            if(!hasLogger || logger.approveCall("onStop$mobikulOC_mobikulRelease",1)){
                application.onStop$mobikulOC_mobikulRelease();
            }
            return;
        }
        if(event == Lifecycle.Event.ON_START) {
            if(!hasLogger || logger.approveCall("onStart$mobikulOC_mobikulRelease",1)){
                application.onStart$mobikulOC_mobikulRelease();
            }
            return;
        }
    }
    final MobikulApplication application;
    MobikulApplication_LifecycleAdapter(MobikulApplication applciation)
    {
        this.application = applciation;
    }
}
