/*
 * Provider that returns the Context held by the given module, reading getMContext on every get()
 * rather than caching it.
 */
package lorvilia.opencart.mobikul.di;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Provider<Context> {
    private final ApiContextInterceptor module;

    @Override
    public Context get() {
        return provideContextFromModule(this.module);
    }

    public static ContextFactory create(ApiContextInterceptor module) {
        return new ContextFactory(module);
    }

    public static Context provideContextFromModule(ApiContextInterceptor module) {
        return provideContext(module);
    }

    public static Context provideContext(ApiContextInterceptor module) {
        // A null context throws a NullPointerException with this message when a Context is
        // requested, not when the factory is built.
        return (Context)Preconditions.checkNotNull(module.getMContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ContextFactory(ApiContextInterceptor module) {
        this.module = module;
    }
}
